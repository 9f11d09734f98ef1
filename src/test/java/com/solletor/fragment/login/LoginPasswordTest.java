package com.solletor.fragment.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.solletor.R;
import com.solletor.activity.AuthenticationActivity;
import com.solletor.activity.LightActivity;
import com.solletor.core.DigitalApplication;
import com.solletor.model.AuthenticationMethod;
import com.solletor.util.PreferencesStore;
import com.telreto.common.widget.BaseClearableTextInputLayout;
import com.telreto.common.widget.EyeToggleTextInputLayout;
import com.ts.policy_sdk.api.SDKTest;

import java.security.Security;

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
import unnamed.Environment2;

/**
 * A returning user on the Mock environment: the stored token sends the launcher to the password
 * login; phone and password sign in against the sign-in stand-in, the user's data is loaded from
 * the bank stand-in and the main tabs open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginPasswordTest.MockEnvironmentApplication.class)
public class LoginPasswordTest {
    private static SignInServer signIn;
    private static BankServer bank;

    /** The app as a tester's build would start it once the Mock environment was chosen and saved. */
    public static class MockEnvironmentApplication extends DigitalApplication {
        @Override public void onCreate() {
            new PreferencesStore(this).setConfigurationType(Environment2.Mock);
            super.onCreate();
        }
    }

    @BeforeClass
    public static void startServers() throws Exception {
        bank = BankServer.start(0);
        signIn = new SignInServer();
        signIn.start();
        signIn.registerPassword("972521234567", "135790");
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
        // What the app keeps after a first login on this device.
        PreferencesStore preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        preferences.setPhoneNumber("0521234567");
        preferences.setTransmitToken("expired-session");
        preferences.setIdentificationMethod(AuthenticationMethod.Password);
    }

    @After
    public void tearDown() {
        Security.removeProvider("AndroidKeyStore");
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
        authentication.findViewById(R.id.login_password_cta).performClick();
        for (int i = 0; i < 500 && !authentication.isFinishing(); i++) {
            idle();
            Thread.sleep(20);
        }

        assertEquals(Activity.RESULT_OK, shadowOf(authentication).getResultCode());
        String token = new PreferencesStore(RuntimeEnvironment.getApplication()).getTransmitToken();
        assertTrue(token, signIn.isValidToken("972521234567", token));
        // The user's data came from the bank: the customer's name is now the app's.
        assertEquals("Noa", DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication())
                .getAuthStore().getCurrentDetails().getFirstNameEN());

        ShadowActivity shadowLauncher = shadowOf(launcher);
        shadowLauncher.receiveResult(login, Activity.RESULT_OK, shadowOf(authentication).getResultIntent());
        idle();
        // The main tabs come as a screen stack, in a fresh launcher activity.
        Intent tabs = shadowLauncher.getNextStartedActivity();
        LightActivity main = Robolectric.buildActivity(LightActivity.class, tabs).setup().get();
        idle();
        assertEquals("MainTabsFragment", main.getSupportFragmentManager().findFragmentById(R.id.content).getClass().getSimpleName());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
