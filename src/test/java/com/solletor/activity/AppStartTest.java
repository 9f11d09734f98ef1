package com.solletor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import bankserver.BankServer;
import sellalor.liveness.server.LivenessServer;
import signinserver.SignInServer;
import unnamed.Environment2;

/**
 * The README's start command: the stand-in servers run on this machine, the environment setting
 * points the app at them, and the app boots from its manifest as a new user's device would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.OnThisMachine.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /** The installed app with the environment setting on Mock and the stand-ins started. */
    public static class OnThisMachine extends DigitalApplication {
        private static BankServer bank;

        @Override
        public void onCreate() {
            if (bank == null) {
                try {
                    bank = BankServer.start(0);
                    SignInServer signIn = new SignInServer();
                    signIn.start();
                    System.setProperty("mock.server.url", bank.url());
                    System.setProperty("mock.transmit.host", "127.0.0.1");
                    System.setProperty("mock.transmit.port", String.valueOf(signIn.getPort()));
                    System.setProperty("mock.liveness.url", LivenessServer.start().getUrl() + "/");
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            new PreferencesStore(this).setConfigurationType(Environment2.Mock);
            super.onCreate();
        }
    }

    /** The settings are the JVM's, so other tests see the Mock environment's own addresses again. */
    @AfterClass
    public static void clearSettings() {
        for (String setting : new String[] {"mock.server.url", "mock.transmit.host", "mock.transmit.port", "mock.liveness.url"}) {
            System.clearProperty(setting);
        }
    }

    /** Shows the first screen: prints its class and texts, and writes target/start.png. */
    @Test
    public void aNewUserStartsOnTheIntro() throws IOException {
        LightActivity activity = start();
        Fragment shown = shown(activity);
        System.out.println("screen: " + shown.getClass().getName());
        printTexts(shown.getView());
        View root = activity.getWindow().getDecorView();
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
        activity.findViewById(R.id.intro_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PhoneValidationFragment", shown(activity).getClass().getSimpleName());
    }

    private static LightActivity start() {
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first screens come as a screen stack, in a fresh launcher activity.
        Intent screens = shadowOf(launcher).getNextStartedActivity();
        LightActivity activity = Robolectric.buildActivity(LightActivity.class, screens).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment shown(LightActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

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
