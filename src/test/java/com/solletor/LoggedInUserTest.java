package com.solletor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.solletor.activity.AuthenticationActivity;
import com.solletor.activity.LightActivity;
import com.solletor.core.DigitalApplication;
import com.solletor.model.AuthenticationMethod;
import com.solletor.util.PreferencesStore;
import com.telreto.common.widget.BaseClearableTextInputLayout;
import com.telreto.common.widget.EyeToggleTextInputLayout;
import com.ts.policy_sdk.api.SDKTest;

import java.io.File;
import java.security.Security;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import bankserver.BankServer;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import signinserver.SignInServer;
import unnamed.AppComponentDependencies;
import unnamed.Environment2;
import unnamed.Screen;

/**
 * Base of the tests that start from a logged-in user, set up as LoginPasswordTest does: a stored
 * user on the Mock environment signs in with phone and password against the sign-in stand-in, the
 * user's data comes from the bank stand-in and the main tabs open.
 */
public abstract class LoggedInUserTest {
    /** The customer's password, the one the bank stand-in holds too. */
    protected static final String PASSWORD = "482916";
    protected static SignInServer signIn;
    protected static BankServer bank;
    private static ActivityController<LightActivity> opened;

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
        signIn.registerPassword("972521234567", PASSWORD);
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
    public void storeUser() {
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new SDKTest.AndroidKeyStore());
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.solletor.chuck.provider");
        PreferencesStore preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        preferences.setPhoneNumber("0521234567");
        preferences.setTransmitToken("expired-session");
        preferences.setIdentificationMethod(AuthenticationMethod.Password);
        // The phone's shared storage, one place for every test (the file provider keeps the roots
        // it resolved once), with the public folders (Download) in it.
        Path storage = Paths.get("target", "external-storage").toAbsolutePath();
        storage.toFile().mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
    }

    @After
    public void removeKeyStore() {
        Security.removeProvider("AndroidKeyStore");
        // The test's activities go, so a late answer of its requests finds no view to lay out in the next test.
        for (ActivityController<?> built : BUILT) {
            try {
                built.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // close() or the app finished it already.
            }
        }
        BUILT.clear();
    }

    private static final List<ActivityController<?>> BUILT = new ArrayList<>();

    private static <T extends Activity> T built(ActivityController<T> controller) {
        BUILT.add(controller);
        return controller.get();
    }

    /** Logs in with phone and password; returns the launcher activity that shows what comes after login. */
    protected static LightActivity logIn() throws Exception {
        return logIn(new Intent(RuntimeEnvironment.getApplication(), LightActivity.class));
    }

    /** Logs in from the launcher started with the given intent (a link, a notification tap). */
    protected static LightActivity logIn(Intent launch) throws Exception {
        LightActivity launcher = built(Robolectric.buildActivity(LightActivity.class, launch).setup());
        idle();
        Intent login = shadowOf(launcher).getNextStartedActivity();
        AuthenticationActivity authentication = built(Robolectric.buildActivity(AuthenticationActivity.class, login).setup());
        idle();
        ((BaseClearableTextInputLayout) authentication.findViewById(R.id.login_password_phone_input)).getEditText().setText("0521234567");
        ((EyeToggleTextInputLayout) authentication.findViewById(R.id.login_password_password_input)).getEditText().setText(PASSWORD);
        authentication.findViewById(R.id.login_password_cta).performClick();
        // Up to a minute, as the sign-in and the user's data can take on a busy machine.
        for (int i = 0; i < 3000 && !authentication.isFinishing(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertEquals("login did not end: " + texts(authentication.getWindow().getDecorView()),
                Activity.RESULT_OK, shadowOf(authentication).getResultCode());
        shadowOf(launcher).receiveResult(login, Activity.RESULT_OK, shadowOf(authentication).getResultIntent());
        idle();
        LightActivity main = built(Robolectric.buildActivity(LightActivity.class, shadowOf(launcher).getNextStartedActivity()).setup());
        idle();
        return main;
    }

    /** Opens screens as the navigator does in a fresh activity: a screen stack in the launcher's intent. */
    protected static LightActivity open(Screen... screens) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LightActivity.class);
        Screen.putScreens(intent, Arrays.asList(screens));
        opened = Robolectric.buildActivity(LightActivity.class, intent).setup();
        idle();
        return opened.get();
    }

    /** Leaves the screens that open() showed: their activity is paused, stopped and destroyed. */
    protected static void close() {
        opened.pause().stop().destroy();
        idle();
    }

    /** The screens an activity pushed last (the navigator starts them in a fresh launcher activity), opened. */
    protected static LightActivity next(Activity from) throws Exception {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        LightActivity activity = built(Robolectric.buildActivity(LightActivity.class, intent).setup());
        idle();
        return activity;
    }

    protected static Fragment shown(android.support.v4.app.FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** A PDF viewer on the device, as the user has one: it can open the given downloaded file. */
    protected static void installPdfViewer(File file) {
        Uri uri = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.solletor.fileprovider", file);
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "org.example.pdfviewer";
        viewer.activityInfo.name = "org.example.pdfviewer.ViewerActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, uri), viewer);
    }

    /** The texts a view shows, its children's included, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    protected static AppComponentDependencies component() {
        return DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds, for at most twenty seconds. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000 && !condition.call(); i++) {
            frame();
        }
        idle();
    }

    /** Runs the main looper for a while, as the user waits. */
    protected static void pause(long millis) throws Exception {
        for (long waited = 0; waited < millis; waited += 20) {
            frame();
        }
        idle();
    }

    /** Twenty milliseconds pass, on the main looper's clock (animations, frames) as on the servers'. */
    private static void frame() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Thread.sleep(20);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
