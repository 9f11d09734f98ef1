/*
 * Builds the per-user set of Retrofit web-service clients, each with its own Gson configured only
 * for the request and response types that service exchanges. Every provide method picks a port
 * from the shared connection details, then passes the Gson, host, port, security flag and the same
 * three interceptors to WebServiceHelper.buildService. The nested SignatureInterceptor runs inside
 * the OkHttp chain. For POST and PATCH calls made once a device id exists, it signs the request
 * path, query and body with the device key and adds the result as a header. The authorization and
 * version interceptors are handed in at construction and shared by every service this module
 * builds.
 */
package com.ts.common.internal.di.modules;

import com.appdynamics.eumagent.runtime.networkrequests.OkHttp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ts.common.api.SDKBase;
import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.ApprovalsService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.AuthenticatorRegistrationService;
import com.ts.common.internal.core.web.BindService;
import com.ts.common.internal.core.web.ConfigurationMenuService;
import com.ts.common.internal.core.web.LoginService;
import com.ts.common.internal.core.web.LogoutService;
import com.ts.common.internal.core.web.RegisterDeviceService;
import com.ts.common.internal.core.web.SetPushTokenService;
import com.ts.common.internal.core.web.data.EmptyResponse;
import com.ts.common.internal.core.web.data.EmptyResponseAdapter;
import com.ts.common.internal.core.web.data.approvals.ApproveRequest;
import com.ts.common.internal.core.web.data.approvals.ApproveRequestAdapter;
import com.ts.common.internal.core.web.data.approvals.ApproveResponse;
import com.ts.common.internal.core.web.data.approvals.ApproveResponseDeserializer;
import com.ts.common.internal.core.web.data.approvals.GetApprovalsResponse;
import com.ts.common.internal.core.web.data.approvals.GetApprovalsResponseAdapter;
import com.ts.common.internal.core.web.data.assertion.AssertionRequestAdapter;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.AssertionResponseAdapter;
import com.ts.common.internal.core.web.data.assertion.AuthenticateAssertionRequestAdapter;
import com.ts.common.internal.core.web.data.assertion.AuthenticateCentralAssertionRequestAdapter;
import com.ts.common.internal.core.web.data.assertion.AuthenticationAssertionFailureRequestAdapter;
import com.ts.common.internal.core.web.data.assertion.ConfirmationAssertion;
import com.ts.common.internal.core.web.data.assertion.InformationAssertion;
import com.ts.common.internal.core.web.data.assertion.PlaceholderAssertionAdapter;
import com.ts.common.internal.core.web.data.assertion.PlaceholderAuthenticationAssertion;
import com.ts.common.internal.core.web.data.assertion.RegisterAssertionAdapter;
import com.ts.common.internal.core.web.data.assertion.RejectAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.eye.EyeAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.eye.EyeAuthenticationFailureAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.eye.EyeRegisterAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.face.FaceAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.face.FaceAuthenticationFailureAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.face.FaceRegisterAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.finger.FingerAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.finger.FingerAuthenticationFailureAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.finger.FingerRegisterAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.otp.OTPAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.otp.OTPAuthenticateAssertionAdapter;
import com.ts.common.internal.core.web.data.assertion.methods.otp.OTPRequestAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.password.PasswordAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.password.PasswordAssertionAdapter;
import com.ts.common.internal.core.web.data.assertion.methods.password.PasswordRegisterAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.password.PasswordRegisterAssertionAdapter;
import com.ts.common.internal.core.web.data.assertion.methods.pattern.PatternAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.pattern.PatternAuthenticationFailureAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.pattern.PatternCentralAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.pattern.PatternCentralRegisterAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.pattern.PatternRegisterAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.pin.PINAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.pin.PINAuthenticationFailureAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.pin.PINCentralAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.pin.PINCentralRegisterAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.pin.PINRegisterAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.questions.QuestionsAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.questions.QuestionsAuthenticateAssertionAdapter;
import com.ts.common.internal.core.web.data.assertion.methods.questions.QuestionsRegisterAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.questions.QuestionsRegisterAssertionAdapter;
import com.ts.common.internal.core.web.data.assertion.methods.sms.SMSAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.sms.SMSAuthenticateAssertionAdapter;
import com.ts.common.internal.core.web.data.assertion.methods.sms.SMSRequestAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.voice.VoiceAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.voice.VoiceAuthenticationAssertionAdapter;
import com.ts.common.internal.core.web.data.assertion.methods.voice.VoiceAuthenticationFailureAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.voice.VoiceRegisterAssertion;
import com.ts.common.internal.core.web.data.bind.BindRequest;
import com.ts.common.internal.core.web.data.bind.BindRequestAdapter;
import com.ts.common.internal.core.web.data.bind.BindResponse;
import com.ts.common.internal.core.web.data.bind.BindResponseDeserializer;
import com.ts.common.internal.core.web.data.config_menu.GetConfigMenuRequest;
import com.ts.common.internal.core.web.data.config_menu.GetConfigMenuRequestAdapter;
import com.ts.common.internal.core.web.data.config_menu.GetConfigMenuResponse;
import com.ts.common.internal.core.web.data.config_menu.GetConfigMenuResponseDeserializer;
import com.ts.common.internal.core.web.data.login.LoginRequest;
import com.ts.common.internal.core.web.data.login.LoginRequestAdapter;
import com.ts.common.internal.core.web.data.login.LoginResponse;
import com.ts.common.internal.core.web.data.login.LoginResponseDeserializer;
import com.ts.common.internal.core.web.data.logout.LogoutRequest;
import com.ts.common.internal.core.web.data.logout.LogoutRequestAdapter;
import com.ts.common.internal.core.web.data.pushtoken.SetPushTokenRequest;
import com.ts.common.internal.core.web.data.pushtoken.SetPushTokenRequestAdapter;
import com.ts.common.internal.core.web.data.register_device.RegisterDeviceRequest;
import com.ts.common.internal.core.web.data.register_device.RegisterDeviceRequestAdapter;
import com.ts.common.internal.core.web.data.register_device.RegisterDeviceResponse;
import com.ts.common.internal.core.web.data.register_device.RegisterDeviceResponseDeserializer;
import com.ts.common.internal.core.web.data.registration.AuthenticatorRegistrationRequest;
import com.ts.common.internal.core.web.data.registration.AuthenticatorRegistrationRequestAdapter;
import com.ts.common.internal.core.web.data.registration.AuthenticatorRegistrationResponse;
import com.ts.common.internal.core.web.data.registration.AuthenticatorRegistrationResponseDeserializer;
import com.ts.common.internal.di.Utilities.WebServiceHelper;
import com.ts.common.internal.di.qualifiers.PerUser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Header;
import retrofit.client.OkClient;
import retrofit.client.Request;
import retrofit.client.Response;

