package unnamed;

import static com.solletor.core.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * An overdrawn customer gets the overdraft pop-up on the home tab; its details button opens the
 * overdraft screen, filled from the bank's overdraft details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class OverdraftTest {
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = SignedInUser.startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { SignedInUser.tearDown(); }

    @Test
    public void overdraftPopupOpensTheOverdraftDetails() throws Exception {
        FragmentActivity overdraft = openOverdraftFromThePopup();
        assertEquals(OverdraftFragment.class, SignedInUser.shown(overdraft).getClass());
        assertEquals(View.VISIBLE, overdraft.findViewById(R.id.fragment_overdraft_present_detailed_info_card).getVisibility());
        assertEquals(View.VISIBLE, overdraft.findViewById(R.id.fragment_overdraft_take_loan_card).getVisibility());
        // The balance card lists its parts, each with its title.
        assertTrue(SignedInUser.texts(overdraft.findViewById(R.id.fragment_overdraft_present_detailed_info_card))
                .contains(overdraft.getString(R.string.overdraft_present_detailed_info_checking_account_total)));
    }

    /** Tapping the checking account's total opens its parts and turns the arrow over; a second tap closes them and turns it back. */
    @Test
    public void theArrowTurnsOverWhenAListOpensAndBackWhenItCloses() throws Exception {
        FragmentActivity overdraft = openOverdraftFromThePopup();
        // The card's first list is the checking account's, of four rows.
        View header = overdraft.findViewById(R.id.fragment_overdraft_present_detailed_info_card).findViewById(R.id.expandable_list_layout_header_holder);
        View arrow = header.findViewById(R.id.expandable_list_layout_header_arrow);
        assertEquals(View.VISIBLE, arrow.getVisibility());

        SignedInUser.tap(header);
        SignedInUser.pause(1000);
        assertEquals(180f, arrow.getRotation(), 0f);
        SignedInUser.tap(header);
        SignedInUser.pause(1000);
        assertEquals(0f, arrow.getRotation(), 0f);
    }

    /** Signs in overdrawn, taps the overdraft popup's action and waits for the details card. */
    private static FragmentActivity openOverdraftFromThePopup() throws Exception {
        user.bank.editState(state -> {
            state.getAsJsonObject("user").addProperty("overdrawnReminder", true);
            state.getAsJsonObject("account").addProperty("workingBalance", -1250.5);
        });
        LightActivity main = user.signIn();
        SignedInUser.tap(ShadowDialog.getLatestDialog().findViewById(R.id.pepper_dialog_main_action));
        FragmentActivity overdraft = SignedInUser.follow(main);
        waitFor(() -> SignedInUser.shown(overdraft) instanceof OverdraftFragment
                && overdraft.findViewById(R.id.fragment_overdraft_present_detailed_info_card).getVisibility() == View.VISIBLE);
        return overdraft;
    }
}
