package com.solletor.fragment.checks;

import static com.solletor.core.SignedInUser.await;
import static com.solletor.core.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RadioButton;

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

/** Job 34: a chequebook is ordered, and once it arrives it is activated. */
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
    public void chequebookOrderedThenActivated() throws Exception {
        LightActivity main = user.signIn();
        JsonArray orders = user.customer.getAsJsonArray("chequeOrders");

        SignedInUser.openOperation(main, OperationType.ORDER_CHECKS);
        LightActivity flow = SignedInUser.reach(main, OrderChecksFragment.class);
        View order = await(flow, OrderChecksFragment.class).getView();
        ((RadioButton) order.findViewById(R.id.order_checks_one_checkbook_button)).setChecked(true);
        order.findViewById(R.id.order_checks_continue_button).performClick();
        flow = SignedInUser.reach(flow, OrderChecksDetailsFragment.class);
        await(flow, OrderChecksDetailsFragment.class).getView().findViewById(R.id.order_checks_details_continue_button).performClick();
        waitFor(() -> orders.size() > 0);
        assertEquals(1, orders.size());
        JsonObject placed = orders.get(0).getAsJsonObject();
        assertEquals("1", placed.get("numberOfChequeBooks").getAsString());
        assertEquals("ISSUED", placed.get("status").getAsString());

        // While it is on its way, ordering again offers its activation or another book.
        LightActivity ordered = user.signIn();
        SignedInUser.openOperation(ordered, OperationType.ORDER_CHECKS);
        SignedInUser.reach(ordered, OrderChecksActionChoiceFragment.class);

        // The book came by mail: it is activated from the operations tab.
        LightActivity again = user.signIn();
        SignedInUser.openOperation(again, OperationType.ACTIVATE_CHECK_BOOK);
        LightActivity activation = SignedInUser.reach(again, ActivateChecksFragment.class);
        View activate = await(activation, ActivateChecksFragment.class).getView().findViewById(R.id.activate_checks_button);
        waitFor(activate::isEnabled);
        activate.performClick();
        waitFor(() -> "ACTIVE".equals(placed.get("status").getAsString()));
        assertEquals("ACTIVE", placed.get("status").getAsString());
    }
}