import okio.BufferedSink;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Interceptor;
import okio.Okio;

/**
 * Holds the connection settings and the two header interceptors for its whole lifetime. The
 * signing interceptor is not stored; each provide method receives it as a parameter from the
 * injector instead.
 */
public class UserWebServicesModule {

    /**
     * Read afresh by every provide method for uri, isSecure and the two ports, so all services
     * built by one module instance point at the same host and make the same secure-or-plain
     * choice.
     */
    private SDKBase.ConnectionDetails mDetails;
    /**
     * This one instance is passed to every buildService call in this module, so all per-user
     * services send requests through the same authorization interceptor object.
     */
    private WebServiceModule.AuthorizationHeaderInterceptor mAuthHeaderInterceptor;
    /**
     * Shared in the same way as the authorization interceptor: every service built here receives
     * this exact instance.
     */
    private WebServiceModule.VersionHeaderInterceptor mVersionInterceptor;

    public UserWebServicesModule(SDKBase.ConnectionDetails details, WebServiceModule.AuthorizationHeaderInterceptor authHeaderInterceptor, WebServiceModule.VersionHeaderInterceptor versionHeaderInterceptor) {
        mDetails = details;
        mAuthHeaderInterceptor = authHeaderInterceptor;
        mVersionInterceptor = versionHeaderInterceptor;
    }

    /**
     * OkHttp interceptor that adds a device-key signature to outgoing write requests. Its two
     * dependencies are field-injected, so it must come from the injector rather than a plain
     * constructor call. Otherwise intercept fails with a NullPointerException on the first
     * request, because it reads the device id unconditionally.
     */
    static class SignatureInterceptor implements Interceptor {
        private static final String TAG = SignatureInterceptor.class.getName();

