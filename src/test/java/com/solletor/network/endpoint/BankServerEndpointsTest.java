/*
 * Runs the app's endpoints and RxJava 1 clients against a local BankServer, which OnTheStandIn
 * starts before the application is created. Each test reaches the server through the app
 * component, turns every Observable into one blocking result with get, and unwraps failures into
 * ServerException error info with errorOf. The tests cover account, summary, loan, document, card
 * freeze, saving deposit, mandate, auth-token and onboarding calls. Several of them check that a
 * write shows up in the next read.
 */
package com.solletor.network.endpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.solletor.core.DigitalApplication;
import com.solletor.model.CreditCardDetails;
import com.solletor.model.OnboardingData;
import com.solletor.model.user.CreditCardStatus;
import com.solletor.util.PreferencesStore;
import com.telreto.common.network.ServerException;

import java.io.IOException;
import java.util.List;

import bankserver.BankServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import rx.Observable;
import unnamed.AppComponentDependencies;
import unnamed.ServerEnvironment;

/** One call of each area through the app's own endpoints and clients, pointed at the bank server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankServerEndpointsTest.OnTheStandIn.class)
public class BankServerEndpointsTest {

    /**
     * The app as relaunched after the environment dialog chose Mock: the secure clients take their
     * address when the application builds them, so the choice is stored before it starts.
     */
    public static class OnTheStandIn extends DigitalApplication {
        /**
         * Static so the test instance can pick it up; it is set in onCreate, which Robolectric
         * runs for each test's application.
         */
        static BankServer server;

        @Override
        public void onCreate() {
            try {
                // Port 0 lets the server take a free port; the address actually used comes from
                // url().
                server = BankServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Both this property and the Mock choice below are written before super.onCreate, for
            // the reason the class comment gives.
            System.setProperty("mock.server.url", server.url());
            new PreferencesStore(this).setConfigurationType(ServerEnvironment.Mock);
            super.onCreate();
        }
    }

    /**
     * Account and card ids the tests query; the expected balances and statuses belong to these ids
     * on the server.
     */
    private static final String ACCOUNT = "99999999";
    private static final String CARD = "4580112233445566";

    private BankServer server;
    private AppComponentDependencies app;

    @Before
    public void chooseTheMockEnvironment() {
        // Registers the HTTP inspector's content provider under the app's authority before any
        // call goes through the clients.
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.solletor.chuck.provider");
        server = OnTheStandIn.server;
        app = DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication());
        app.getPreferencesStore().setConfigurationType(ServerEnvironment.Mock);
        // Sets Mock again and pushes its config into the provider, so each test starts on the Mock
        // configuration.
        app.getLdbConfigProvider().updateConfiguration(ServerEnvironment.Mock.getConfig());
        // After login the app keeps the session token where SecureServiceClient reads its Transmit-Token header.
        app.getPreferencesStore().setTransmitToken(server.sessionToken());
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared after each test so a later application does not inherit this server's address.
        System.clearProperty("mock.server.url");
    }

    private static <T> T get(Observable<T> call) {
        // single() fails if the call emits no item or more than one.
        return call.toBlocking().single();
    }

    /**
     * Returns the error info only when the call fails with a ServerException as the cause; any
     * other failure is rethrown unchanged.
     */
    private static ServerException.ServerErrorInfo errorOf(Observable<?> call) {
        try {
            get(call);
        } catch (RuntimeException e) {
            // toBlocking() wraps the checked exception the call adapter raises.
            Throwable cause = e.getCause();
            if (!(cause instanceof ServerException)) throw e;
            return ((ServerException) cause).getErrorInfo();
        }
        // Reached only when the call succeeded.
        fail("the call should have failed");
        // Never reached, because fail throws; it only satisfies the return type.
        return null;
    }

    @Test
    public void eachAreaIsAnsweredFromTheCustomersStateAndAFreezeShowsInTheCards() {
        assertEquals(Long.parseLong(ACCOUNT), get(app.getUserEndpoint().getUserData(true)).getAccounts().get(0).getId());
        // Endpoints the component does not expose are built from factories that share the
        // component's network config.
        CheckingSummaryEndpoint summaries = new CheckingSummaryEndpointFactory(app::getNetworkConfig).get();
        assertEquals(8350.75, get(summaries.getCheckingAccountSummary(Long.parseLong(ACCOUNT))).getWorkingBalance(), 0.001);
        assertEquals(15000.0, get(summaries.getCreditCardSummary(CARD)).getCreditLimit(), 0.001);
        LoanEndpoint loans = new LoanEndpointFactory(app::getNetworkConfig).get();
        // The remaining amount comes back as a string, so it is compared as text.
        assertEquals("14250.00", get(loans.getLoanDetails("L401", ACCOUNT)).getTotalAmountLeftToReturn());
        assertEquals("pdf", get(app.getDocumentEndpoint().getDocument("D601")).getExtension());

        CardEndpoint cards = new CardEndpointFactory(app::getNetworkConfig).get();
        get(cards.freeze(CARD));
        // After the freeze, the frozen card reads BLOCKED_TEMP and every other card stays
        // CARD_ACTIVE.
        for (CreditCardDetails card : get(cards.getCards())) {
            assertEquals(card.getId().equals(CARD) ? CreditCardStatus.BLOCKED_TEMP : CreditCardStatus.CARD_ACTIVE, card.getStatus());
        }
        // freezeSince answers for the frozen card, carrying its number in the pci field.
        assertEquals(CARD, get(cards.freezeSince(CARD)).getPci());
    }

    @Test
    public void aDepositAndANewMandateShowInTheNextCalls() {
        SavingsEndpoint savings = new SavingsEndpointFactory(app::getNetworkConfig).get();
        get(savings.depositToSaving("S301", ACCOUNT, "350"));
        // Balance after the 350 deposit; expecting 2750 means the saving held 2400 before it.
        assertEquals(2750.0, get(savings.getSavingDetails("S301", ACCOUNT)).getSavingBalance(), 0.001);

        get(app.getMandateEndpoint().createMandate(new NewDirectDebit(ACCOUNT, "30", "7700991", "400", "2028-12-31")));
        // The new mandate is expected last in the list and is matched by its reference number.
        List<MandateItem> mandates = get(app.getMandateEndpoint().getMandates(ACCOUNT));
        assertEquals("7700991", mandates.get(mandates.size() - 1).getReferenceNum());
    }

    @Test
    public void aCallWithoutAValidSessionTokenEndsInTheServersErrorBody() {
        // Replaces the token the session header carries with one the server did not issue.
        app.getPreferencesStore().setTransmitToken("not-a-session");
        assertEquals("INVALID_AUTH_TOKEN", errorOf(app.getUserEndpoint().getUserData(true)).getErrorCode());
    }

    @Test
    public void onboardingValidatesThePhoneWithTheCodeTheServerSent() {
        String phone = "0541112233";
        OnboardingV2RxEndpoint onboarding = app.getOnboardingV2RxEndpoint();
        assertEquals(OnboardingData.OnboardingVersion.V2, get(onboarding.requestPhoneVerification(phone, "ctx")));
        String sent = server.sentCode(phone);
        // Picks a code that always differs from the sent one: 000000, or 111111 when 000000 was
        // the code sent.
        String wrong = sent.equals("000000") ? "111111" : "000000";
        assertEquals("WRONG_CODE", errorOf(onboarding.validatePhoneCode(phone, wrong)).getErrorCode());
        // The sent code must be accepted and return an onboarding token.
        assertNotNull(get(onboarding.validatePhoneCode(phone, sent)).getObToken());
    }
}
