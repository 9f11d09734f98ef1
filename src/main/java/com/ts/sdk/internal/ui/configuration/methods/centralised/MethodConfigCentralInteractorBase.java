/*
 * Registers a centralised authenticator by sending its hashed secret to the assertion service and
 * routing the result to the configuration presenter, the hosting activity and the events listener.
 * Subclasses supply the concrete assertion through createRegistrationAssertion, and the presenter
 * hooks setToEnroll and showAlreadyUsedSecretError. registerAndFinish shows a progress dialog,
 * builds the assertion with the stored challenge, and posts it for the stored user and device id.
 * The Retrofit callback dismisses the dialog first, then takes one of four paths: success, a
 * server-reported assertion error, a network failure, or another failure.
 */
package com.ts.sdk.internal.ui.configuration.methods.centralised;

import com.ts.common.internal.Utils;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.ServicesModel;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.sdk.api.ui.ConfigurationListener;
import com.ts.sdk.internal.ui.configuration.methods.MethodConfigInteractorBase;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A base implementation for the registration flow of centralised authenticators.
 */
abstract public class MethodConfigCentralInteractorBase extends MethodConfigInteractorBase {

    private static final String TAG = MethodConfigCentralInteractorBase.class.getCanonicalName();

    @Override
    protected void registerAndFinish(final AuthenticationMethod _method, Object secret) {
        Log.d(TAG, "sending registration assertion request");

        // The dialog stays up until one of the two callbacks below dismisses it.
        mProgressDialogHelper.showProgressDialog();

        // The secret must be a String, or the cast throws ClassCastException. The hash of the
        // secret, not the raw value, goes into the assertion, and extras is always null on this
        // path.
        RegisterAssertionBase assertion = createRegistrationAssertion(Utils.hash((String) secret), mChallenge, null);
        mAssertService.assertion(getUserStorageService().getUser(), getUserStorageService().getDeviceId(), assertion,
                new Callback<AssertionResponse>() {
                    @Override
                    public void success(AssertionResponse assertionResponse, Response response) {
                        mProgressDialogHelper.dismissProgressDialog();

                        // An HTTP success can still carry an assertion error in its body, so the
                        // body is checked before the method is treated as registered.
                        if (assertionResponse.hasAssertionError()) {
                            Log.d(TAG, "received assertion error code: " + assertionResponse.getAssertionErrorCode());
                            // An already used secret is not reported as a failure. The presenter
                            // is reset to enrolment and shows the error, so the user can pick
                            // another secret.
                            if (ServicesModel.Assertion.Error.ALREADY_USED_SECRET == assertionResponse.getAssertionErrorCode()) {
                                setToEnroll();
                                showAlreadyUsedSecretError();
                            } else {
                                // Any other assertion error is reported twice: to the presenter as
                                // INTERNAL_ERROR, and to the activity as ERROR_DATA_PROCESSING.
                                // The activity must implement ConfigurationListener, or the cast
                                // throws.
                                mConfigPresenter.configurationFailed(_method.getType(), ActionRunner.CompletionListener.Error.INTERNAL_ERROR);
                                ((ConfigurationListener)mActivity).configurationFailed(ConfigurationListener.ERROR_DATA_PROCESSING);
                            }
                        } else {
                            Log.d(TAG, "registration assertion succeeded");
                            // The shared method object is updated in place before
                            // configurationDone, so anything reading it afterwards sees it
                            // registered, unlocked and not expired.
                            _method.setStatus("registered");
                            _method.setLocked(false);
                            _method.setExpired(false);
                            mConfigPresenter.configurationDone(_method.getType());
                            // The events listener is optional, so it is only notified when one was
                            // injected.
                            if (mEventsListener != null) {
                                mEventsListener.authenticatorRegistered(_method.getType().methodName());
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        String errMsg = error.getMessage();
                        Log.d(TAG, "registration assertion request failed: " + errMsg);
                        mProgressDialogHelper.dismissProgressDialog();

                        // Network errors skip body parsing, because there is no response body to
                        // read.
                        if (error.getKind() == RetrofitError.Kind.NETWORK) {
                            mConfigPresenter.configurationFailed(_method.getType(), ActionRunner.CompletionListener.Error.NETWORK);
                            ((ConfigurationListener) mActivity).configurationFailed(ConfigurationListener.ERROR_NETWORK);
                        } else {
                            // The error body is cast to AssertionResponse and mapped to an action
                            // error. Only the presenter is told on this path. If the cast or the
                            // mapping throws, the catch falls back to the same INTERNAL_ERROR and
                            // ERROR_DATA_PROCESSING pair used for unknown assertion errors.
                            try {
                                AssertionResponse assertionResponse = (AssertionResponse) error.getBody();
                                mConfigPresenter.configurationFailed(_method.getType(), mCFServices.parseApiErrorToActionError(assertionResponse));
                            } catch (Exception e) {
                                mConfigPresenter.configurationFailed(_method.getType(), ActionRunner.CompletionListener.Error.INTERNAL_ERROR);
                                ((ConfigurationListener) mActivity).configurationFailed(ConfigurationListener.ERROR_DATA_PROCESSING);
                            }
                        }
                    }
                });
    }

    /**
     * Re-declared abstract so that each centralised subclass must build its own assertion.
     * hashedSecret is the Utils.hash result from registerAndFinish.
     */
    @Override
    abstract protected RegisterAssertionBase createRegistrationAssertion(Object hashedSecret, String challenge, String extras);
}
