/*
 * Types wrong passwords on the login screen against a sign-in server started without a bank. The
 * first attempt must show the failed-login error on the password field. Later attempts accept
 * either that error or the blocked screen. After `SignInServer.MAX_RETRIES` attempts, the test
 * checks that the blocked screen replaced the login inside the still-running activity. `errorOf`,
 * `blocked` and `shown` read that state for the waits.
 */
package com.solletor.fragment.login;

import static com.solletor.core.SignedInUser.expect;
import static com.solletor.core.SignedInUser.idle;
import static com.solletor.core.SignedInUser.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.solletor.R;
import com.solletor.activity.AuthenticationActivity;
import com.solletor.core.SignedInUser;
import com.solletor.model.AuthenticationMethod;
import com.solletor.util.PreferencesStore;
import com.telreto.common.widget.BaseClearableTextInputLayout;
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
import signinserver.SignInServer;

/**
 * A wrong password is refused on its field; once the sign-in server locks the password, the
 * blocked screen shows in place of the login, in the same activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class LoginBlockedTest {
    private static SignInServer signIn;

    @BeforeClass
    public static void startServer() throws Exception {
        // Only the sign-in server is needed; passing null starts it with no bank behind it.
        signIn = SignedInUser.startSignIn(null);
        // Every password typed below differs from this one, so each attempt fails.
        signIn.registerPassword("972521234567", "135790");
    }

    @AfterClass
    public static void stopServer() {
        SignedInUser.stopSignIn(signIn, null);
    }

    @Before
    public void setUp() {
        SignedInUser.deviceKeys();
        PreferencesStore preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        preferences.setPhoneNumber("0521234567");
        // The password method makes the login screen show the phone and password fields used
        // below.
        preferences.setIdentificationMethod(AuthenticationMethod.Password);
    }

    @After
    public void tearDown() {
        SignedInUser.tearDown();
    }

    @Test
    public void wrongPasswordsUntilLockedShowTheBlockedScreenInPlace() {
        Intent login = AuthenticationActivity.createIntent(RuntimeEnvironment.getApplication(), true);
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class, login).setup().get();
        idle();
        ((BaseClearableTextInputLayout) activity.findViewById(R.id.login_password_phone_input)).getEditText().setText("0521234567");
        EyeToggleTextInputLayout password = activity.findViewById(R.id.login_password_password_input);

        password.getEditText().setText("111222");
        tap(activity.findViewById(R.id.login_password_cta));
        // The error must appear on the field itself after the first failure.
        expect(() -> activity.getString(R.string.failed_to_login).equals(errorOf(activity)));

        // Together with the first attempt, this gives `MAX_RETRIES` wrong attempts in all.
        for (int attempt = 2; attempt <= SignInServer.MAX_RETRIES; attempt++) {
            password.getEditText().setText("11122" + attempt);
            tap(activity.findViewById(R.id.login_password_cta));
            // Either outcome is allowed on each attempt, since the locking one swaps the login for
            // the blocked screen instead of setting an error.
            expect(() -> blocked(activity) || activity.getString(R.string.failed_to_login).equals(errorOf(activity)));
        }

        assertEquals("ErrorFragment", shown(activity).getClass().getSimpleName());
        // The blocked screen shows in the same activity, which must not close.
        assertFalse(activity.isFinishing());
    }

    private static String errorOf(AuthenticationActivity activity) {
        EyeToggleTextInputLayout password = activity.findViewById(R.id.login_password_password_input);
        // Once the blocked screen replaces the login, the field is gone, and null is returned
        // instead of failing.
        if (password == null) return null;
        // The error is held by the inner text input layout, not by the outer wrapper.
        CharSequence error = ((android.support.design.widget.TextInputLayout) password.findViewById(R.id.eye_toggle_input_text_input_layout)).getError();
        return error == null ? null : error.toString();
    }

    private static boolean blocked(AuthenticationActivity activity) {
        // The blocked screen is recognised by its fragment's class name.
        return shown(activity).getClass().getSimpleName().equals("ErrorFragment");
    }

    private static Fragment shown(AuthenticationActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
