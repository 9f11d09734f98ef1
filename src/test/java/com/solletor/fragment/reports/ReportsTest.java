/*
 * Drives the documents screens end to end, with one shared signed-in user and its servers running
 * for the whole class. The flows are opening a searched statement, generating account-activity
 * reports over a date range, producing a balance sheet at a past date, and leaving during a
 * search. The date pickers are found by fragment tag and confirmed through their OK button. New
 * documents are confirmed by reading them back, either through the document endpoint or straight
 * from the bank. The private helpers find rows by exact text in the reports recycler view, click
 * the nearest clickable ancestor, and format calendars as yyyyMMdd for comparing dates and titles.
 */
package com.solletor.fragment.reports;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.activity.ReportsActivity;
import com.solletor.core.SignedInUser;
import com.solletor.screen.ProfileScreen;
import android.support.v4.app.FragmentActivity;
import org.robolectric.Robolectric;
import com.solletor.model.document.DocumentMetadata;
import com.solletor.screen.ReportsScreen;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The user finds a statement by searching the documents and opens it; then generates an
 * account-activity report for a date range, which the bank now holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class ReportsTest {
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { tearDown(); }

    @Test
    public void aFoundStatementOpensAndADefaultRangeReportIsGenerated() throws Exception {
        // The statement is written to the public Downloads folder checked below, so write access
        // to external storage is granted before anything runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        user.signIn();
        LightActivity profile = open(new ProfileScreen());
        tap(profile.findViewById(R.id.fragment_profile_documents_and_approvals));
        // Robolectric records started activities instead of launching them, so the intent is taken
        // here and the activity is built from it with setup().
        Intent documents = shadowOf(profile).getNextStartedActivity();
        assertEquals(ReportsActivity.class.getName(), documents.getComponent().getClassName());
        ReportsActivity reports = Robolectric.buildActivity(ReportsActivity.class, documents).setup().get();
        idle();
        assertEquals("ReportsFragment", shown(reports).getClass().getSimpleName());
        EditText search = reports.findViewById(R.id.reports_search);
        search.requestFocus();
        search.setText("november");
        // Search results arrive asynchronously, so the wait lasts until a row with exactly that
        // text is in the list.
        waitUntil(() -> withText(reports, "November statement") != null);
        clickRow(withText(reports, "November statement"));
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "statement-2026-11.pdf");
        installPdfViewer(saved);
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // still take it after the file check.
        waitUntil(() -> shadowOf(reports).peekNextStartedActivity() != null);
        // "%PDF-1.4" is the PDF header, so this shows the saved bytes are a PDF document and not
        // an error body.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).startsWith("%PDF-1.4"));
        Intent chooser = shadowOf(reports).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        reports.onBackPressed(); // leaves the search
        waitUntil(() -> reports.findViewById(R.id.reports_generate_new_document_content) != null);
        tap(reports.findViewById(R.id.reports_generate_new_document_content));
        idle();
        // The row is matched by the resource string, so the lookup follows whatever label the app
        // shows for operations.
        clickRow(withText(reports, reports.getString(R.string.reports_new_document_operations)));
        idle();
        Calendar today = Calendar.getInstance();
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.MONTH, -1);
        // The two calls confirm first the start picker and then the end picker without changing
        // either date; the expected title shows the offered defaults are a month ago and today.
        pickDate(reports, null);
        pickDate(reports, null);

        // The report's title joins the two yyyyMMdd days with " - ", so both dates must match to
        // the day for the lookup to find it.
        String expected = "Account activity " + day(monthAgo) + " - " + day(today);
        waitUntil(() -> document(expected) != null);
        assertNotNull(document(expected));
    }

    /**
     * A balance sheet at a past date, asked from the profile's documents, ends on its success
     * screen (the documents' activity opens on the screens it is handed) and holds that day's balance.
     */
    @Test
    public void aBalanceSheetAtAPastDateEndsOnItsSuccessWithThatDaysBalance() throws Exception {
        user.signIn();
        LightActivity profile = open(new ProfileScreen());
        tap(profile.findViewById(R.id.fragment_profile_documents_and_approvals));
        ReportsActivity reports = Robolectric.buildActivity(ReportsActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        waitUntil(() -> reports.findViewById(R.id.reports_generate_new_document_content) != null);
        tap(reports.findViewById(R.id.reports_generate_new_document_content));
        idle();
        clickRow(withText(reports, reports.getString(R.string.reports_new_document_balances)));
        idle();
        // Six days ago the account stood after the cash withdrawal of seven days before the data
        // file's day and before the card's charge of four days before it (customer.json).
        Calendar sixDaysAgo = Calendar.getInstance();
        sixDaysAgo.add(Calendar.DAY_OF_MONTH, -6);
        // The balance sheet's single picker sits under the tag "DatePicker" in the platform
        // fragment manager, while the range pickers below are looked up under "StartDatePicker".
        DatePickerDialog picker = (DatePickerDialog) reports.getFragmentManager().findFragmentByTag("DatePicker");
        // Calendar.MONTH is 0-based and is passed through unchanged, matching what the picker's
        // day-selection callback takes.
        picker.onDayOfMonthSelected(sixDaysAgo.get(Calendar.YEAR), sixDaysAgo.get(Calendar.MONTH), sixDaysAgo.get(Calendar.DAY_OF_MONTH));
        tap(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));

        // peek leaves the success intent queued for getNextStartedActivity on the next line, which
        // builds the activity from it.
        waitUntil(() -> shadowOf(reports).peekNextStartedActivity() != null);
        ReportsActivity done = Robolectric.buildActivity(ReportsActivity.class, shadowOf(reports).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("SuccessFragment", shown(done).getClass().getSimpleName());
        JsonArray documents = user.bankGet("/documents").getAsJsonArray();
        // The newest document is taken to be the last one in the bank's list, so the id and the
        // name check both read that entry.
        String id = documents.get(documents.size() - 1).getAsJsonObject().get("documentId").getAsString();
        // The document is named by the day asked for.
        assertEquals("Balance sheet " + day(sixDaysAgo), documents.get(documents.size() - 1).getAsJsonObject().get("displayName").getAsString());
        // The bank returns the file as base64 in fileData, and it is decoded to UTF-8 text so a
        // balance line can be searched for.
        String sheet = new String(Base64.getDecoder().decode(user.bankGet("/documents/" + id).getAsJsonObject().get("fileData").getAsString()), StandardCharsets.UTF_8);
        // The sheet is also the failure message, so a mismatch prints the whole decoded document.
        assertTrue(sheet, sheet.contains("% balance 12207.65\n"));
        // Close on the success screen lands on the main tabs.
        tap(done.findViewById(R.id.success_button));
        assertEquals("MainTabsFragment", shown(next(done)).getClass().getSimpleName());

        // Back in the documents, the general tab lists each document once, the new sheet with them.
        LightActivity again = open(new ProfileScreen());
        tap(again.findViewById(R.id.fragment_profile_documents_and_approvals));
        ReportsActivity list = Robolectric.buildActivity(ReportsActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        String general = list.getString(R.string.reports_document_tab_general_text);
        // Each poll taps the general tab whenever its label is showing, then checks for the new
        // sheet's row, so the tab switch is retried until that row appears.
        waitUntil(() -> {
            if (withText(list, general) != null) clickRow(withText(list, general));
            return withText(list, "Balance sheet " + day(sixDaysAgo)) != null;
        });
        // Exactly one "November statement" must appear among the list's texts, and the full text
        // list is printed if the count is off.
        assertEquals(texts(list.findViewById(R.id.reports_recycler_view)).toString(), 1,
                Collections.frequency(texts(list.findViewById(R.id.reports_recycler_view)), "November statement"));
    }

    /** The range's rules: the end can't come before the chosen start nor after today; months go 1-based. */
    @Test
    public void theEndOfARangeStartsAtTheChosenStart() throws Exception {
        user.signIn();
        // The documents screen is opened directly here rather than through the profile.
        LightActivity reports = open(new ReportsScreen());
        waitUntil(() -> reports.findViewById(R.id.reports_generate_new_document_content) != null);
        tap(reports.findViewById(R.id.reports_generate_new_document_content));
        idle();
        clickRow(withText(reports, reports.getString(R.string.reports_new_document_operations)));
        idle();
        Calendar start = Calendar.getInstance();
        // Calendar.JANUARY is 0, and day() formats this date as the year followed by 0131; the
        // min-date assertion below passes only if the picker keeps that same month and day.
        start.set(start.get(Calendar.YEAR), Calendar.JANUARY, 31);
        pickDate(reports, start);

        // The end picker is fetched under the same "StartDatePicker" tag once the start is
        // confirmed; its min must equal the chosen start and its max must be today.
        DatePickerDialog end = picker(reports);
        assertEquals(day(start), day(end.getMinDate()));
        assertEquals(day(Calendar.getInstance()), day(end.getMaxDate()));
        pickDate(reports, null);

        String expected = "Account activity " + day(start) + " - " + day(Calendar.getInstance());
        waitUntil(() -> document(expected) != null);
        assertNotNull(document(expected));
    }

    /** Leaving the documents just after typing a search: the search ends with the screen. */
    @Test
    public void leavingJustAfterTypingASearchEndsTheSearchWithTheScreen() throws Exception {
        user.signIn();
        LightActivity reports = open(new ReportsScreen());
        // A callback that throws on the main looper goes to the thread's handler, which ends the app.
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        // The thread's own handler is saved first so the finally block can put it back for later
        // tests.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Any throwable reaching this thread's handler is collected instead of ending the run, so
        // the assertion below can report it.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            ((EditText) reports.findViewById(R.id.reports_search)).setText("november");
            // The screen is closed right after the text changes, before any search result can come
            // back, and the pause gives pending callbacks time to run afterwards.
            close();
            pause(500);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        // An empty list means nothing thrown during the close or the pause reached the handler.
        assertEquals(Collections.emptyList(), crashes);
    }

    /** Picks the given date (or keeps the one offered) in the open date picker and confirms it. */
    private static void pickDate(FragmentActivity activity, Calendar date) throws Exception {
        // picker() fails the test if no picker is open under "StartDatePicker", so this may only
        // be called while one is showing.
        DatePickerDialog picker = picker(activity);
        // With null, the date already offered stays selected and is simply confirmed.
        if (date != null) {
            picker.onDayOfMonthSelected(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        }
        tap(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        // The short pause gives the next picker or the request time to start before the caller
        // looks again.
        pause(300);
    }

    private static DatePickerDialog picker(FragmentActivity activity) {
        DatePickerDialog picker = (DatePickerDialog) activity.getFragmentManager().findFragmentByTag("StartDatePicker");
        assertNotNull(picker);
        return picker;
    }

    private static DocumentMetadata document(String subject) {
        // Blocks on the first list of documents the endpoint emits and returns the first whose
        // display name, built with the application context, equals the subject exactly; null means
        // no match, and the callers' waits retry on that.
        for (DocumentMetadata d : component().getDocumentEndpoint().getDocuments().toBlocking().first()) {
            if (subject.equals(d.getDisplayName(RuntimeEnvironment.getApplication()))) return d;
        }
        return null;
    }

    private static String day(Calendar calendar) {
        // Locale.US keeps the digits ASCII, and using the calendar's own time zone stops the day
        // from shifting; 31 January formats as yyyy0131.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    private static TextView withText(FragmentActivity activity, String text) {
        return find(activity.findViewById(R.id.reports_recycler_view), text);
    }

    private static TextView find(View view, String text) {
        // Depth-first search over the view tree that returns the first TextView in child order
        // whose text matches exactly, or null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the row a text is shown in: the nearest view that takes clicks. */
    private static void clickRow(View view) {
        View row = view;
        // Climbs from the text view through its parents until one has click listeners; the text
        // view itself is tapped if it already has one.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        tap(row);
    }
}
