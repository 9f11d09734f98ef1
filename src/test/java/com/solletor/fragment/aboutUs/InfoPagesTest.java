/*
 * Signs in, opens the profile and checks which fragment each information row shows, going back to
 * the profile after each one. Customer support opens in place, and its tips and FAQ rows open
 * pages in a new activity. Pages are matched by the simple class name of the fragment shown, so
 * renaming a fragment class breaks these checks. Servers are shared across the class, and tearDown
 * runs after each test.
 */
package com.solletor.fragment.aboutUs;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertEquals;

import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.screen.ProfileScreen;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the profile the user reads the fees, about us and accessibility pages, and from
 * customer support the tips and the FAQ.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class InfoPagesTest {
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { tearDown(); }

    @Test
    public void theProfileOpensEachInformationPage() throws Exception {
        user.signIn();
        LightActivity profile = open(new ProfileScreen());
        // Each assertShows ends back on ProfileFragment, so the next row can be tapped on the same
        // screen.
        assertShows(profile, R.id.fragment_profile_commissions, "CommissionsFragment");
        assertShows(profile, R.id.fragment_profile_about_us, "AboutUsFragment");
        assertShows(profile, R.id.fragment_profile_accessibility, "AccessibilityFragment");

        tap(profile.findViewById(R.id.fragment_profile_customer_support));
        // The assert after the wait repeats the condition so a mismatch reports the expected and
        // actual names.
        waitUntil(() -> "CustomerSupportFragment".equals(shown(profile).getClass().getSimpleName()));
        assertEquals("CustomerSupportFragment", shown(profile).getClass().getSimpleName());
        // The customer-support rows are tapped on the profile activity, and their pages are
        // checked in the activity next returns.
        assertOpens(profile, R.id.customerSupportTips, "TipsFragment");
        assertOpens(profile, R.id.customerSupportFaq, "FaqCategoriesFragment");
    }

    /** Taps a row, checks the page shown in its place, and goes back. */
    private static void assertShows(LightActivity activity, int row, String page) throws Exception {
        tap(activity.findViewById(row));
        waitUntil(() -> page.equals(shown(activity).getClass().getSimpleName()));
        assertEquals(page, shown(activity).getClass().getSimpleName());
        activity.onBackPressed();
        waitUntil(() -> "ProfileFragment".equals(shown(activity).getClass().getSimpleName()));
    }

    /** Taps a row and checks the page it opens on top. */
    private static void assertOpens(LightActivity activity, int row, String page) throws Exception {
        tap(activity.findViewById(row));
        assertEquals(page, shown(next(activity)).getClass().getSimpleName());
    }
}
