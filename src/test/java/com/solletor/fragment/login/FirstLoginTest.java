package com.solletor.fragment.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.DigitalApplication;
import com.solletor.fragment.authentication.SetFingerPrintFragment;
import com.solletor.fragment.authentication.SetPatternFragment;
import com.solletor.model.AuthenticationMethod;
import com.solletor.model.OnboardingData;
import com.solletor.util.PreferencesStore;
import com.telreto.common.widget.EyeToggleTextInputLayout;
import com.ts.policy_sdk.api.SDKTest;

import java.security.Security;
import java.time.Duration;
import java.util.function.BooleanSupplier;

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
 * Job 5: a customer who just opened an account logs in for the first time with the temporary
 * password, sets a permanent one (the bank then holds it), draws a quick-login pattern that the
 * sign-in server registers, and reaches the main tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginPasswordTest.MockEnvironmentApplication.class)
public class FirstLoginTest {
    private static final String TEMP_PASSWORD = "482916";
    private static SignInServer signIn;
    private static BankServer bank;

    @BeforeClass
    public static void startServers() throws Exception {
        bank = BankServer.start(0);
        signIn = new SignInServer();
        signIn.start();
        signIn.registerPassword("972521234567", TEMP_PASSWORD);
        signIn.setSessionListener((user, token) -> bank.acceptSession(token));
        System.setProperty("mock.server.url", bank.url());
        System.setProperty("mock.transmit.host", "127.0.0.1");
        System.setProperty("mock.transmit.port", String.valueOf(signIn.getPort()));
    }

    @AfterClass
    public static void stopServers() {
        signIn.stop();
        bank.stop();
        System.clearProperty("mock.server.url");
        System.clearProperty("mock.transmit.host");
        System.clearProperty("mock.transmit.port");
    }

    @Before
    public void setUp() {
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new SDKTest.AndroidKeyStore());
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.solletor.chuck.provider");
        // What account opening leaves behind: the temporary password, and the first login to come.
        OnboardingData onboarding = DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication()).getOnboardingData();
        onboarding.setOnboardingVersion(OnboardingData.OnboardingVersion.V1);
        onboarding.setPhoneNumber("0521234567");
        onboarding.setTempPassword(TEMP_PASSWORD);
        onboarding.setToken("onboarding-token");
        onboarding.setState(OnboardingData.State.FirstLogin);
        bank.editState(state -> state.addProperty("password", TEMP_PASSWORD));
    }

    @After
    public void tearDown() {
        Security.removeProvider("AndroidKeyStore");
    }

    @Test
    public void newPasswordAndPatternLeadToTheMainTabs() {
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class).setup().get();
        idle();
        Intent screens = shadowOf(launcher).getNextStartedActivity();
        LightActivity activity = Robolectric.buildActivity(LightActivity.class, screens).setup().get();
        idle();
        assertEquals("FirstLoginFragment", shown(activity).getClass().getSimpleName());

        ((EyeToggleTextInputLayout) activity.findViewById(R.id.first_login_password_wrapper)).getEditText().setText("135790");
        ((EyeToggleTextInputLayout) activity.findViewById(R.id.first_login_password_validation_wrapper)).getEditText().setText("135790");
        settle();
        activity.findViewById(R.id.first_login_cta_button).performClick();
        waitFor(() -> child(activity) instanceof SetPatternFragment);
        assertEquals("135790", bank.password());

        View pattern = activity.findViewById(R.id.set_pattern_pattern_view);
        draw(pattern);
        settle();
        activity.findViewById(R.id.first_login_cta_button).performClick();
        draw(pattern);
        settle();
        activity.findViewById(R.id.first_login_cta_button).performClick();
        waitFor(() -> shown(activity).getClass().getSimpleName().equals("MainTabsFragment")
                || shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(AuthenticationMethod.Pattern, new PreferencesStore(RuntimeEnvironment.getApplication()).getIdentificationMethod());
        assertTrue(signIn.isValidToken("972521234567", new PreferencesStore(RuntimeEnvironment.getApplication()).getTransmitToken()));
    }

    /** When the bank refuses the change, the user is not led on to the quick-login methods. */
    @Test
    public void aPasswordTheBankRefusesLeadsNoFurther() {
        bank.editState(state -> state.addProperty("password", "975310"));
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class).setup().get();
        idle();
        LightActivity activity = Robolectric.buildActivity(LightActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        idle();

        ((EyeToggleTextInputLayout) activity.findViewById(R.id.first_login_password_wrapper)).getEditText().setText("135790");
        ((EyeToggleTextInputLayout) activity.findViewById(R.id.first_login_password_validation_wrapper)).getEditText().setText("135790");
        settle();
        activity.findViewById(R.id.first_login_cta_button).performClick();
        waitFor(() -> shown(activity).getClass().getSimpleName().equals("ErrorFragment") || child(activity) instanceof SetPatternFragment);

        assertEquals("ErrorFragment", shown(activity).getClass().getSimpleName());
        assertEquals("975310", bank.password());
    }

    /** On a device with an enrolled finger the sign-in server asks for the fingerprint: the press,
     * then the touch, registers it there, and the main tabs open. */
    @Test
    public void newPasswordAndFingerprintLeadToTheMainTabs() {
        ShadowFingerprintManager finger = FingerprintLoginTest.enrolledFinger();
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class).setup().get();
        idle();
        Intent screens = shadowOf(launcher).getNextStartedActivity();
        LightActivity activity = Robolectric.buildActivity(LightActivity.class, screens).setup().get();
        idle();

        ((EyeToggleTextInputLayout) activity.findViewById(R.id.first_login_password_wrapper)).getEditText().setText("135790");
        ((EyeToggleTextInputLayout) activity.findViewById(R.id.first_login_password_validation_wrapper)).getEditText().setText("135790");
        settle();
        activity.findViewById(R.id.first_login_cta_button).performClick();
        waitFor(() -> child(activity) instanceof SetFingerPrintFragment);

        activity.findViewById(R.id.finger_press_here_layout).performClick();
        FingerprintLoginTest.touch(finger);
        waitFor(() -> shown(activity).getClass().getSimpleName().equals("MainTabsFragment")
                || shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(AuthenticationMethod.Fingerprint, new PreferencesStore(RuntimeEnvironment.getApplication()).getIdentificationMethod());
        assertTrue(signIn.isRegistered("972521234567", "fingerprint"));
    }

    /** An L over six dots: the top row, then down the right column and back along the bottom. */
    private static void draw(View pattern) {
        int[][] cells = {{0, 0}, {0, 1}, {0, 2}, {1, 2}, {2, 2}, {2, 1}};
        float w = pattern.getWidth() / 3f;
        float h = pattern.getHeight() / 3f;
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            pattern.dispatchTouchEvent(MotionEvent.obtain(time, time + i, action,
                    (cells[i][1] + 0.5f) * w, (cells[i][0] + 0.5f) * h, 0));
        }
        pattern.dispatchTouchEvent(MotionEvent.obtain(time, time + cells.length, MotionEvent.ACTION_UP,
                1.5f * w, 2.5f * h, 0));
    }

    private static Fragment shown(LightActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static Fragment child(LightActivity activity) {
        Fragment host = shown(activity);
        return host == null ? null : host.getChildFragmentManager().findFragmentById(R.id.content);
    }

    /** The CTA takes its new state at the end of its fill animation. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's calls answer on background threads; the main looper runs their results. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }
}
