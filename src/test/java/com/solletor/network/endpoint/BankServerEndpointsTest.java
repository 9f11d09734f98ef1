package com.solletor.network.endpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonObject;
import com.solletor.feature.mandates.MandateChangeType;
import com.telreto.common.network.ServerException;

import java.io.IOException;
import java.util.List;

import bankserver.BankServer;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The app's endpoint paths and response classes against the bank server stand-in, with the headers the
 * app's clients send (Transmit-Token after login, Onboarding-Token before it).
 */
@RunWith(RobolectricTestRunner.class)
public class BankServerEndpointsTest {

    private static final String ACCOUNT = "99999999";

    /** Paths and bodies as in UserEndpoint, CheckingSummaryEndpoint, CardEndpoint, LoanEndpoint, SavingsEndpoint, MandateEndpoint, DocumentEndpoint. */
    interface SecureApi {
        @GET("/user/getUserData") Observable<JsonObject> getUserData(@Query("refresh") boolean refresh);
        @GET("/customer/account/{accountId}/summary") Observable<CheckingAccountSummary> getCheckingAccountSummary(@Path("accountId") long accountId);
        @GET("/customer/credit-card/{cardId}/summary") Observable<CreditCardSummary> getCreditCardSummary(@Path("cardId") String cardId);
        @POST("/api/v1/cards/freeze") Observable<Void> freeze(@Body JsonObject pciRequest);
        @POST("/api/v1/cards/freeze/since") Observable<FreezeSinceResponse> freezeSince(@Body JsonObject pciRequest);
        @GET("/customer/loans/{loanId}/account/{accountNumber}/details") Observable<LoanDetails> getLoanDetails(@Path("loanId") String loanId, @Path("accountNumber") String accountNumber);
        @POST("/api/v1/customer/savings/deposit") Observable<JsonObject> depositToSaving(@Body DepositToSavingRequest request);
        @GET("/api/v1/customer/directDebit/{accountNumber}/allMandates") Observable<List<MandateItemDto>> getMandates(@Path("accountNumber") String accountNumber);
        @POST("/api/v1/customer/directDebit/create") Observable<Void> createMandate(@Body NewDirectDebit directDebit);
        @GET("/documents/{documentId}") Observable<Document> getDocument(@Path("documentId") String documentId);
    }

    /** Paths as in OnboardingEndpoint4 (the class declared in OnboardingEndpoint4.kt). */
    interface OnboardingApi {
        @POST("/v1/user/requestPhoneVerification") Observable<PhoneVerificationResponse> requestPhoneVerification(@Body PhoneVerificationRequest request);
        @POST("/api/v2/user/validatePhoneCode") Observable<CodeVerificationResponseV2> validatePhoneCode(@Body ValidatePhoneCodeRequestV2 request);
        @POST("/api/v2/user/onboarding/process") Observable<PhaseData> createProcess(@Body CreateProcessRequest request);
    }

    private BankServer server;
    private Retrofit secure;

    @Before
    public void startServer() throws IOException {
        server = BankServer.start(0);
        secure = retrofit("Transmit-Token", server.sessionToken());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Retrofit retrofit(String header, String token) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(token == null
                ? chain.request() : chain.request().newBuilder().header(header, token).build())).build();
        return new Retrofit.Builder().baseUrl(server.url()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
    }

    private static JsonObject pci(String cardId) {
        JsonObject body = new JsonObject();
        body.addProperty("pci", cardId);
        return body;
    }

    /** The error body the failed call carries, read as ErrorHandlingCallAdapterFactory reads it. */
    private ServerException.ServerErrorInfo errorOf(Observable<?> call, Retrofit retrofit) throws IOException {
        try {
            call.toBlocking().single();
        } catch (HttpException e) {
            return retrofit.<ServerException.ServerErrorInfo>responseBodyConverter(
                    ServerException.ServerErrorInfo.class, new java.lang.annotation.Annotation[0]).convert(e.response().errorBody());
        }
        fail("the call should have failed");
        return null;
    }

