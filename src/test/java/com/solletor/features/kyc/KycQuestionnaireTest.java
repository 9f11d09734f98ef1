package com.solletor.features.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.DigitalApplication;
import com.telreto.common.widget.BaseClearableTextInputLayout;

import java.util.function.BooleanSupplier;

import bankserver.BankServer;
import bankserver.OnboardingDriver;
import unnamed.AppComponentDependencies;
import unnamed.Environment2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 16: a customer whose onboarding stands at KYC answers the questionnaire and the bank gets the answers. */
@RunWith(RobolectricTestRunner.class)
public class KycQuestionnaireTest {

    private static final String PHONE = "972541234567";

    private BankServer server;

    @Before
    public void startServer() throws Exception {
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.solletor.chuck.provider");
        server = BankServer.start(0);
        System.setProperty("mock.server.url", server.url());
        AppComponentDependencies app = DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication());
        app.getContactEndpointProvider().setConfigurationType(Environment2.Mock);
        app.getOkHttpProvider().updateConfiguration(Environment2.Mock.getConfig());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("mock.server.url");
    }

    @Test
    public void theAnswersOfTheQuestionnaireReachTheBankAndTheProcessMovesOn() throws Exception {
        LightActivity activity = openQuestionnaire();
        activity.findViewById(R.id.section_continue_btn).performClick();
        clickText(activity, "Employee");
        clickText(activity, "Engineer");
        waitFor(() -> activity.findViewById(R.id.amount_question_amount_et) != null);
        ((EditText) activity.findViewById(R.id.amount_question_amount_et)).setText("12000");
        activity.findViewById(R.id.amount_question_continue_btn).performClick();
        clickText(activity, "France");
        clickText(activity, "Israel");
        activity.findViewById(R.id.multiple_selection_continue_button).performClick();
        waitFor(() -> server.onboardingProcess(PHONE).has("kyc"));

        JsonArray kyc = server.onboardingProcess(PHONE).getAsJsonArray("kyc");
        assertEquals("[KYC.EMPLOYMENT, KYC.OCCUPATION, KYC.INCOME, KYC.CITIZENSHIP]", ids(kyc));
        assertEquals("EMPLOYEE", answer(kyc, 0, 0));
        assertEquals("1", answer(kyc, 1, 0));
        assertEquals("12000", answer(kyc, 2, 0));
        assertEquals(2, kyc.get(3).getAsJsonObject().getAsJsonArray("answers").size());
        assertEquals("adult", kyc.get(0).getAsJsonObject().get("kycType").getAsString());
        waitFor(() -> "APP.ACC.PREF".equals(phase()));
    }

    @Test
    public void whoDoesNotWorkSkipsTheIncomeQuestionAndSeesIsraelFirstAmongCountries() throws Exception {
        LightActivity activity = openQuestionnaire();
        activity.findViewById(R.id.section_continue_btn).performClick();
        clickText(activity, "Not working");
        clickText(activity, "Teacher");
        waitFor(() -> activity.findViewById(R.id.multiple_selection_items_recycler) != null);
        ViewGroup countries = activity.findViewById(R.id.multiple_selection_items_recycler);
        waitFor(() -> countries.getChildCount() == 3);
        assertEquals("Israel", ((TextView) countries.getChildAt(0).findViewById(R.id.multi_choice_title)).getText().toString());
        clickText(activity, "Israel");
        activity.findViewById(R.id.multiple_selection_continue_button).performClick();
        waitFor(() -> server.onboardingProcess(PHONE).has("kyc"));

        // The skipped question goes to the bank unanswered, in its place in the flow.
        JsonArray kyc = server.onboardingProcess(PHONE).getAsJsonArray("kyc");
        assertEquals("[KYC.EMPLOYMENT, KYC.OCCUPATION, KYC.INCOME, KYC.CITIZENSHIP]", ids(kyc));
        assertEquals("NOT_WORKING", answer(kyc, 0, 0));
        assertEquals(0, kyc.get(2).getAsJsonObject().getAsJsonArray("answers").size());
        assertEquals("ISRAEL", answer(kyc, 3, 0));
    }

    /** The customer's onboarding stands at KYC: verifying the phone leads to the KYC intro, which imports the questionnaire. */
    private LightActivity openQuestionnaire() throws Exception {
        new OnboardingDriver(server, PHONE).start("adult").advanceTo("APP.KYC");
        LightActivity intro = verifyPhone();
        waitFor(() -> intro.findViewById(R.id.loadKycButton) != null);

        // The questionnaire opens in a fresh activity once it is imported.
        intro.findViewById(R.id.loadKycButton).performClick();
        waitFor(() -> shadowOf(intro).peekNextStartedActivity() != null);
        LightActivity activity = Robolectric.buildActivity(LightActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        waitFor(() -> activity.findViewById(R.id.section_continue_btn) != null);
        return activity;
    }

    private String phase() {
        return server.onboardingProcess(PHONE).get("currentPhase").getAsString();
    }

    private static String ids(JsonArray items) {
        StringBuilder b = new StringBuilder("[");
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) b.append(", ");
            b.append(items.get(i).getAsJsonObject().get("questionId").getAsString());
        }
        return b.append("]").toString();
    }

    private static String answer(JsonArray items, int question, int answer) {
        return items.get(question).getAsJsonObject().getAsJsonArray("answers").get(answer).getAsJsonObject().get("answer").getAsString();
    }

    /** Starts the app, taps "start" and verifies the phone with the code the bank sent. */
    private LightActivity verifyPhone() {
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent screens = shadowOf(launcher).getNextStartedActivity();
        LightActivity activity = Robolectric.buildActivity(LightActivity.class, screens).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.intro_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        input(activity, R.id.enter_phone_number_clearable_text_input).setText("0541234567");
        activity.findViewById(R.id.phone_validation_cta_button).performClick();
        waitFor(() -> server.sentCode(PHONE) != null && activity.findViewById(R.id.code_validation_clearable_text_input) != null);
        input(activity, R.id.code_validation_clearable_text_input).setText(server.sentCode(PHONE));
        activity.findViewById(R.id.phone_validation_cta_button).performClick();
        return activity;
    }

    private static EditText input(LightActivity activity, int id) {
        return ((BaseClearableTextInputLayout) activity.findViewById(id)).getEditText();
    }

    /** Taps the row that shows this text, once it is on screen. */
    private static void clickText(LightActivity activity, String text) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        View row = found[0];
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The app's calls answer on background threads; the main looper runs their results. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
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
