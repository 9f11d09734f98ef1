/*
 * Fills the twelve dependency fields of a ConfigurationFragmentImpl from javax.inject providers,
 * acting as a Dagger MembersInjector. The constructor, or the static create factory, keeps one
 * provider per field. injectMembers then calls get on each provider once and writes the result
 * straight into the fragment's fields, so those fields must be visible to this package. The static
 * inject methods each set a single field from a provider the caller passes in, and they hold no
 * state. Nothing is cached between calls, so each injection asks the providers again.
 */
package com.ts.sdk.internal.ui.configuration;

import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.utils.AsyncInitializer;
import com.ts.common.internal.core.web.AuthenticatorRegistrationService;
import com.ts.common.internal.core.web.ConfigurationMenuService;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConfigurationFragmentImpl_MembersInjector implements MembersInjector<ConfigurationFragmentImpl> {
  private final Provider<AuthenticatorRegistrationService> mAuthRegServiceProvider;

  private final Provider<ConfigurationMenuService> mConfigMenuServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<CollectionAPI> mCollectionAPIProvider;

  private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;

  /**
   * The fingerprint and eye authenticators share the UserAuthenticator type, so only argument
   * position keeps them apart. Swapping the two constructor arguments would compile and silently
   * cross them.
   */
  private final Provider<UserAuthenticator> mFingerprintAuthenticatorProvider;

  private final Provider<UserAuthenticator> mEyeAUthenticatorProvider;

  /**
   * The face authenticator has the InteractiveUserAuthenticator type, unlike the other two
   * authenticators.
   */
  private final Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider;

  /**
   * Supplies the username as a plain String. It is read once at injection time, so a later change
   * behind the provider does not reach a fragment that is already injected.
   */
  private final Provider<String> mUsernameProvider;

  private final Provider<EventsListener> mEventsListenerProvider;

  private final Provider<ControlFlowSupportServices> mCFServicesProvider;

  private final Provider<AsyncInitializer> mAsyncInitializerProvider;

  /**
   * Arguments are positional and several share a type, so their order must match create and the
   * field list exactly.
   */
  public ConfigurationFragmentImpl_MembersInjector(
      Provider<AuthenticatorRegistrationService> mAuthRegServiceProvider, Provider<ConfigurationMenuService> mConfigMenuServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<CollectionAPI> mCollectionAPIProvider, Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<UserAuthenticator> mFingerprintAuthenticatorProvider, Provider<UserAuthenticator> mEyeAUthenticatorProvider, Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider, Provider<String> mUsernameProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<AsyncInitializer> mAsyncInitializerProvider) {
    this.mAuthRegServiceProvider = mAuthRegServiceProvider;
    this.mConfigMenuServiceProvider = mConfigMenuServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mCollectionAPIProvider = mCollectionAPIProvider;
    this.mProgressDialogHelperProvider = mProgressDialogHelperProvider;
    this.mFingerprintAuthenticatorProvider = mFingerprintAuthenticatorProvider;
    this.mEyeAUthenticatorProvider = mEyeAUthenticatorProvider;
    this.mFaceAuthenticatorProvider = mFaceAuthenticatorProvider;
    this.mUsernameProvider = mUsernameProvider;
    this.mEventsListenerProvider = mEventsListenerProvider;
    this.mCFServicesProvider = mCFServicesProvider;
    this.mAsyncInitializerProvider = mAsyncInitializerProvider;
  }

  /**
   * Static equivalent of the constructor; it returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ConfigurationFragmentImpl> create(
      Provider<AuthenticatorRegistrationService> mAuthRegServiceProvider, Provider<ConfigurationMenuService> mConfigMenuServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<CollectionAPI> mCollectionAPIProvider, Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<UserAuthenticator> mFingerprintAuthenticatorProvider, Provider<UserAuthenticator> mEyeAUthenticatorProvider, Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider, Provider<String> mUsernameProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<AsyncInitializer> mAsyncInitializerProvider) {
    return new ConfigurationFragmentImpl_MembersInjector(mAuthRegServiceProvider, mConfigMenuServiceProvider, mUserStorageServiceProvider, mCollectionAPIProvider, mProgressDialogHelperProvider, mFingerprintAuthenticatorProvider, mEyeAUthenticatorProvider, mFaceAuthenticatorProvider, mUsernameProvider, mEventsListenerProvider, mCFServicesProvider, mAsyncInitializerProvider);
  }

  @Override
  public void injectMembers(ConfigurationFragmentImpl instance) {
    // Rejects null up front with a clear message, rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. If one provider's get throws, the fields before it
    // stay set and the later ones keep their previous values.
    instance.mAuthRegService = mAuthRegServiceProvider.get();
    instance.mConfigMenuService = mConfigMenuServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mCollectionAPI = mCollectionAPIProvider.get();
    instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
    instance.mFingerprintAuthenticator = mFingerprintAuthenticatorProvider.get();
    instance.mEyeAUthenticator = mEyeAUthenticatorProvider.get();
    instance.mFaceAuthenticator = mFaceAuthenticatorProvider.get();
    instance.mUsername = mUsernameProvider.get();
    instance.mEventsListener = mEventsListenerProvider.get();
    instance.mCFServices = mCFServicesProvider.get();
    instance.mAsyncInitializer = mAsyncInitializerProvider.get();
  }

  /**
   * Unlike injectMembers, the single-field setters do not check instance for null. A null instance
   * fails with a plain NullPointerException on the write, after the provider's get has already
   * run.
   */
  public static void injectMAuthRegService(ConfigurationFragmentImpl instance,
      Provider<AuthenticatorRegistrationService> mAuthRegServiceProvider) {
    instance.mAuthRegService = mAuthRegServiceProvider.get();
  }

  public static void injectMConfigMenuService(ConfigurationFragmentImpl instance,
      Provider<ConfigurationMenuService> mConfigMenuServiceProvider) {
    instance.mConfigMenuService = mConfigMenuServiceProvider.get();
  }

  public static void injectMUserStorageService(ConfigurationFragmentImpl instance,
      Provider<UserStorageService> mUserStorageServiceProvider) {
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }

  public static void injectMCollectionAPI(ConfigurationFragmentImpl instance,
      Provider<CollectionAPI> mCollectionAPIProvider) {
    instance.mCollectionAPI = mCollectionAPIProvider.get();
  }

  public static void injectMProgressDialogHelper(ConfigurationFragmentImpl instance,
      Provider<ProgressDialogHelper> mProgressDialogHelperProvider) {
    instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
  }

  public static void injectMFingerprintAuthenticator(ConfigurationFragmentImpl instance,
      Provider<UserAuthenticator> mFingerprintAuthenticatorProvider) {
    instance.mFingerprintAuthenticator = mFingerprintAuthenticatorProvider.get();
  }

  public static void injectMEyeAUthenticator(ConfigurationFragmentImpl instance,
      Provider<UserAuthenticator> mEyeAUthenticatorProvider) {
    instance.mEyeAUthenticator = mEyeAUthenticatorProvider.get();
  }

  public static void injectMFaceAuthenticator(ConfigurationFragmentImpl instance,
      Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider) {
    instance.mFaceAuthenticator = mFaceAuthenticatorProvider.get();
  }

  /**
   * As in injectMembers, the username is fetched once and stored, so the fragment sees no later
   * value from the provider.
   */
  public static void injectMUsername(ConfigurationFragmentImpl instance,
      Provider<String> mUsernameProvider) {
    instance.mUsername = mUsernameProvider.get();
  }

  public static void injectMEventsListener(ConfigurationFragmentImpl instance,
      Provider<EventsListener> mEventsListenerProvider) {
    instance.mEventsListener = mEventsListenerProvider.get();
  }

  public static void injectMCFServices(ConfigurationFragmentImpl instance,
      Provider<ControlFlowSupportServices> mCFServicesProvider) {
    instance.mCFServices = mCFServicesProvider.get();
  }

  /**
   * Last single-field setter. Each of these touches only its own field and leaves the other eleven
   * as they were.
   */
  public static void injectMAsyncInitializer(ConfigurationFragmentImpl instance,
      Provider<AsyncInitializer> mAsyncInitializerProvider) {
    instance.mAsyncInitializer = mAsyncInitializerProvider.get();
  }
}
