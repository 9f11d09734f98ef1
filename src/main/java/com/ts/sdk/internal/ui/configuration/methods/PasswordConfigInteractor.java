/*
 * Enrolls a password authenticator. start hands the injected password method to the inherited
 * startAuthenticator. complete takes the Credentials submitted by the presenter and builds a
 * PasswordRegisterAssertion from the method's assertion id, its containing action type, the
 * inherited challenge and the password. It sends that assertion with the username and device id
 * through the assert service. The Retrofit callback closes the progress dialog shown before the
 * request. It then reports failures to the configuration presenter, or marks the method registered
 * and notifies the optional events listener.
 */
package com.ts.sdk.internal.ui.configuration.methods;

import com.ts.common.api.core.credentials.Credentials;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.ServicesModel;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.password.PasswordRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenter;
import com.ts.sdk.api.ui.ConfigurationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Unlike the pattern and PIN interactors, which pass their data to complete_authenticator and
 * createRegistrationAssertion, this class builds and sends its assertion inside complete.
 */
public class PasswordConfigInteractor extends MethodConfigInteractorBase {

    /**
     * The log tag is the fully qualified class name.
     */
    private static final String TAG = PasswordConfigInteractor.class.getName();

    /**
     * The password binding of AuthenticationMethod; on success this same object has its status,
     * locked and expired fields rewritten.
     */
    @Inject @Named("password") AuthenticationMethod mMethod;
    /**
     * Used to put the view back into enroll mode and show the already-used error; it is also what
     * getMethodPresenter returns.
     */
    @Inject PasswordMethodPresenter mPresenter;

    /**
     * The constructor does nothing: every field is filled by the members injector after
     * construction, so no field can be used here.
     */
    @Inject
    public PasswordConfigInteractor() {

    }

    @Override
    public void start() {
        // The base class drives the authenticator using this injected method object.
        startAuthenticator(mMethod);
    }

    /**
     * Complete the authentication
     *
     * @param methodType the type of authentication method
     * @param data the assertion data
     * @param presenter the presenter that invoked complete
     * @param <T> class that implements ViewPresenter
     */
    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType methodType, Object data, T presenter) {

        // Shown before the request; the first thing each callback branch does is dismiss it.
        mProgressDialogHelper.showProgressDialog();

        // data must be a Credentials; any other type throws ClassCastException here, before any
        // request is sent.
        Credentials c = (Credentials)data;
        String password = c.getPassword();
        String assertionId = mMethod.getAssertionId();
        // The challenge is read from the inherited field at the moment complete runs, not when the
        // callback fires.
        String challenge = this.mChallenge;

        // Constructor argument order is assertion id, containing action type, challenge, password.
        PasswordRegisterAssertion passwordRegisterAssertion = new PasswordRegisterAssertion(assertionId,
                mMethod.getContainingActionType(), challenge, password);

        // "registration" assertion is used for the process of enrolling the authentication method
        mAssertService.assertion(c.getUsername(), mUserStorageService.getDeviceId(), passwordRegisterAssertion, new Callback<AssertionResponse>() {
            @Override
            public void failure(RetrofitError error) {

                // Only the Retrofit error message is logged; the response body is inspected below.
                Log.d(TAG, "registration assertion request failed: " + error.getMessage());
                mProgressDialogHelper.dismissProgressDialog();

                // On a network-level failure, NETWORK goes to the configuration presenter and
                // ERROR_NETWORK to the activity. The activity must implement ConfigurationListener
                // or the cast throws.
                if (error.getKind() == RetrofitError.Kind.NETWORK) {
                    mConfigPresenter.configurationFailed(mMethod.getType(),
                            ActionRunner.CompletionListener.Error.NETWORK);
                    ((ConfigurationListener) mActivity).configurationFailed(ConfigurationListener.ERROR_NETWORK);
                }
                else {
                    try {
                        // The error body is cast to AssertionResponse. If it is of another type,
                        // or the conversion below throws, control goes to the catch block.
                        final AssertionResponse response = (AssertionResponse) error.getBody();
                        // The control-flow services translate the server's error response into the
                        // action error passed to the presenter.
                        mConfigPresenter.configurationFailed(mMethod.getType(),
                                mCFServices.parseApiErrorToActionError(response));
                    } catch (Exception e) {
                        // Any exception while reading or translating the error body is reported as
                        // INTERNAL_ERROR to the presenter and ERROR_DATA_PROCESSING to the
                        // activity.
                        mConfigPresenter.configurationFailed(mMethod.getType(),
                                ActionRunner.CompletionListener.Error.INTERNAL_ERROR);
                        ((ConfigurationListener) mActivity).configurationFailed(ConfigurationListener.ERROR_DATA_PROCESSING);
                    }
                }
            }

            @Override
            public void success(AssertionResponse assertionResponse, Response response) {

                mProgressDialogHelper.dismissProgressDialog();

                // An HTTP-level success can still carry an assertion error code, so that is
                // checked before treating the enrollment as done.
                if (assertionResponse.hasAssertionError()) {
                    Log.d(TAG, "received assertion error code: " + assertionResponse.getAssertionErrorCode());
                    // Only ALREADY_USED_SECRET keeps the user on this screen to choose another
                    // password; every other code ends the configuration as a failure.
                    if (ServicesModel.Assertion.Error.ALREADY_USED_SECRET == assertionResponse.getAssertionErrorCode()) {

                        // if the password was already used previously, set the field error to have it visible on this stage
                        setToEnroll();
                        showAlreadyUsedSecretError();
                    }
                    else {
                        // Any assertion error other than an already-used secret is reported as an
                        // internal error.
                        mConfigPresenter.configurationFailed(mMethod.getType(),
                                ActionRunner.CompletionListener.Error.INTERNAL_ERROR);
                        ((ConfigurationListener) mActivity).configurationFailed(ConfigurationListener.ERROR_DATA_PROCESSING);
                    }
                }
                else {

                    Log.d(TAG, "registration assertion succeeded");
                    // The in-memory method is updated before configurationDone, so anything that
                    // reads this object during that call sees it as registered, unlocked and not
                    // expired.
                    mMethod.setStatus("registered");
                    mMethod.setLocked(false);
                    mMethod.setExpired(false);
                    mConfigPresenter.configurationDone(mMethod.getType());

                    // Copied to a local and null-checked because the events listener is optional.
                    EventsListener eventsListener = mEventsListener;
                    if (null != eventsListener) {
                        // The listener receives the method type's methodName string, not the type
                        // itself.
                        eventsListener.authenticatorRegistered(mMethod.getType().methodName());
                    }
                }
            }
        });
    }

    /**
     * Throws IllegalStateException if ever reached, because the overridden complete never takes
     * the base path that would call it.
     */
    @Override
    protected RegisterAssertionBase createRegistrationAssertion(Object authData, String challenge, String hostname) {

        // to suppress the abstract class - this one should not be invoked. The complete has been overridden.
        throw new IllegalStateException("Should not be invoked!");
    }

    /**
     * Return the authentication method being configured
     *
     * @return AuthenticationMethod
     */
    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }

    /**
     * Return the authentication method presenter
     *
     * @return MethodViewPresenter
     */
    @Override
    protected MethodViewPresenter getMethodPresenter() {
        return mPresenter;
    }

    @Override
    protected void setToEnroll() {

        // Called from the success callback when the secret was already used, before the error is
        // shown.
        mPresenter.setToEnroll();
    }

    @Override
    protected void showAlreadyUsedSecretError() {

        // Delegates to the password presenter so the error appears in the password field.
        mPresenter.showAlreadyUsedError();
    }

}
