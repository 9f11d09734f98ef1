/*
 * Fills the injected fields of an AuthenticationPolicyManagerImpl from javax.inject Providers,
 * implementing dagger.MembersInjector. The constructor or the static create factory captures
 * thirteen providers once. injectMembers then calls get() on each of them and assigns the result
 * to the matching field. The static injectM helpers set one field at a time from a provider the
 * caller passes in. Nothing is cached here, so each injection asks every provider again.
 */
package com.ts.policy_sdk.internal.core.authentication;

import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.GlobalStorageService;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.utils.AsyncInitializer;
import com.ts.common.internal.core.web.BindService;
import com.ts.common.internal.core.web.LoginService;
import com.ts.policy_sdk.api.core.AuthenticationListener;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AuthenticationPolicyManagerImpl_MembersInjector implements MembersInjector<AuthenticationPolicyManagerImpl> {
  /**
   * The three authenticator providers feed fields that AuthenticationPolicyManagerImpl inherits
   * through its base class. They have no static single-field helper below, so only injectMembers
   * sets them.
   */
  private final Provider<UserAuthenticator> mFingerprintAuthenticatorProvider;
  private final Provider<UserAuthenticator> mEyeAuthenticatorProvider;
  private final Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider;
  private final Provider<BindService> mBindServiceProvider;
  private final Provider<LoginService> mLoginServiceProvider;
  private final Provider<Encryptor> mEncryptorProvider;
  private final Provider<CollectionAPI> mCollectionApiProvider;
  private final Provider<UserStorageService> mUserStorageServiceProvider;
  private final Provider<GlobalStorageService> mGlobalStorageServiceProvider;
  /**
   * A plain String provider. Whatever it returns becomes mUsername, the user name the manager
   * sends with bind requests.
   */
  private final Provider<String> mUsernameProvider;
  private final Provider<AuthenticationListener> mAuthListenerProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;
  private final Provider<AsyncInitializer> mAsyncInitializerProvider;

  /**
   * Stores the providers only; no get() is called here, so nothing is resolved until injectMembers
   * runs.
   */
  public AuthenticationPolicyManagerImpl_MembersInjector(Provider<UserAuthenticator> mFingerprintAuthenticatorProvider, Provider<UserAuthenticator> mEyeAuthenticatorProvider, Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider, Provider<BindService> mBindServiceProvider, Provider<LoginService> mLoginServiceProvider, Provider<Encryptor> mEncryptorProvider, Provider<CollectionAPI> mCollectionApiProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<GlobalStorageService> mGlobalStorageServiceProvider, Provider<String> mUsernameProvider, Provider<AuthenticationListener> mAuthListenerProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AsyncInitializer> mAsyncInitializerProvider) {  
    this.mFingerprintAuthenticatorProvider = mFingerprintAuthenticatorProvider;
    this.mEyeAuthenticatorProvider = mEyeAuthenticatorProvider;
    this.mFaceAuthenticatorProvider = mFaceAuthenticatorProvider;
    this.mBindServiceProvider = mBindServiceProvider;
    this.mLoginServiceProvider = mLoginServiceProvider;
    this.mEncryptorProvider = mEncryptorProvider;
    this.mCollectionApiProvider = mCollectionApiProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mGlobalStorageServiceProvider = mGlobalStorageServiceProvider;
    this.mUsernameProvider = mUsernameProvider;
    this.mAuthListenerProvider = mAuthListenerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAsyncInitializerProvider = mAsyncInitializerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Swapping the two
   * UserAuthenticator arguments would compile and silently exchange the fingerprint and eye
   * authenticators.
   */
  public static MembersInjector<AuthenticationPolicyManagerImpl> create(Provider<UserAuthenticator> mFingerprintAuthenticatorProvider, Provider<UserAuthenticator> mEyeAuthenticatorProvider, Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider, Provider<BindService> mBindServiceProvider, Provider<LoginService> mLoginServiceProvider, Provider<Encryptor> mEncryptorProvider, Provider<CollectionAPI> mCollectionApiProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<GlobalStorageService> mGlobalStorageServiceProvider, Provider<String> mUsernameProvider, Provider<AuthenticationListener> mAuthListenerProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AsyncInitializer> mAsyncInitializerProvider) {  
      return new AuthenticationPolicyManagerImpl_MembersInjector(mFingerprintAuthenticatorProvider, mEyeAuthenticatorProvider, mFaceAuthenticatorProvider, mBindServiceProvider, mLoginServiceProvider, mEncryptorProvider, mCollectionApiProvider, mUserStorageServiceProvider, mGlobalStorageServiceProvider, mUsernameProvider, mAuthListenerProvider, mErrorHandlerProvider, mAsyncInitializerProvider);
  }

  /**
   * Each static injectM helper sets exactly one field from the given provider, ignoring this
   * object's stored providers. Ten helpers exist, one per field declared directly in
   * AuthenticationPolicyManagerImpl.
   */
  public static void injectMAsyncInitializer(AuthenticationPolicyManagerImpl instance, Provider<AsyncInitializer> mAsyncInitializerProvider) {
    instance.mAsyncInitializer = mAsyncInitializerProvider.get();
  }

  public static void injectMAuthListener(AuthenticationPolicyManagerImpl instance, Provider<AuthenticationListener> mAuthListenerProvider) {
    instance.mAuthListener = mAuthListenerProvider.get();
  }

  public static void injectMBindService(AuthenticationPolicyManagerImpl instance, Provider<BindService> mBindServiceProvider) {
    instance.mBindService = mBindServiceProvider.get();
  }

  public static void injectMCollectionApi(AuthenticationPolicyManagerImpl instance, Provider<CollectionAPI> mCollectionApiProvider) {
    instance.mCollectionApi = mCollectionApiProvider.get();
  }

  public static void injectMEncryptor(AuthenticationPolicyManagerImpl instance, Provider<Encryptor> mEncryptorProvider) {
    instance.mEncryptor = mEncryptorProvider.get();
  }

  public static void injectMErrorHandler(AuthenticationPolicyManagerImpl instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMGlobalStorageService(AuthenticationPolicyManagerImpl instance, Provider<GlobalStorageService> mGlobalStorageServiceProvider) {
    instance.mGlobalStorageService = mGlobalStorageServiceProvider.get();
  }

  public static void injectMLoginService(AuthenticationPolicyManagerImpl instance, Provider<LoginService> mLoginServiceProvider) {
    instance.mLoginService = mLoginServiceProvider.get();
  }

  public static void injectMUserStorageService(AuthenticationPolicyManagerImpl instance, Provider<UserStorageService> mUserStorageServiceProvider) {
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }

  /**
   * Sets the user name sent with bind requests; login reads its user from user storage instead.
   */
  public static void injectMUsername(AuthenticationPolicyManagerImpl instance, Provider<String> mUsernameProvider) {
    instance.mUsername = mUsernameProvider.get();
  }

  /**
   * Assigns all thirteen fields in a fixed order; a provider that throws leaves the later fields
   * unset.
   */
  @Override
  public void injectMembers(AuthenticationPolicyManagerImpl instance) {
    // Fails fast with an explicit message instead of a NullPointerException on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // These three assignments reach fields the manager inherits, which is why the injected class
    // must keep them visible to this package.
    instance.mFingerprintAuthenticator = mFingerprintAuthenticatorProvider.get();  
    instance.mEyeAuthenticator = mEyeAuthenticatorProvider.get();  
    instance.mFaceAuthenticator = mFaceAuthenticatorProvider.get();  
    // From here on, each field matches one of the static helpers above, so both paths must be kept
    // in step when a field is added or renamed.
    instance.mBindService = mBindServiceProvider.get();  
    instance.mLoginService = mLoginServiceProvider.get();  
    instance.mEncryptor = mEncryptorProvider.get();  
    instance.mCollectionApi = mCollectionApiProvider.get();  
    instance.mUserStorageService = mUserStorageServiceProvider.get();  
    instance.mGlobalStorageService = mGlobalStorageServiceProvider.get();  
    instance.mUsername = mUsernameProvider.get();  
    instance.mAuthListener = mAuthListenerProvider.get();  
    instance.mErrorHandler = mErrorHandlerProvider.get();  
    instance.mAsyncInitializer = mAsyncInitializerProvider.get();  
  }

}
