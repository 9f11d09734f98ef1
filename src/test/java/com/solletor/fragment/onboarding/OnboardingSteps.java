package com.solletor.fragment.onboarding;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.DigitalApplication;
import com.telreto.common.widget.BaseClearableTextInputLayout;

import java.util.function.BooleanSupplier;

import bankserver.BankServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppComponentDependencies;
import unnamed.Environment2;

/**
 * The steps the onboarding tests share: the bank stand-in, the app on the Mock environment, and the
 * way there through the intro and the phone verification (job 8) to the gender choice.
 */
public final class OnboardingSteps {

    public static final String PHONE = "972541234567";

    public final BankServer server;
    public LightActivity activity;

    public OnboardingSteps() throws Exception {
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.solletor.chuck.provider");
        server = BankServer.start(0);
        System.setProperty("mock.server.url", server.url());
        AppComponentDependencies app = DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication());
        app.getContactEndpointProvider().setConfigurationType(Environment2.Mock);
        app.getOkHttpProvider().updateConfiguration(Environment2.Mock.getConfig());
    }

    public void stop() {
        server.stop();
        System.clearProperty("mock.server.url");
    }

    /** Intro "start", the phone number, the code the bank sent: the gender choice is shown. */
    public OnboardingSteps toGenderChoice() {
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class).setup().get();
        idle();
        Intent screens = shadowOf(launcher).getNextStartedActivity();
        activity = Robolectric.buildActivity(LightActivity.class, screens).setup().get();
        idle();
        click(R.id.intro_start);
        input(R.id.enter_phone_number_clearable_text_input).setText("0541234567");
        click(R.id.phone_validation_cta_button);
        waitFor(() -> server.sentCode(PHONE) != null && shown() != null
                && shown().getChildFragmentManager().findFragmentById(R.id.content) != null
                && shown().getChildFragmentManager().findFragmentById(R.id.content).getClass().getSimpleName()
                        .equals("CodeValidationFragment"));
        input(R.id.code_validation_clearable_text_input).setText(server.sentCode(PHONE));
        click(R.id.phone_validation_cta_button);
        waitForScreen("ChooseGenderFragment");
        return this;
    }

    public EditText input(int id) {
        return ((BaseClearableTextInputLayout) activity.findViewById(id)).getEditText();
    }

    public void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** A screen flow opens in a fresh activity (ScreenFlow): the steps follow it there. */
    public void waitForScreen(String fragment) {
        waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && LightActivity.class.getName().equals(next.getComponent().getClassName())) {
                activity = Robolectric.buildActivity(LightActivity.class, next).setup().get();
                idle();
            }
            return shown() != null && shown().getClass().getSimpleName().equals(fragment);
        });
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's calls answer on background threads; the main looper runs their results. */
    public void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out; shown: " + (shown() == null ? null : shown().getClass().getSimpleName()));
    }
}
