package com.solletor.fragment.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.solletor.R;
import com.solletor.activity.AuthenticationActivity;
import com.solletor.activity.LightActivity;
import com.solletor.model.AuthenticationMethod;
import com.solletor.util.PreferencesStore;
import com.ts.policy_sdk.api.SDKTest;

import java.security.Security;
import java.util.function.BooleanSupplier;

import bankserver.BankServer;
import bolts.Task;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import signinserver.SignInServer;
import unnamed.ChannelFacade;
import unnamed.ScreenLockSettings;

/**
 * Job 2 with the fingerprint: a user who chose the fingerprint at first login opens the app, taps
 * "login with fingerprint", and the touch signs in against the sign-in stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginPasswordTest.MockEnvironmentApplication.class)
public class FingerprintLoginTest {
    private static final String USER = "972521234567";
    private static SignInServer signIn;
    private static BankServer bank;

    @BeforeClass
    public static void startServers() throws Exception {
        bank = BankServer.start(0);
        signIn = new SignInServer();
        signIn.start();
        signIn.registerPassword(USER, "135790");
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
        PreferencesStore preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        preferences.setPhoneNumber("0521234567");
        preferences.setTransmitToken("expired-session");
    }

    @After
    public void tearDown() {
        Security.removeProvider("AndroidKeyStore");
    }

    @Test
    public void theFingerprintSignsIn() {
        ShadowFingerprintManager finger = registeredFinger(USER, "135790");
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class).setup().get();
        idle();
        Intent login = shadowOf(launcher).getNextStartedActivity();
        AuthenticationActivity authentication = Robolectric.buildActivity(AuthenticationActivity.class, login).setup().get();
        idle();
        authentication.findViewById(R.id.login_password_fingerprint).performClick();
        touch(finger);
        waitFor(authentication::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(authentication).getResultCode());
        assertTrue(signIn.isValidToken(USER, new PreferencesStore(RuntimeEnvironment.getApplication()).getTransmitToken()));
    }

    /** The device's fingerprint reader, with one finger enrolled, and the app allowed to use it. */
    public static ShadowFingerprintManager enrolledFinger() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager finger = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        finger.setIsHardwareDetected(true);
        finger.setDefaultFingerprints(1);
        return finger;
    }

    /** What a first login with the fingerprint leaves behind: this device registered the finger
     * with the sign-in server (through the app's own sign-in client), and the app prefers it. */
    public static ShadowFingerprintManager registeredFinger(String user, String password) {
        ShadowFingerprintManager finger = enrolledFinger();
        ActivityController<LightActivity> controller = Robolectric.buildActivity(LightActivity.class).setup();
        LightActivity activity = controller.get();
        ChannelFacade signInClient = activity.authenticationManager;
        Task<String> login = signInClient.authenticate(activity, user, password, ScreenLockSettings.AuthType.Password);
        waitFor(login::isCompleted);
        Task<Void> registration = signInClient.register(activity, user, login.getResult(), null, ScreenLockSettings.AuthType.Fingerprint);
        touch(finger);
        waitFor(registration::isCompleted);
        assertTrue(String.valueOf(registration.getError()), !registration.isFaulted() && !registration.isCancelled());
        controller.destroy();
        PreferencesStore preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        preferences.setIdentificationMethod(AuthenticationMethod.Fingerprint);
        preferences.setFingerPrintSupported(true);
        return finger;
    }

    /** The finger on the reader once the app's prompt shows. */
    public static void touch(ShadowFingerprintManager finger) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        finger.authenticationSucceeds();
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