        /**
         * The server-facing header name; its value is built in intercept as
         * data:<signature>;key-id:<deviceId>.
         */
        private static final String SIGNATURE_HEADER = "Content-Signature";

        /**
         * Queried on every request rather than once. Signing therefore starts as soon as a device
         * id is stored, without rebuilding any service.
         */
        @Inject
        UserStorageService mUserStorageService;
        /**
         * Produces the signature string from the collected bytes; intercept places that string
         * verbatim into the header.
         */
        @Inject
        Encryptor mEncryptor;

        @Inject
        public SignatureInterceptor() {
        }

        @Override
        public com.squareup.okhttp.Response intercept(Chain chain) throws IOException {
            com.squareup.okhttp.Request original = chain.request();
            // The device id serves as the key-id in the header. It is fetched before the method
            // check, so even GET requests touch user storage.
            String keyId = mUserStorageService.getDeviceId();

            // Only POST and PATCH are signed. GET, PUT, DELETE and other methods pass through
            // unchanged, as does any write request sent before a device id exists; the server then
            // receives no signature header at all.
            if (!(original.method().equals("POST") || original.method().equals("PATCH")))
                Log.d(TAG, "Request method is not POST or PATCH, not adding signature");
            else if (keyId == null)
                Log.d(TAG, "No device id yet, not adding signature");
            else {
                // The signed bytes are the URL path, then "?" and the query when there is one,
                // then the raw body, with no separator between path and body. For example, a POST
                // to /auth/login?aid=m with body {"a":1} signs the bytes of
                // /auth/login?aid=m{"a":1}. Scheme, host and port are never part of the signed
                // data.
                ByteArrayOutputStream boas = new ByteArrayOutputStream();
                BufferedSink sink = Okio.buffer(Okio.sink(boas));
                final String query = original.url().getQuery();
                // Path and query are encoded as UTF-8. When the URL has no query, getQuery returns
                // null and only the path is written, so no stray "?" enters the signed data.
                sink.write((original.url().getPath() + (query != null ? ("?" + query) : "")).getBytes(Charset.forName("utf-8")));
                // The body is serialised here into the same sink and again later when the chain
                // sends it. Signing therefore requires a body that can be written more than once
                // and yields identical bytes each time; otherwise the server sees different bytes
                // from those signed.
                original.body().writeTo(sink);
                // Closing flushes Okio's buffer into the byte stream. Without it, toByteArray
                // could return only part of what was written and the signature would cover
                // truncated data.
                sink.close();

                // Exactly the bytes written above, in order: path, optional query, body. Any
                // change to this order changes the signature the server must verify.
                byte[] data = boas.toByteArray();

                // signature:
                String signature = mEncryptor.signWithDeviceKey(data);

                com.squareup.okhttp.Request.Builder builder = original.newBuilder();
                // Example header value: data:abc123;key-id:dev42. addHeader appends rather than
                // replaces, so a request that already carries Content-Signature ends up with two
                // such headers.
                builder.addHeader(SIGNATURE_HEADER, String.format("data:%s;key-id:%s", signature, keyId));

                // AppDynamics request tracking around the build call
                Object buildState = OkHttp.Request.Builder.build.Enter(builder);
                // build returns a new Request. Reassigning original is what makes chain.proceed
                // forward the signed copy instead of the unsigned one.
                original = builder.build();
                OkHttp.Request.Builder.build.Exit(builder, original, buildState);
            }
            // Signed or not, every request continues down the chain. The interceptor never blocks,
            // retries or short-circuits a call; it only decides whether to add the header.
            return chain.proceed(original);
        }
    }

    /**
     * The registration request adapter is generic and parameterised with the request class itself.
     * The response goes through a dedicated deserializer, so both directions of the registration
     * call bypass Gson's reflective defaults.
     */
    @PerUser
    AuthenticatorRegistrationService provideAuthRegService(SignatureInterceptor signInterceptor) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(AuthenticatorRegistrationRequest.class, new AuthenticatorRegistrationRequestAdapter<AuthenticatorRegistrationRequest>())
                .registerTypeAdapter(AuthenticatorRegistrationResponse.class, new AuthenticatorRegistrationResponseDeserializer())
                .create();
        // isSecure selects https_port when true and http_port otherwise. The same flag goes to
        // buildService together with the chosen port, so both come from one decision.
        String port = mDetails.isSecure ? mDetails.https_port : mDetails.http_port;

