package com.solletor.model.creditCard;

import static com.solletor.core.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solletor.core.DigitalApplication;
import com.solletor.core.SignedInUser;
import com.solletor.screen.CreditCardBlockOptionsScreen;
import com.solletor.screen.CreditCardFreezeSummaryScreen;
import com.solletor.screen.contactUs.ContactUsScreen;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.AppComponentDependencies;
import unnamed.Screen;

/**
 * Which block/freeze screen a customer's cards lead to, by their statuses: the one card that can
 * be acted on gets the blocking options, a frozen one its freeze summary, and no single card (two
 * active cards, or a card whose replacement is on its way, or a cancelled card) leads to a banker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class CreditCardActionsTest {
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
    public void blockFreezeEntryFollowsTheCardsStatuses() throws Exception {
        user.signIn();
        AppComponentDependencies app = DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication());

        assertEquals(CreditCardBlockOptionsScreen.class, screenFor(app, "CARD.ACTIVE"));
        assertEquals(CreditCardFreezeSummaryScreen.class, screenFor(app, "BLOCKED.TEMP"));
        assertEquals(ContactUsScreen.class, screenFor(app, "CARD.ACTIVE", "CARD.ACTIVE"));
        assertEquals(ContactUsScreen.class, screenFor(app, "CARD.ACTIVE", "REPLACEMENT.ISSUED"));
        assertEquals(ContactUsScreen.class, screenFor(app, "BLOCKED.PERM"));
    }

    /** Gives the customer cards of the given statuses (the same card number, the seed's second card for a second active one), syncs and asks for the entry screen. */
    private static Class<?> screenFor(AppComponentDependencies app, String... statuses) throws Exception {
        JsonArray seed = user.customer.getAsJsonArray("creditCards");
        JsonObject credit = seed.get(0).getAsJsonObject();
        JsonObject debit = seed.size() > 1 ? seed.get(1).getAsJsonObject() : credit;
        JsonArray cards = new JsonArray();
        for (int i = 0; i < statuses.length; i++) {
            JsonObject card = (i > 0 && statuses[i].equals("CARD.ACTIVE") ? debit : credit).deepCopy();
            card.addProperty("status", statuses[i]);
            cards.add(card);
        }
        user.customer.add("creditCards", cards);
        AtomicReference<Object> synced = new AtomicReference<>();
        app.getUserSession().sync(true).subscribe(done -> synced.set(done), synced::set);
        waitFor(() -> synced.get() != null);
        AtomicReference<Screen> screen = new AtomicReference<>();
        app.getCardUtils().getBlockFreezeNavigationScreen().first().subscribe(screen::set);
        waitFor(() -> screen.get() != null);
        user.customer.add("creditCards", seed);
        return screen.get().getClass();
    }
}
