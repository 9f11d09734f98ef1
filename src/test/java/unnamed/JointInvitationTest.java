/*
 * Drives a joint-account onboarding against a local BankServer. An OnboardingDriver moves the
 * inviter's process to APP.PARTNER.DETAIL, and then the app verifies the phone and shows the
 * invitee picker. One test feeds a contacts provider a double-spaced name and checks the initials
 * shown. The other types a number, sends the invitation and follows the server's process to
 * APP.INVITATION.SENT, then past the partner's approval. A new server starts before each test and
 * stops after it.
 */
package unnamed;

import static com.solletor.fragment.onboarding.OnboardingSteps.click;
import static com.solletor.fragment.onboarding.OnboardingSteps.clickText;
import static com.solletor.fragment.onboarding.OnboardingSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.feature.referral.ReferralTest;
import com.solletor.fragment.onboarding.OnboardingSteps;
import com.solletor.fragment.onboarding.OCR.YoungOcrIntroFragment;

import bankserver.BankServer;
import bankserver.OnboardingDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The customer opening a joint account invites the partner by phone number, and waits for the partner's approval. */
@RunWith(RobolectricTestRunner.class)
public class JointInvitationTest {

    /**
     * The inviter's number in international form; the server's process is looked up by it, while
     * verifyPhone gets the local form.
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

    /** The phone's contacts: one whose name has two spaces between its words. */
    public static class SpacedContacts extends ReferralTest.PhoneContacts {
        /**
         * Every query returns the same single row, whatever the uri, projection or selection.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.CONTACT_ID, Phone.NUMBER, Phone.DISPLAY_NAME});
            // Two spaces between the words, and the picker must still show the initials DL.
            cursor.addRow(new Object[]{"1", "0529876543", "Dana  Levi"});
            return cursor;
        }
    }

    @Test
    public void aContactNamedWithTwoSpacesIsListedWithItsInitials() throws Exception {
        // The permission is granted and SpacedContacts registered under the contacts authority
        // before the app reaches the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(SpacedContacts.class, "com.android.contacts");
        // The process starts as joint1n and is moved to APP.PARTNER.DETAIL, so verifying the phone
        // lands on the invitee picker.
        new OnboardingDriver(server, PHONE).start("joint1n").advanceTo("APP.PARTNER.DETAIL");
        LightActivity activity = OnboardingSteps.verifyPhone(server, "0541234567");

        // The name is matched exactly, double space included.
        waitFor(() -> OnboardingSteps.find(activity.getWindow().getDecorView(), "Dana  Levi") != null);
        assertTrue(OnboardingSteps.find(activity.getWindow().getDecorView(), "DL") != null);
    }

    @Test
    public void theTypedNumberIsInvitedAndTheInvitationWaitsForThePartner() throws Exception {
        new OnboardingDriver(server, PHONE).start("joint1n").advanceTo("APP.PARTNER.DETAIL");
        LightActivity activity = OnboardingSteps.verifyPhone(server, "0541234567");

        waitFor(() -> activity.findViewById(R.id.chooseJaInviteeSearch) != null);
        ((EditText) activity.findViewById(R.id.chooseJaInviteeSearch)).setText("0529876543");
        // The typed local number is listed formatted as 052-9876543, and tapping that entry
        // selects it.
        clickText(activity, "052-9876543");
        LightActivity summary = OnboardingSteps.next(activity);
        click(summary, R.id.jaInviteeSummaryCta);
        // Polls until the server's process holds partnerPhone before reading it.
        waitFor(() -> server.onboardingProcess(PHONE).has("partnerPhone"));

        JsonObject process = server.onboardingProcess(PHONE);
        // The local 0529876543 is stored as 972529876543.
        assertEquals("972529876543", process.get("partnerPhone").getAsString());
        assertEquals("APP.INVITATION.SENT", process.get("currentPhase").getAsString());
        waitFor(() -> summary.getSupportFragmentManager().findFragmentById(R.id.content) instanceof PartnerPendingInvitationFragment);
        // The invitee_full_name view shows the international number.
        assertEquals("972529876543", ((TextView) summary.findViewById(R.id.invitee_full_name)).getText().toString());

        // The invitation waits for the partner: the app opened again still shows it until the
        // partner has approved the inviter, and then goes on to the inviter's documents.
        LightActivity again = OnboardingSteps.next(Robolectric.buildActivity(LightActivity.class).setup().get());
        waitFor(() -> again.getSupportFragmentManager().findFragmentById(R.id.content) instanceof PartnerPendingInvitationFragment);
        // The partner verifies and moves to APP.INITIAL.Q, the phase that follows approving the
        // inviter.
        new OnboardingDriver(server, "972529876543").verify().advanceTo("APP.INITIAL.Q");
        LightActivity approved = OnboardingSteps.next(Robolectric.buildActivity(LightActivity.class).setup().get());
        // Once the partner has approved, the reopened app goes to YoungOcrIntroFragment instead of
        // the pending screen.
        waitFor(() -> approved.getSupportFragmentManager().findFragmentById(R.id.content) instanceof YoungOcrIntroFragment);
    }
}
