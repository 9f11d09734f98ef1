package com.solletor.fragment.login;

import static com.solletor.core.SignedInUser.idle;
import static com.solletor.core.SignedInUser.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.solletor.R;
import com.solletor.activity.AuthenticationActivity;
import com.solletor.activity.LightActivity;
import com.solletor.core.DigitalApplication;
import com.solletor.core.SignedInUser;
import com.solletor.model.AuthenticationMethod;
import com.solletor.util.PreferencesStore;
import com.telreto.common.widget.BaseClearableTextInputLayout;
import com.telreto.common.widget.EyeToggleTextInputLayout;
import com.telreto.common.util.JwtExpiryChecker;

import bankserver.BankServer;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import signinserver.SignInServer;

/**
 * A returning user on the Mock environment: the stored token sends the launcher to the password
 * login; phone and password sign in against the sign-in stand-in, the user's data is loaded from
 * the bank stand-in and the main tabs open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class LoginPasswordTest {
    private static SignInServer signIn;
    private static BankServer bank;

    @BeforeClass
    public static void startServers() throws Exception {
        bank = BankServer.start(0);
        signIn = SignedInUser.startSignIn(bank);
        signIn.registerPassword("972521234567", "135790");
    }

    @AfterClass
    public static void stopServers() {
        SignedInUser.stopSignIn(signIn, bank);
    }

    @Before
    public void setUp() {
        SignedInUser.deviceKeys();
        // What the app keeps after a first login on this device.
        PreferencesStore preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        preferences.setPhoneNumber("0521234567");
        preferences.setTransmitToken("expired-session");
        preferences.setIdentificationMethod(AuthenticationMethod.Password);
    }

    @After
    public void tearDown() {
        SignedInUser.tearDown();
    }

    @Test
    public void passwordLoginLoadsTheUserAndOpensTheMainTabs() throws Exception {
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class).setup().get();
        idle();
        Intent login = shadowOf(launcher).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), login.getComponent().getClassName());
        AuthenticationActivity authentication = Robolectric.buildActivity(AuthenticationActivity.class, login).setup().get();
        idle();
        Fragment wrapper = authentication.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals("LoginWrapperFragment", wrapper.getClass().getSimpleName());

        ((BaseClearableTextInputLayout) authentication.findViewById(R.id.login_password_phone_input)).getEditText().setText("0521234567");
        ((EyeToggleTextInputLayout) authentication.findViewById(R.id.login_password_password_input)).getEditText().setText("135790");
        tap(authentication.findViewById(R.id.login_password_cta));
        for (int i = 0; i < 500 && !authentication.isFinishing(); i++) {
            idle();
            Thread.sleep(20);
        }

        assertEquals(Activity.RESULT_OK, shadowOf(authentication).getResultCode());
        String token = new PreferencesStore(RuntimeEnvironment.getApplication()).getTransmitToken();
        assertTrue(token, signIn.isValidToken("972521234567", token));
        // The session's token carries its expiry, which the app reads before it trusts the session
        assertFalse(token, new JwtExpiryChecker(token).isExpired());
        // The user's data came from the bank: the customer's name is now the app's.
        assertEquals("Noa", DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication())
                .getUserDetailsStore().getCurrentDetails().getFirstNameEN());

        ShadowActivity shadowLauncher = shadowOf(launcher);
        shadowLauncher.receiveResult(login, Activity.RESULT_OK, shadowOf(authentication).getResultIntent());
        idle();
        // The main tabs come as a screen stack, in a fresh launcher activity.
        Intent tabs = shadowLauncher.getNextStartedActivity();
        LightActivity main = Robolectric.buildActivity(LightActivity.class, tabs).setup().get();
        idle();
        assertEquals("MainTabsFragment", main.getSupportFragmentManager().findFragmentById(R.id.content).getClass().getSimpleName());
    }
}
