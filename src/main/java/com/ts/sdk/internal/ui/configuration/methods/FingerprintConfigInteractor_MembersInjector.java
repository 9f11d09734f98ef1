/*
 * Fills every injected field of a FingerprintConfigInteractor from one Provider each: the eight
 * declared in MethodConfigInteractorBase and the three declared in the fingerprint class. The
 * constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. Each run calls get on all eleven providers, so whether two interactors share an object
 * depends on those providers. The three static helpers each set a single fingerprint field, for
 * callers that inject fields one at a time.
 */
package com.ts.sdk.internal.ui.configuration.methods;

import android.app.Activity;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewPresenter;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Holds one provider per injected field. The argument order fixes which provider fills which
 * field, so the constructor, create and injectMembers must stay aligned when a field is added.
 */
public final class FingerprintConfigInteractor_MembersInjector implements MembersInjector<FingerprintConfigInteractor> {
	private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;
	private final Provider<AssertService> mAssertServiceProvider;
	private final Provider<UserStorageService> mUserStorageServiceProvider;
	private final Provider<Encryptor> mEncryptorProvider;
	private final Provider<ConfigurationViewPresenter> mConfigPresenterProvider;
	private final Provider<Activity> mActivityProvider;
	private final Provider<EventsListener> mEventsListenerProvider;
	private final Provider<ControlFlowSupportServices> mCFServicesProvider;
	private final Provider<FingerprintMethodPresenter> mPresenterProvider;
	private final Provider<AuthenticationMethod> mMethodProvider;
	private final Provider<UserAuthenticator> mFingerPrintAuthenticatorProvider;

	/**
	 * Arguments are stored as given; a null provider shows up only when injectMembers calls get on
	 * it and throws NullPointerException.
	 */
	public FingerprintConfigInteractor_MembersInjector(Provider<ProgressDialogHelper>
															   mProgressDialogHelperProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<Encryptor> mEncryptorProvider, Provider<ConfigurationViewPresenter> mConfigPresenterProvider, Provider<Activity> mActivityProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<FingerprintMethodPresenter> mPresenterProvider, Provider<AuthenticationMethod> mMethodProvider, Provider<UserAuthenticator> mFingerPrintAuthenticatorProvider) {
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
		this.mFingerPrintAuthenticatorProvider = mFingerPrintAuthenticatorProvider;
	}

	@Override
	public void injectMembers(FingerprintConfigInteractor instance) {
		// A null target fails fast with an explicit message, before any provider is asked for a
		// value.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Base class fields are assigned first, then the fingerprint fields. mUserStorageService
		// has only package access in the base class, so this assignment compiles only from the
		// same package.
		instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
		instance.mAssertService = mAssertServiceProvider.get();
		instance.mUserStorageService = mUserStorageServiceProvider.get();
		instance.mEncryptor = mEncryptorProvider.get();
		instance.mConfigPresenter = mConfigPresenterProvider.get();
		instance.mActivity = mActivityProvider.get();
		instance.mEventsListener = mEventsListenerProvider.get();
		instance.mCFServices = mCFServicesProvider.get();
		// These three fields are the ones the fingerprint class uses directly: the presenter whose
		// state setToEnroll switches, the fingerprint AuthenticationMethod, and the authenticator
		// that checks system enrollment and registers the user.
		instance.mPresenter = mPresenterProvider.get();
		instance.mMethod = mMethodProvider.get();
		instance.mFingerPrintAuthenticator = mFingerPrintAuthenticatorProvider.get();
	}

	/**
	 * Same as the constructor; the providers must be given in exactly the same order.
	 */
	public static MembersInjector<FingerprintConfigInteractor> create(Provider<ProgressDialogHelper>
																			  mProgressDialogHelperProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<Encryptor> mEncryptorProvider, Provider<ConfigurationViewPresenter> mConfigPresenterProvider, Provider<Activity> mActivityProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<FingerprintMethodPresenter> mPresenterProvider, Provider<AuthenticationMethod> mMethodProvider, Provider<UserAuthenticator> mFingerPrintAuthenticatorProvider) {
		return new FingerprintConfigInteractor_MembersInjector(mProgressDialogHelperProvider, mAssertServiceProvider, mUserStorageServiceProvider, mEncryptorProvider, mConfigPresenterProvider, mActivityProvider, mEventsListenerProvider, mCFServicesProvider, mPresenterProvider, mMethodProvider, mFingerPrintAuthenticatorProvider);
	}

	/**
	 * Fetches one presenter from the provider and overwrites the field, without the null check
	 * that injectMembers makes.
	 */
	public static void injectMPresenter(FingerprintConfigInteractor instance, Provider<FingerprintMethodPresenter> mPresenterProvider) {
		instance.mPresenter = mPresenterProvider.get();
	}

	public static void injectMMethod(FingerprintConfigInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
		instance.mMethod = mMethodProvider.get();
	}

	public static void injectMFingerPrintAuthenticator(FingerprintConfigInteractor instance, Provider<UserAuthenticator> mFingerPrintAuthenticatorProvider) {
		instance.mFingerPrintAuthenticator = mFingerPrintAuthenticatorProvider.get();
	}

}
