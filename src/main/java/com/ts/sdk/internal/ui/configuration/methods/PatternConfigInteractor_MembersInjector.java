/*
 * Populates a PatternConfigInteractor from ten Providers stored by the constructor. Eight of them
 * target fields inherited from MethodConfigInteractorBase, and two target the pattern method and
 * presenter. The interactor's completion path depends on these fields, because
 * createRegistrationAssertion reads the method's assertion id and action type. injectMembers
 * throws on a null instance and otherwise assigns every field in a fixed order. The static helpers
 * update one field each.
 */
package com.ts.sdk.internal.ui.configuration.methods;

import android.app.Activity;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewPresenter;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * This class is used to build a members injector.
 */
public final class PatternConfigInteractor_MembersInjector implements MembersInjector<PatternConfigInteractor> {
    /**
     * The first seven providers here map to inherited fields of the base class.
     */
    private final Provider<AssertService> mAssertServiceProvider;

    private final Provider<UserStorageService> mUserStorageServiceProvider;

    private final Provider<Encryptor> mEncryptorProvider;

    private final Provider<ConfigurationViewPresenter> mConfigPresenterProvider;

    private final Provider<Activity> mActivityProvider;

    private final Provider<EventsListener> mEventsListenerProvider;

    private final Provider<ControlFlowSupportServices> mCFServicesProvider;

    /**
     * Provides the PatternMethodPresenter assigned to the subclass's mPresenter.
     */
    private final Provider<PatternMethodPresenter> mPresenterProvider;

    private final Provider<AuthenticationMethod> mMethodProvider;

    /**
     * Declared after the others but first in the constructor and first to be injected.
     */
    private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;

    /**
     * The constructor's parameter order is not the field order, and create relies on this exact
     * order when forwarding.
     */
    public PatternConfigInteractor_MembersInjector(Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<Encryptor> mEncryptorProvider, Provider<ConfigurationViewPresenter> mConfigPresenterProvider, Provider<Activity> mActivityProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<PatternMethodPresenter> mPresenterProvider, Provider<AuthenticationMethod> mMethodProvider) {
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
    public void injectMembers(PatternConfigInteractor instance) {
        // Rejects a null target with NullPointerException before touching any field.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field gets the value of its provider's get; whether that is a shared or a new
        // instance depends on the binding.
        instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
        instance.mAssertService = mAssertServiceProvider.get();
        instance.mUserStorageService = mUserStorageServiceProvider.get();
        instance.mEncryptor = mEncryptorProvider.get();
        instance.mConfigPresenter = mConfigPresenterProvider.get();
        instance.mActivity = mActivityProvider.get();
        instance.mEventsListener = mEventsListenerProvider.get();
        instance.mCFServices = mCFServicesProvider.get();
        // Pattern-specific fields are set after every inherited field.
        instance.mPresenter = mPresenterProvider.get();
        instance.mMethod = mMethodProvider.get();
    }

    public static MembersInjector<PatternConfigInteractor> create(Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<Encryptor> mEncryptorProvider, Provider<ConfigurationViewPresenter> mConfigPresenterProvider, Provider<Activity> mActivityProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<PatternMethodPresenter> mPresenterProvider, Provider<AuthenticationMethod> mMethodProvider) {
        return new PatternConfigInteractor_MembersInjector(mProgressDialogHelperProvider, mAssertServiceProvider, mUserStorageServiceProvider, mEncryptorProvider, mConfigPresenterProvider, mActivityProvider, mEventsListenerProvider, mCFServicesProvider, mPresenterProvider, mMethodProvider);
    }

    /**
     * Sets only mMethod, leaving every other field as it was.
     */
    public static void injectMMethod(PatternConfigInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
        instance.mMethod = mMethodProvider.get();
    }

    /**
     * Sets only mPresenter on an existing instance.
     */
    public static void injectMPresenter(PatternConfigInteractor instance, Provider<PatternMethodPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
