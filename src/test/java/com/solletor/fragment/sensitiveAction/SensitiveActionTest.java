package com.solletor.fragment.sensitiveAction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;

import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.solletor.R;
import com.solletor.activity.SensitiveActionActivity;
import com.solletor.fragment.login.FingerprintLoginTest;
import com.solletor.fragment.login.LoginPasswordTest;
import com.solletor.model.AuthenticationMethod;
import com.solletor.util.PreferencesStore;
import com.telreto.common.widget.EyeToggleTextInputLayout;
import com.ts.policy_sdk.api.SDKTest;

import java.security.Security;
import java.util.function.BooleanSupplier;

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
 * Job 6: before changing the e-mail address the user confirms the password again; a wrong one is
 * refused on the field, the right one hands the caller a fresh session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginPasswordTest.MockEnvironmentApplication.class)
public class SensitiveActionTest {
    private static SignInServer signIn;

    @BeforeClass
    public static void startServer() throws Exception {
        signIn = new SignInServer();
        signIn.start();
        signIn.registerPassword("972521234567", "135790");
        System.setProperty("mock.transmit.host", "127.0.0.1");
        System.setProperty("mock.transmit.port", String.valueOf(signIn.getPort()));
    }

    @AfterClass
    public static void stopServer() {
        signIn.stop();
        System.clearProperty("mock.transmit.host");
        System.clearProperty("mock.transmit.port");
    }

    @Before
    public void setUp() {
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new SDKTest.AndroidKeyStore());
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.solletor.chuck.provider");
        PreferencesStore preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        preferences.setPhoneNumber("0521234567");
        preferences.setTransmitToken("older-session");
        preferences.setIdentificationMethod(AuthenticationMethod.Password);
    }

    @After
    public void tearDown() {
        Security.removeProvider("AndroidKeyStore");
    }

    @Test
    public void thePasswordConfirmsTheActionWithAFreshSession() {
        SensitiveActionActivity activity = Robolectric.buildActivity(SensitiveActionActivity.class,
                SensitiveActionActivity.createIntent(RuntimeEnvironment.getApplication(),
                        SensitiveActionActivity.SensitiveActionType.EDIT_EMAIL)).setup().get();
        idle();
        EyeToggleTextInputLayout password = activity.findViewById(R.id.sensitive_action_validation_input_layout);
        TextInputLayout field = password.findViewById(R.id.eye_toggle_input_text_input_layout);

        password.getEditText().setText("135791");
        activity.findViewById(R.id.sensitive_action_validation_action_button).performClick();
        waitFor(() -> field.getError() != null && field.getError().length() > 0);
        assertEquals(activity.getString(R.string.settings_password_validation_edit_text_incorrect_error), field.getError().toString());
        assertFalse(activity.isFinishing());

        password.getEditText().setText("135790");
        activity.findViewById(R.id.sensitive_action_validation_action_button).performClick();
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(signIn.isValidToken("972521234567", new PreferencesStore(RuntimeEnvironment.getApplication()).getTransmitToken()));
    }

    @Test
    public void theFingerprintConfirmsTheAction() {
        ShadowFingerprintManager finger = FingerprintLoginTest.registeredFinger("972521234567", "135790");
        SensitiveActionActivity activity = Robolectric.buildActivity(SensitiveActionActivity.class,
                SensitiveActionActivity.createIntent(RuntimeEnvironment.getApplication(),
                        SensitiveActionActivity.SensitiveActionType.EDIT_EMAIL)).setup().get();

        FingerprintLoginTest.touch(finger);
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(signIn.isValidToken("972521234567", new PreferencesStore(RuntimeEnvironment.getApplication()).getTransmitToken()));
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
