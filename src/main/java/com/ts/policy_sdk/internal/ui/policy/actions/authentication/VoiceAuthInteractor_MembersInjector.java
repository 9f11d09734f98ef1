/*
 * Fills the injectable fields of a VoiceAuthInteractor from twelve Dagger providers. The
 * constructor or create stores them. Then injectMembers sets the seven base-class fields, five
 * fields on the voice no-UI class, and finally the presenter and Context declared on
 * VoiceAuthInteractor. The interactor listener and blocking-operation listener providers are each
 * used at both the base and the voice no-UI levels, so their get() runs twice per injection.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import android.content.Context;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.MethodAuthInteractorBase_MembersInjector;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.VoiceNoUIAuthInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VoiceAuthInteractor_MembersInjector
        implements MembersInjector<VoiceAuthInteractor> {
    /**
     * Each dependency is kept as a provider, so each injectMembers call asks for values anew and
     * one injector can serve many instances.
     */
    private final Provider<AssertService> mAssertServiceProvider;

    private final Provider<ErrorHandler> mErrorHandlerProvider;

    private final Provider<UserStorageService> mUserStorageServiceProvider;

    private final Provider<AuthenticationMethod> mMethodProvider;

    private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

    private final Provider<Encryptor> mEncryptorProvider;

    private final Provider<VoiceMethodPresenter> mPresenterProvider;

    private final Provider<String> mChallengeProvider;

    private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

    /**
     * Supplies the Context that VoiceAuthInteractor uses to look up its message strings.
     */
    private final Provider<Context> mContextProvider;

    /**
     * Feeds the voice no-UI class's authenticator field and is typed as the interactive
     * authenticator interface.
     */
    private final Provider<InteractiveUserAuthenticator> mVoiceAuthenticatorProvider;

    /**
     * Feeds only the voice no-UI class's auth listener; nothing at the base level uses it.
     */
    private final Provider<MultistepAuthObjectListener> mAuthListenerProvider;

    /**
     * All twelve parameters are Providers of different types, so a misplaced argument is a compile
     * error. The first eight follow the same order as the password and pattern injectors, and the
     * voice-only providers come after them.
     */
    public VoiceAuthInteractor_MembersInjector(
            Provider<BlockingOperationListener> mBlockingOpListenerProvider,
            Provider<AssertService> mAssertServiceProvider,
            Provider<UserStorageService> mUserStorageServiceProvider,
            Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
            Provider<Encryptor> mEncryptorProvider,
            Provider<String> mChallengeProvider,
            Provider<ErrorHandler> mErrorHandlerProvider,
            Provider<AuthenticationMethod> mMethodProvider,
            Provider<InteractiveUserAuthenticator> mVoiceAuthenticatorProvider,
            Provider<MultistepAuthObjectListener> mAuthListenerProvider,
            Provider<VoiceMethodPresenter> mPresenterProvider,
            Provider<Context> mContextProvider) {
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
        this.mPresenterProvider = mPresenterProvider;
        this.mContextProvider = mContextProvider;
    }

    /**
     * Mirrors the constructor's parameter order exactly and only forwards, so the two must change
     * together.
     */
    public static MembersInjector<VoiceAuthInteractor> create(
            Provider<BlockingOperationListener> blockingOpListenerProvider,
            Provider<AssertService> assertServiceProvider,
            Provider<UserStorageService> userStorageServiceProvider,
            Provider<MethodInteractor.MethodInteractorListener> interactorListenerProvider,
            Provider<Encryptor> encryptorProvider,
            Provider<String> challengeProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<AuthenticationMethod> methodProvider,
            Provider<InteractiveUserAuthenticator> voiceAuthenticatorProvider,
            Provider<MultistepAuthObjectListener> authListenerProvider,
            Provider<VoiceMethodPresenter> presenterProvider,
            Provider<Context> contextProvider) {
        return new VoiceAuthInteractor_MembersInjector(
                blockingOpListenerProvider,
                assertServiceProvider,
                userStorageServiceProvider,
                interactorListenerProvider,
                encryptorProvider,
                challengeProvider,
                errorHandlerProvider,
                methodProvider,
                voiceAuthenticatorProvider,
                authListenerProvider,
                presenterProvider,
                contextProvider);
    }

    /**
     * Sets just the Context field with a single get(); there is no null check, so a null instance
     * throws on the field write.
     */
    public static void injectMContext(VoiceAuthInteractor instance, Provider<Context> contextProvider) {
        instance.mContext = contextProvider.get();
    }

    /**
     * Sets just the presenter field, in the same way and with the same lack of a null check.
     */
    public static void injectMPresenter(VoiceAuthInteractor instance,
                                        Provider<VoiceMethodPresenter> presenterProvider) {
        instance.mPresenter = presenterProvider.get();
    }

    @Override
    public void injectMembers(VoiceAuthInteractor instance) {
        // A null target is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields come first; the challenge and encryptor providers are used only at
        // this level.
        MethodAuthInteractorBase_MembersInjector.injectMBlockingOpListener(instance, mBlockingOpListenerProvider);
        MethodAuthInteractorBase_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
        MethodAuthInteractorBase_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider);
        MethodAuthInteractorBase_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
        MethodAuthInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
        MethodAuthInteractorBase_MembersInjector.injectMChallenge(instance, mChallengeProvider);
        MethodAuthInteractorBase_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider);
        // Voice no-UI fields come next; the authenticator and auth listener providers are consumed
        // only here.
        VoiceNoUIAuthInteractor_MembersInjector.injectMMethod(instance, mMethodProvider);
        VoiceNoUIAuthInteractor_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
        VoiceNoUIAuthInteractor_MembersInjector.injectMBlockingOpListener(instance, mBlockingOpListenerProvider);
        VoiceNoUIAuthInteractor_MembersInjector.injectMVoiceAuthenticator(instance, mVoiceAuthenticatorProvider);
        VoiceNoUIAuthInteractor_MembersInjector.injectMAuthListener(instance, mAuthListenerProvider);
        // The two fields declared on VoiceAuthInteractor are set last, after every inherited
        // field, so the presenter calls and string lookups have their dependencies once this
        // method returns.
        instance.mPresenter = mPresenterProvider.get();
        instance.mContext = mContextProvider.get();
    }
}
