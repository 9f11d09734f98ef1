/*
 * Fills the injectable fields of a PatternAuthInteractor from Dagger providers. Nine providers are
 * stored at construction. For each instance, injectMembers writes the base-class fields, then the
 * method and listener fields of the pattern no-UI class, then the presenter declared on
 * PatternAuthInteractor. The interactor listener provider serves both the base and the pattern
 * no-UI levels, so its get() runs twice per instance.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.MethodAuthInteractorBase_MembersInjector;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PatternNoUIAuthInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PatternAuthInteractor_MembersInjector
        implements MembersInjector<PatternAuthInteractor> {
    /**
     * Providers, not values, are kept, so every injectMembers call asks for dependencies anew and
     * one injector can serve many instances.
     */
    private final Provider<AssertService> mAssertServiceProvider;

    private final Provider<ErrorHandler> mErrorHandlerProvider;

    private final Provider<UserStorageService> mUserStorageServiceProvider;

    private final Provider<AuthenticationMethod> mMethodProvider;

    private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

    private final Provider<Encryptor> mEncryptorProvider;

    private final Provider<PatternMethodPresenter> mPresenterProvider;

    /**
     * Used only by the base-class helper; the pattern no-UI helper is never given a challenge
     * provider.
     */
    private final Provider<String> mChallengeProvider;

    private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

    /**
     * Every parameter is a Provider of a distinct type, so a reordered argument at a call site
     * fails to compile instead of mis-wiring. The order of the assignments below has no effect on
     * behavior.
     */
    public PatternAuthInteractor_MembersInjector(
            Provider<BlockingOperationListener> mBlockingOpListenerProvider,
            Provider<AssertService> mAssertServiceProvider,
            Provider<UserStorageService> mUserStorageServiceProvider,
            Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
            Provider<Encryptor> mEncryptorProvider,
            Provider<String> mChallengeProvider,
            Provider<ErrorHandler> mErrorHandlerProvider,
            Provider<AuthenticationMethod> mMethodProvider,
            Provider<PatternMethodPresenter> mPresenterProvider) {
        this.mBlockingOpListenerProvider = mBlockingOpListenerProvider;
        this.mAssertServiceProvider = mAssertServiceProvider;
        this.mUserStorageServiceProvider = mUserStorageServiceProvider;
        this.mInteractorListenerProvider = mInteractorListenerProvider;
        this.mEncryptorProvider = mEncryptorProvider;
        this.mChallengeProvider = mChallengeProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mMethodProvider = mMethodProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Forwards to the constructor in the same order; keep both signatures in step when adding a
     * dependency.
     */
    public static MembersInjector<PatternAuthInteractor> create(
            Provider<BlockingOperationListener> blockingOpListenerProvider,
            Provider<AssertService> assertServiceProvider,
            Provider<UserStorageService> userStorageServiceProvider,
            Provider<MethodInteractor.MethodInteractorListener> interactorListenerProvider,
            Provider<Encryptor> encryptorProvider,
            Provider<String> challengeProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<AuthenticationMethod> methodProvider,
            Provider<PatternMethodPresenter> presenterProvider) {
        return new PatternAuthInteractor_MembersInjector(
                blockingOpListenerProvider,
                assertServiceProvider,
                userStorageServiceProvider,
                interactorListenerProvider,
                encryptorProvider,
                challengeProvider,
                errorHandlerProvider,
                methodProvider,
                presenterProvider);
    }

    /**
     * Assigns only the presenter, with one get() call and no null check of its own; a null
     * instance throws at the field write.
     */
    public static void injectMPresenter(PatternAuthInteractor instance,
                                        Provider<PatternMethodPresenter> presenterProvider) {
        instance.mPresenter = presenterProvider.get();
    }

    @Override
    public void injectMembers(PatternAuthInteractor instance) {
        // Rejects a null target before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // All seven base-class fields are set before any subclass field, following the class chain
        // from the top down.
        MethodAuthInteractorBase_MembersInjector.injectMBlockingOpListener(instance, mBlockingOpListenerProvider);
        MethodAuthInteractorBase_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
        MethodAuthInteractorBase_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider);
        MethodAuthInteractorBase_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
        MethodAuthInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
        MethodAuthInteractorBase_MembersInjector.injectMChallenge(instance, mChallengeProvider);
        MethodAuthInteractorBase_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider);
        // Only method and interactor listener are set through the pattern no-UI helper; the assert
        // service, storage and error handler for this instance come solely from the base-class
        // calls above.
        PatternNoUIAuthInteractor_MembersInjector.injectMMethod(instance, mMethodProvider);
        PatternNoUIAuthInteractor_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
        // The presenter is set last, after every inherited field, so every injected field is set
        // once injectMembers returns.
        instance.mPresenter = mPresenterProvider.get();
    }
}
