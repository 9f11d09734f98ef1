/*
 * Registers a password authenticator without a UI. start hands the injected "password" method to
 * the base class's startAuthenticator. complete takes the entered Credentials, builds a
 * PasswordRegisterAssertion from the password and the injected challenge, and sends it through
 * AssertService for that user and this device. The Retrofit callback first ends the blocking
 * operation opened before the request, then reports to the injected listener. On success it marks
 * the method registered, unlocked and unexpired. On a reused secret it reports
 * SECRET_ALREADY_USED. Any other assertion error or network failure is reported as an error built
 * by ErrorHandler.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators;

import com.ts.common.api.core.Error;
import com.ts.common.api.core.credentials.Credentials;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.ServicesModel;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.password.PasswordRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PasswordNoUIConfigInteractor extends MethodConfigInteractorBase {

    /**
     * Log tag: the fully qualified class name.
     */
    private final String TAG = PasswordNoUIConfigInteractor.class.getName();

    /**
     * These injected fields share their names with fields of MethodConfigInteractorBase and hide
     * them; methods of this class read these copies, base-class code reads its own, and the
     * members injector fills both.
     */
    @Inject
    MethodInteractor.MethodInteractorListener mInteractorListener;

    @Inject
    UserStorageService mUserStorageService;

    @Inject
    @Named("password")
    AuthenticationMethod mMethod;

    @Inject
    AssertService mAssertService;

    @Inject
    BlockingOperationListener mBlockingOpListener;

    @Inject
    ErrorHandler mErrorHandler;

    @Inject
    @Named("challenge")
    String mChallenge;

    /**
     * Sets nothing; every field arrives by field injection after construction, as the factory
     * does.
     */
    @Inject
    public PasswordNoUIConfigInteractor() {

    }

    @Override
    public void start() {
        // Passes this class's mMethod, the one injected under the "password" name, not the
        // base-class field.
        startAuthenticator(mMethod);
    }

    /**
     * Reports that the chosen password was already used.
     */
    @Override
    protected void showAlreadyUsedSecretError() {

        mInteractorListener.interactorFailure(Error.SECRET_ALREADY_USED);
    }

    /**
     * Sends a registration assertion for the given password.
     *
     * @param type          authentication method type
     * @param credentialsData proffered credentialsData, must be a {@link Credentials}
     * @param prompt        unused
     */
    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType type, Object credentialsData, T prompt) {

        // Opened before the request is sent; each callback path below calls blockingOperationEnd
        // once before reporting.
        mBlockingOpListener.blockingOperationBegin();
        // Throws ClassCastException if credentialsData is not a Credentials; a null passes the
        // cast but fails at getPassword below.
        Credentials answer = (Credentials) credentialsData;

        // The third argument is not read by this class's createRegistrationAssertion, which takes
        // the assertion id from mMethod.
        RegisterAssertionBase registerAssertionBase =
                createRegistrationAssertion(answer.getPassword(), mChallenge, "dummy");

        // Sends under the username from the same Credentials and the stored device id; the outcome
        // arrives later in the callback, not as a return value.
        mAssertService.assertion(
                answer.getUsername(),
                mUserStorageService.getDeviceId(),
                registerAssertionBase,
                new Callback<AssertionResponse>() {

            @Override
            public void failure(RetrofitError error) {
                // Transport-level failure: there is no assertion response, so the Retrofit error
                // itself is mapped to the SDK error.
                Log.d(TAG, "registration assertion request failed: " + error.getMessage());
                mBlockingOpListener.blockingOperationEnd();
                mInteractorListener.interactorFailure(mErrorHandler.sdkErrorFromObject(error));
            }

            @Override
            public void success(AssertionResponse assertionResponse,
                                Response response) {
                // Ended before branching so that the blocking state is released on every outcome,
                // assertion errors included.
                mBlockingOpListener.blockingOperationEnd();

                if (assertionResponse.hasAssertionError()) {
                    Log.d(TAG, "received assertion error code: "
                            + assertionResponse.getAssertionErrorCode());
                    // Only the already-used-secret code gets its own handling; every other
                    // assertion error code goes to the generic failure below.
                    if (ServicesModel.Assertion.Error.ALREADY_USED_SECRET == assertionResponse.getAssertionErrorCode()) {
                        // the secret was already used
                        setToEnroll();
                        // setToEnroll does nothing in this class, so the visible effect is the
                        // SECRET_ALREADY_USED failure sent to the listener.
                        showAlreadyUsedSecretError();

                    } else {
                        // tell interactors we have a problem.
                        mInteractorListener
                                .interactorFailure(mErrorHandler.sdkErrorFromObject(assertionResponse));
                    }
                } else {
                    Log.d(TAG, "registration assertion succeeded");
                    // tell our interactor all is fine and dandy
                    mMethod.setStatus("registered");
                    mMethod.setLocked(false);
                    mMethod.setExpired(false);
                    mInteractorListener.interactorSuccess(assertionResponse);
                }
            }
        });
    }

    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        // Returns this class's "password" method, not the base-class field of the same name.
        return mMethod;
    }

    @Override
    protected void setToEnroll() {
        // intentionally empty
    }

    @Override
    protected RegisterAssertionBase createRegistrationAssertion(Object secret,
                                                                String challenge, String assertionId) {
        // The argument order differs from the pattern variant: here the challenge comes before the
        // secret, and secret must be a String or the cast throws.
        return new PasswordRegisterAssertion(mMethod.getAssertionId(),
                mMethod.getContainingActionType(), challenge, (String) secret);
    }

}
