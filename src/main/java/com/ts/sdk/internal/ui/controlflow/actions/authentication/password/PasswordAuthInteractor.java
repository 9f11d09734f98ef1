/*
 * Drives the password step of an authentication action. start shows the password form or a locked
 * state, and complete sends the typed credentials to the assertion service either as a
 * registration or as a validation. Both request paths show a progress dialog before the call and
 * dismiss it first in each callback. They report the outcome through the injected completion
 * listener and, when present, the events listener. The mIsRenew flag is the state that joins them:
 * a validation reply with an expired status sets it, so later complete calls register a new
 * password instead of validating.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.password;

import com.ts.common.api.core.credentials.Credentials;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.ServicesModel;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.password.PasswordAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.password.PasswordRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenter;
import com.ts.sdk.R;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodAuthInteractorBase;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Every dependency arrives by field injection after the no-argument constructor returns, so no
 * injected member is usable inside the constructor.
 */
public class PasswordAuthInteractor extends MethodAuthInteractorBase {

    private final String TAG = PasswordAuthInteractor.class.getName();

    /**
     * The authenticator model that start checks for a lock and that the reply handlers update:
     * retries, locked, expired and status.
     */
    @Inject @Named("password") AuthenticationMethod mMethod;
    @Inject AssertService mAssertService;
    @Inject ActionRunner.CompletionListener mActionCompletionListener;
    @Inject PasswordMethodPresenter mPresenter;
    @Inject EventsListener mEventsListener;
    @Inject ControlFlowSupportServices mCFServices;
    /**
     * Sent inside every assertion, both registration and validation.
     */
    @Inject @Named("challenge") String mChallenge;
    /**
     * Starts false and is set only by an expired validation reply. Nothing in this class clears
     * it, so each later complete on the same instance calls registerCredentials.
     */
    private boolean mIsRenew = false;

    @Inject
    public PasswordAuthInteractor() {
    }

    /**
     * A locked method shows the locked display instead of the form. If the password view already
     * exists, only its message is reset. Otherwise the methods presenter first displays the
     * password method, and the message goes through setInitialMessage because no view exists yet
     * to take showMessage.
     */
    @Override
    public void start() {
        if (mMethod.isLocked()) {
            getMethodsPresenter().displayLocked();
        } else {
            if (mPresenter.hasView()) {
                mPresenter.showMessage(R.string._TS_passwordauth_message_common);
            } else {
                getMethodsPresenter().displayMethod(AuthenticationMethodType.PASSWORD);
                mPresenter.setInitialMessage(R.string._TS_passwordauth_message_common);
            }
        }
    }

    /**
     * Sends the new password as a registration assertion in the renewal flow. A clean reply marks
     * the method registered, unlocked and unexpired, completes the action and fires the success
     * and registered events. Only the already-used-secret assertion code gets a reaction beyond
     * the log; other codes leave the action open. A transport failure ends the action with
     * NETWORK, or with the error that the support services derive from the response body.
     */
    private void registerCredentials(final PasswordMethodPresenter _source,
                                     Credentials _credentials,
                                     final AuthenticationMethod _method,
                                     final ActionRunner.CompletionListener _actionCompletionListener) {
        getProgressDialogHelper().showProgressDialog();

        String password = _credentials.getPassword();

        // Built from mMethod, which complete also passes in as _method, so both names refer to one
        // authenticator.
        PasswordRegisterAssertion content = new PasswordRegisterAssertion(
                mMethod.getAssertionId(),
                mMethod.getContainingActionType(),
                mChallenge,
                password);

        String userId = _credentials.getUsername();
        String deviceId = getUserStorageService().getDeviceId();

        mAssertService.assertion(userId, deviceId, content, new Callback<AssertionResponse>() {
            @Override
            public void success(AssertionResponse _assertionResponse, Response response) {
                getProgressDialogHelper().dismissProgressDialog();

                if (_assertionResponse.hasAssertionError()) {
                    Log.d(TAG, "received assertion error code: " + _assertionResponse.getAssertionErrorCode());

                    switch (_assertionResponse.getAssertionErrorCode()) {
                        case ServicesModel.Assertion.Error.ALREADY_USED_SECRET:

                            // Puts the presenter back into renew mode so that a different password
                            // can be entered.
                            setToRenew();
                            showAlreadyUsedSecretError();
                            break;
                    }
                } else {
                    Log.d(TAG, "registration assertion succeeded");

                    // The status string is written on mMethod and the flags on _method; coming
                    // from complete, both are the same object.
                    mMethod.setStatus("registered");

                    _method.setLocked(false);
                    _method.setExpired(false);

                    _actionCompletionListener.success(_assertionResponse);

                    if (mEventsListener != null) {
                        mEventsListener.userAuthenticationSuccess(_method.getType().methodName());
                        mEventsListener.authenticatorRegistered(_method.getType().methodName());
                    }
                }

            }

            @Override
            public void failure(RetrofitError _error) {
                Log.d(TAG, "registration assertion request failed: " + _error.getMessage());

                getProgressDialogHelper().dismissProgressDialog();

                if (_error.getKind() == RetrofitError.Kind.NETWORK) {
                    // Uses getMethodPresenter, which returns mPresenter, instead of the _source
                    // argument.
                    getMethodPresenter().showNetworkError();

                    mActionCompletionListener.failure(ActionRunner.CompletionListener.Error.NETWORK);
                } else {
                    AssertionResponse apiResponse = (AssertionResponse) _error.getBody();
                    ActionRunner.CompletionListener.Error error = mCFServices.parseApiErrorToActionError(apiResponse);
                    mActionCompletionListener.failure(error);
                }
            }
        });
    }

