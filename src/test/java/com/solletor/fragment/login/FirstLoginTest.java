/*
 * Plays the first login after account opening. `setUp` seeds the onboarding state in the app
 * component and gives the temporary password to both the bank and the sign-in servers, which start
 * once per class. Each test follows the launcher's intent into a second activity, sets a permanent
 * password, then registers a pattern or a fingerprint. It checks what the servers and preferences
 * hold afterwards. `draw` feeds an L-shaped gesture to any pattern view. `shown` and `child` read
 * the outer fragment and the one nested inside it, since the quick-login steps sit in the first
 * login's child fragment manager.
 */
package com.solletor.fragment.login;

import static com.solletor.core.SignedInUser.expect;
import static com.solletor.core.SignedInUser.idle;
import static com.solletor.core.SignedInUser.settle;
import static com.solletor.core.SignedInUser.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.app.Activity;

import com.solletor.R;
import com.solletor.activity.AuthenticationActivity;
import com.solletor.activity.LightActivity;
import com.solletor.core.DigitalApplication;
import com.solletor.core.SignedInUser;
import com.solletor.fragment.authentication.SetFingerPrintFragment;
import com.solletor.fragment.authentication.SetPatternFragment;
import com.solletor.model.AuthenticationMethod;
import com.solletor.model.OnboardingData;
import com.solletor.util.PreferencesStore;
import com.telreto.common.widget.EyeToggleTextInputLayout;

import bankserver.BankServer;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowFingerprintManager;
import signinserver.SignInServer;

