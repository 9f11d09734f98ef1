/*
 * Walks one cheque order through the bank's statuses against a mock bank: three books are ordered,
 * ordering again shows a printing notice, the bank issues them, and they are then activated. The
 * mock customer's chequeOrders array is read directly, so each step is checked on the stored order
 * and not only on screen. The steps must run in this order, because each fresh sign-in sees the
 * status the previous step left on the order.
 */
package com.solletor.fragment.checks;

import static com.solletor.core.SignedInUser.await;
import static com.solletor.core.SignedInUser.tap;
import static com.solletor.core.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.fragment.checks.activate.ActivateChecksFragment;
import com.solletor.fragment.checks.order.OrderChecksActionChoiceFragment;
import com.solletor.fragment.checks.order.OrderChecksDetailsFragment;
import com.solletor.fragment.checks.order.OrderChecksFragment;
import com.solletor.fragment.operations.OperationType;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Chequebooks are ordered, printed and issued by the bank, then activated. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class ChequebookTest {
    private static SignedInUser user;

    @BeforeClass
    public static void startServers() throws Exception {
        user = SignedInUser.startServers();
    }

    @AfterClass
    public static void stopServers() {
        user.stopServers();
    }

    @Test
    public void chequebooksOrderedArePrintedThenActivated() throws Exception {
        LightActivity main = user.signIn();
        // A live reference to the mock customer's order list; it starts empty, so the first order
        // placed is index 0 and the wait below can poll its size.
        JsonArray orders = user.customer.getAsJsonArray("chequeOrders");

        SignedInUser.openOperation(main, OperationType.ORDER_CHECKS);
        LightActivity flow = SignedInUser.reach(main, OrderChecksFragment.class);
        View order = await(flow, OrderChecksFragment.class).getView();
        // The three-book option is what makes the stored order's numberOfChequeBooks read "3".
        tap(order.findViewById(R.id.order_checks_three_checkbook_button));
        tap(order.findViewById(R.id.order_checks_continue_button));
        flow = SignedInUser.reach(flow, OrderChecksDetailsFragment.class);
        tap(await(flow, OrderChecksDetailsFragment.class).getView().findViewById(R.id.order_checks_details_continue_button));
        waitFor(() -> orders.size() > 0);
        assertEquals(1, orders.size());
        // This same object is read again after the issue and the activation; those assertions
        // expect it to carry the bank's later status changes.
        JsonObject placed = orders.get(0).getAsJsonObject();
        assertEquals("3", placed.get("numberOfChequeBooks").getAsString());
        assertEquals("SENT_FOR_PRINTING", placed.get("status").getAsString());

        // While the books are printed, ordering again says so and offers nothing else.
        LightActivity printing = user.signIn();
        SignedInUser.openOperation(printing, OperationType.ORDER_CHECKS);
        printing = SignedInUser.reach(printing, OrderChecksActionChoiceFragment.class);
        View wait = await(printing, OrderChecksActionChoiceFragment.class).getView();
        assertEquals(printing.getString(R.string.order_checks_action_choice_printing_title),
                ((TextView) wait.findViewById(R.id.order_checks_action_choice_title)).getText().toString());
        // While printing, the choice buttons must not be on screen, so only the title informs.
        assertFalse(wait.findViewById(R.id.order_checks_button_wrapper).isShown());

        // The bank issues them; ordering again now offers their activation.
        user.bankPost("/standin/chequebook/issued", "{\"orderId\": \"" + placed.get("orderId").getAsString() + "\"}");
        // Checked straight after the post with no wait, so the mock's status is expected to read
        // ISSUED once bankPost returns.
        assertEquals("ISSUED", placed.get("status").getAsString());
        LightActivity issued = user.signIn();
        SignedInUser.openOperation(issued, OperationType.ORDER_CHECKS);
        issued = SignedInUser.reach(issued, OrderChecksActionChoiceFragment.class);
        tap(await(issued, OrderChecksActionChoiceFragment.class).getView().findViewById(R.id.order_checks_action_choice_activate_button));

        // The three books are listed by their first cheques, and activated together.
        LightActivity activation = SignedInUser.reach(issued, ActivateChecksFragment.class);
        View screen = await(activation, ActivateChecksFragment.class).getView();
        View activate = screen.findViewById(R.id.activate_checks_button);
        // The list and the button are checked only once the button is enabled.
        waitFor(activate::isEnabled);
        for (int book = 1; book <= 3; book++) {
            // Each book's first cheque is expected at 4975 + 25 × book: book 1 gives 5000, book 2
            // gives 5025, book 3 gives 5050.
            String first = activation.getString(R.string.activate_checks_check_info, book, String.valueOf(4975 + 25 * book));
            assertTrue(SignedInUser.texts(screen).toString(), SignedInUser.texts(screen).contains(first));
        }
        tap(activate);
        // The status is polled, since the mock records the activation only once the app's request
        // arrives.
        waitFor(() -> "ACTIVE".equals(placed.get("status").getAsString()));
        assertEquals("ACTIVE", placed.get("status").getAsString());
    }
}