    /**
     * Sends a validation assertion and checks the reply in a fixed order: expired, then assertion
     * error with lock status, then code 5, then any other error, and finally success.
     */
    private void validateCredentials(final PasswordMethodPresenter _source,
                                     Credentials _credentials,
                                     final AuthenticationMethod _method,
                                     final ActionRunner.CompletionListener _actionCompletionListener) {
        getProgressDialogHelper().showProgressDialog();
        String password = _credentials.getPassword();

        PasswordAssertion assertion = new PasswordAssertion(_method.getAssertionId(), mChallenge, password);

        String userId = _credentials.getUsername();
        String deviceId = getUserStorageService().getDeviceId();
        mAssertService.assertion(userId, deviceId, assertion, new Callback<AssertionResponse>() {
            @Override
            public void success(AssertionResponse _assertionResponse, retrofit.client.Response response) {
                getProgressDialogHelper().dismissProgressDialog();

                // Retries are copied from every HTTP-successful reply before any branch, so an
                // expired or successful reply updates them as well.
                _method.setRetriesLeft(_assertionResponse.getRetriesLeft());

                // Expiry is tested before assertion errors, so a reply that carries both is
                // handled as a renewal.
                if (_assertionResponse.hasExpiredStatus()) {
                    Log.d(TAG, "authenticator expired");

                    _method.setExpired(true);

                    // The action is not completed here. It waits for a new password, which the
                    // flag sends to registerCredentials on the next complete.
                    mIsRenew = true;
                    setToRenew();

                    if (mEventsListener != null) {
                        mEventsListener.authenticatorRegistrationBegin(_method.getType().methodName());
                    }
                } else if (_assertionResponse.hasAssertionError()) {
                    Log.d(TAG, "received assertion error code: " + _assertionResponse.getAssertionErrorCode());

                    if (_assertionResponse.hasLockStatus()) {
                        Log.d(TAG, "Locking authenticator");
                        _method.setLocked(true);

                        getMethodsPresenter().displayLocked();

                        if (mEventsListener != null) {
                            mEventsListener.authenticatorLocked(_method.getType().methodName());
                        }

                        // mAuthAction and mAuthListener come from the base class. The whole
                        // authentication fails with ERROR_ALL_LOCKED only when no method is left
                        // available; otherwise the completion listener is not called.
                        if (mAuthAction.allMethodsUnavailable()) {
                            Log.e(TAG, "all authenticators are UNAVAILABLE");
                            mAuthListener.authenticationFailed(AuthenticationListener.ERROR_ALL_LOCKED);
                        }
                    } else if (5 == _assertionResponse.getAssertionErrorCode()) {
                        _source.showBadCredentialsMessage();
                    } else {
                        // Every other assertion error ends the action with INTERNAL_ERROR.
                        _actionCompletionListener.failure(ActionRunner.CompletionListener.Error.INTERNAL_ERROR);
                    }
                } else {
                    Log.d(TAG, "assertion succeeded");
                    _actionCompletionListener.success(_assertionResponse);

                    if (mEventsListener != null) {
                        mEventsListener.userAuthenticationSuccess(_method.getType().methodName());
                    }
                }

            }

            @Override
            public void failure(RetrofitError _error) {
                getProgressDialogHelper().dismissProgressDialog();

                Log.e(TAG, "assertion failed: " + _error.getMessage());

                if (_error.getKind() == RetrofitError.Kind.NETWORK) {
                    _source.showNetworkError();
                    _actionCompletionListener.failure(ActionRunner.CompletionListener.Error.NETWORK);
                } else {
                    AssertionResponse response = (AssertionResponse) _error.getBody();

                    if (response != null) {
                        int errorCode = response.getErrorCode();

                        Log.d(TAG, "Received response with error code " + errorCode);

                        // An unknown user is shown the same bad-credentials message, and the
                        // return skips the completion listener, so the action stays open.
                        if (errorCode == ServicesModel.Error.USER_NOT_FOUND) {
                            _source.showBadCredentialsMessage();
                            return;
                        }

                    } else {
                        // A response without a body still reaches the listener below, which the
                        // error parser reports as an internal error.
                        if (_error.getResponse() != null) {
                            // Written only when the error still carries a raw HTTP response, with
                            // its status code and reason phrase.
                            Log.d(TAG, String.format("Received %d response without body, reason: %s " ,
                                    _error.getResponse().getStatus(),
                                    _error.getResponse().getReason()));
                        }
                    }

                    // response is null here when the error carried no body.
                    ActionRunner.CompletionListener.Error responseError = mCFServices.parseApiErrorToActionError(response);
                    _actionCompletionListener.failure(responseError);
                }
            }
        });
    }

