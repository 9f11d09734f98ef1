package com.solletor.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.solletor.R;
import com.solletor.core.DigitalApplication;
import com.telreto.common.widget.BaseClearableTextInputLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import bankserver.BankServer;
import unnamed.AppComponentDependencies;
import unnamed.Environment2;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives the app as a customer in onboarding does, against the bank stand-in, for the onboarding tests. */
public final class OnboardingApp {

    /** The activities the helpers opened, closed again when the test stops the server. */
    private static final List<ActivityController<LightActivity>> opened = new ArrayList<>();

    private OnboardingApp() {
    }

    /** Starts the bank stand-in and points the app's Mock environment at it. */
    public static BankServer startServer() throws IOException {
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.solletor.chuck.provider");
        BankServer server = BankServer.start(0);
        System.setProperty("mock.server.url", server.url());
        AppComponentDependencies app = DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication());
        app.getContactEndpointProvider().setConfigurationType(Environment2.Mock);
        app.getOkHttpProvider().updateConfiguration(Environment2.Mock.getConfig());
        return server;
    }

    /** Leaves the screens the test opened (they end what they started, such as the agent availability polling) and stops the stand-in. */
    public static void stopServer(BankServer server) {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        opened.clear();
        server.stop();
        System.clearProperty("mock.server.url");
    }

    /** Starts the app, taps "start" and verifies the phone (05XXXXXXXX) with the code the bank sent. */
    public static LightActivity verifyPhone(BankServer server, String localPhone) {
        String phone = "972" + localPhone.substring(1);
        LightActivity launcher = open(Robolectric.buildActivity(LightActivity.class));
        idle();
        LightActivity activity = next(launcher);
        activity.findViewById(R.id.intro_start).performClick();
        idle();
        input(activity, R.id.enter_phone_number_clearable_text_input).setText(localPhone);
        activity.findViewById(R.id.phone_validation_cta_button).performClick();
        waitFor(() -> server.sentCode(phone) != null && activity.findViewById(R.id.code_validation_clearable_text_input) != null);
        input(activity, R.id.code_validation_clearable_text_input).setText(server.sentCode(phone));
        activity.findViewById(R.id.phone_validation_cta_button).performClick();
        return activity;
    }

    /** The activity the given one started (screen stacks open in a fresh LightActivity). */
    public static LightActivity next(LightActivity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        LightActivity started = open(Robolectric.buildActivity(LightActivity.class, intent));
        idle();
        return started;
    }

    private static LightActivity open(ActivityController<LightActivity> controller) {
        opened.add(controller);
        return controller.setup().get();
    }

    public static EditText input(LightActivity activity, int id) {
        return ((BaseClearableTextInputLayout) activity.findViewById(id)).getEditText();
    }

    /** Waits for a view of this id to be on screen and taps it. */
    public static void click(LightActivity activity, int id) {
        waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps the row or button that shows this text, once it is on screen. */
    public static void clickText(LightActivity activity, String text) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        View row = found[0];
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        idle();
    }

    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's calls answer on background threads; the main looper runs their results. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }
}
