/*
 * Fills every injected field of a FaceAuthInteractor. The fields declared for
 * MethodAuthInteractorBase are filled first, through that class's static injectors, and the face
 * interactor's own four fields follow. Each dependency comes from its own Provider, held from
 * construction and queried with get only at injection time, so what a field receives depends on
 * how that provider is scoped. Static inject methods can also set a single field from a given
 * provider outside injectMembers.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.face;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenter;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodAuthInteractorBase_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FaceAuthInteractor_MembersInjector implements MembersInjector<FaceAuthInteractor> {
    /**
     * The first eleven providers feed the base-class fields. The last three, plus
     * mUserStorageServiceProvider, feed the face interactor's own fields.
     */
    private final Provider<AssertService> mAssertServiceProvider;
    private final Provider<UserStorageService> mUserStorageServiceProvider;
    private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;
    private final Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider;
    private final Provider<MethodsPresenter> mMethodsPresenterProvider;
    private final Provider<String> mChallengeProvider;
    private final Provider<Encryptor> mEncryptorProvider;
    private final Provider<EventsListener> mEventsListenerProvider;
    private final Provider<ControlFlowSupportServices> mCFServicesProvider;
    private final Provider<AuthenticationAction> mAuthActionProvider;
    private final Provider<AuthenticationListener> mAuthListenerProvider;
    /**
     * The provider carries no qualifier at this point. Which AuthenticationMethod it yields is
     * fixed wherever this injector is created.
     */
    private final Provider<AuthenticationMethod> mMethodProvider;
    private final Provider<FaceMethodPresenter> mPresenterProvider;
    private final Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider;

    /**
     * Stores all fourteen providers without calling any of them, so no dependency is created until
     * injectMembers runs.
     */
    public FaceAuthInteractor_MembersInjector(Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider, Provider<MethodsPresenter> mMethodsPresenterProvider, Provider<String> mChallengeProvider, Provider<Encryptor> mEncryptorProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<AuthenticationAction> mAuthActionProvider, Provider<AuthenticationListener> mAuthListenerProvider, Provider<AuthenticationMethod> mMethodProvider, Provider<FaceMethodPresenter> mPresenterProvider, Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider) {
        this.mAssertServiceProvider = mAssertServiceProvider;
        this.mUserStorageServiceProvider = mUserStorageServiceProvider;
        this.mProgressDialogHelperProvider = mProgressDialogHelperProvider;
        this.mActionCompletionListenerProvider = mActionCompletionListenerProvider;
        this.mMethodsPresenterProvider = mMethodsPresenterProvider;
        this.mChallengeProvider = mChallengeProvider;
        this.mEncryptorProvider = mEncryptorProvider;
        this.mEventsListenerProvider = mEventsListenerProvider;
        this.mCFServicesProvider = mCFServicesProvider;
        this.mAuthActionProvider = mAuthActionProvider;
        this.mAuthListenerProvider = mAuthListenerProvider;
        this.mMethodProvider = mMethodProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mFaceAuthenticatorProvider = mFaceAuthenticatorProvider;
    }

    /**
     * Takes the same fourteen providers in the same positional order as the constructor and simply
     * forwards them.
     */
    public static MembersInjector<FaceAuthInteractor> create(Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider, Provider<MethodsPresenter> mMethodsPresenterProvider, Provider<String> mChallengeProvider, Provider<Encryptor> mEncryptorProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<AuthenticationAction> mAuthActionProvider, Provider<AuthenticationListener> mAuthListenerProvider, Provider<AuthenticationMethod> mMethodProvider, Provider<FaceMethodPresenter> mPresenterProvider, Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider) {
        return new FaceAuthInteractor_MembersInjector(mAssertServiceProvider, mUserStorageServiceProvider, mProgressDialogHelperProvider, mActionCompletionListenerProvider, mMethodsPresenterProvider, mChallengeProvider, mEncryptorProvider, mEventsListenerProvider, mCFServicesProvider, mAuthActionProvider, mAuthListenerProvider, mMethodProvider, mPresenterProvider, mFaceAuthenticatorProvider);
    }

    @Override
    public void injectMembers(FaceAuthInteractor instance) {
        // A null instance is rejected before any provider is queried, so a failed call creates no
        // dependencies.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are set first, in a fixed order, before any face-specific field is
        // assigned.
        MethodAuthInteractorBase_MembersInjector.injectMAssertService(instance, this.mAssertServiceProvider);
        // mUserStorageServiceProvider is used twice: here for the base class and again below for
        // FaceAuthInteractor's own mUserStorageService. Each use makes a separate get call.
        MethodAuthInteractorBase_MembersInjector.injectMUserStorageService(instance, this.mUserStorageServiceProvider);
        MethodAuthInteractorBase_MembersInjector.injectMProgressDialogHelper(instance, this.mProgressDialogHelperProvider);
        MethodAuthInteractorBase_MembersInjector.injectMActionCompletionListener(instance, this.mActionCompletionListenerProvider);
        MethodAuthInteractorBase_MembersInjector.injectMMethodsPresenter(instance, this.mMethodsPresenterProvider);
        MethodAuthInteractorBase_MembersInjector.injectMChallenge(instance, this.mChallengeProvider);
        MethodAuthInteractorBase_MembersInjector.injectMEncryptor(instance, this.mEncryptorProvider);
        MethodAuthInteractorBase_MembersInjector.injectMEventsListener(instance, this.mEventsListenerProvider);
        MethodAuthInteractorBase_MembersInjector.injectMCFServices(instance, this.mCFServicesProvider);
        MethodAuthInteractorBase_MembersInjector.injectMAuthAction(instance, this.mAuthActionProvider);
        MethodAuthInteractorBase_MembersInjector.injectMAuthListener(instance, this.mAuthListenerProvider);
        // The face-specific fields are written directly. They have package access, and this
        // injector sits in FaceAuthInteractor's package.
        instance.mMethod = this.mMethodProvider.get();
        instance.mPresenter = this.mPresenterProvider.get();
        instance.mFaceAuthenticator = this.mFaceAuthenticatorProvider.get();
        instance.mUserStorageService = this.mUserStorageServiceProvider.get();
    }

    /**
     * Each static injector sets one field from the provider it is given, with a single get call,
     * and ignores the stored providers. It makes no null check, so a null instance fails with a
     * NullPointerException on the field write.
     */
    public static void injectMMethod(FaceAuthInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
        instance.mMethod = mMethodProvider.get();
    }

    public static void injectMFaceAuthenticator(FaceAuthInteractor instance, Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider) {
        instance.mFaceAuthenticator = mFaceAuthenticatorProvider.get();
    }

    public static void injectMUserStorageService(FaceAuthInteractor instance, Provider<UserStorageService> mUserStorageServiceProvider) {
        instance.mUserStorageService = mUserStorageServiceProvider.get();
    }

    public static void injectMPresenter(FaceAuthInteractor instance, Provider<FaceMethodPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
