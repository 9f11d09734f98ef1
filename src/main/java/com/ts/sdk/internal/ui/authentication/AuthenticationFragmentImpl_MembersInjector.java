/*
 * Fills the dependency fields of an AuthenticationFragmentImpl from twelve javax.inject providers,
 * under Dagger's MembersInjector contract. The constructor or the static create factory captures
 * the providers once and keeps them in final fields. Each call to injectMembers then asks every
 * provider for a value and writes it straight into the matching field of the given fragment. The
 * static injectM methods each set one field from a provider passed in by the caller, for code that
 * needs only that one dependency. The target fields are assigned directly, so they must stay
 * visible from this package.
 */
package com.ts.sdk.internal.ui.authentication;

import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.GlobalStorageService;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.utils.AsyncInitializer;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.BindService;
import com.ts.common.internal.core.web.LoginService;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("all")
public final class AuthenticationFragmentImpl_MembersInjector implements MembersInjector<AuthenticationFragmentImpl> {
  /**
   * Each provider is final and set only in the constructor, so one injector always draws from the
   * same twelve sources; whether get() hands back a fresh or a shared object depends on how that
   * provider is bound, not on this class.
   */
  private final javax.inject.Provider<BindService> mBindServiceProvider;

  private final javax.inject.Provider<LoginService> mLoginServiceProvider;

  private final javax.inject.Provider<Encryptor> mEncryptorProvider;

  private final javax.inject.Provider<CollectionAPI> mCollectionApiProvider;

  private final javax.inject.Provider<UserStorageService> mUserStorageServiceProvider;

  private final javax.inject.Provider<GlobalStorageService> mGlobalStorageServiceProvider;

  private final javax.inject.Provider<ProgressDialogHelper> mProgressDialogProvider;

  private final javax.inject.Provider<String> mUsernameProvider;

  /**
   * The username and listener are read from their providers only at injection time, so the
   * fragment keeps the values seen then until injectMembers or the matching static method runs
   * again.
   */
  private final javax.inject.Provider<AuthenticationListener> mListenerProvider;

  private final javax.inject.Provider<AssertService> mAssertServiceProvider;

  private final javax.inject.Provider<ControlFlowSupportServices> mCFServicesProvider;

  private final javax.inject.Provider<AsyncInitializer> mAsyncInitializerProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injection; no
   * argument is null-checked, and a null provider fails later with a NullPointerException when its
   * get() is called.
   */
  public AuthenticationFragmentImpl_MembersInjector(javax.inject.Provider<BindService> mBindServiceProvider, javax.inject.Provider<LoginService> mLoginServiceProvider, javax.inject.Provider<Encryptor> mEncryptorProvider, javax.inject.Provider<CollectionAPI> mCollectionApiProvider, javax.inject.Provider<UserStorageService> mUserStorageServiceProvider, javax.inject.Provider<GlobalStorageService> mGlobalStorageServiceProvider, javax.inject.Provider<ProgressDialogHelper> mProgressDialogProvider, javax.inject.Provider<String> mUsernameProvider, javax.inject.Provider<AuthenticationListener> mListenerProvider, javax.inject.Provider<AssertService> mAssertServiceProvider, javax.inject.Provider<ControlFlowSupportServices> mCFServicesProvider, javax.inject.Provider<AsyncInitializer> mAsyncInitializerProvider) {
    this.mBindServiceProvider = mBindServiceProvider;
    this.mLoginServiceProvider = mLoginServiceProvider;
    this.mEncryptorProvider = mEncryptorProvider;
    this.mCollectionApiProvider = mCollectionApiProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mGlobalStorageServiceProvider = mGlobalStorageServiceProvider;
    this.mProgressDialogProvider = mProgressDialogProvider;
    this.mUsernameProvider = mUsernameProvider;
    this.mListenerProvider = mListenerProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mCFServicesProvider = mCFServicesProvider;
    this.mAsyncInitializerProvider = mAsyncInitializerProvider;
  }

  /**
   * Forwards to the constructor with the arguments in the same order and returns the result typed
   * as a MembersInjector.
   */
  public static MembersInjector<AuthenticationFragmentImpl> create(javax.inject.Provider<BindService> mBindServiceProvider, javax.inject.Provider<LoginService> mLoginServiceProvider, javax.inject.Provider<Encryptor> mEncryptorProvider, javax.inject.Provider<CollectionAPI> mCollectionApiProvider, javax.inject.Provider<UserStorageService> mUserStorageServiceProvider, javax.inject.Provider<GlobalStorageService> mGlobalStorageServiceProvider, javax.inject.Provider<ProgressDialogHelper> mProgressDialogProvider, javax.inject.Provider<String> mUsernameProvider, javax.inject.Provider<AuthenticationListener> mListenerProvider, javax.inject.Provider<AssertService> mAssertServiceProvider, javax.inject.Provider<ControlFlowSupportServices> mCFServicesProvider, javax.inject.Provider<AsyncInitializer> mAsyncInitializerProvider) {
    return new AuthenticationFragmentImpl_MembersInjector(mBindServiceProvider, mLoginServiceProvider, mEncryptorProvider, mCollectionApiProvider, mUserStorageServiceProvider, mGlobalStorageServiceProvider, mProgressDialogProvider, mUsernameProvider, mListenerProvider, mAssertServiceProvider, mCFServicesProvider, mAsyncInitializerProvider);
  }

