/*
 * Shared base for configuring one authentication method. Subclasses supply the method, its
 * presenter, its enrollment state and its assertion type, and the base turns a successful local
 * enrollment into a server registration. The path runs from complete_authenticator, which checks
 * the type, through enroll_specific_complete to registerAndFinish. registerAndFinish generates a
 * key pair, signs the stored challenge plus the assertion id, and sends the assertion; on success
 * it stores the auth data and marks the method registered. setChallenge must run before
 * registration so the signature covers that challenge.
 */
package com.ts.sdk.internal.ui.configuration.methods;

import android.app.Activity;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.Utils;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.ServicesModel;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractorBase;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.sdk.api.ui.ConfigurationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewPresenter;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class MethodConfigInteractorBase extends MethodInteractorBase {

    private static final String TAG = MethodConfigInteractorBase.class.getName();

    @Inject
    protected ProgressDialogHelper mProgressDialogHelper;

    @Inject
    protected AssertService mAssertService;

    @Inject
    UserStorageService mUserStorageService;

    @Inject
    protected Encryptor mEncryptor;

    @Inject
    protected ConfigurationViewPresenter mConfigPresenter;

    @Inject
    protected Activity mActivity;

    @Inject
    protected EventsListener mEventsListener;

    @Inject
    protected ControlFlowSupportServices mCFServices;

    /**
     * Set through setChallenge and read when the signature is built. It is never cleared, so one
     * challenge serves every later registration on this instance.
     */
    protected String mChallenge;

    @Override
    public <T extends ViewPresenter> void cancel(final AuthenticationMethodType _type, final T _source) {
        // Cancelling has no effect in this flow; the call is only logged.
        Log.e(TAG, "cancel(): Should not be invoked in FULL UI Mode");
    }

    @Override
    public <T extends ViewPresenter> void changeMethodSelected(final AuthenticationMethodType _type, final T _source) {
        mConfigPresenter.changeMethodSelected();
    }

    @Override
    public <T extends ViewPresenter> void changeUserSelected(final AuthenticationMethodType _type, final T _source) {
        mConfigPresenter.changeUserSelected();
    }

    @Override
    protected UserStorageService getUserStorageService() {
        return mUserStorageService;
    }

    protected final ConfigurationViewPresenter getConfigPresenter() {
        return mConfigPresenter;
    }

    /**
     * The subclass sets its enrollment state first; only then is the configuration presenter asked
     * to display the method by type.
     */
    protected void startAuthenticator(final AuthenticationMethod _method) {
        setToEnroll();
        mConfigPresenter.displayMethod(_method.getType());
    }

    public final void setChallenge(final String _challenge) {
        mChallenge = _challenge;
    }

    protected abstract MethodViewPresenter getMethodPresenter();

    protected abstract void setToEnroll();

    protected abstract RegisterAssertionBase createRegistrationAssertion(final Object _data, final String _signature, final String _pubkey);

    protected abstract void showAlreadyUsedSecretError();

    protected <T extends ViewPresenter> void complete_authenticator(final AuthenticationMethod _method, final AuthenticationMethodType _expected_type, final Object _data, final T _presenter) {
        // Rejects a completion for another method. For example, a fingerprint interactor that
        // receives a different AuthenticationMethodType throws IllegalArgumentException instead of
        // registering.
        if (_expected_type != _method.getType()) {
            throw new IllegalArgumentException("Unsupported type " + _expected_type);
        }
        enroll_specific_complete(_method, _data);
    }

    protected void enroll_specific_complete(final AuthenticationMethod _method, final Object _data) {
        registerAndFinish(_method, _data);
    }

    protected void registerAndFinish(final AuthenticationMethod _method, final Object _data) {

        Log.d(TAG, "sending registration assertion request");
        // Each of the three callbacks below (server success, server failure and key generation
        // failure) dismisses this dialog.
        mProgressDialogHelper.showProgressDialog();

        final String keyAlias = mUserStorageService.aliasForAuthType(_method.getType());
        mEncryptor.generateKeys(keyAlias, new Encryptor.GenerateKeysListener() {
            @Override
            public void onKeyGenerated(String pubkey) {
                // The signed text is the challenge followed directly by the assertion id; for
                // example, challenge abc and assertion id 42 give abc42.
                String signature = mEncryptor.signWithKey(keyAlias, mChallenge + _method.getAssertionId());
                // Only the hash of _data goes into the assertion, while storeAuthData keeps the
                // unhashed value on success. _data must be a String, or the cast throws.
                String hash = Utils.hash((String) _data);
                RegisterAssertionBase assertion = createRegistrationAssertion(hash, signature, pubkey);
                mAssertService.assertion(mUserStorageService.getUser(), mUserStorageService.getDeviceId(), assertion, new Callback<AssertionResponse>() {

                    @Override
                    public void success(AssertionResponse assertionResponse, Response response) {
                        mProgressDialogHelper.dismissProgressDialog();
                        // An HTTP success can still carry an assertion error, and any such error
                        // clears the newly generated key.
                        if (assertionResponse.hasAssertionError()) {
                            Log.d(TAG, "received assertion error code: " + assertionResponse.getAssertionErrorCode());
                            mEncryptor.clearKey(keyAlias);
                            // A reused secret resets the method to its enrollment state and lets
                            // the subclass show its own message, without failing the
                            // configuration; any other code ends it as an internal error.
                            if (ServicesModel.Assertion.Error.ALREADY_USED_SECRET == assertionResponse.getAssertionErrorCode()) {
                                setToEnroll();
                                showAlreadyUsedSecretError();
                            } else {
                                mConfigPresenter.configurationFailed(_method.getType(), ActionRunner.CompletionListener.Error.INTERNAL_ERROR);
                                ((ConfigurationListener)mActivity).configurationFailed(ConfigurationListener.ERROR_DATA_PROCESSING);
                            }
                        } else {
                            Log.d(TAG, "registration assertion succeeded");
                            // store authdata
                            mUserStorageService.storeAuthData(_method.getType(), (String) _data, keyAlias);
                            // Marks the method object in memory as registered, unlocked and not
                            // expired before the presenter is told that configuration is done.
                            _method.setStatus("registered");
                            _method.setLocked(false);
                            _method.setExpired(false);
                            mConfigPresenter.configurationDone(_method.getType());

                            // The listener is read once into a local and skipped when null, so the
                            // success path still completes without one.
                            final EventsListener listener = mEventsListener;
                            if (listener != null) {
                                listener.authenticatorRegistered(_method.getType().methodName());
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Log.d(TAG, "registration assertion request failed: " + error.getMessage());
                        mProgressDialogHelper.dismissProgressDialog();
                        mEncryptor.clearKey(keyAlias);
                        // Network errors map to NETWORK. Any other failure tries to read the body
                        // as an AssertionResponse and map its API error, and if the cast or the
                        // mapping throws, it falls back to INTERNAL_ERROR.
                        if (error.getKind() == RetrofitError.Kind.NETWORK) {
                            mConfigPresenter.configurationFailed(_method.getType(), ActionRunner.CompletionListener.Error.NETWORK);
                            ((ConfigurationListener)mActivity).configurationFailed(ConfigurationListener.ERROR_NETWORK);
                        } else {
                            try {
                                AssertionResponse response = (AssertionResponse) error.getBody();
                                // When the body parses, only the configuration presenter is told;
                                // the Activity listener hears of it only on the fallback.
                                mConfigPresenter.configurationFailed(_method.getType(), mCFServices.parseApiErrorToActionError(response));
                            } catch (Exception e) {
                                mConfigPresenter.configurationFailed(_method.getType(), ActionRunner.CompletionListener.Error.INTERNAL_ERROR);
                                ((ConfigurationListener)mActivity).configurationFailed(ConfigurationListener.ERROR_DATA_PROCESSING);
                            }
                        }
                    }
                });
            }

            @Override
            public void onKeyGenerationFailure() {
                // Ends before any request is sent, reported as KEYSTORE_ERROR to the presenter and
                // as a data processing error to the Activity.
                Log.d(TAG, "Failed to generate signing key for: " + _method.getType());
                mProgressDialogHelper.dismissProgressDialog();
                mConfigPresenter.configurationFailed(_method.getType(), ActionRunner.CompletionListener.Error.KEYSTORE_ERROR);
                ((ConfigurationListener)mActivity).configurationFailed(ConfigurationListener.ERROR_DATA_PROCESSING);
            }
        });
    }
}
