package com.solletor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.solletor.R;
import com.solletor.model.AuthenticationMethod;
import com.solletor.util.PreferencesStore;
import com.telreto.common.widget.BaseClearableTextInputLayout;
import com.telreto.common.widget.EyeToggleTextInputLayout;
import com.ts.policy_sdk.api.SDKTest;

import java.security.Security;
import java.util.function.BooleanSupplier;

import bankserver.BankServer;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import signinserver.SignInServer;

/**
 * The customer of the bank stand-in signed in with phone and password, as LoginPasswordTest does it,
 * with the main tabs open. Tests of the screens behind the tabs start from here: use it as a
 * {@code @ClassRule} for the servers and call {@link #signIn()} in the test.
 */
public class SignedInUser extends ExternalResource {
    public BankServer bank;
    public SignInServer signInServer;

    @Override
    protected void before() throws Exception {
        bank = BankServer.start(0);
        signInServer = new SignInServer();
        signInServer.start();
        signInServer.registerPassword("972521234567", "135790");
        signInServer.setSessionListener((user, token) -> bank.acceptSession(token));
        System.setProperty("mock.server.url", bank.url());
        System.setProperty("mock.transmit.host", "127.0.0.1");
        System.setProperty("mock.transmit.port", String.valueOf(signInServer.getPort()));
    }

    @Override
    protected void after() {
        signInServer.stop();
        bank.stop();
        System.clearProperty("mock.server.url");
        System.clearProperty("mock.transmit.host");
        System.clearProperty("mock.transmit.port");
        Security.removeProvider("AndroidKeyStore");
    }

    /** Signs in through the login screen and returns the activity that holds the main tabs. */
    public LightActivity signIn() throws Exception {
        // A fresh device: the in-memory Realm stand-in keeps its stores across the tests of one JVM.
        java.lang.reflect.Field stores = Class.forName("io.realm.MemoryStore").getDeclaredField("STORES");
        stores.setAccessible(true);
        ((java.util.Map<?, ?>) stores.get(null)).clear();
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new SDKTest.AndroidKeyStore());
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.solletor.chuck.provider");
        PreferencesStore preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        preferences.setPhoneNumber("0521234567");
        preferences.setTransmitToken("expired-session");
        preferences.setIdentificationMethod(AuthenticationMethod.Password);

        LightActivity launcher = Robolectric.buildActivity(LightActivity.class).setup().get();
        idle();
        Intent login = shadowOf(launcher).getNextStartedActivity();
        AuthenticationActivity authentication = Robolectric.buildActivity(AuthenticationActivity.class, login).setup().get();
        idle();
        ((BaseClearableTextInputLayout) authentication.findViewById(R.id.login_password_phone_input)).getEditText().setText("0521234567");
        ((EyeToggleTextInputLayout) authentication.findViewById(R.id.login_password_password_input)).getEditText().setText("135790");
        authentication.findViewById(R.id.login_password_cta).performClick();
        waitFor(authentication::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(authentication).getResultCode());
        shadowOf(launcher).receiveResult(login, Activity.RESULT_OK, shadowOf(authentication).getResultIntent());
        idle();
        LightActivity main = Robolectric.buildActivity(LightActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        idle();
        return main;
    }

    /**
     * Where the app shows the next screen: the activity it started, if it started one (a screen
     * stack opens in a fresh activity), else the same activity.
     */
    @SuppressWarnings("unchecked")
    public static FragmentActivity follow(FragmentActivity activity) throws ClassNotFoundException {
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) return activity;
        Class<? extends FragmentActivity> type = (Class<? extends FragmentActivity>) Class.forName(next.getComponent().getClassName());
        FragmentActivity started = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return started;
    }

    /** The fragment the activity shows in its content frame now. */
    public static Fragment shown(FragmentActivity activity) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads), 10 s at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
