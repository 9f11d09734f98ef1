/*
 * Fills the injectable fields of a PasswordConfigInteractor from ten Providers captured at
 * construction. These cover eight fields inherited from the base class and the password-specific
 * method and presenter. injectMembers rejects a null target, then calls get on each provider and
 * assigns the result. create and the constructor take the same parameter list. The two static
 * helpers set only the method field or only the presenter field.
 */
package com.ts.sdk.internal.ui.configuration.methods;

import android.app.Activity;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenter;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewPresenter;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * This class is used to build a members injector.
 */
public final class PasswordConfigInteractor_MembersInjector implements MembersInjector<PasswordConfigInteractor> {
    /**
     * The first seven provider fields supply fields declared in MethodConfigInteractorBase; the
     * interactor reads them as inherited members.
     */
    private final Provider<AssertService> mAssertServiceProvider;

    private final Provider<UserStorageService> mUserStorageServiceProvider;

    private final Provider<Encryptor> mEncryptorProvider;

    private final Provider<ConfigurationViewPresenter> mConfigPresenterProvider;

    private final Provider<Activity> mActivityProvider;

    private final Provider<EventsListener> mEventsListenerProvider;

    private final Provider<ControlFlowSupportServices> mCFServicesProvider;

    /**
     * Provides the PasswordMethodPresenter assigned to the subclass field mPresenter.
     */
    private final Provider<PasswordMethodPresenter> mPresenterProvider;

    private final Provider<AuthenticationMethod> mMethodProvider;

    /**
     * Declared last but passed and injected first.
     */
    private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;

    /**
     * Parameter order differs from field declaration order; create forwards its arguments in this
     * same order, so both lists must change together.
     */
    public PasswordConfigInteractor_MembersInjector(Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<Encryptor> mEncryptorProvider, Provider<ConfigurationViewPresenter> mConfigPresenterProvider, Provider<Activity> mActivityProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<PasswordMethodPresenter> mPresenterProvider, Provider<AuthenticationMethod> mMethodProvider) {
        this.mProgressDialogHelperProvider = mProgressDialogHelperProvider;

        this.mAssertServiceProvider = mAssertServiceProvider;

        this.mUserStorageServiceProvider = mUserStorageServiceProvider;

        this.mEncryptorProvider = mEncryptorProvider;

        this.mConfigPresenterProvider = mConfigPresenterProvider;

        this.mActivityProvider = mActivityProvider;

        this.mEventsListenerProvider = mEventsListenerProvider;

        this.mCFServicesProvider = mCFServicesProvider;

        this.mPresenterProvider = mPresenterProvider;

        this.mMethodProvider = mMethodProvider;
    }

    @Override
    public void injectMembers(PasswordConfigInteractor instance) {
        // A null target fails fast with NullPointerException instead of failing on the first field
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get call may return a new or a shared object, depending on how the provider's
        // binding is scoped.
        instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
        instance.mAssertService = mAssertServiceProvider.get();
        instance.mUserStorageService = mUserStorageServiceProvider.get();
        instance.mEncryptor = mEncryptorProvider.get();
        instance.mConfigPresenter = mConfigPresenterProvider.get();
        instance.mActivity = mActivityProvider.get();
        instance.mEventsListener = mEventsListenerProvider.get();
        instance.mCFServices = mCFServicesProvider.get();
        // The subclass-specific fields are assigned last, after all inherited ones.
        instance.mPresenter = mPresenterProvider.get();
        instance.mMethod = mMethodProvider.get();
    }

    public static MembersInjector<PasswordConfigInteractor> create(Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<Encryptor> mEncryptorProvider, Provider<ConfigurationViewPresenter> mConfigPresenterProvider, Provider<Activity> mActivityProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<PasswordMethodPresenter> mPresenterProvider, Provider<AuthenticationMethod> mMethodProvider) {
        return new PasswordConfigInteractor_MembersInjector(mProgressDialogHelperProvider, mAssertServiceProvider, mUserStorageServiceProvider, mEncryptorProvider, mConfigPresenterProvider, mActivityProvider, mEventsListenerProvider, mCFServicesProvider, mPresenterProvider, mMethodProvider);
    }

    /**
     * Re-injects only the method field, for example to replace it on an existing instance.
     */
    public static void injectMMethod(PasswordConfigInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
        instance.mMethod = mMethodProvider.get();
    }

    /**
     * Sets only the presenter field, leaving every other field as it was.
     */
    public static void injectMPresenter(PasswordConfigInteractor instance, Provider<PasswordMethodPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