    /**
     * Registers the credentials when the authenticator is being renewed, otherwise validates them.
     *
     * @param data   authentication data provided by the user
     * @param target the initiator of the authentication
     */
    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType type, Object data, T target) {
        // Other types are rejected before the casts. data must be Credentials and target a
        // PasswordMethodPresenter, or the casts throw ClassCastException.
        if (type != AuthenticationMethodType.PASSWORD) {
            throw new IllegalArgumentException(
                    "Expected auth method type PASSWORD and not " + type);
        }
        if (mIsRenew) {
            registerCredentials((PasswordMethodPresenter) target,
                    (Credentials) data, mMethod, mActionCompletionListener);
        } else {
            validateCredentials((PasswordMethodPresenter) target,
                    (Credentials) data, mMethod, mActionCompletionListener);
        }
    }

    /**
     * These three builder overrides all throw IllegalStateException. Password assertions are built
     * directly in registerCredentials and validateCredentials.
     */
    @Override
    protected AuthenticationFailureAssertionBase createAuthenticationFailureAssertion(String _assertionId) {
        throw new IllegalStateException("Should not be invoked!");
    }

    @Override
    protected AuthenticateAssertionBase createAuthenticateAssertion(String _assertionId) {
        throw new IllegalStateException("Should not be invoked!");
    }

    @Override
    protected RegisterAssertionBase createRegistrationAssertion(Object _assertion, String _assertionType, String _assertionId) {
        throw new IllegalStateException("Should not be invoked!");
    }

    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }

    @Override
    protected MethodViewPresenter getMethodPresenter() {
        return mPresenter;
    }

    /**
     * This and the two setToCollect overrides only write an error log and change no state.
     */
    @Override
    protected void showBadDataError() {
        Log.e(TAG, "Should NOT be here!!!");
    }

    @Override
    protected void setToCollect() {
        Log.e(TAG, "Should NOT be here!!!");
    }

    @Override
    protected void setToCollectExpired() {
        Log.e(TAG, "Should NOT be here!!!");
    }

    @Override
    protected void setToRenew() {
        mPresenter.setToRenew();
    }

    /**
     * Only logs. registerCredentials calls it right after setToRenew when the secret was already
     * used.
     */
    @Override
    protected void showAlreadyUsedSecretError() {
        Log.e(TAG, "should NOT be here!!!");
    }

}
