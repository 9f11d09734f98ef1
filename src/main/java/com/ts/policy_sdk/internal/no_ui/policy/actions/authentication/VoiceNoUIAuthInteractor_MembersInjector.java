/*
 * Fills every injected field of a VoiceNoUIAuthInteractor from ten providers, one per dependency.
 * injectMembers sets the fields the interactor inherits (assert service, user storage, encryptor,
 * challenge and error handler) as well as its own. It sets both copies of the blocking-operation
 * listener and of the interactor listener, because the subclass declares fields with the same
 * names as its base class. The static inject helpers each set a single subclass field from a given
 * provider.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VoiceNoUIAuthInteractor_MembersInjector implements MembersInjector<VoiceNoUIAuthInteractor> {
    /**
     * Each provider's get() is called at injection time rather than at construction, so the
     * providers decide whether injected instances are shared.
     */
    private final Provider<InteractiveUserAuthenticator> mVoiceAuthenticatorProvider;
    private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;
    private final Provider<MultistepAuthObjectListener> mAuthListenerProvider;
    private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;
    private final Provider<AuthenticationMethod> mMethodProvider;
    private final Provider<AssertService> mAssertServiceProvider;
    private final Provider<UserStorageService> mUserStorageServiceProvider;
    private final Provider<Encryptor> mEncryptorProvider;
    private final Provider<String> mChallengeProvider;
    private final Provider<ErrorHandler> mErrorHandlerProvider;

    /**
     * The parameter order differs from the field declaration order, and create passes arguments
     * through in this same order, so callers must follow this signature rather than the field
     * list.
     */
    public VoiceNoUIAuthInteractor_MembersInjector(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider, Provider<InteractiveUserAuthenticator> mVoiceAuthenticatorProvider, Provider<MultistepAuthObjectListener> mAuthListenerProvider) {
        this.mBlockingOpListenerProvider = mBlockingOpListenerProvider;
        this.mAssertServiceProvider = mAssertServiceProvider;
        this.mUserStorageServiceProvider = mUserStorageServiceProvider;
        this.mInteractorListenerProvider = mInteractorListenerProvider;
        this.mEncryptorProvider = mEncryptorProvider;
        this.mChallengeProvider = mChallengeProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mMethodProvider = mMethodProvider;
        this.mVoiceAuthenticatorProvider = mVoiceAuthenticatorProvider;
        this.mAuthListenerProvider = mAuthListenerProvider;
    }

    public static MembersInjector<VoiceNoUIAuthInteractor> create(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider, Provider<InteractiveUserAuthenticator> mVoiceAuthenticatorProvider, Provider<MultistepAuthObjectListener> mAuthListenerProvider) {
        return new VoiceNoUIAuthInteractor_MembersInjector(mBlockingOpListenerProvider, mAssertServiceProvider, mUserStorageServiceProvider, mInteractorListenerProvider, mEncryptorProvider, mChallengeProvider, mErrorHandlerProvider, mMethodProvider, mVoiceAuthenticatorProvider, mAuthListenerProvider);
    }

    /**
     * The parameter named mAuthListener is the interactor itself. Helpers like this set only the
     * subclass field, so the base-class copies of mBlockingOpListener and mInteractorListener are
     * never set through these helpers.
     */
    public static void injectMAuthListener(VoiceNoUIAuthInteractor mAuthListener, Provider<MultistepAuthObjectListener> mAuthListenerProvider) {
        mAuthListener.mAuthListener = mAuthListenerProvider.get();
    }

    public static void injectMBlockingOpListener(VoiceNoUIAuthInteractor mBlockingOpListener, Provider<BlockingOperationListener> mBlockingOpListenerProvider) {
        mBlockingOpListener.mBlockingOpListener = mBlockingOpListenerProvider.get();
    }

    public static void injectMInteractorListener(VoiceNoUIAuthInteractor mInteractorListener, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider) {
        mInteractorListener.mInteractorListener = mInteractorListenerProvider.get();
    }

    public static void injectMMethod(VoiceNoUIAuthInteractor mMethod, Provider<AuthenticationMethod> mMethodProvider) {
        mMethod.mMethod = mMethodProvider.get();
    }

    public static void injectMVoiceAuthenticator(VoiceNoUIAuthInteractor mVoiceAuthenticator, Provider<InteractiveUserAuthenticator> mVoiceAuthenticatorProvider) {
        mVoiceAuthenticator.mVoiceAuthenticator = mVoiceAuthenticatorProvider.get();
    }

    @Override
    public void injectMembers(VoiceNoUIAuthInteractor mVoiceInteractor) {
        // Fails fast on null before any provider is asked for a value.
        if (mVoiceInteractor == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields of the base class, hidden by same-named fields in the subclass
            {
                ((MethodAuthInteractorBase) mVoiceInteractor).mBlockingOpListener = mBlockingOpListenerProvider.get();
            }
            {
                // Inherited fields have no same-named field in the subclass, so a plain assignment
                // reaches the base-class field without a cast.
                mVoiceInteractor.mAssertService = mAssertServiceProvider.get();
            }
            {
                mVoiceInteractor.mUserStorageService = mUserStorageServiceProvider.get();
            }
            {
                ((MethodAuthInteractorBase) mVoiceInteractor).mInteractorListener = mInteractorListenerProvider.get();
            }
            mVoiceInteractor.mEncryptor = mEncryptorProvider.get();
            mVoiceInteractor.mChallenge = mChallengeProvider.get();
            mVoiceInteractor.mErrorHandler = mErrorHandlerProvider.get();
            mVoiceInteractor.mMethod = mMethodProvider.get();
            // These two lines set the subclass copies. Each value comes from its own get() call,
            // separate from the one used for the base-class copy above, so both copies refer to
            // one object only when the provider returns the same instance.
            mVoiceInteractor.mInteractorListener = mInteractorListenerProvider.get();
            mVoiceInteractor.mBlockingOpListener = mBlockingOpListenerProvider.get();
            mVoiceInteractor.mVoiceAuthenticator = mVoiceAuthenticatorProvider.get();
            // Set last; the interactor's showAuthenticationStepMessage throws
            // IllegalArgumentException if this field is null.
            mVoiceInteractor.mAuthListener = mAuthListenerProvider.get();
        }
    }
}
