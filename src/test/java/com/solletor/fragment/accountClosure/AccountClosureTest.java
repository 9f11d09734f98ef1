/*
 * Checks account closure from the profile: the reason list, the summary, the request the bank
 * stores and the success screen leading to the main tabs. A second test sets the stored time of
 * the last request to control which screen the profile row opens. At the very start of this month
 * it opens the success screen directly, and one millisecond earlier it opens the reason list.
 * Servers are shared across the class, and tearDown runs after each test.
 */
package com.solletor.fragment.accountClosure;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.screen.ProfileScreen;
import com.solletor.util.PreferencesStore;

import java.util.Arrays;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * From the profile the user asks to close the account, picks a reason and confirms; the
 * bank records the request with that reason. A request is made at most once a calendar month.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class AccountClosureTest {
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { tearDown(); }

    @Test
    public void theChosenReasonReachesTheBank() throws Exception {
        user.signIn();
        LightActivity profile = open(new ProfileScreen());
        tap(profile.findViewById(R.id.fragment_profile_close_account_wrapper));
        LightActivity closure = next(profile);
        assertEquals("AccountClosureReasonFragment", shown(closure).getClass().getSimpleName());
        ViewGroup reasons = closure.findViewById(R.id.closure_reasons_recycler);
        // The four reasons must appear in this order; the third is the one chosen below.
        assertEquals(Arrays.asList(
                profile.getString(R.string.account_closure_reason_missing_items),
                profile.getString(R.string.account_closure_reason_what_is_it_good_for),
                profile.getString(R.string.account_closure_reason_service_disappointment),
                profile.getString(R.string.account_closure_reason_other)), texts(reasons));

        // Index 2 is the service-disappointment row, the reason the bank is expected to record.
        View row = reasons.getChildAt(2);
        tap(row.findViewById(R.id.reason_wrapper));
        LightActivity summary = next(closure);
        assertEquals("AccountClosureSummaryFragment", shown(summary).getClass().getSimpleName());
        tap(summary.findViewById(R.id.closure_cta_button));
        // The request reaches the bank asynchronously, so its stored state is polled until
        // present.
        waitUntil(() -> user.bank.stateOf("closeAccountRequest") != null);

        // The bank stores the reason as the displayed string, not as a code.
        assertEquals(profile.getString(R.string.account_closure_reason_service_disappointment),
                user.bank.stateOf("closeAccountRequest").getAsJsonObject().get("reason").getAsString());
        waitUntil(() -> "SuccessFragment".equals(shown(summary).getClass().getSimpleName()));
        assertEquals("SuccessFragment", shown(summary).getClass().getSimpleName());
        // Close on the success screen lands on the main tabs.
        tap(summary.findViewById(R.id.success_button));
        // next returns the activity opened by the success button, whose shown fragment must be the
        // main tabs.
        assertEquals("MainTabsFragment", shown(next(summary)).getClass().getSimpleName());
    }

    /** A request earlier this month only gets the confirmation; one of last month allows a new one. */
    @Test
    public void aRequestIsMadeAtMostOnceACalendarMonth() throws Exception {
        user.signIn();
        PreferencesStore preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        // The start of the current month in the default time zone, e.g. the 1st at 00:00, which is
        // the boundary for a new request.
        DateTime monthStart = DateTime.now().withDayOfMonth(1).withTimeAtStartOfDay();

        // A last request exactly at the month's start counts as this month, so the row leads
        // straight to the success screen.
        preferences.setLastCloseAccountTime(monthStart.getMillis());
        LightActivity profile = open(new ProfileScreen());
        tap(profile.findViewById(R.id.fragment_profile_close_account_wrapper));
        assertEquals("SuccessFragment", shown(next(profile)).getClass().getSimpleName());
        // close() ends the opened screens before the profile is opened again for the second case.
        close();

        // One millisecond before the month's start falls in last month, so the reason list opens
        // for a new request.
        preferences.setLastCloseAccountTime(monthStart.getMillis() - 1);
        profile = open(new ProfileScreen());
        tap(profile.findViewById(R.id.fragment_profile_close_account_wrapper));
        assertEquals("AccountClosureReasonFragment", shown(next(profile)).getClass().getSimpleName());
    }
}
