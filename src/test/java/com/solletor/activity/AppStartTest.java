/*
 * Boots the whole app under Robolectric against servers started inside this JVM, then walks its
 * first screens. OnThisMachine starts the bank, sign-in, liveness and live-agent servers on its
 * first onCreate. On each onCreate it writes their addresses and the pod's trust store into system
 * properties, installs the test AndroidKeyStore provider and stores the Mock environment, all
 * before super.onCreate runs. The tests launch LightActivity, follow the intent it starts into the
 * first screen, and check which fragment sits in R.id.content. clearSettings removes the
 * properties and the provider once the class finishes.
 */
package com.solletor.activity;

import static com.solletor.core.SignedInUser.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solletor.R;
import com.solletor.core.DigitalApplication;
import com.solletor.util.PreferencesStore;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import java.security.Security;

import bankserver.BankServer;
import com.google.firebase.StandInData;
import com.google.gson.JsonObject;
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.telreto.common.widget.BaseClearableTextInputLayout;
import com.telreto.common.widget.EyeToggleTextInputLayout;
import com.ts.policy_sdk.api.SDKTest;
import sellalor.liveness.server.LivenessServer;
import signinserver.SignInServer;
import standin.liveagent.LiveAgentPod;
import unnamed.ServerEnvironment;

/**
 * The README's start command: the stand-in servers run on this machine, the environment setting
 * points the app at them, and the app boots from its manifest as a new user's device would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.OnThisMachine.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * The installed app with the environment setting on Mock and the stand-ins started: the bank
     * joined to the sign-in server (one customer, one password), the liveness server, and the
     * live-agent pod, whose video calls meet in the rooms of standin.opentok.MediaServer.
     */
    public static class OnThisMachine extends DigitalApplication {
        /**
         * Static, so the servers started for the first application instance serve every later one
         * in this JVM; the null check on bank starts them only once.
         */
        private static BankServer bank;
        private static SignInServer signIn;
        private static String liveness;
        private static LiveAgentPod pod;

        @Override
        public void onCreate() {
            if (bank == null) {
                try {
                    // Started with 0 as its port, and its address is read back through url() when
                    // the properties are set.
                    bank = BankServer.start(0);
                    signIn = new SignInServer();
                    signIn.start();
                    bank.join(signIn);
                    liveness = LivenessServer.start().getUrl() + "/";
                    pod = new LiveAgentPod().start();
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                // The printed phone number and password are the same values the sign-in test later
                // reads from the bank's state.
                JsonObject user = bank.stateOf("user").getAsJsonObject();
                System.out.println("a returning customer signs in with phone " + user.get("phoneNumber").getAsString()
                        + " and password " + bank.password());
            }
            // Set on every onCreate, even though the servers behind them start only once.
            System.setProperty("mock.server.url", bank.url());
            System.setProperty("mock.places.url", bank.url());
            System.setProperty("mock.transmit.host", "127.0.0.1");
            // The transmit host and port point at the sign-in server on loopback.
            System.setProperty("mock.transmit.port", String.valueOf(signIn.getPort()));
            System.setProperty("mock.liveness.url", liveness);
            System.setProperty("mock.liveagent.pod", pod.getHost());
            System.setProperty("javax.net.ssl.trustStore", pod.getKeyStore().getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", pod.getKeyStorePassword());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            // The device's key store, which the sign-in binds its keys in
            Security.removeProvider("AndroidKeyStore");
            Security.addProvider(new SDKTest.AndroidKeyStore());
            // The Mock environment is stored in preferences before super.onCreate, so the app
            // starts with the properties above.
            new PreferencesStore(this).setConfigurationType(ServerEnvironment.Mock);
            super.onCreate();
            // Agents wait on each deployment the real-time config names
            JsonObject sos = StandInData.section("database").getAsJsonObject("config").getAsJsonObject("sos");
            // Each of the three deployment ids in the config's sos section gets an available agent
            // on the pod.
            for (String deployment : new String[] {"deploymentId", "deploymentPreOrderedId", "verificationDeploymentId"}) {
                pod.setAgentAvailable(sos.get(deployment).getAsString(), true);
            }
        }
    }

    /** The settings are the JVM's, so other tests see the Mock environment's own addresses again. */
    @AfterClass
    public static void clearSettings() {
        for (String setting : new String[] {"mock.server.url", "mock.places.url", "mock.transmit.host", "mock.transmit.port",
                "mock.liveness.url", "mock.liveagent.pod", "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword",
                "javax.net.ssl.trustStoreType"}) {
            System.clearProperty(setting);
        }
        // The test key store provider sits in the JVM-wide Security list, so it is removed as
        // well.
        Security.removeProvider("AndroidKeyStore");
    }

    /** Shows the first screen: prints its class and texts, and writes target/start.png. */
    @Test
    public void aNewUserStartsOnTheIntro() throws IOException {
        LightActivity activity = start();
        Fragment shown = shown(activity);
        System.out.println("screen: " + shown.getClass().getName());
        printTexts(shown.getView());
        View root = activity.getWindow().getDecorView();
        // The decor view is drawn into an ARGB_8888 bitmap of its own size, which NATIVE graphics
        // mode renders, and saved as a PNG at quality 100.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
        assertEquals("IntroFragment", shown.getClass().getSimpleName());
    }

    @Test
    public void startOnTheIntroOpensPhoneValidation() {
        LightActivity activity = start();
        tap(activity.findViewById(R.id.intro_start));
        // Idling runs the click's queued work, so the fragment change has happened before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PhoneValidationFragment", shown(activity).getClass().getSimpleName());
    }

    /** The customer the start printed signs in from the intro with her phone and password, and the main tabs open. */
    @Test
    public void aReturningCustomerSignsInWithThePrintedPassword() throws InterruptedException {
        // The ChuckContentProvider is registered under its authority before the sign-in's requests
        // run.
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.solletor.chuck.provider");
        LightActivity activity = start();
        tap(activity.findViewById(R.id.intro_have_account));
        shadowOf(Looper.getMainLooper()).idle();
        // The intro starts AuthenticationActivity, which is then built from that same intent so it
        // receives the launch extras.
        Intent login = started(activity, AuthenticationActivity.class);
        AuthenticationActivity authentication = Robolectric.buildActivity(AuthenticationActivity.class, login).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BaseClearableTextInputLayout) authentication.findViewById(R.id.login_password_phone_input)).getEditText()
                .setText(OnThisMachine.bank.stateOf("user").getAsJsonObject().get("phoneNumber").getAsString());
        ((EyeToggleTextInputLayout) authentication.findViewById(R.id.login_password_password_input)).getEditText().setText(OnThisMachine.bank.password());
        // The phone and password just entered come from the bank's state, the same pair
        // OnThisMachine printed.
        tap(authentication.findViewById(R.id.login_password_cta));
        // Sleeping between idles gives the servers' replies time to arrive; 3000 rounds of 20 ms
        // allow about a minute for the activity to finish.
        for (int i = 0; i < 3000 && !authentication.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(authentication).getResultCode());
        // Robolectric does not pass the result back by itself, so the launcher is handed it with
        // the login intent as the request.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, shadowOf(authentication).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The main tabs open in a new LightActivity built from the last LightActivity intent the
        // launcher started.
        LightActivity main = Robolectric.buildActivity(LightActivity.class, started(activity, LightActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("MainTabsFragment", shown(main).getClass().getSimpleName());
    }

    /**
     * The launcher itself shows nothing to check; the LightActivity built from the first intent it
     * starts is the one that shows the first screen.
     */
    private static LightActivity start() {
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first screens come as a screen stack, in a fresh launcher activity.
        Intent screens = shadowOf(launcher).getNextStartedActivity();
        LightActivity activity = Robolectric.buildActivity(LightActivity.class, screens).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The last activity of this type that the activity started. */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        // Drains every started intent, so later calls see none of them; the last intent naming the
        // type is kept, and null comes back when none does.
        Intent found = null;
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (type.getName().equals(i.getComponent().getClassName())) found = i;
        }
        return found;
    }

    private static Fragment shown(LightActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Walks the view tree depth first, skipping views that are not VISIBLE along with their
     * children, and prints each non-empty TextView's text indented by two spaces.
     */
    private static void printTexts(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
