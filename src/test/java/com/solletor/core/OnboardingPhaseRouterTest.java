/*
 * Sends OnboardingPhaseRouter one PhaseData per phase, written as JSON and parsed with Gson, and
 * records which fragment fills the content container after each. Each map key packs a phase name
 * and its data as "NAME:json", and the value is the expected fragment's simple name. All phases go
 * through one activity and one router in map order; the recorded map must equal the expected one.
 * Then the onboarding FAQ screen is shown with a back stack.
 */
package com.solletor.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.fragment.onboarding.OnboardingSteps;
import com.solletor.network.endpoint.PhaseData;
import com.solletor.screen.IntroScreen;
import com.solletor.screen.onboarding.OnboardingFaqScreen;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each phase the server names opens its own screen. (The video call's screen starts the
 * support SDK's process-wide availability poller, whose HTTP client keeps the trust of the test that first builds it; the video call's tests open it.)
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingPhaseRouterTest {

    /**
     * Reused as the data of the single-person phases; PAIR nests it as both inviter and invitee.
     */
    private static final String OWNER = "{\"firstName\":\"Dana\",\"lastName\":\"Levi\",\"idNumber\":\"123456782\","
            + "\"phoneNumber\":\"972541234567\",\"selfiePicture\":\"\"}";
    private static final String PAIR = "{\"inviter\":" + OWNER + ",\"invitee\":" + OWNER + "}";

    @Test
    public void everyPhaseOpensItsScreen() throws Exception {
        // Insertion order is the order in which the router receives the phases.
        Map<String, String> phases = new LinkedHashMap<>();
        phases.put("APP.INVITER.PENDING:" + OWNER, "JointAccountInviteeIntroPrematureFragment");
        phases.put("APP.INVITEE.CONFIRM:" + OWNER, "JointAccountInviteeIntroFragment");
        phases.put("APP.INITIAL.Q:{\"questions\":[{\"question\":\"US_PERSON\",\"version\":\"3\",\"texts\":[]}]}",
                "LegibleForAccountFragment");
        phases.put("APP.ACC.PREF:{\"currentAccountLimit\":5000,\"creditCardLimit\":8000,\"overdraftInterestSpread\":2.5,\"prime\":6.0}",
                "OnboardingCreditLimitsFragment");
        phases.put("APP.KYC:{\"questions\":null,\"partnerFullName\":\"Noa Levi\",\"partnerGender\":\"FEMALE\"}", "KycIntroFragment");
        // No data after the colon: nextPhaseData is sent as an empty object.
        phases.put("APP.EMAIL:", "OnboardingTermsEmailFragment");
        phases.put("APP.PARTNER.DETAIL:", "JointAccountInviteeFragment");
        phases.put("APP.INVITATION.SENT:" + PAIR, "PartnerPendingInvitationFragment");
        phases.put("APP.PARTNER.CONFIRM:" + PAIR, "PartnerConfirmationFragment");
        phases.put("APP.TERMS.WAIT:" + PAIR, "JointTermsPendingFragment");
        phases.put("APP.UPLOAD.DOCS:", "YoungOcrIntroFragment");
        phases.put("APP.FINILIZE:{\"gender\":\"MALE\",\"tempPassword\":\"482913\",\"bindingToken\":\"b1\"}", "FirstLoginFragment");

        // Stopped in finally, so a failing assertion in openEach still stops it.
        OnboardingSteps steps = new OnboardingSteps();
        try {
            openEach(phases);
        } finally {
            steps.stop();
        }
    }

    private void openEach(Map<String, String> phases) {
        LightActivity activity = Robolectric.buildActivity(LightActivity.class).setup().get();
        idle();
        OnboardingPhaseRouter router = new OnboardingPhaseRouter(
                DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication()).getOnboardingData());
        // A first screen sits on the navigator before any phase is routed.
        activity.getNavigator().pushScreen(new IntroScreen(), false);
        idle();

        Map<String, String> shown = new LinkedHashMap<>();
        for (Map.Entry<String, String> phase : phases.entrySet()) {
            // Splits at the first colon only, since the JSON data has colons of its own:
            // "APP.EMAIL:" gives name "APP.EMAIL" and data "".
            String name = phase.getKey().substring(0, phase.getKey().indexOf(':'));
            String data = phase.getKey().substring(name.length() + 1);
            // The data is keyed by the phase name with dots turned into underscores:
            // "APP.ACC.PREF" becomes "APP_ACC_PREF". For APP.EMAIL this yields
            // {"processType":"joint1n","nextPhaseName":"APP.EMAIL","nextPhaseData":{}}.
            String json = "{\"processType\":\"joint1n\",\"nextPhaseName\":\"" + name + "\",\"nextPhaseData\":{"
                    + (data.isEmpty() ? "" : "\"" + name.replace('.', '_') + "\":" + data) + "}}";
            router.navigateToPhase(new Gson().fromJson(json, PhaseData.class), activity.getNavigator());
            // Runs the posted fragment transaction, so the container shows the new screen before
            // it is read.
            idle();
            shown.put(phase.getKey(), shown(activity));
        }
        // Comparing whole maps means one failure prints every phase with the fragment it actually
        // opened.
        assertEquals(phases, shown);

        // The FAQ that the onboarding screens' toolbars open.
        activity.getNavigator().showScreenWithBackStack(new OnboardingFaqScreen());
        idle();
        assertEquals("OnboardingFaqFragment", shown(activity));
    }

    private static String shown(LightActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        // Null when the container holds no fragment, which then fails as a mismatch rather than
        // throwing.
        return fragment == null ? null : fragment.getClass().getSimpleName();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
