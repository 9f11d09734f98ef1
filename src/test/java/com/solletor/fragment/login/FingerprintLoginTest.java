/*
 * Signs in with a fingerprint against live bank and sign-in servers started once per class. Its
 * helpers are public and static so other tests can reuse them. `enrolledFinger` fakes a reader
 * with one enrolled finger. `registeredFinger` then does what a first fingerprint login leaves
 * behind: a password login, a fingerprint registration on the server and the stored preference.
 * `touch` waits for the app's prompt dialog before reporting a successful touch. The test follows
 * the launcher's intent into the authentication screen and checks that the touch alone yields a
 * valid session token.
 */
package com.solletor.fragment.login;

import static com.solletor.core.SignedInUser.expect;
import static com.solletor.core.SignedInUser.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;

import com.solletor.R;
import com.solletor.activity.AuthenticationActivity;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.model.AuthenticationMethod;
import com.solletor.util.PreferencesStore;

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
 * Login with the fingerprint: a user who chose the fingerprint at first login opens the app, taps
 * "login with fingerprint", and the touch signs in against the sign-in stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class FingerprintLoginTest {
    /**
     * Account id on the sign-in server; the test's password registration and the token check both
     * use it.
     */
    private static final String USER = "972521234567";
    private static SignInServer signIn;
    private static BankServer bank;

    @BeforeClass
    public static void startServers() throws Exception {
        bank = BankServer.start(0);
        signIn = SignedInUser.startSignIn(bank);
        signIn.registerPassword(USER, "135790");
    }

    @AfterClass
    public static void stopServers() {
        SignedInUser.stopSignIn(signIn, bank);
    }

    @Before
    public void setUp() {
        SignedInUser.deviceKeys();
        PreferencesStore preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        preferences.setPhoneNumber("0521234567");
        // A token the sign-in server never issued, so the final token check passes only if the
        // fingerprint login stored a fresh one.
        preferences.setTransmitToken("expired-session");
    }

    @After
    public void tearDown() {
        SignedInUser.tearDown();
    }

    @Test
    public void theFingerprintSignsIn() {
        ShadowFingerprintManager finger = registeredFinger(USER, "135790");
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class).setup().get();
        idle();
        // Robolectric records started activities without launching them, so the launcher's intent
        // is taken and the authentication screen is built from it by hand.
        Intent login = shadowOf(launcher).getNextStartedActivity();
        AuthenticationActivity authentication = Robolectric.buildActivity(AuthenticationActivity.class, login).setup().get();
        idle();
        // The prompt opens by itself once the login screen has slid in.
        touch(finger);
        // Finishing is taken as the end of the login; the result code and the token are checked
        // only after it.
        expect(authentication::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(authentication).getResultCode());
        assertTrue(signIn.isValidToken(USER, new PreferencesStore(RuntimeEnvironment.getApplication()).getTransmitToken()));
    }

    /** The device's fingerprint reader, with one finger enrolled, and the app allowed to use it. */
    public static ShadowFingerprintManager enrolledFinger() {
        // Without the permission, the hardware flag and one enrolled finger, the app would not
        // treat the device as fingerprint-capable.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager finger = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        finger.setIsHardwareDetected(true);
        finger.setDefaultFingerprints(1);
        return finger;
    }

    /** What a first login with the fingerprint leaves behind: this device registered the finger
     * with the sign-in server (through the app's own sign-in client), and the app prefers it. */
    public static ShadowFingerprintManager registeredFinger(String user, String password) {
        // The finger must be enrolled before registration, because registration raises the
        // fingerprint prompt that the touch below answers.
        ShadowFingerprintManager finger = enrolledFinger();
        ActivityController<LightActivity> controller = Robolectric.buildActivity(LightActivity.class).setup();
        LightActivity activity = controller.get();
        ChannelFacade signInClient = activity.authenticationManager;
        // The password login's result is passed on to the fingerprint registration, so the two
        // must run in this order.
        Task<String> login = signInClient.authenticate(activity, user, password, ScreenLockSettings.AuthType.Password);
        expect(login::isCompleted);
        Task<Void> registration = signInClient.register(activity, user, login.getResult(), null, ScreenLockSettings.AuthType.Fingerprint);
        touch(finger);
        expect(registration::isCompleted);
        // The message carries the registration's error, so a failure shows why it faulted.
        assertTrue(String.valueOf(registration.getError()), !registration.isFaulted() && !registration.isCancelled());
        // The activity only served to reach the sign-in client; it is destroyed before the tested
        // launch begins.
        controller.destroy();
        PreferencesStore preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        // These preferences make the next launch offer the fingerprint, not the password.
        preferences.setIdentificationMethod(AuthenticationMethod.Fingerprint);
        preferences.setFingerPrintSupported(true);
        return finger;
    }

    /** The finger on the reader once the app's prompt shows. */
    public static void touch(ShadowFingerprintManager finger) {
        // A showing dialog is taken as the sign that the app is waiting for the finger; the
        // success is reported only after that.
        expect(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        finger.authenticationSucceeds();
    }
}