    @Test
    public void eachAreaIsAnsweredFromTheCustomersState() {
        SecureApi api = secure.create(SecureApi.class);
        JsonObject user = api.getUserData(true).toBlocking().single();
        assertEquals(ACCOUNT, user.getAsJsonArray("accounts").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(8350.75, api.getCheckingAccountSummary(Long.parseLong(ACCOUNT)).toBlocking().single().getWorkingBalance(), 0.001);
        CreditCardSummary card = api.getCreditCardSummary("4580112233445566").toBlocking().single();
        assertEquals(15000.0, card.getCreditLimit(), 0.001);
        assertEquals("14250.00", api.getLoanDetails("L401", ACCOUNT).toBlocking().single().getTotalAmountLeftToReturn());
        assertEquals("pdf", api.getDocument("D601").toBlocking().single().getExtension());

        api.freeze(pci("4580112233445566")).toBlocking().single();
        assertEquals("4580112233445566", api.freezeSince(pci("4580112233445566")).toBlocking().single().getPci());
    }

    @Test
    public void aDepositAndANewMandateShowInTheNextCalls() {
        SecureApi api = secure.create(SecureApi.class);
        api.depositToSaving(new DepositToSavingRequest("S301", ACCOUNT, "350")).toBlocking().single();
        assertEquals(8000.75, api.getCheckingAccountSummary(Long.parseLong(ACCOUNT)).toBlocking().single().getWorkingBalance(), 0.001);
        JsonObject saving = api.getUserData(true).toBlocking().single().getAsJsonArray("savings").get(0).getAsJsonObject();
        assertEquals("2750.00", saving.get("savingBalance").getAsString());

        api.createMandate(new NewDirectDebit(ACCOUNT, "51234", "7700991", "400", "2028-12-31")).toBlocking().single();
        MandateItemDto created = api.getMandates(ACCOUNT).toBlocking().single().get(1);
        assertEquals("7700991", created.getReferenceNum());
        assertEquals(MandateChangeType.NEW, created.getMandateStatus());
    }

    @Test
    public void callsWithoutAValidSessionTokenEndInTheServerErrorBody() throws IOException {
        Retrofit stranger = retrofit("Transmit-Token", "not-a-session");
        ServerException.ServerErrorInfo error = errorOf(stranger.create(SecureApi.class).getUserData(true), stranger);
        assertEquals("INVALID_AUTH_TOKEN", error.getErrorCode());
    }

    @Test
    public void onboardingStartsWithThePhoneCodeTheServerSent() throws IOException {
        String phone = "0541112233";
        Retrofit anonymous = retrofit("Onboarding-Token", null);
        OnboardingApi open = anonymous.create(OnboardingApi.class);
        assertEquals("v2", open.requestPhoneVerification(new PhoneVerificationRequest(phone, "ctx")).toBlocking().single().getObVersion());
        String sent = server.sentCode(phone);
        String wrong = sent.equals("000000") ? "111111" : "000000";
        assertEquals("WRONG_CODE", errorOf(open.validatePhoneCode(new ValidatePhoneCodeRequestV2(phone, wrong)), anonymous).getErrorCode());
        assertEquals("601", errorOf(open.createProcess(new CreateProcessRequest(phone, ProcessObType.ADULT)), anonymous).getErrorCode());

        CodeVerificationResponseV2 verified = open.validatePhoneCode(new ValidatePhoneCodeRequestV2(phone, sent)).toBlocking().single();
        assertEquals(OnboardingStatusV2.NEW, verified.getObStatus());
        assertNotNull(verified.getObToken());
        PhaseData phase = retrofit("Onboarding-Token", verified.getObToken()).create(OnboardingApi.class)
                .createProcess(new CreateProcessRequest(phone, ProcessObType.ADULT)).toBlocking().single();
        assertEquals(NextPhaseName.INITIAL_QUESTIONS, phase.getNextPhaseName());
        assertTrue(phase.getNextPhaseData().getInitialQuestionsData().getQuestions().size() > 0);
    }
}
