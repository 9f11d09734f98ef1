/*
 * Fills the injectable fields of a PasswordAuthInteractor from Dagger providers. The constructor
 * or create stores nine providers, one per dependency. Later, injectMembers pulls a value from
 * each provider and writes it into the instance, walking the class chain from
 * MethodAuthInteractorBase through PasswordNoUIAuthInteractor down to the presenter field declared
 * on PasswordAuthInteractor itself. Several providers are handed to both ancestor helpers, so
 * their get() runs more than once for one instance.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.MethodAuthInteractorBase_MembersInjector;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PasswordNoUIAuthInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PasswordAuthInteractor_MembersInjector
        implements MembersInjector<PasswordAuthInteractor> {
    /**
     * Each field holds a provider rather than a value, so every injectMembers call does a fresh
     * get() and one injector can serve many instances.
     */
    private final Provider<AssertService> mAssertServiceProvider;

    private final Provider<ErrorHandler> mErrorHandlerProvider;

    private final Provider<UserStorageService> mUserStorageServiceProvider;

    private final Provider<AuthenticationMethod> mMethodProvider;

    private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

    private final Provider<Encryptor> mEncryptorProvider;

    private final Provider<PasswordMethodPresenter> mPresenterProvider;

    /**
     * Challenge is the only String dependency here; it is passed to both the base-class helper and
     * the password no-UI helper.
     */
    private final Provider<String> mChallengeProvider;

    private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

    /**
     * Parameter order differs from field declaration order, but every parameter is a Provider of a
     * distinct type, so a swapped argument fails to compile instead of wiring the wrong object.
     */
    public PasswordAuthInteractor_MembersInjector(
            Provider<BlockingOperationListener> mBlockingOpListenerProvider,
            Provider<AssertService> mAssertServiceProvider,
            Provider<UserStorageService> mUserStorageServiceProvider,
            Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
            Provider<Encryptor> mEncryptorProvider,
            Provider<String> mChallengeProvider,
            Provider<ErrorHandler> mErrorHandlerProvider,
            Provider<AuthenticationMethod> mMethodProvider,
            Provider<PasswordMethodPresenter> mPresenterProvider) {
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
     * Forwards to the constructor in the same parameter order, so the two signatures must change
     * together when a dependency is added.
     */
    public static MembersInjector<PasswordAuthInteractor> create(
            Provider<BlockingOperationListener> blockingOpListenerProvider,
            Provider<AssertService> assertServiceProvider,
            Provider<UserStorageService> userStorageServiceProvider,
            Provider<MethodInteractor.MethodInteractorListener> interactorListenerProvider,
            Provider<Encryptor> encryptorProvider,
            Provider<String> challengeProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<AuthenticationMethod> methodProvider,
            Provider<PasswordMethodPresenter> presenterProvider) {
        return new PasswordAuthInteractor_MembersInjector(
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
     * Sets only the presenter field with one get() call; unlike injectMembers it has no null
     * check, so a null instance fails on the field write with a NullPointerException.
     */
    public static void injectMPresenter(PasswordAuthInteractor instance,
                                        Provider<PasswordMethodPresenter> presenterProvider) {
        instance.mPresenter = presenterProvider.get();
    }

    @Override
    public void injectMembers(PasswordAuthInteractor instance) {
        // The null check runs before any provider is touched, so a null target causes no provider
        // lookups at all.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Ancestor fields are set first, base class before the password no-UI class, so the
        // inherited fields are in place before the class's own field is written.
        MethodAuthInteractorBase_MembersInjector.injectMBlockingOpListener(instance, mBlockingOpListenerProvider);
        MethodAuthInteractorBase_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
        MethodAuthInteractorBase_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider);
        MethodAuthInteractorBase_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
        MethodAuthInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
        MethodAuthInteractorBase_MembersInjector.injectMChallenge(instance, mChallengeProvider);
        MethodAuthInteractorBase_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider);
        // The challenge, assert service, user storage, interactor listener, blocking listener and
        // error handler providers are asked again here for the password no-UI class's own fields,
        // so each of those get() calls runs twice per injection; whether both calls return the
        // same object depends on how the provider is bound.
        PasswordNoUIAuthInteractor_MembersInjector.injectMChallenge(instance, mChallengeProvider);
        PasswordNoUIAuthInteractor_MembersInjector.injectMMethod(instance, mMethodProvider);
        PasswordNoUIAuthInteractor_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
        PasswordNoUIAuthInteractor_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider);
        PasswordNoUIAuthInteractor_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
        PasswordNoUIAuthInteractor_MembersInjector.injectMBlockingOpListener(instance, mBlockingOpListenerProvider);
        PasswordNoUIAuthInteractor_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider);
        // The own field comes last and reads the stored provider directly rather than calling
        // injectMPresenter, with the same effect.
        instance.mPresenter = mPresenterProvider.get();
    }
}
