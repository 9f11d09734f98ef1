package com.ts.common.internal.di.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ts.common.api.SDKBase;
import com.ts.common.internal.core.ErrorHandlerImpl;
import com.ts.common.internal.core.common.LocalAuthorizationProvider;
import com.ts.common.internal.core.storage.PreferencesUserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.methods.password.PasswordAssertion;
import com.ts.common.internal.core.web.data.bind.BindRequest;
import com.ts.common.internal.core.web.data.bind.BindResponse;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.core.web.data.login.LoginRequest;
import com.ts.common.internal.core.web.data.login.LoginResponse;
import com.ts.common.internal.di.Utilities.WebServiceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import signinserver.SignInServer;

/**
 * The SDK's web services, built by its own module, against the sign-in server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UserWebServicesModuleTest {
    private SignInServer mServer;
    private UserWebServicesModule mModule;
    private UserWebServicesModule.SignatureInterceptor mSigner;

    @Before
    public void setUp() throws Exception {
        mServer = new SignInServer();
        mServer.start();
        mServer.registerPassword("alice", "correct horse");
        WebServiceHelper.sAppID = "pepper";

        LocalAuthorizationProvider authorization = new LocalAuthorizationProvider();
        authorization.setProperties("mobile", "api-token", "auth-control-mobile-client");
        String port = String.valueOf(mServer.getPort());
        mModule = new UserWebServicesModule(new SDKBase.ConnectionDetails("127.0.0.1", port, port, false),
                new WebServiceModule.AuthorizationHeaderInterceptor(authorization),
                new WebServiceModule.VersionHeaderInterceptor());
        mSigner = new UserWebServicesModule.SignatureInterceptor();
        // No device id stored yet, so requests go out unsigned and the encryptor is not reached
        mSigner.mUserStorageService = new PreferencesUserStorageService(RuntimeEnvironment.getApplication(), null, "alice");
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void passwordLoginHandsBackToken() throws Exception {
        BindResponse bind = call(new Call<BindResponse>() {
            public void run(Callback<BindResponse> callback) {
                mModule.provideBindService(mSigner).bindRequest("alice",
                        new BindRequest("cHVibGljLWtleQ==", null, null, null, null, null), callback);
            }
        });
        final String deviceId = bind.getDeviceID();
        final String challenge = bind.getChallenge();
        final AuthenticationMethod password = ((AuthenticationAction) bind.getActions().get(0))
                .getMethods().get(AuthenticationMethodType.PASSWORD);

        final AssertService assertService = mModule.provideAssertService(mSigner);
        AssertionResponse response = call(new Call<AssertionResponse>() {
            public void run(Callback<AssertionResponse> callback) {
                assertService.assertion("alice", deviceId,
                        new PasswordAssertion(password.getAssertionId(), challenge, "correct horse"), callback);
            }
        });

        assertTrue(response.isComplete());
        assertTrue(mServer.isValidToken("alice", response.getToken()));
    }

    @Test
    public void wrongPasswordEndsInBadDataError() throws Exception {
        final BindResponse bind = call(new Call<BindResponse>() {
            public void run(Callback<BindResponse> callback) {
                mModule.provideBindService(mSigner).bindRequest("alice",
                        new BindRequest("cHVibGljLWtleQ==", null, null, null, null, null), callback);
            }
        });
        final AuthenticationMethod password = ((AuthenticationAction) bind.getActions().get(0))
                .getMethods().get(AuthenticationMethodType.PASSWORD);

        final AssertService assertService = mModule.provideAssertService(mSigner);
        AssertionResponse response = call(new Call<AssertionResponse>() {
            public void run(Callback<AssertionResponse> callback) {
                assertService.assertion("alice", bind.getDeviceID(),
                        new PasswordAssertion(password.getAssertionId(), bind.getChallenge(), "battery staple"), callback);
            }
        });

        assertTrue(response.hasAssertionError());
        assertEquals(81, new ErrorHandlerImpl().sdkErrorFromObject(response));
    }

    @Test
    public void loginFromUnboundDeviceAsksForBind() throws Exception {
        final AtomicReference<Object> result = new AtomicReference<>();
        mModule.provideLoginService(mSigner).loginRequest("alice", "unknown-device",
                new LoginRequest(null, null, null, null, null), new Callback<LoginResponse>() {
                    public void success(LoginResponse loginResponse, Response response) {
                        result.set(loginResponse);
                    }

                    public void failure(RetrofitError error) {
                        result.set(error);
                    }
                });
        Object outcome = await(result);

        assertTrue(String.valueOf(outcome), outcome instanceof RetrofitError);
        // 32 makes the policy manager clear the SDK's data and bind again
        assertEquals(32, new ErrorHandlerImpl().sdkErrorFromObject(outcome));
    }

    private interface Call<T> {
        void run(Callback<T> callback);
    }

    @SuppressWarnings("unchecked")
    private <T> T call(Call<T> call) throws Exception {
        final AtomicReference<Object> result = new AtomicReference<>();
        call.run(new Callback<T>() {
            public void success(T t, Response response) {
                result.set(t);
            }

            public void failure(RetrofitError error) {
                result.set(error);
            }
        });
        Object outcome = await(result);
        assertNotNull(outcome);
        if (outcome instanceof RetrofitError) {
            throw (RetrofitError) outcome;
        }
        return (T) outcome;
    }

    /** Retrofit answers on the main looper: run it until the answer is in, for at most 10 s. */
    private static Object await(AtomicReference<Object> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.get();
    }
}
