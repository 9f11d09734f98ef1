/*
 * Signs in the seeded customer against mock servers that start once for the class and are not
 * reset between its tests. The first test reads the e-mail shown in the personal details, types a
 * new one and confirms it. It answers the step-up activity with RESULT_OK, checks that the
 * user-details store holds the new address, and follows the success screen to the main tabs. The
 * second test signs in twice and checks that the profile's last-sign-in text ends with a minute
 * stamp taken around the first sign-in.
 */
package com.solletor.fragment.profileAndSettings;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.activity.SensitiveActionActivity;
import com.solletor.core.SignedInUser;
import com.solletor.screen.ProfileMyDetailsScreen;
import com.solletor.screen.ProfileScreen;
import com.telreto.common.widget.PinkClearableTextInputLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The personal details show the user's e-mail from the bank; the user types a new one,
 * confirms it (the step-up authentication passes) and the bank now holds it. The profile shows the
 * time of the sign-in before the current one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class ProfileEditEmailTest {
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { tearDown(); }

    @Test
    public void aNewEmailIsSavedAtTheBank() throws Exception {
        user.signIn();
        LightActivity profile = open(new ProfileMyDetailsScreen());
        // The field fills once the bank's details arrive, so the test waits for non-empty text
        // before comparing.
        waitUntil(() -> email(profile).length() > 0);
        assertEquals("noa.levi@mail.example", email(profile));

        tap(profile.findViewById(R.id.fragment_profile_details_email_address_wrapper));
        LightActivity edit = next(profile);
        assertEquals("ProfileEditEmailFragment", shown(edit).getClass().getSimpleName());
        PinkClearableTextInputLayout input = edit.findViewById(R.id.profileEditEmailInput);
        input.getEditText().setText("noa.new@mail.example");
        // The confirm button's id comes from another module's R class, unlike the other ids here.
        tap(edit.findViewById(com.pepper.ldb.R.id.profileEditEmailInputConfirmButton));
        idle();
        // Confirming starts SensitiveActionActivity instead of saving at once; replaying RESULT_OK
        // with an empty intent passes the step-up.
        Intent stepUp = shadowOf(edit).getNextStartedActivity();
        assertEquals(SensitiveActionActivity.class.getName(), stepUp.getComponent().getClassName());
        shadowOf(edit).receiveResult(stepUp, Activity.RESULT_OK, new Intent());

        // The save happens after the step-up result, so the test polls the store until the new
        // address appears.
        waitUntil(() -> "noa.new@mail.example".equals(component().getUserDetailsStore().getCurrentDetails().getEmail()));
        assertEquals("noa.new@mail.example", component().getUserDetailsStore().getCurrentDetails().getEmail());
        LightActivity success = next(edit);
        assertEquals("SuccessFragment", shown(success).getClass().getSimpleName());
        // Close on the success screen lands on the main tabs.
        tap(success.findViewById(R.id.success_button));
        assertEquals("MainTabsFragment", shown(next(success)).getClass().getSimpleName());
    }

    @Test
    public void theProfileShowsTheSignInBeforeThisOne() throws Exception {
        // Minute precision, two-digit day, month and year then hours and minutes, matched against
        // the end of the shown text.
        DateTimeFormatter minute = DateTimeFormatter.ofPattern("dd.MM.yy HH:mm");
        // The two stamps bracket the first sign-in; if the minute turns while it runs, they differ
        // and either one is accepted.
        String before = LocalDateTime.now().format(minute);
        user.signIn();
        String after = LocalDateTime.now().format(minute);
        // The second sign-in makes the first one the sign-in before the current one, which the
        // profile shows.
        user.signIn();
        LightActivity profile = open(new ProfileScreen());
        String shown = ((TextView) profile.findViewById(R.id.fragment_profile_title_last_date)).getText().toString();
        assertTrue(shown, shown.endsWith(before) || shown.endsWith(after));
    }

    private static String email(LightActivity activity) {
        return ((TextView) activity.findViewById(R.id.fragment_profile_details_email_address_content)).getText().toString();
    }
}
