/*
 * Shared registration flow for authenticators configured without a UI. A subclass's start calls
 * startAuthenticator, which calls its setToEnroll; when the subclass has the user's data it calls
 * complete_authenticator, which checks the type and then runs registerAndFinish. That method
 * generates a key pair, signs the challenge plus the assertion id, sends a registration assertion
 * built by the subclass, and on success stores the data and marks the method registered. Every
 * outcome, including server rejection, transport failure and key generation failure, ends the
 * blocking operation and is reported to the listener.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators;

import com.ts.common.api.core.Error;
import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.Utils;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.ServicesModel;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractorBase;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class MethodConfigInteractorBase extends MethodInteractorBase {
    private static final String TAG = "com.ts.policy_sdk.internal.no_ui.configuration.authenticators.MethodConfigInteractorBase";

    /**
     * Each completion path of registerAndFinish calls blockingOperationEnd once, matching the
     * single blockingOperationBegin.
     */
    @Inject
    protected BlockingOperationListener mBlockingOpListener;

    @Inject
    protected AssertService mAssertService;

    /**
     * Package-private, unlike its neighbours, so only code in this package, such as the injectors,
     * can set it directly.
     */
    @Inject
    UserStorageService mUserStorageService;

    /**
     * A subclass field with the same name hides this one; the methods in this class always use
     * this field.
     */
    @Inject
    protected MethodInteractor.MethodInteractorListener mInteractorListener;

    @Inject
    protected Encryptor mEncryptor;

    /**
     * Concatenated with the method's assertion id and signed with the new key; for example
     * challenge "c1" and assertion id "a7" give the signed text "c1a7".
     */
    @Inject
    @Named("challenge")
    protected String mChallenge;

    @Inject
    protected ErrorHandler mErrorHandler;

    /**
     * Receives the hash of the data, not the raw value, together with the signature and public
     * key.
     */
    protected abstract RegisterAssertionBase createRegistrationAssertion(Object _data, String _signature, String _publicKey);

    /**
     * These three forward straight to the listener and ignore both the type and the source.
     */
    @Override
    public <T extends ViewPresenter> void changeMethodSelected(AuthenticationMethodType _type, T _source) {
        mInteractorListener.interactorChangeMethod();
    }

    @Override
    public <T extends ViewPresenter> void changeUserSelected(AuthenticationMethodType _type, T _source) {
        mInteractorListener.interactorChangeUser();
    }

    @Override
    public <T extends ViewPresenter> void cancel(AuthenticationMethodType _type, T _source) {
        mInteractorListener.interactorCancelled();
    }

    /**
     * The method argument is not used; all enrollment setup is left to setToEnroll.
     */
    protected void startAuthenticator(AuthenticationMethod _method) {
        setToEnroll();
    }

    /**
     * Called by startAuthenticator and again when the server rejects a secret as already used.
     */
    protected abstract void setToEnroll();

    @Override
    protected UserStorageService getUserStorageService() {
        return mUserStorageService;
    }

    /**
     * _data must be a String; any other type throws ClassCastException inside the key callback,
     * after blockingOperationBegin has been called.
     */
    protected void registerAndFinish(final AuthenticationMethod _method, final Object _data) {
        Log.d(TAG, "sending registration assertion request");
        mBlockingOpListener.blockingOperationBegin();

        // The alias is derived from the method type and is used for generation, signing, clearing
        // and storage.
        final String keyAlias = mUserStorageService.aliasForAuthType(_method.getType());

        mEncryptor.generateKeys(keyAlias, new Encryptor.GenerateKeysListener() {
            @Override
            public void onKeyGenerated(String publicKey) {
                String signature = mEncryptor.signWithKey(keyAlias, mChallenge + _method.getAssertionId());
                // The hash is what the server receives, while the raw _data is what gets stored
                // locally on success.
                Object finalData = Utils.hash((String) _data);

                RegisterAssertionBase assertion = createRegistrationAssertion(finalData, signature, publicKey);

                mAssertService.assertion(
                        mUserStorageService.getUser(),
                        mUserStorageService.getDeviceId(),
                        assertion,
                        new Callback<AssertionResponse>() {
                            @Override
                            public void success(AssertionResponse response, Response httpResponse) {
                                mBlockingOpListener.blockingOperationEnd();

                                // On any assertion error the newly generated key is cleared before
                                // the error is handled, so no key is left under the alias for a
                                // failed registration.
                                if (response.hasAssertionError()) {
                                    Log.d(TAG, "received assertion error code: " + response.getAssertionErrorCode());
                                    mEncryptor.clearKey(keyAlias);
                                    if (ServicesModel.Assertion.Error.ALREADY_USED_SECRET == response.getAssertionErrorCode()) {
                                        // setToEnroll runs before the error callback, so a
                                        // subclass can restart its enrollment before the error is
                                        // shown.
                                        setToEnroll();
                                        showAlreadyUsedSecretError();
                                    } else {
                                        mInteractorListener.interactorFailure(mErrorHandler.sdkErrorFromObject(response));
                                    }
                                } else {
                                    Log.d(TAG, "registration assertion succeeded");
                                    // Local storage and the status, lock and expiry updates happen
                                    // before interactorSuccess, so the listener sees the method
                                    // already marked registered.
                                    mUserStorageService.storeAuthData(_method.getType(), (String) _data, keyAlias);
                                    _method.setStatus("registered");
                                    _method.setLocked(false);
                                    _method.setExpired(false);
                                    mInteractorListener.interactorSuccess(response);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                Log.d(TAG, "registration assertion request failed: " + error.getMessage());
                                mBlockingOpListener.blockingOperationEnd();
                                // Transport failures clear the key just as assertion errors do.
                                mEncryptor.clearKey(keyAlias);

                                mInteractorListener.interactorFailure(mErrorHandler.sdkErrorFromObject(error));
                            }
                        });
            }

            @Override
            public void onKeyGenerationFailure() {
                Log.d(TAG, "failed to generate signing key for: " + _method.getType());
                mBlockingOpListener.blockingOperationEnd();
                mInteractorListener.interactorFailure(Error.KEYSTORE_ERROR);
            }
        });
    }

    protected <T extends ViewPresenter> void complete_authenticator(AuthenticationMethod _method, AuthenticationMethodType _type, Object _data, T _source) {
        // Types are compared by reference; a mismatch throws IllegalArgumentException before any
        // key or network work starts.
        if (_type != _method.getType()) {
            throw new IllegalArgumentException("Unsupported type " + _type);
        }

        enroll_specific_complete(_method, _data);
    }

    protected abstract void showAlreadyUsedSecretError();

    /**
     * Hook between the type check and registration; this default goes straight to
     * registerAndFinish.
     */
    protected void enroll_specific_complete(AuthenticationMethod _method, Object _data) {
        registerAndFinish(_method, _data);
    }
}
