package com.solletor.feature.limit;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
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

/**
 * Job 40: the customer raises the credit-card limit from the operations tab. The card's new limit
 * is what was chosen, and the account's limit, which the request leaves out, stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class LimitIncreaseTest {
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { tearDown(); }

    @Test
    public void raisingTheCardLimitKeepsTheAccountLimit() throws Exception {
        LightActivity main = user.signIn();
        runOperation(main, R.string.operations_cc_limit_increase);
        LightActivity increase = waitForView(main, R.id.limit_increase_seek_bar);
        typeAmount(increase, R.id.limit_increase_seek_bar, "18000");
        increase.findViewById(R.id.limit_increase_summary_continue_button).performClick();
        LightActivity summary = waitForView(increase, R.id.limit_increase_summary_title);
        // The summary is added above the increase screen; both name their button alike.
        shown(summary).getView().findViewById(R.id.limit_increase_summary_continue_button).performClick();
        waitFor(() -> follow(summary) != summary);

        JsonObject limits = user.bankGet("/api/v1/customer/account/limitDistribution").getAsJsonObject();
        assertEquals(18000.0, limits.get("creditCardLimit").getAsDouble(), 0.001);
        assertEquals(5000.0, limits.get("currentAccountLimit").getAsDouble(), 0.001);
    }
}
