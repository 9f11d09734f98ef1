/*
 * Runs the KYC questionnaire against a bank server started afresh for each test, with the
 * customer's onboarding first advanced to the KYC phase by a driver. Two tests answer the
 * questions through the UI and then read the answers the server stored under the customer's
 * onboarding process, checking question order, answer values and the phase that follows. A third
 * test builds the multi-selection adapter directly to check which listener a row click reaches
 * when a second adapter exists. The helpers ids and answer read the stored JSON array by index.
 */
package com.solletor.features.kyc;

import static com.solletor.fragment.onboarding.OnboardingSteps.click;
import static com.solletor.fragment.onboarding.OnboardingSteps.clickText;
import static com.solletor.fragment.onboarding.OnboardingSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.features.kyc.multiselection.KycMultiSelectionAdapter;
import com.solletor.features.kyc.multiselection.KycMultiSelectionModel;
import com.solletor.fragment.onboarding.OnboardingSteps;
import com.solletor.model.kyc.KycAnswer;

import bankserver.BankServer;
import bankserver.OnboardingDriver;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A customer whose onboarding stands at KYC answers the questionnaire and the bank gets the answers. */
@RunWith(RobolectricTestRunner.class)
public class KycQuestionnaireTest {

    /**
     * The server's onboarding process is looked up by this string, while openQuestionnaire enters
     * 0541234567 on the phone-verification screen.
     */
    private static final String PHONE = "972541234567";

    private BankServer server;

    @Before
    public void startServer() throws Exception {
        server = OnboardingSteps.startServer();
    }

    @After
    public void stopServer() {
        OnboardingSteps.stopServer(server);
    }

    @Test
    public void theAnswersOfTheQuestionnaireReachTheBankAndTheProcessMovesOn() throws Exception {
        LightActivity activity = openQuestionnaire();
        // The loader stays hidden until an answer is sent: the questions are not under it.
        assertFalse(activity.findViewById(R.id.progress_bar).isShown());
        // The section's icons and the questions' backgrounds are pictures in storage.
        waitFor(() -> picture(activity, R.id.breadcrumb_icon));
        // Leaves the section intro; the first question's background image is then awaited before
        // any answer is clicked.
        click(activity, R.id.section_continue_btn);
        waitFor(() -> picture(activity, R.id.kyc_single_selection_bg));
        clickText(activity, "Employee");
        clickText(activity, "Engineer");
        // Choosing Employee leads to the amount question, which appears only after the two choices
        // are made.
        waitFor(() -> activity.findViewById(R.id.amount_question_amount_et) != null);
        ((EditText) activity.findViewById(R.id.amount_question_amount_et)).setText("12000");
        click(activity, R.id.amount_question_continue_btn);
        clickText(activity, "France");
        clickText(activity, "Israel");
        click(activity, R.id.multiple_selection_continue_button);
        // The kyc field appears on the server only once the last answer is sent, so waiting for it
        // also means every answer has arrived.
        waitFor(() -> server.onboardingProcess(PHONE).has("kyc"));

        JsonArray kyc = server.onboardingProcess(PHONE).getAsJsonArray("kyc");
        // The stored questions keep the flow's order, four of them.
        assertEquals("[KYC.EMPLOYMENT, KYC.OCCUPATION, KYC.INCOME, KYC.CITIZENSHIP]", ids(kyc));
        assertEquals("EMPLOYEE", answer(kyc, 0, 0));
        // The occupation is stored as 1, not as the label Engineer, so the stored value is not the
        // visible text.
        assertEquals("1", answer(kyc, 1, 0));
        assertEquals("12000", answer(kyc, 2, 0));
        // Both countries clicked are stored as two answers of the citizenship question.
        assertEquals(2, kyc.get(3).getAsJsonObject().getAsJsonArray("answers").size());
        // The questionnaire type stored with the answers matches the type the driver started the
        // onboarding with.
        assertEquals("adult", kyc.get(0).getAsJsonObject().get("kycType").getAsString());
        // The process moves to the next phase only after the answers are stored, so this is polled
        // rather than read once.
        waitFor(() -> "APP.ACC.PREF".equals(server.onboardingProcess(PHONE).get("currentPhase").getAsString()));
    }

