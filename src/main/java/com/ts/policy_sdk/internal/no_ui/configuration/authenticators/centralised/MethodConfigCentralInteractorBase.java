package com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised;

import com.ts.common.internal.Utils;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.ServicesModel;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.MethodConfigInteractorBase;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * @see MethodConfigInteractorBase
 */
public abstract class MethodConfigCentralInteractorBase extends MethodConfigInteractorBase {

    private static final String TAG = MethodConfigCentralInteractorBase.class.getName();

    /**
     * <pre>Called when the user supplies the secret. Updates the configuration process output with
     *  the provided information.</pre>
     * @param type The authentication method type.
     * @param value The authentication method value (i.e., PIN, PASSWORD etc).
     * @param view The reference to the presentation matching the interactor.
     * @param <T> The reference to the presentation matching the interactor.
     */
    @Override
    protected <T extends ViewPresenter> void complete_authenticator(AuthenticationMethod method, final AuthenticationMethodType type, Object value, T view) {
        // The supplied type must equal the type of the method being configured; any other value
        // throws before anything is hashed or sent.
        if (type != method.getType()) {
            throw new IllegalArgumentException("Unsupported type " + type);
        }

        enroll_specific_complete(method, value);
    }

    /**
     * @see MethodConfigInteractorBase
     */
    @Override
    protected void enroll_specific_complete(AuthenticationMethod method, Object value) {
        registerAndFinish(method, value);
    }

    /**
     * @see MethodConfigInteractorBase
     */
    @Override
    protected void registerAndFinish(final AuthenticationMethod method, Object value) {
        Log.d(TAG, "sending registration assertion request");

        // Begun before the request and ended first thing in both callbacks, so the blocking state
        // is cleared before the listener hears of success or failure.
        mBlockingOpListener.blockingOperationBegin();

        // Only String secrets are hashed; other values go through unchanged. The PIN and pattern
        // subclasses cast the value to String, so for them whatever arrives here must be a String.
        final Object hashed = value instanceof String ? Utils.hash((String) value) : value;
        // The salt argument is always null on this path.
        RegisterAssertionBase registerAssertion = createRegistrationAssertion(hashed, mChallenge, null);
        mAssertService.assertion(getUserStorageService().getUser(), getUserStorageService().getDeviceId(), registerAssertion, new Callback<AssertionResponse>() {
            @Override
            public void failure(RetrofitError retrofitError) {
                Log.d(TAG, "registration assertion request failed: " + retrofitError.getMessage());
                // the request failed, so we fail the op
                mBlockingOpListener.blockingOperationEnd();
                mInteractorListener.interactorFailure(mErrorHandler.sdkErrorFromObject(retrofitError));
            }

            @Override
            public void success(AssertionResponse assertionResponse, Response response) {
                mBlockingOpListener.blockingOperationEnd();
                if (assertionResponse.hasAssertionError()) {
                    Log.d(TAG, "received assertion error code: " + assertionResponse.getAssertionErrorCode());
                    if (ServicesModel.Assertion.Error.ALREADY_USED_SECRET == assertionResponse.getAssertionErrorCode()) {

                        // Enrolment state is reset before the error is reported; in the PIN and
                        // pattern subclasses this reset does nothing.
                        setToEnroll();
                        showAlreadyUsedSecretError();

                    } else {
                        mInteractorListener.interactorFailure(mErrorHandler.sdkErrorFromObject(assertionResponse));
                    }
                } else {
                    Log.d(TAG, "registration assertion succeeded");
                    // The method is marked registered, unlocked and not expired before the
                    // listener is told, so the listener sees the updated state.
                    method.setStatus("registered");
                    method.setLocked(false);
                    method.setExpired(false);
                    mInteractorListener.interactorSuccess(assertionResponse);
                }
            }
        });
    }

    /**
     * <p>Override method to create an appropriate registration assertion.</p>
     */
    @Override
    protected abstract RegisterAssertionBase createRegistrationAssertion(Object value, String challenge, String salt);

    /**
     * Override to report that the entered secret is already being used.
     */
    @Override
    protected abstract void showAlreadyUsedSecretError();

    /**
     * @see MethodConfigInteractorBase
     */
    @Override
    protected void startAuthenticator(AuthenticationMethod method) {
        setToEnroll();
    }
}