        // Passes all three interceptors: the two shared ones held by the module and the signing
        // interceptor injected into this method.
        return WebServiceHelper.buildService(gson, mDetails.uri, port, mDetails.isSecure, AuthenticatorRegistrationService.class, mAuthHeaderInterceptor, mVersionInterceptor, signInterceptor);

    }

    /**
     * Device registration is signed only if a device id is already stored; on a first
     * registration, before any id exists, the interceptor lets the request go out unsigned.
     */
    @PerUser
    RegisterDeviceService provideRegisterDeviceService(SignatureInterceptor signInterceptor) {
        // Only the device-registration request and response types get custom adapters; any other
        // type this client exchanges uses Gson's default reflection.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(RegisterDeviceRequest.class, new RegisterDeviceRequestAdapter())
                .registerTypeAdapter(RegisterDeviceResponse.class, new RegisterDeviceResponseDeserializer())
                .create();

        String port = mDetails.isSecure ? mDetails.https_port : mDetails.http_port;
        return WebServiceHelper.buildService(gson, mDetails.uri, port, mDetails.isSecure, RegisterDeviceService.class, mAuthHeaderInterceptor, mVersionInterceptor, signInterceptor);

    }

    /**
     * The login client gets its own Gson holding only the login request adapter and response
     * deserializer, so changes to other services' adapters cannot alter login serialisation.
     */
    @PerUser
    LoginService provideLoginService(SignatureInterceptor signInterceptor) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(LoginRequest.class, new LoginRequestAdapter())
                .registerTypeAdapter(LoginResponse.class, new LoginResponseDeserializer())
                .create();

        String port = mDetails.isSecure ? mDetails.https_port : mDetails.http_port;
        return WebServiceHelper.buildService(gson, mDetails.uri, port, mDetails.isSecure, LoginService.class, mAuthHeaderInterceptor, mVersionInterceptor, signInterceptor);

    }

    /**
     * Gson's registerTypeAdapter binds an adapter to one exact class, not to subclasses. Every
     * concrete assertion type sent through this service is therefore listed. A new assertion class
     * needs its own line here, or Gson falls back to default reflective serialisation for it.
     */
    @PerUser
    AssertService provideAssertService(SignatureInterceptor signInterceptor) {
        // Generic adapters parameterised by the assertion class handle the register,
        // authentication-failure, authenticate, central-authenticate and plain assertion shapes
        // across finger, PIN, pattern, face, voice and eye. Voice authenticate, password,
        // questions, SMS authenticate and OTP authenticate use dedicated adapters, and the
        // placeholder assertion has its own.
        Gson gson = new GsonBuilder()
                //region Assertion request
                .registerTypeAdapter(FingerRegisterAssertion.class, new RegisterAssertionAdapter<FingerRegisterAssertion>())
                .registerTypeAdapter(FingerAuthenticationFailureAssertion.class, new AuthenticationAssertionFailureRequestAdapter<FingerAuthenticationFailureAssertion>())
                .registerTypeAdapter(FingerAuthenticateAssertion.class, new AuthenticateAssertionRequestAdapter<FingerAuthenticateAssertion>())
                .registerTypeAdapter(PINRegisterAssertion.class, new RegisterAssertionAdapter<PINRegisterAssertion>())
                .registerTypeAdapter(PINCentralRegisterAssertion.class, new RegisterAssertionAdapter<PINCentralRegisterAssertion>())
                .registerTypeAdapter(PINAuthenticationFailureAssertion.class, new AuthenticationAssertionFailureRequestAdapter<PINAuthenticationFailureAssertion>())
                .registerTypeAdapter(PINAuthenticateAssertion.class, new AuthenticateAssertionRequestAdapter<PINAuthenticateAssertion>())
                .registerTypeAdapter(PINCentralAuthenticateAssertion.class, new AuthenticateCentralAssertionRequestAdapter<PINCentralAuthenticateAssertion>())
                .registerTypeAdapter(PatternRegisterAssertion.class, new RegisterAssertionAdapter<PatternRegisterAssertion>())
                .registerTypeAdapter(PatternCentralRegisterAssertion.class, new RegisterAssertionAdapter<PatternCentralRegisterAssertion>())
                .registerTypeAdapter(PatternAuthenticationFailureAssertion.class, new AuthenticationAssertionFailureRequestAdapter<PatternAuthenticationFailureAssertion>())
                .registerTypeAdapter(PatternAuthenticateAssertion.class, new AuthenticateAssertionRequestAdapter<PatternAuthenticateAssertion>())
                .registerTypeAdapter(PatternCentralAuthenticateAssertion.class, new AuthenticateCentralAssertionRequestAdapter<PatternCentralAuthenticateAssertion>())
                .registerTypeAdapter(FaceRegisterAssertion.class, new RegisterAssertionAdapter<FaceRegisterAssertion>())
                .registerTypeAdapter(FaceAuthenticationFailureAssertion.class, new AuthenticationAssertionFailureRequestAdapter<FaceAuthenticationFailureAssertion>())
                .registerTypeAdapter(FaceAuthenticateAssertion.class, new AuthenticateAssertionRequestAdapter<FaceAuthenticateAssertion>())
                .registerTypeAdapter(VoiceRegisterAssertion.class, new RegisterAssertionAdapter<VoiceRegisterAssertion>())
                .registerTypeAdapter(VoiceAuthenticationFailureAssertion.class, new AuthenticationAssertionFailureRequestAdapter<VoiceAuthenticationFailureAssertion>())
                .registerTypeAdapter(VoiceAuthenticateAssertion.class, new VoiceAuthenticationAssertionAdapter())
                .registerTypeAdapter(EyeRegisterAssertion.class, new RegisterAssertionAdapter<EyeRegisterAssertion>())
                .registerTypeAdapter(EyeAuthenticationFailureAssertion.class, new AuthenticationAssertionFailureRequestAdapter<EyeAuthenticationFailureAssertion>())
                .registerTypeAdapter(EyeAuthenticateAssertion.class, new AuthenticateAssertionRequestAdapter<EyeAuthenticateAssertion>())
                .registerTypeAdapter(PasswordAssertion.class, new PasswordAssertionAdapter())
                .registerTypeAdapter(QuestionsRegisterAssertion.class, new QuestionsRegisterAssertionAdapter())
                .registerTypeAdapter(PasswordRegisterAssertion.class, new PasswordRegisterAssertionAdapter())
                .registerTypeAdapter(QuestionsAuthenticateAssertion.class, new QuestionsAuthenticateAssertionAdapter())
                .registerTypeAdapter(SMSAuthenticateAssertion.class, new SMSAuthenticateAssertionAdapter())
                .registerTypeAdapter(SMSRequestAssertion.class, new AuthenticateAssertionRequestAdapter<SMSRequestAssertion>())
                .registerTypeAdapter(OTPAuthenticateAssertion.class, new OTPAuthenticateAssertionAdapter())
                .registerTypeAdapter(OTPRequestAssertion.class, new AuthenticateAssertionRequestAdapter<OTPRequestAssertion>())
                .registerTypeAdapter(ConfirmationAssertion.class, new AssertionRequestAdapter<ConfirmationAssertion>())
                .registerTypeAdapter(InformationAssertion.class, new AssertionRequestAdapter<InformationAssertion>())
                .registerTypeAdapter(RejectAssertion.class, new AssertionRequestAdapter<RejectAssertion>())
                .registerTypeAdapter(AssertionResponse.class, new AssertionResponseAdapter())
                //endregion
                .registerTypeAdapter(PlaceholderAuthenticationAssertion.class, new PlaceholderAssertionAdapter())
                .create();
        // The port choice is repeated in each provide method; changing how the port is picked
        // means updating every copy to keep services consistent.
        String port = mDetails.isSecure ? mDetails.https_port : mDetails.http_port;
        return WebServiceHelper.buildService(gson, mDetails.uri, port, mDetails.isSecure, AssertService.class, mAuthHeaderInterceptor, mVersionInterceptor, signInterceptor);
    }

    /**
     * The approvals client registers three adapters: one for the get-approvals response and one
     * each for the approve request and approve response.
     */
    @PerUser
    ApprovalsService provideApprovalsService(SignatureInterceptor signInterceptor) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(GetApprovalsResponse.class, new GetApprovalsResponseAdapter())
                .registerTypeAdapter(ApproveRequest.class, new ApproveRequestAdapter())
                .registerTypeAdapter(ApproveResponse.class, new ApproveResponseDeserializer())
                .create();

        String port = mDetails.isSecure ? mDetails.https_port : mDetails.http_port;

        return WebServiceHelper.buildService(gson, mDetails.uri, port, mDetails.isSecure, ApprovalsService.class, mAuthHeaderInterceptor, mVersionInterceptor, signInterceptor);
    }

    /**
     * The configuration-menu client pairs a request adapter with a response deserializer, like the
     * login and bind clients.
     */
    @PerUser
    ConfigurationMenuService provideConfigurationMenuService(SignatureInterceptor signInterceptor) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(GetConfigMenuRequest.class, new GetConfigMenuRequestAdapter())
                .registerTypeAdapter(GetConfigMenuResponse.class, new GetConfigMenuResponseDeserializer())
                .create();

        String port = mDetails.isSecure ? mDetails.https_port : mDetails.http_port;

        return WebServiceHelper.buildService(gson, mDetails.uri, port, mDetails.isSecure, ConfigurationMenuService.class, mAuthHeaderInterceptor, mVersionInterceptor, signInterceptor);

    }

    /**
     * Logout has no meaningful response body, so EmptyResponse is mapped through
     * EmptyResponseAdapter. The push-token client does the same, each with its own adapter
     * instance.
     */
    @PerUser
    LogoutService provideLogoutService(SignatureInterceptor signInterceptor) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(LogoutRequest.class, new LogoutRequestAdapter())
                .registerTypeAdapter(EmptyResponse.class, new EmptyResponseAdapter())
                .create();

        String port = mDetails.isSecure ? mDetails.https_port : mDetails.http_port;

        // Logout is a signed call only when it uses POST or PATCH; the interceptor decides per
        // request, not per service.
        return WebServiceHelper.buildService(gson, mDetails.uri, port, mDetails.isSecure, LogoutService.class, mAuthHeaderInterceptor, mVersionInterceptor, signInterceptor);
    }

    /**
     * Uses the same empty-response handling as logout, paired with the push-token request adapter.
     */
    @PerUser
    SetPushTokenService providePushTokenService(SignatureInterceptor signInterceptor) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(SetPushTokenRequest.class, new SetPushTokenRequestAdapter())
                .registerTypeAdapter(EmptyResponse.class, new EmptyResponseAdapter())
                .create();

        String port = mDetails.isSecure ? mDetails.https_port : mDetails.http_port;

        return WebServiceHelper.buildService(gson, mDetails.uri, port, mDetails.isSecure, SetPushTokenService.class, mAuthHeaderInterceptor, mVersionInterceptor, signInterceptor);
    }

    /**
     * The bind client registers only the bind request adapter and response deserializer. It goes
     * through the same signing interceptor, so bind calls made before a device id exists are sent
     * unsigned.
     */
    @PerUser
    BindService provideBindService(SignatureInterceptor signInterceptor) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(BindRequest.class, new BindRequestAdapter())
                .registerTypeAdapter(BindResponse.class, new BindResponseDeserializer())
                .create();

        String port = mDetails.isSecure ? mDetails.https_port : mDetails.http_port;

        return WebServiceHelper.buildService(gson, mDetails.uri, port, mDetails.isSecure, BindService.class, mAuthHeaderInterceptor, mVersionInterceptor, signInterceptor);
    }

    private static class CustomClientSample extends OkClient {

        private static final String TAG = CustomClientSample.class.getName();

        public CustomClientSample(OkHttpClient client) {
            super(client);
        }

        public CustomClientSample() {
        }

        @Override
        public Response execute(Request request) throws IOException {
            Response response = super.execute(request);
            Log.d(TAG, "Injecting header to response");
            List<Header> headers = new ArrayList<>(response.getHeaders());
            headers.add(new Header("CUSTOM", "CUSTOM"));
            response = new Response(response.getUrl(), response.getStatus(), response.getReason(), headers, response.getBody());
            return response;
        }
    }
}