    @Test
    public void whoDoesNotWorkSkipsTheIncomeQuestionAndSeesIsraelFirstAmongCountries() throws Exception {
        LightActivity activity = openQuestionnaire();
        click(activity, R.id.section_continue_btn);
        // With Not working chosen, the amount question is not shown: after the occupation the
        // country list comes next.
        clickText(activity, "Not working");
        clickText(activity, "Teacher");
        waitFor(() -> activity.findViewById(R.id.multiple_selection_items_recycler) != null);
        ViewGroup countries = activity.findViewById(R.id.multiple_selection_items_recycler);
        // The list holds three rows once laid out, and the first row's title must read Israel.
        waitFor(() -> countries.getChildCount() == 3);
        assertEquals("Israel", ((TextView) countries.getChildAt(0).findViewById(R.id.multi_choice_title)).getText().toString());
        clickText(activity, "Israel");
        click(activity, R.id.multiple_selection_continue_button);
        waitFor(() -> server.onboardingProcess(PHONE).has("kyc"));

        // The skipped question goes to the bank unanswered, in its place in the flow.
        JsonArray kyc = server.onboardingProcess(PHONE).getAsJsonArray("kyc");
        assertEquals("[KYC.EMPLOYMENT, KYC.OCCUPATION, KYC.INCOME, KYC.CITIZENSHIP]", ids(kyc));
        assertEquals("NOT_WORKING", answer(kyc, 0, 0));
        // The income question is stored with an empty answers array, so answer(kyc, 2, 0) would
        // throw here and the size is checked instead.
        assertEquals(0, kyc.get(2).getAsJsonObject().getAsJsonArray("answers").size());
        assertEquals("ISRAEL", answer(kyc, 3, 0));
    }

    @Test
    public void aRowClickReachesTheListenerOfItsOwnAdapter() {
        // Two listeners record the ids they receive, so the test can see which adapter's listener
        // a row reports to.
        ClickedAnswers first = new ClickedAnswers();
        ClickedAnswers second = new ClickedAnswers();
        KycMultiSelectionAdapter adapter = new KycMultiSelectionAdapter(first);
        adapter.setItems(Collections.singletonList(new KycMultiSelectionModel(new KycAnswer("FRANCE", "France", "FR"), false)), true);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The row is created and bound by the first adapter, before the second adapter exists.
        KycMultiSelectionAdapter.MultipleChoiceViewHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        // A second multi-selection question builds its own adapter while the first one's rows remain.
        new KycMultiSelectionAdapter(second);

        row.itemView.performClick();

        // The clicked row's id goes only to the first listener, and the second listener gets
        // nothing.
        assertEquals(Collections.singletonList("FRANCE"), first.ids);
        assertEquals(Collections.emptyList(), second.ids);
    }

    /** The customer's onboarding stands at KYC: verifying the phone leads to the KYC intro, which imports the questionnaire. */
    private LightActivity openQuestionnaire() throws Exception {
        // The driver starts an adult onboarding for PHONE on the server and advances it to the KYC
        // phase before the app opens.
        new OnboardingDriver(server, PHONE).start("adult").advanceTo("APP.KYC");
        LightActivity intro = OnboardingSteps.verifyPhone(server, "0541234567");
        // The questionnaire opens in a fresh activity once it is imported.
        click(intro, R.id.loadKycButton);
        // next returns the activity opened from intro, and the questionnaire is ready once its
        // section continue button exists.
        LightActivity activity = OnboardingSteps.next(intro);
        waitFor(() -> activity.findViewById(R.id.section_continue_btn) != null);
        return activity;
    }

    /**
     * True once the view exists and its ImageView has a drawable; polled through waitFor, since
     * the pictures arrive after the view.
     */
    private static boolean picture(LightActivity activity, int id) {
        return activity.findViewById(id) != null && ((ImageView) activity.findViewById(id)).getDrawable() != null;
    }

    /**
     * Joins each item's questionId as "[a, b]"; two items give "[KYC.EMPLOYMENT, KYC.OCCUPATION]",
     * an empty array gives "[]".
     */
    private static String ids(JsonArray items) {
        StringBuilder b = new StringBuilder("[");
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) b.append(", ");
            b.append(items.get(i).getAsJsonObject().get("questionId").getAsString());
        }
        return b.append("]").toString();
    }

    /**
     * Reads answers[answer].answer of item question; a missing index throws instead of returning
     * null.
     */
    private static String answer(JsonArray items, int question, int answer) {
        return items.get(question).getAsJsonObject().getAsJsonArray("answers").get(answer).getAsJsonObject().get("answer").getAsString();
    }

    /**
     * Records each clicked id in click order, so a test can compare the whole list.
     */
    private static class ClickedAnswers implements KycMultiSelectionAdapter.OnItemClickListener {
        final List<String> ids = new ArrayList<>();

        @Override
        public void onItemClicked(String id) {
            ids.add(id);
        }
    }
}
