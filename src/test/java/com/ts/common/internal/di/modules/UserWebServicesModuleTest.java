/*
 * Starts a SignInServer on a local port with one password user and builds UserWebServicesModule
 * against it, with the authorization and version header interceptors. The test asks the module's
 * login service to log in from a device id the server does not know. Retrofit's callback stores
 * either the response or the error in an AtomicReference, and await pumps the main looper until it
 * is filled. ErrorHandlerImpl then maps the error to the SDK's code. setUp and tearDown start and
 * stop a server for each test.
 */
package com.ts.common.internal.di.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ts.common.api.SDKBase;
import com.ts.common.internal.core.ErrorHandlerImpl;
import com.ts.common.internal.core.common.LocalAuthorizationProvider;
import com.ts.common.internal.core.storage.PreferencesUserStorageService;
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
 * The SDK's web services, built by its own module, against the sign-in server stand-in (the
 * policy SDK's own flows are in com.ts.policy_sdk.api.SDKTest).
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
        // A static field, so the app id stays set for later tests in the same JVM.
        WebServiceHelper.sAppID = "pepper";

        LocalAuthorizationProvider authorization = new LocalAuthorizationProvider();
        authorization.setProperties("mobile", "api-token", "auth-control-mobile-client");
        String port = String.valueOf(mServer.getPort());
        // The server's one port is passed for both port fields of the connection details.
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
    public void loginFromUnboundDeviceAsksForBind() throws Exception {
        // Holds a LoginResponse or a RetrofitError; null means no answer yet.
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
        // Returns null if no answer came in time, and the assertion below then fails with "null"
        // as its message.
        Object outcome = await(result);

        // The outcome's string is the failure message, so a wrong result shows what came back.
        assertTrue(String.valueOf(outcome), outcome instanceof RetrofitError);
        // 32 makes the policy manager clear the SDK's data and bind again
        assertEquals(32, new ErrorHandlerImpl().sdkErrorFromObject(outcome));
    }

    /** Retrofit answers on the main looper: run it until the answer is in, for at most 10 s. */
    private static Object await(AtomicReference<Object> result) throws InterruptedException {
        // Each round idles the main looper so posted callbacks run, then sleeps so the network
        // thread can progress; the loop ends as soon as a result is set.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.get();
    }
}
