/*
 * Fills the eight injected fields of a MethodConfigInteractorBase from one Provider each.
 * Providers are stored at construction and read only during injection, and each injectMembers call
 * fetches a value from every provider in turn. The static inject methods each set one field on
 * their own and skip the null check. Because they take the base type, they also accept a subclass
 * such as the fingerprint interactor, whose own injector sets these same eight fields plus its
 * three more.
 */
package com.ts.sdk.internal.ui.configuration.methods;

import android.app.Activity;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewPresenter;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Provider fields mirror the base class fields one to one. Adding an injected field to the base
 * class means adding a provider here, to the constructor and create, and to each subclass injector
 * as well.
 */
public final class MethodConfigInteractorBase_MembersInjector implements MembersInjector<MethodConfigInteractorBase> {
	private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;
	private final Provider<AssertService> mAssertServiceProvider;
	private final Provider<UserStorageService> mUserStorageServiceProvider;
	private final Provider<Encryptor> mEncryptorProvider;
	private final Provider<ConfigurationViewPresenter> mConfigPresenterProvider;
	private final Provider<Activity> mActivityProvider;
	private final Provider<EventsListener> mEventsListenerProvider;
	private final Provider<ControlFlowSupportServices> mCFServicesProvider;

	/**
	 * Only stores the providers; none is called until injection.
	 */
	public MethodConfigInteractorBase_MembersInjector(Provider<ProgressDialogHelper>
															  mProgressDialogHelperProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<Encryptor> mEncryptorProvider, Provider<ConfigurationViewPresenter> mConfigPresenterProvider, Provider<Activity> mActivityProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider) {
		this.mProgressDialogHelperProvider = mProgressDialogHelperProvider;
		this.mAssertServiceProvider = mAssertServiceProvider;
		this.mUserStorageServiceProvider = mUserStorageServiceProvider;
		this.mEncryptorProvider = mEncryptorProvider;
		this.mConfigPresenterProvider = mConfigPresenterProvider;
		this.mActivityProvider = mActivityProvider;
		this.mEventsListenerProvider = mEventsListenerProvider;
		this.mCFServicesProvider = mCFServicesProvider;
	}

	@Override
	public void injectMembers(MethodConfigInteractorBase instance) {
		// Rejects a null target with an explicit message before touching any provider.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each field is assigned from its own provider in declaration order. A provider that
		// throws therefore leaves the earlier fields set and the later ones untouched.
		instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
		instance.mAssertService = mAssertServiceProvider.get();
		instance.mUserStorageService = mUserStorageServiceProvider.get();
		instance.mEncryptor = mEncryptorProvider.get();
		instance.mConfigPresenter = mConfigPresenterProvider.get();
		instance.mActivity = mActivityProvider.get();
		instance.mEventsListener = mEventsListenerProvider.get();
		instance.mCFServices = mCFServicesProvider.get();
	}

	/**
	 * Static factory that passes the providers to the constructor in the same order.
	 */
	public static MembersInjector<MethodConfigInteractorBase> create(Provider<ProgressDialogHelper>
																			 mProgressDialogHelperProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<Encryptor> mEncryptorProvider, Provider<ConfigurationViewPresenter> mConfigPresenterProvider, Provider<Activity> mActivityProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider) {
		return new MethodConfigInteractorBase_MembersInjector(mProgressDialogHelperProvider, mAssertServiceProvider, mUserStorageServiceProvider, mEncryptorProvider, mConfigPresenterProvider, mActivityProvider, mEventsListenerProvider, mCFServicesProvider);
	}

	/**
	 * Sets only the progress dialog helper that registerAndFinish shows and dismisses.
	 */
	public static void injectMProgressDialogHelper(MethodConfigInteractorBase instance, Provider<ProgressDialogHelper> mProgressDialogHelperProvider) {
		instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
	}

	public static void injectMAssertService(MethodConfigInteractorBase instance, Provider<AssertService> mAssertServiceProvider) {
		instance.mAssertService = mAssertServiceProvider.get();
	}

	/**
	 * This public setter can fill mUserStorageService, which has only package access in the base
	 * class, from code outside the package.
	 */
	public static void injectMUserStorageService(MethodConfigInteractorBase instance, Provider<UserStorageService> mUserStorageServiceProvider) {
		instance.mUserStorageService = mUserStorageServiceProvider.get();
	}

	public static void injectMEncryptor(MethodConfigInteractorBase instance, Provider<Encryptor> mEncryptorProvider) {
		instance.mEncryptor = mEncryptorProvider.get();
	}

	/**
	 * Sets the configuration presenter that receives the displayMethod, configurationDone and
	 * configurationFailed calls.
	 */
	public static void injectMConfigPresenter(MethodConfigInteractorBase instance, Provider<ConfigurationViewPresenter> mConfigPresenterProvider) {
		instance.mConfigPresenter = mConfigPresenterProvider.get();
	}

	/**
	 * The Activity set here is cast to ConfigurationListener on the failure paths of
	 * registerAndFinish.
	 */
	public static void injectMActivity(MethodConfigInteractorBase instance, Provider<Activity> mActivityProvider) {
		instance.mActivity = mActivityProvider.get();
	}

	public static void injectMEventsListener(MethodConfigInteractorBase instance, Provider<EventsListener> mEventsListenerProvider) {
		instance.mEventsListener = mEventsListenerProvider.get();
	}

	/**
	 * Sets the services used to map a server error body to an action error.
	 */
	public static void injectMCFServices(MethodConfigInteractorBase instance, Provider<ControlFlowSupportServices> mCFServicesProvider) {
		instance.mCFServices = mCFServicesProvider.get();
	}

}
