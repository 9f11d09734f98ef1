package unnamed;

import static com.solletor.fragment.onboarding.OnboardingSteps.click;
import static com.solletor.fragment.onboarding.OnboardingSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.fragment.onboarding.OnboardingSteps;
import com.solletor.fragment.onboarding.LegibleForAccountFragment;

import bankserver.BankServer;
import bankserver.OnboardingDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The invited partner approves the inviter and goes on with the partner's own onboarding,
 * then waits for the inviter's.
 */
@RunWith(RobolectricTestRunner.class)
public class JointInviteeTest {

    private static final String INVITER = "972541234567";
    private static final String INVITEE = "972529876543";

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
    public void theInviteeApprovesTheInviterAndStartsOwnOnboarding() throws Exception {
        new OnboardingDriver(server, INVITER).start("joint1n").advanceTo("APP.INVITATION.SENT");
        LightActivity activity = OnboardingSteps.verifyPhone(server, "0529876543");
        waitFor(() -> shown(activity) instanceof JointAccountInviteeIntroFragment);
        // The partner is greeted by the name and number the inviter sent with the invitation.
        assertEquals("0529876543", ((android.widget.TextView) activity.findViewById(R.id.jaInviteePhone)).getText().toString());
        assertTrue(((android.widget.TextView) activity.findViewById(R.id.jaInviteeIntroText)).getText().toString().contains("Dana Levi"));

        click(activity, R.id.jaInviteeIntroCta);
        waitFor(() -> shown(activity) instanceof LegibleForAccountFragment);
        JsonObject process = server.onboardingProcess(INVITEE);
        assertEquals("approved", process.get("inviterApproval").getAsString());
        assertEquals("APP.INITIAL.Q", process.get("currentPhase").getAsString());
    }

    @Test
    public void theInviteeWaitsForTheInvitersTermsThenGoesOnToTheFirstLogin() throws Exception {
        OnboardingDriver inviter = new OnboardingDriver(server, INVITER).start("joint1n").advanceTo("APP.INVITATION.SENT");
        OnboardingDriver invitee = new OnboardingDriver(server, INVITEE).verify().advanceTo("APP.PARTNER.CONFIRM");
        // Each partner waits for the other's onboarding: the partner until the inviter's video
        // call is done, the inviter until the partner has come to the terms.
        assertEquals("APP.PARTNER.CONFIRM", nextPhase(invitee));
        // What the app keeps of the partner's onboarding on this device.
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding_data", Context.MODE_PRIVATE).edit()
                .putString("token", invitee.token()).putString("onboarding_version", "V2")
                .putString("onboarding_account_type", "JOINT").commit();
        // The partner's confirmation shows the inviter who opened the account and the partner as invited.
        LightActivity confirm = OnboardingSteps.next(Robolectric.buildActivity(LightActivity.class).setup().get());
        waitFor(() -> shown(confirm) instanceof PartnerConfirmationFragment);
        assertEquals(INVITER, text(confirm, R.id.inviterPhone));
        assertEquals("Dana Levi", text(confirm, R.id.partnerName));
        assertEquals("0529876543", text(confirm, R.id.partnerPhone));
        click(confirm, R.id.partnerConfirmCta);
        inviter.advanceTo("APP.TERMS.WAIT");
        assertEquals("APP.TERMS.WAIT", nextPhase(inviter));
        invitee.advanceTo("APP.TERMS.WAIT");

        LightActivity waiting = OnboardingSteps.next(Robolectric.buildActivity(LightActivity.class).setup().get());
        waitFor(() -> shown(waiting) instanceof JointTermsPendingFragment);
        assertTrue(SignedInUser.texts(shown(waiting).getView()).contains(waiting.getString(R.string.joint_terms_pending_waiting_for_partner)));

        // The inviter signs the terms; the partner opens the app again and goes on to the first login.
        inviter.advanceTo("APP.FINILIZE");
        LightActivity done = OnboardingSteps.next(Robolectric.buildActivity(LightActivity.class).setup().get());
        waitFor(() -> shown(done) != null && shown(done).getClass().getSimpleName().equals("FirstLoginFragment"));
        assertEquals("APP.FINILIZE", server.onboardingProcess(INVITEE).get("currentPhase").getAsString());
    }

    private static String nextPhase(OnboardingDriver driver) throws Exception {
        return driver.call("GET", "/api/v2/user/nextPhase", null).getAsJsonObject().get("nextPhaseName").getAsString();
    }

    private static String text(LightActivity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    private static Fragment shown(LightActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
