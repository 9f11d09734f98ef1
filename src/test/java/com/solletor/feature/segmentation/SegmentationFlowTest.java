package com.solletor.feature.segmentation;

import static com.solletor.core.SignedInUser.tap;
import static com.solletor.fragment.onboarding.OnboardingSteps.click;
import static com.solletor.fragment.onboarding.OnboardingSteps.clickText;
import static com.solletor.fragment.onboarding.OnboardingSteps.input;
import static com.solletor.fragment.onboarding.OnboardingSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.fragment.onboarding.OnboardingSteps;

import java.time.Duration;

import bankserver.BankServer;
import bankserver.OnboardingDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A customer the bank migrates opens the app from the segmentation link and starts the migration. */
@RunWith(RobolectricTestRunner.class)
public class SegmentationFlowTest {

    private static final String PHONE = "972529998877";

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
    public void theSegmentationLinkLeadsThroughPhoneVerificationToTheMigrationIntro() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.app.example/?link=https://app.links.example/segmentation"))
                .setClass(RuntimeEnvironment.getApplication(), LightActivity.class);
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class, link).setup().get();
        LightActivity activity = OnboardingSteps.next(launcher);

        click(activity, R.id.segmentation_sms_intro_btn);
        activity = OnboardingSteps.next(activity);
        LightActivity phoneScreen = activity;
        input(phoneScreen, R.id.enter_phone_number_clearable_text_input).setText("0529998877");
        click(phoneScreen, R.id.phone_validation_cta_button);
        waitFor(() -> server.sentCode(PHONE) != null && phoneScreen.findViewById(R.id.code_validation_clearable_text_input) != null);
        input(phoneScreen, R.id.code_validation_clearable_text_input).setText(server.sentCode(PHONE));
        click(phoneScreen, R.id.phone_validation_cta_button);

        waitFor(() -> phoneScreen.findViewById(R.id.intro_viewpager) != null);
        // The intro opens on its last page; the customer swipes back to the gift.
        ViewPager pages = phoneScreen.findViewById(R.id.intro_viewpager);
        for (int page = pages.getCurrentItem(); page > 0; page--) swipeBack(pages);
        click(phoneScreen, R.id.gift_cta);
        // The gift page leads on to the terms and the e-mail address, as a migrating customer.
        LightActivity terms = OnboardingSteps.next(phoneScreen);
        waitFor(() -> terms.findViewById(R.id.terms_and_conditions_email_input) != null);
        assertEquals("SEGMENTATION", terms.getSharedPreferences("onboarding_data", Context.MODE_PRIVATE).getString("onboarding_account_type", null));
    }

    /** A finger drawn across the pages from left to right, on the window. */
    private static void swipeBack(ViewPager pages) {
        int[] at = new int[2];
        pages.getLocationInWindow(at);
        float y = at[1] + pages.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = pages.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, y, 0));
        for (int i = 1; i <= 8; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 40 + 30 * i, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, 280, y, 0));
        // Robolectric draws no frames: the page settles here, a frame each 100 ms.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pages.computeScroll();
        }
    }

    @Test
    public void aMigratingCustomerBackAtTheKycStepSendsTheAnswersAndGoesOnToTheTerms() throws Exception {
        LightActivity activity = resumeAtTheKycStep();

        answerTheMaidenName(activity);
        answerTheAmountAndOccupation(activity);
        LightActivity terms = OnboardingSteps.next(activity);
        waitFor(() -> terms.getSupportFragmentManager().findFragmentById(R.id.content) != null);
        assertEquals("OnboardingTermsContentFragment", terms.getSupportFragmentManager().findFragmentById(R.id.content).getClass().getSimpleName());
    }

    /** Back from the amount to the mother's maiden name and on again: each question is answered once. */
    @Test
    public void anAnswerGivenAgainAfterGoingBackIsSentOnce() throws Exception {
        LightActivity activity = resumeAtTheKycStep();

        answerTheMaidenName(activity);
        waitFor(() -> activity.findViewById(R.id.amount_et) != null);
        activity.onBackPressed();
        click(activity, R.id.free_question_cta);
        answerTheAmountAndOccupation(activity);
    }

    /** At the amount the customer asks why it is asked: the sheet explains, and its Ok closes it. */
    @Test
    public void theWhyWeAskSheetClosesOnItsOk() throws Exception {
        LightActivity activity = resumeAtTheKycStep();

        answerTheMaidenName(activity);
        click(activity, R.id.amount_why_we_ask);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("kyc_why_we_asked") != null);
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("kyc_why_we_asked");
        tap(OnboardingSteps.find(sheet.getView(), activity.getString(R.string.ok)));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("kyc_why_we_asked"));
    }

    /** What the app keeps of a migration that stopped at its KYC step, and the app started on it. */
    private LightActivity resumeAtTheKycStep() throws Exception {
        String token = new OnboardingDriver(server, PHONE).verifyV1();
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding_data", Context.MODE_PRIVATE).edit()
                .putString("token", token).putString("current_state", "SegmentationKyc")
                .putString("onboarding_version", "V1").putString("onboarding_account_type", "SEGMENTATION").commit();
        return OnboardingSteps.next(Robolectric.buildActivity(LightActivity.class).setup().get());
    }

    /** Starts the KYC from its intro and answers the mother's maiden name. */
    private void answerTheMaidenName(LightActivity activity) throws Exception {
        click(activity, R.id.segmentation_kyc_intro_cta);
        click(activity, R.id.free_question_et);
        ((EditText) activity.findViewById(R.id.free_question_et)).setText("Cohen");
        click(activity, R.id.free_question_cta);
    }

    /** Enters the amount and the occupation; the bank then holds each of the three answers once. */
    private void answerTheAmountAndOccupation(LightActivity activity) throws Exception {
        click(activity, R.id.amount_et);
        ((EditText) activity.findViewById(R.id.amount_et)).setText("2500");
        click(activity, R.id.amount_cta);
        clickText(activity, "Student");
        waitFor(() -> server.onboardingProcess(PHONE) != null && server.onboardingProcess(PHONE).has("kyc"));

        assertEquals("[{\"questionId\":\"KYC.MOTHER.MAIDEN.NAME\",\"answers\":[\"Cohen\"]},"
                        + "{\"questionId\":\"KYC.LC.AVG.MNTH.PURCHASE\",\"answers\":[\"2500\"]},"
                        + "{\"questionId\":\"KYC.OCCUPATION\",\"answers\":[\"STUDENT\"]}]",
                server.onboardingProcess(PHONE).get("kyc").toString());
    }
}
