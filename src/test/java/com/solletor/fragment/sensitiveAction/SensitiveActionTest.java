/*
 * Drives SensitiveActionActivity for the e-mail edit under Robolectric against one SignInServer,
 * which is started once for the class with a single registered password. Before each test the
 * preferences hold a phone number, an older session token and password sign-in. The action is then
 * confirmed either by typing the password and tapping the action button, or by touching a
 * registered fingerprint. Success means the activity finishes with RESULT_OK and the stored
 * transmit token is one the server accepts for the registered number.
 */
package com.solletor.fragment.sensitiveAction;

import static com.solletor.core.SignedInUser.expect;
import static com.solletor.core.SignedInUser.idle;
import static com.solletor.core.SignedInUser.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.support.design.widget.TextInputLayout;

import com.solletor.R;
import com.solletor.activity.SensitiveActionActivity;
import com.solletor.core.SignedInUser;
import com.solletor.fragment.login.FingerprintLoginTest;
import com.solletor.model.AuthenticationMethod;
import com.solletor.util.PreferencesStore;
import com.telreto.common.widget.EyeToggleTextInputLayout;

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
 * Before changing the e-mail address the user confirms the password again; a wrong one is
 * refused on the field, the right one hands the caller a fresh session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class SensitiveActionTest {
    /**
     * Shared by every test: created in startServer and stopped in stopServer, so the registration
     * lasts for the whole class.
     */
    private static SignInServer signIn;

    @BeforeClass
    public static void startServer() throws Exception {
        signIn = SignedInUser.startSignIn(null);
        // The password 135790 registered here is the one the first test types and the one the
        // fingerprint test registers its finger with.
        signIn.registerPassword("972521234567", "135790");
    }

    @AfterClass
    public static void stopServer() {
        SignedInUser.stopSignIn(signIn, null);
    }

    @Before
    public void setUp() {
        // Prepares the device keys for each test before the stored session is written.
        SignedInUser.deviceKeys();
        PreferencesStore preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        // The phone is stored in local form, while the server registered 972521234567; the final
        // token checks use the server's form.
        preferences.setPhoneNumber("0521234567");
        // This value did not come from signIn, so the closing isValidToken checks depend on the
        // confirmation storing a new token.
        preferences.setTransmitToken("older-session");
        preferences.setIdentificationMethod(AuthenticationMethod.Password);
    }

    @After
    public void tearDown() {
        SignedInUser.tearDown();
    }

    @Test
    public void thePasswordConfirmsTheActionWithAFreshSession() {
        SensitiveActionActivity activity = Robolectric.buildActivity(SensitiveActionActivity.class,
                SensitiveActionActivity.createIntent(RuntimeEnvironment.getApplication(),
                        SensitiveActionActivity.SensitiveActionType.EDIT_EMAIL)).setup().get();
        // Lets posted work run before the views are looked up.
        idle();
        EyeToggleTextInputLayout password = activity.findViewById(R.id.sensitive_action_validation_input_layout);
        // The inner TextInputLayout of the eye-toggle widget is the one whose error text is
        // checked.
        TextInputLayout field = password.findViewById(R.id.eye_toggle_input_text_input_layout);

        // 135791 differs from the registered 135790 only in its last digit, so this attempt must
        // be refused.
        password.getEditText().setText("135791");
        tap(activity.findViewById(R.id.sensitive_action_validation_action_button));
        // Waits until a non-empty error appears instead of asserting right after the tap, since
        // the answer may arrive later.
        expect(() -> field.getError() != null && field.getError().length() > 0);
        assertEquals(activity.getString(R.string.settings_password_validation_edit_text_incorrect_error), field.getError().toString());
        // The eye sits in the field, clear of the error line under it.
        View eye = password.findViewById(R.id.eye_toggle_text_input_eye_button);
        int[] eyeAt = new int[2], textAt = new int[2];
        eye.getLocationInWindow(eyeAt);
        password.getEditText().getLocationInWindow(textAt);
        // The eye's bottom edge must not pass the edit text's bottom edge, both in window
        // coordinates; for example, an eye at y=100 with height 48 needs the text to reach at
        // least 148.
        assertTrue(eyeAt[1] + eye.getHeight() <= textAt[1] + password.getEditText().getHeight());
        // A refused password leaves the screen open for another try.
        assertFalse(activity.isFinishing());

        password.getEditText().setText("135790");
        tap(activity.findViewById(R.id.sensitive_action_validation_action_button));
        // Finishing the activity is the success signal for the correct password.
        expect(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A new PreferencesStore reads the token the activity stored; it must be valid on the
        // server for the registered number.
        assertTrue(signIn.isValidToken("972521234567", new PreferencesStore(RuntimeEnvironment.getApplication()).getTransmitToken()));
    }

    @Test
    public void theFingerprintConfirmsTheAction() {
        // Registers a finger for the same account and password, so a touch confirms without
        // typing.
        ShadowFingerprintManager finger = FingerprintLoginTest.registeredFinger("972521234567", "135790");
        SensitiveActionActivity activity = Robolectric.buildActivity(SensitiveActionActivity.class,
                SensitiveActionActivity.createIntent(RuntimeEnvironment.getApplication(),
                        SensitiveActionActivity.SensitiveActionType.EDIT_EMAIL)).setup().get();

        // No typing or tap is needed; the touch alone must finish the activity.
        FingerprintLoginTest.touch(finger);
        expect(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(signIn.isValidToken("972521234567", new PreferencesStore(RuntimeEnvironment.getApplication()).getTransmitToken()));
    }
}