/**
 * A customer who just opened an account logs in for the first time with the temporary
 * password, sets a permanent one (the bank then holds it, and it signs in in place of the temporary one), draws a quick-login pattern that the
 * sign-in server registers, and reaches the main tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class FirstLoginTest {
    /**
     * Must match in three places: the app's onboarding data, the bank's stored password and the
     * sign-in server's registration, all set in `setUp`.
     */
    private static final String TEMP_PASSWORD = "482916";
    private static SignInServer signIn;
    private static BankServer bank;

    @BeforeClass
    public static void startServers() throws Exception {
        bank = BankServer.start(0);
        signIn = SignedInUser.startSignIn(bank);
    }

    @AfterClass
    public static void stopServers() {
        SignedInUser.stopSignIn(signIn, bank);
    }

    @Before
    public void setUp() {
        SignedInUser.deviceKeys();
        // What account opening leaves behind: the temporary password, and the first login to come.
        OnboardingData onboarding = DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication()).getOnboardingData();
        onboarding.setOnboardingVersion(OnboardingData.OnboardingVersion.V1);
        onboarding.setPhoneNumber("0521234567");
        onboarding.setTempPassword(TEMP_PASSWORD);
        onboarding.setToken("onboarding-token");
        onboarding.setState(OnboardingData.State.FirstLogin);
        // The bank holds the temporary password, so a change to a new one is accepted here.
        bank.editState(state -> state.addProperty("password", TEMP_PASSWORD));
        signIn.registerPassword("972521234567", TEMP_PASSWORD);
    }

    @After
    public void tearDown() {
        SignedInUser.tearDown();
    }

    @Test
    public void newPasswordAndPatternLeadToTheMainTabs() throws Exception {
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class).setup().get();
        idle();
        Intent screens = shadowOf(launcher).getNextStartedActivity();
        // The launcher routes by starting another activity; building it from that intent is what
        // shows the first login.
        LightActivity activity = Robolectric.buildActivity(LightActivity.class, screens).setup().get();
        idle();
        assertEquals("FirstLoginFragment", shown(activity).getClass().getSimpleName());

        ((EyeToggleTextInputLayout) activity.findViewById(R.id.first_login_password_wrapper)).getEditText().setText("135790");
        ((EyeToggleTextInputLayout) activity.findViewById(R.id.first_login_password_validation_wrapper)).getEditText().setText("135790");
        // Lets the text watchers run, so the button reflects both fields before it is tapped.
        settle();
        tap(activity.findViewById(R.id.first_login_cta_button));
        expect(() -> child(activity) instanceof SetPatternFragment);
        // The bank now holds the new password, which is the change the pattern step depends on.
        assertEquals("135790", bank.password());

        View pattern = activity.findViewById(R.id.set_pattern_pattern_view);
        // The pattern is drawn and confirmed, each followed by the button tap; the second drawing
        // must match the first.
        draw(pattern);
        settle();
        tap(activity.findViewById(R.id.first_login_cta_button));
        draw(pattern);
        settle();
        tap(activity.findViewById(R.id.first_login_cta_button));
        // Either the main tabs replace the content in this activity or another activity is
        // started; both count as leaving the first login.
        expect(() -> shown(activity).getClass().getSimpleName().equals("MainTabsFragment")
                || shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(AuthenticationMethod.Pattern, new PreferencesStore(RuntimeEnvironment.getApplication()).getIdentificationMethod());
        assertTrue(signIn.isValidToken("972521234567", new PreferencesStore(RuntimeEnvironment.getApplication()).getTransmitToken()));
        // The temporary password must stop signing in once the permanent one is set.
        assertFalse(SignedInUser.signsIn(TEMP_PASSWORD));
        assertTrue(SignedInUser.signsIn("135790"));
    }

    /** A confirmation edited after it matched no longer lets the password be sent. */
    @Test
    public void aConfirmationChangedAfterMatchingDisablesTheButton() {
        // Both fields hold the same value, so the button starts enabled.
        LightActivity activity = firstLoginWithPassword("135790");
        assertTrue(activity.findViewById(R.id.first_login_cta_button).isEnabled());
        ((EyeToggleTextInputLayout) activity.findViewById(R.id.first_login_password_validation_wrapper)).getEditText().setText("135791");
        settle();
        assertFalse(activity.findViewById(R.id.first_login_cta_button).isEnabled());
    }

    /** When the bank refuses the change, the user is not led on to the quick-login methods. */
    @Test
    public void aPasswordTheBankRefusesLeadsNoFurther() {
        // The bank's password no longer equals `TEMP_PASSWORD`, which the class comment treats as
        // the bank refusing the change.
        bank.editState(state -> state.addProperty("password", "975310"));
        LightActivity activity = firstLoginWithPassword("135790");
        tap(activity.findViewById(R.id.first_login_cta_button));
        // Waits for either outcome, so that reaching the pattern step fails on the next assertion
        // instead of timing out.
        expect(() -> shown(activity).getClass().getSimpleName().equals("ErrorFragment") || child(activity) instanceof SetPatternFragment);

        assertEquals("ErrorFragment", shown(activity).getClass().getSimpleName());
        // The bank still holds the password set above, so no change went through.
        assertEquals("975310", bank.password());
    }

    /** On a device with an enrolled finger the sign-in server asks for the fingerprint: the press,
     * then the touch, registers it there, and the main tabs open. */
    @Test
    public void newPasswordAndFingerprintLeadToTheMainTabs() {
        // No password registration for the finger is needed here; the first login itself registers
        // it.
        ShadowFingerprintManager finger = FingerprintLoginTest.enrolledFinger();
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class).setup().get();
        idle();
        Intent screens = shadowOf(launcher).getNextStartedActivity();
        LightActivity activity = Robolectric.buildActivity(LightActivity.class, screens).setup().get();
        idle();

        ((EyeToggleTextInputLayout) activity.findViewById(R.id.first_login_password_wrapper)).getEditText().setText("135790");
        ((EyeToggleTextInputLayout) activity.findViewById(R.id.first_login_password_validation_wrapper)).getEditText().setText("135790");
        settle();
        tap(activity.findViewById(R.id.first_login_cta_button));
        expect(() -> child(activity) instanceof SetFingerPrintFragment);

        // The press on this layout starts the prompt; `touch` then waits for its dialog.
        tap(activity.findViewById(R.id.finger_press_here_layout));
        FingerprintLoginTest.touch(finger);
        expect(() -> shown(activity).getClass().getSimpleName().equals("MainTabsFragment")
                || shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(AuthenticationMethod.Fingerprint, new PreferencesStore(RuntimeEnvironment.getApplication()).getIdentificationMethod());
        // The registration must reach the server, not only the preferences.
        assertTrue(signIn.isRegistered("972521234567", "fingerprint"));
    }

    /** The next start asks for the pattern set at the first login: drawn on its grid, it signs in. */
    @Test
    public void thePatternSetAtTheFirstLoginSignsInNextTime() throws Exception {
        // Depends on that test's servers and preferences; it runs in full first, with its own
        // assertions.
        newPasswordAndPatternLeadToTheMainTabs();
        // The pattern she set is her login method (the password checks above switched it to the password).
        new PreferencesStore(RuntimeEnvironment.getApplication()).setIdentificationMethod(AuthenticationMethod.Pattern);
        // The launcher's intent, built from the current preferences, leads to the login screen.
        Intent login = shadowOf(Robolectric.buildActivity(LightActivity.class).setup().get()).getNextStartedActivity();
        AuthenticationActivity authentication = Robolectric.buildActivity(AuthenticationActivity.class, login).setup().get();
        idle();
        // The same L as at registration, so the pattern login succeeds.
        draw(authentication.findViewById(R.id.login_pattern_pattern));
        expect(authentication::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(authentication).getResultCode());
    }

    /** An L over six dots: the top row, then down the right column and back along the bottom. */
    private static void draw(View pattern) {
        // Cells are given as {row, column}, so the column sets x and the row sets y.
        int[][] cells = {{0, 0}, {0, 1}, {0, 2}, {1, 2}, {2, 2}, {2, 1}};
        // Each touch lands in a cell's centre. For a 300 × 300 view, w = h = 100 and cell {1, 2}
        // is touched at x 250, y 150.
        float w = pattern.getWidth() / 3f;
        float h = pattern.getHeight() / 3f;
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // One DOWN starts the gesture and every later cell is a MOVE; event times step 1 ms
            // apart from `time`.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            pattern.dispatchTouchEvent(MotionEvent.obtain(time, time + i, action,
                    (cells[i][1] + 0.5f) * w, (cells[i][0] + 0.5f) * h, 0));
        }
        // UP is sent at the centre of the last cell {2, 1}, ending the gesture where it stopped.
        pattern.dispatchTouchEvent(MotionEvent.obtain(time, time + cells.length, MotionEvent.ACTION_UP,
                1.5f * w, 2.5f * h, 0));
    }

    /** Opens the first login as the launcher routes it and types the password and its confirmation. */
    private static LightActivity firstLoginWithPassword(String password) {
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class).setup().get();
        idle();
        // The activity that shows the first login is the one the launcher starts, not the launcher
        // itself.
        LightActivity activity = Robolectric.buildActivity(LightActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        idle();

        ((EyeToggleTextInputLayout) activity.findViewById(R.id.first_login_password_wrapper)).getEditText().setText(password);
        ((EyeToggleTextInputLayout) activity.findViewById(R.id.first_login_password_validation_wrapper)).getEditText().setText(password);
        settle();
        return activity;
    }

    private static Fragment shown(LightActivity activity) {
        // The top-level fragment in the activity's content frame; null when none is attached.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static Fragment child(LightActivity activity) {
        // The quick-login steps live in the host fragment's own manager under the same id; with no
        // host there is no child, so null is returned.
        Fragment host = shown(activity);
        return host == null ? null : host.getChildFragmentManager().findFragmentById(R.id.content);
    }
}