  /**
   * Overwrites all twelve fields on every call, so injecting the same fragment twice replaces the
   * earlier values with whatever the providers yield the second time.
   */
  @Override
  @SuppressWarnings("all")
  public void injectMembers(AuthenticationFragmentImpl instance) {
    // A null target is rejected before any provider is asked for a value, so a bad call triggers
    // no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order; if one provider's get() throws, the fields before it
    // keep their new values and the rest keep their old ones, leaving the fragment only partly
    // injected.
    instance.mBindService = mBindServiceProvider.get();
    instance.mLoginService = mLoginServiceProvider.get();
    instance.mEncryptor = mEncryptorProvider.get();
    instance.mCollectionApi = mCollectionApiProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mGlobalStorageService = mGlobalStorageServiceProvider.get();
    instance.mProgressDialog = mProgressDialogProvider.get();
    instance.mUsername = mUsernameProvider.get();
    instance.mListener = mListenerProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mCFServices = mCFServicesProvider.get();
    instance.mAsyncInitializer = mAsyncInitializerProvider.get();
  }

  /**
   * Unlike injectMembers there is no null check; by Java's evaluation order the provider's get()
   * runs before the assignment, so a null instance throws a NullPointerException only after the
   * provider has produced a value.
   */
  public static void injectMAssertService(AuthenticationFragmentImpl instance,
      javax.inject.Provider<AssertService> assertServiceProvider) {
    instance.mAssertService = assertServiceProvider.get();
  }

  public static void injectMAsyncInitializer(AuthenticationFragmentImpl instance,
      javax.inject.Provider<AsyncInitializer> asyncInitializerProvider) {
    instance.mAsyncInitializer = asyncInitializerProvider.get();
  }

  public static void injectMBindService(AuthenticationFragmentImpl instance,
      javax.inject.Provider<BindService> bindServiceProvider) {
    instance.mBindService = bindServiceProvider.get();
  }

  /**
   * Sets only the control-flow services field and leaves every other field of the fragment
   * untouched.
   */
  public static void injectMCFServices(AuthenticationFragmentImpl instance,
      javax.inject.Provider<ControlFlowSupportServices> cFServicesProvider) {
    instance.mCFServices = cFServicesProvider.get();
  }

  public static void injectMCollectionApi(AuthenticationFragmentImpl instance,
      javax.inject.Provider<CollectionAPI> collectionApiProvider) {
    instance.mCollectionApi = collectionApiProvider.get();
  }

  public static void injectMEncryptor(AuthenticationFragmentImpl instance,
      javax.inject.Provider<Encryptor> encryptorProvider) {
    instance.mEncryptor = encryptorProvider.get();
  }

  public static void injectMGlobalStorageService(AuthenticationFragmentImpl instance,
      javax.inject.Provider<GlobalStorageService> globalStorageServiceProvider) {
    instance.mGlobalStorageService = globalStorageServiceProvider.get();
  }

  /**
   * Replaces only the listener, so a caller can swap it without re-resolving the other eleven
   * dependencies.
   */
  public static void injectMListener(AuthenticationFragmentImpl instance,
      javax.inject.Provider<AuthenticationListener> listenerProvider) {
    instance.mListener = listenerProvider.get();
  }

  public static void injectMLoginService(AuthenticationFragmentImpl instance,
      javax.inject.Provider<LoginService> loginServiceProvider) {
    instance.mLoginService = loginServiceProvider.get();
  }

  public static void injectMProgressDialog(AuthenticationFragmentImpl instance,
      javax.inject.Provider<ProgressDialogHelper> progressDialogProvider) {
    instance.mProgressDialog = progressDialogProvider.get();
  }

  public static void injectMUserStorageService(AuthenticationFragmentImpl instance,
      javax.inject.Provider<UserStorageService> userStorageServiceProvider) {
    instance.mUserStorageService = userStorageServiceProvider.get();
  }

  /**
   * The username is whatever the String provider returns at this moment, and that value is copied
   * into the fragment as it is.
   */
  public static void injectMUsername(AuthenticationFragmentImpl instance,
      javax.inject.Provider<String> usernameProvider) {
    instance.mUsername = usernameProvider.get();
  }
}
