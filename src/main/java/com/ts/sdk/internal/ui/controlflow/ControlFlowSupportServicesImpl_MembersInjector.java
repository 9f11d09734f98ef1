/*
 * Fills the four injected fields of a ControlFlowSupportServicesImpl from Dagger providers held
 * since construction. injectMembers resolves every provider on each call, while the static inject
 * methods set one field at a time from a given provider.
 */
package com.ts.sdk.internal.ui.controlflow;

import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.sdk.api.ui.EventsListener;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ControlFlowSupportServicesImpl_MembersInjector
    implements MembersInjector<ControlFlowSupportServicesImpl> {
  private final Provider<EventsListener> mEventsListenerProvider;
  private final Provider<AssertService> mAssertServiceProvider;
  private final Provider<UserStorageService> mUserStorageServiceProvider;
  /**
   * Takes whatever provider is passed in, since the FINGERPRINT qualifier on the target field is
   * not checked here; the caller must supply the fingerprint authenticator's provider.
   */
  private final Provider<UserAuthenticator> mFingerprintAuthenticatorProvider;

  /**
   * Only stores the providers, and none is called until injection.
   */
  public ControlFlowSupportServicesImpl_MembersInjector(
      Provider<EventsListener> mEventsListenerProvider, 
      Provider<AssertService> mAssertServiceProvider, 
      Provider<UserStorageService> mUserStorageServiceProvider, 
      Provider<UserAuthenticator> mFingerprintAuthenticatorProvider) {  
    this.mEventsListenerProvider = mEventsListenerProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mFingerprintAuthenticatorProvider = mFingerprintAuthenticatorProvider;
  }

  @Override
  public void injectMembers(ControlFlowSupportServicesImpl instance) {
    // A null instance is rejected with a message before any provider is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are called in this order; if one throws, the fields before it stay set and the
    // rest keep their previous values.
    instance.mEventsListener = mEventsListenerProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mFingerprintAuthenticator = mFingerprintAuthenticatorProvider.get();
  }

  /**
   * Same as the constructor, with the arguments in the same order.
   */
  public static MembersInjector<ControlFlowSupportServicesImpl> create(
      Provider<EventsListener> mEventsListenerProvider, 
      Provider<AssertService> mAssertServiceProvider, 
      Provider<UserStorageService> mUserStorageServiceProvider, 
      Provider<UserAuthenticator> mFingerprintAuthenticatorProvider) {  
    return new ControlFlowSupportServicesImpl_MembersInjector(mEventsListenerProvider, mAssertServiceProvider, mUserStorageServiceProvider, mFingerprintAuthenticatorProvider);
  }

  /**
   * Like the other static inject methods, this does no null check on instance, unlike
   * injectMembers.
   */
  public static void injectMEventsListener(ControlFlowSupportServicesImpl instance,
      Provider<EventsListener> mEventsListenerProvider) {
    instance.mEventsListener = mEventsListenerProvider .get();
  }

  public static void injectMAssertService(ControlFlowSupportServicesImpl instance,
      Provider<AssertService> mAssertServiceProvider) {
    instance.mAssertService = mAssertServiceProvider .get();
  }

  public static void injectMUserStorageService(ControlFlowSupportServicesImpl instance,
      Provider<UserStorageService> mUserStorageServiceProvider) {
    instance.mUserStorageService = mUserStorageServiceProvider .get();
  }

  public static void injectMFingerprintAuthenticator(ControlFlowSupportServicesImpl instance,
      Provider<UserAuthenticator> mFingerprintAuthenticatorProvider) {
    instance.mFingerprintAuthenticator = mFingerprintAuthenticatorProvider .get();
  }
}
