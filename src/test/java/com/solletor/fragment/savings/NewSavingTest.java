package com.solletor.fragment.savings;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonElement;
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

/** Job 37: the signed-in customer opens a monthly saving from the operations tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class NewSavingTest {
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { tearDown(); }

    @Test
    public void monthlySavingIsOpenedAndApproved() throws Exception {
        LightActivity main = user.signIn();
        runOperation(main, R.string.operations_open_account);
        waitFor(() -> findText(main.getWindow().getDecorView(), main.getString(R.string.savings_store_item_monthly_title)) != null);
        clickText(main.getWindow().getDecorView(), main.getString(R.string.savings_store_item_monthly_title));

        LightActivity purpose = next(main);
        assertEquals("NewSavingPurposeFragment", shown(purpose).getClass().getSimpleName());
        ((EditText) purpose.findViewById(R.id.fragment_saving_open_edit_text)).setText("Trip");
        purpose.findViewById(R.id.fragment_saving_open_purpose_continue_button).performClick();

        LightActivity content = next(purpose);
        assertEquals("NewSavingContentFragment", shown(content).getClass().getSimpleName());
        ((EditText) content.findViewById(R.id.payments_seek_bar_amount)).setText("300");
        content.findViewById(R.id.saving_open_deposit_day_radio10th).performClick();
        content.findViewById(R.id.saving_open_button_continue).performClick();
        waitFor(() -> content.findViewById(R.id.fragment_saving_open_summary_approve_button) != null);
        content.findViewById(R.id.fragment_saving_open_summary_approve_button).performClick();
        waitFor(content::isFinishing);

        assertEquals("SuccessFragment", shown(next(content)).getClass().getSimpleName());
        boolean opened = false;
        for (JsonElement saving : user.bankGet("/user/getUserData").getAsJsonObject().getAsJsonArray("savings")) {
            opened |= "Trip".equals(saving.getAsJsonObject().get("savingName").getAsString());
        }
        assertTrue("the bank holds no saving named Trip", opened);
    }

    @Test
    public void flexibleAndOneTimeProductsGoOnToTheirPurpose() throws Exception {
        for (int title : new int[]{R.string.savings_store_item_flexible_title, R.string.savings_store_item_one_time_title}) {
            LightActivity main = user.signIn();
            runOperation(main, R.string.operations_open_account);
            String product = main.getString(title);
            waitFor(() -> findText(main.getWindow().getDecorView(), product) != null);
            clickText(main.getWindow().getDecorView(), product);
            assertEquals(product, "NewSavingPurposeFragment", shown(next(main)).getClass().getSimpleName());
        }
    }
}
