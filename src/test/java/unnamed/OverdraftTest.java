package unnamed;

import static com.solletor.activity.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.activity.SignedInUser;
import com.solletor.fragment.login.LoginPasswordTest;

import org.junit.ClassRule;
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
@Config(application = LoginPasswordTest.MockEnvironmentApplication.class)
public class OverdraftTest {
    @ClassRule public static final SignedInUser user = new SignedInUser();

    @Test
    public void overdraftPopupOpensTheOverdraftDetails() throws Exception {
        user.bank.editState(state -> {
            state.getAsJsonObject("user").addProperty("overdrawnReminder", true);
            state.getAsJsonObject("account").addProperty("workingBalance", -1250.5);
        });
        LightActivity main = user.signIn();
        ShadowDialog.getLatestDialog().findViewById(R.id.pepper_dialog_main_action).performClick();
        FragmentActivity overdraft = SignedInUser.follow(main);

        waitFor(() -> SignedInUser.shown(overdraft) instanceof OverdraftFragment
                && overdraft.findViewById(R.id.fragment_overdraft_present_detailed_info_card).getVisibility() == View.VISIBLE);
        assertEquals(OverdraftFragment.class, SignedInUser.shown(overdraft).getClass());
        assertEquals(View.VISIBLE, overdraft.findViewById(R.id.fragment_overdraft_present_detailed_info_card).getVisibility());
        assertEquals(View.VISIBLE, overdraft.findViewById(R.id.fragment_overdraft_take_loan_card).getVisibility());
    }
}
