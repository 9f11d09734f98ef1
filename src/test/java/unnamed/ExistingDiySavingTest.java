/*
 * Adds four deposit transactions to the first saving of the mocked customer, signs in and opens
 * ExistingDiySavingScreen directly. It checks that the list shows three items and that the expand
 * control is visible. Tapping that control must then reach ExistingSavingTransactionsFragment
 * listing all four. The servers start once for the class, and SignedInUser.tearDown runs after
 * each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.fragment.savings.ExistingSavingTransactionsFragment;
import com.solletor.model.savings.DiySavingData;
import com.solletor.model.savings.Saving;
import com.solletor.model.savings.SavingType;
import com.solletor.screen.ExistingDiySavingScreen;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The view of an existing DIY saving. Nothing in the app opens it yet, so the
 * test opens its screen as the navigator would. The view lists the saving's first three
 * transactions that the bank holds, and its expand control opens all of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class ExistingDiySavingTest {
    /**
     * Shared by all tests; its customer JSON is what the signed-in app later shows.
     */
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = SignedInUser.startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { SignedInUser.tearDown(); }

    @Test
    public void showsThreeTransactionsAndExpandsToAll() throws Exception {
        // The seeded saving is edited before signIn and before the screen opens.
        JsonObject saving = user.customer.getAsJsonArray("savings").get(0).getAsJsonObject();
        JsonArray transactions = saving.getAsJsonArray("transactions");
        // Four deposits, one more than the collapsed view's three.
        for (int i = 1; i <= 4; i++) {
            JsonObject tx = new JsonObject();
            tx.addProperty("transactionId", "ST" + i);
            tx.addProperty("transactionType", "SAVING_DEPOSIT");
            // Each one is dated i days back, as epoch milliseconds in a string: ST1 is one day
            // old, ST4 four days.
            tx.addProperty("transactionDatetime", String.valueOf(System.currentTimeMillis() - i * 86400000L));
            tx.addProperty("title", "deposit " + i);
            tx.addProperty("subTitle", saving.get("savingName").getAsString());
            tx.addProperty("bookingDate", "01.12.26");
            // The amounts come to 100, 200, 300 and 400.
            tx.addProperty("amount", 100.0 * i);
            transactions.add(tx);
        }
        user.signIn();
        // The DIY view asks the bank for the details of the saving its product id names.
        Saving product = new Saving("DAILY", "1.2", "0.2", "6.0", null, saving.get("savingId").getAsString(),
                100, 200000, SavingType.FLEXIBLE, null, null, null, null);
        LightActivity activity = SignedInUser.open(new ExistingDiySavingScreen(new DiySavingData(product, 5000, 3000)));
        RecyclerView shown = activity.findViewById(R.id.existing_diy_saving_transactions_recycler);
        // The adapter count is read only after waiting for the list to have an adapter.
        SignedInUser.waitFor(() -> shown.getAdapter() != null);
        assertEquals(3, shown.getAdapter().getItemCount());
        assertTrue(activity.findViewById(R.id.existing_diy_saving_transactions_expand).isShown());

        SignedInUser.tap(activity.findViewById(R.id.existing_diy_saving_transactions_expand));
        // reach returns the activity now showing ExistingSavingTransactionsFragment after the tap.
        LightActivity all = SignedInUser.reach(activity, ExistingSavingTransactionsFragment.class);
        RecyclerView list = all.findViewById(R.id.fragment_existing_saving_transactions_recycler_view);
        // All four seeded transactions appear in the full list.
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
