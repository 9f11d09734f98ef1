/*
 * Drives the referral flow. Each step of ReferralActivity starts a new activity by intent, and
 * Robolectric only records that intent, so referral builds each recorded activity by hand and the
 * test hops from screen to screen. The phone's contacts come from PhoneContacts, registered under
 * the contacts authority, which answers every query with two fixed rows. The second test registers
 * no provider and checks that the contacts list ends empty. The bank's remaining-referrals counter
 * confirms that an invitation was sent.
 */
package com.solletor.feature.referral;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v7.widget.RecyclerView;

import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.activity.ReferralActivity;
import com.solletor.core.SignedInUser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The customer picks a friend from the phone's contacts and invites them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class ReferralTest {
    /**
     * Started once for the class and shared by both tests. tearDown runs after each one.
     */
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { tearDown(); }

    /** The phone's contacts: two friends with mobile numbers. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * Returning true marks the provider as loaded, so queries reach it.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * The uri, projection, selection and order are ignored. Every query gets these same three
         * columns and two rows.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.CONTACT_ID, Phone.NUMBER, Phone.DISPLAY_NAME});
            cursor.addRow(new Object[]{"1", "0541112222", "Dana"});
            // This number is in international form with spaces and a dash, unlike the first.
            cursor.addRow(new Object[]{"2", "+972 52-333-4444", "Omer"});
            return cursor;
        }
        /**
         * The remaining provider methods do nothing; the flow only reads contacts.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Reads the bank's counter over HTTP. A failed request becomes an AssertionError, so it fails
     * the test and the method needs no throws clause.
     */
    private static int remainingReferrals() {
        try {
            return user.bankGet("/user/getUserData").getAsJsonObject().get("remainingReferrals").getAsInt();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The referral activity the app started last, with the screens it was given. */
    private static ReferralActivity referral(ReferralActivity current) {
        // Idling first lets pending main-thread work record its next activity start before it is
        // read.
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // No recorded start means the flow stayed in the same activity, so the caller keeps
        // waiting on current.
        if (next == null) return current;
        // setup drives the new activity through create, start and resume, so its views exist when
        // it is returned.
        ReferralActivity activity = Robolectric.buildActivity(ReferralActivity.class, next).setup().get();
        idle();
        return activity;
    }

    @Test
    public void aContactIsInvited() throws Exception {
        LightActivity main = user.signIn();
        // Registered after sign-in and before the referral operation opens, under the authority
        // the Phone content URIs use.
        Robolectric.setupContentProvider(PhoneContacts.class, "com.android.contacts");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        runOperation(main, R.string.operations_referral);
        // The operation only records the start of ReferralActivity, so the activity is built from
        // that intent on the next lines.
        Intent referral = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReferralActivity.class.getName(), referral.getComponent().getClassName());
        ReferralActivity launched = Robolectric.buildActivity(ReferralActivity.class, referral).setup().get();
        // Picks up whatever the launched activity starts in turn, or keeps it if it starts
        // nothing.
        ReferralActivity pick = referral(launched);
        waitFor(() -> pick.findViewById(R.id.referral_popup_continue_btn) != null);
        tap(pick.findViewById(R.id.referral_popup_continue_btn));
        ReferralActivity contacts = referral(pick);
        waitFor(() -> findText(contacts.getWindow().getDecorView(), "Dana") != null);
        clickText(contacts.getWindow().getDecorView(), "Dana");
        tap(contacts.findViewById(R.id.contacts_continue_btn));
        ReferralActivity summary = referral(contacts);
        waitFor(() -> summary.findViewById(R.id.contacts_summary_continue) != null);
        tap(summary.findViewById(R.id.contacts_summary_continue));
        // Polls the bank until the invitation is recorded; the counter drops by one per invited
        // contact.
        waitFor(() -> remainingReferrals() == 4);

        // One of the customer's five invitations went to Dana; the success screen tells the four left.
        assertEquals(4, remainingReferrals());
        // The expected subtitle is built from the app's resource with the count 4, so the match
        // does not depend on its wording.
        String left = summary.getString(R.string.contacts_invite_success_subtitle_multiple, 4);
        waitFor(() -> findText(summary.getWindow().getDecorView(), left) != null);
        assertEquals("SuccessFragment", shown(summary).getClass().getSimpleName());

        // Its button shares the invitation with the phone's share app.
        ResolveInfo shareApp = new ResolveInfo();
        shareApp.activityInfo = new ActivityInfo();
        shareApp.activityInfo.packageName = "org.example.share";
        shareApp.activityInfo.name = "org.example.share.ShareActivity";
        // Registering a text/plain ACTION_SEND target means a package lookup for a share app finds
        // one.
        shadowOf(summary.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), shareApp);
        tap(summary.findViewById(R.id.success_button));
        // Reads the start recorded by the summary activity itself, which is the share intent sent
        // by the success button.
        Intent share = shadowOf(summary).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the personal invitation string filled with the picked contact's name.
        assertEquals(summary.getString(R.string.contacts_invite_link_text_personal, "Dana"), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void contactsThatFailToLoadLeaveNoLoadingRow() throws Exception {
        LightActivity main = user.signIn();
        // No contacts provider answers: the phone's contacts cannot be read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        runOperation(main, R.string.operations_referral);
        Intent referral = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The launch intent is built and passed straight to referral, which returns the screen
        // that activity starts.
        ReferralActivity pick = referral(Robolectric.buildActivity(ReferralActivity.class, referral).setup().get());
        waitFor(() -> pick.findViewById(R.id.referral_popup_continue_btn) != null);
        tap(pick.findViewById(R.id.referral_popup_continue_btn));
        ReferralActivity contacts = referral(pick);
        RecyclerView list = contacts.findViewById(R.id.contacts_recycler_view);
        // Polls until reading the contacts has failed and the list holds no rows at all, not even
        // a loading row.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
