package com.solletor.fragment.onboarding.phone.validation;

import static com.solletor.core.SignedInUser.expect;
import static com.solletor.core.SignedInUser.idle;
import static com.solletor.core.SignedInUser.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.solletor.R;
import com.solletor.activity.AuthenticationActivity;
import com.solletor.core.DigitalApplication;
import com.solletor.core.SignedInUser;
import com.solletor.model.AuthenticationMethod;
import com.solletor.util.PreferencesStore;
import com.telreto.common.widget.BaseClearableTextInputLayout;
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
import signinserver.SignInServer;

/**
 * On a device it has not seen, the password alone does not sign the user in; the code sent
 * by SMS does, and a wrong code keeps the user on the code screen with an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class NewDeviceLoginTest {
    private static final String USER = "972521234567";
    private static SignInServer signIn;
    private static BankServer bank;

    @BeforeClass
    public static void startServers() throws Exception {
        bank = BankServer.start(0);
        signIn = SignedInUser.startSignIn(bank);
        // These are registered once in @BeforeClass, so every test in the class shares this user
        // and these servers.
        signIn.registerPassword(USER, "135790");
        // The code requirement is tied to the user's local phone number, the same one typed on the
        // login screen.
        signIn.requireOtpOnNewDevice(USER, "0521234567");
    }

    @AfterClass
    public static void stopServers() {
        SignedInUser.stopSignIn(signIn, bank);
    }

    @Before
    public void setUp() {
        SignedInUser.deviceKeys();
        // This is stored before the activity starts; the test checks at the end that the login
        // left it unchanged.
        new PreferencesStore(RuntimeEnvironment.getApplication()).setIdentificationMethod(AuthenticationMethod.Password);
    }

    @After
    public void tearDown() {
        SignedInUser.tearDown();
    }

    @Test
    public void theSmsCodeCompletesTheLoginAfterAWrongOne() {
        Intent login = AuthenticationActivity.createIntent(RuntimeEnvironment.getApplication(), true);
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class, login).setup().get();
        idle();
        ((BaseClearableTextInputLayout) activity.findViewById(R.id.login_password_phone_input)).getEditText().setText("0521234567");
        ((EyeToggleTextInputLayout) activity.findViewById(R.id.login_password_password_input)).getEditText().setText("135790");
        tap(activity.findViewById(R.id.login_password_cta));
        expect(() -> child(activity) instanceof CodeValidationFragment && signIn.lastOtp(USER) != null);

        String code = signIn.lastOtp(USER);
        BaseClearableTextInputLayout codeInput = activity.findViewById(R.id.code_validation_clearable_text_input);
        // Picks whichever of two fixed codes differs from the real one, so this submission is
        // always wrong: a real 000000 gets 111111, and any other code gets 000000.
        codeInput.getEditText().setText(code.equals("000000") ? "111111" : "000000");
        // The same button submits the password and, later, the code.
        tap(activity.findViewById(R.id.login_password_cta));
        expect(() -> codeInput.getError() != null && codeInput.getError().length() > 0);
        assertEquals(activity.getString(R.string.code_validation_wrong_code), codeInput.getError().toString());
        // The wrong code leaves the nested code fragment in place.
        assertTrue(child(activity) instanceof CodeValidationFragment);

        codeInput.getEditText().setText(code);
        tap(activity.findViewById(R.id.login_password_cta));
        // Finishing the activity marks the completed login.
        expect(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        PreferencesStore preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        assertTrue(signIn.isValidToken(USER, preferences.getTransmitToken()));
        assertEquals(AuthenticationMethod.Password, preferences.getIdentificationMethod());
        assertEquals("Noa", DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication())
                .getUserDetailsStore().getCurrentDetails().getFirstNameEN());
    }

    private static Fragment child(AuthenticationActivity activity) {
        // The code screen is nested, a child fragment inside the host in the content container;
        // this returns null while no host is attached.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        return host == null ? null : host.getChildFragmentManager().findFragmentById(R.id.content);
    }
}
