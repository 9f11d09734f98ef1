/*
 * Fills all ten injected fields of RegistrationPolicyManagerImpl from Dagger providers: the three
 * device authenticators declared in PolicyManagerBase and the seven declared in the subclass.
 * injectMembers rejects a null target, then calls get on each provider once and assigns the
 * inherited fields first. Each static inject method sets one subclass field; there are none here
 * for the three inherited fields.
 */
package com.ts.policy_sdk.internal.core.authentication;

import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.utils.AsyncInitializer;
import com.ts.common.internal.core.web.AuthenticatorRegistrationService;
import com.ts.common.internal.core.web.ConfigurationMenuService;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Direct assignment to the fields, including the inherited ones, works because they have no access
 * modifier and both classes share this package.
 */
public final class RegistrationPolicyManagerImpl_MembersInjector implements MembersInjector<RegistrationPolicyManagerImpl> {
  /**
   * The first three providers have the same types as those in PolicyManagerBase_MembersInjector
   * and feed the inherited authenticator fields.
   */
  private final Provider<UserAuthenticator> mFingerprintAuthenticatorProvider;

  private final Provider<UserAuthenticator> mEyeAuthenticatorProvider;

  private final Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider;

  private final Provider<ConfigurationMenuService> mConfigMenuServiceProvider;

  /**
   * Supplies the string the manager sends as the username in every service call.
   */
  private final Provider<String> mUsernameProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<AuthenticatorRegistrationService> mAuthRegServiceProvider;

  private final Provider<CollectionAPI> mCollectionAPIProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  /**
   * Provides the initializer that the manager subscribes to during fetchPolicy. It is assigned
   * last in injectMembers.
   */
  private final Provider<AsyncInitializer> mAsyncInitializerProvider;

  /**
   * Stores the providers without calling them. The stored providers are queried only in
   * injectMembers.
   */
  public RegistrationPolicyManagerImpl_MembersInjector(
      Provider<UserAuthenticator> mFingerprintAuthenticatorProvider, Provider<UserAuthenticator> mEyeAuthenticatorProvider, Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider, Provider<ConfigurationMenuService> mConfigMenuServiceProvider, Provider<String> mUsernameProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<AuthenticatorRegistrationService> mAuthRegServiceProvider, Provider<CollectionAPI> mCollectionAPIProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AsyncInitializer> mAsyncInitializerProvider) {  
    this.mFingerprintAuthenticatorProvider = mFingerprintAuthenticatorProvider;
    this.mEyeAuthenticatorProvider = mEyeAuthenticatorProvider;
    this.mFaceAuthenticatorProvider = mFaceAuthenticatorProvider;
    this.mConfigMenuServiceProvider = mConfigMenuServiceProvider;
    this.mUsernameProvider = mUsernameProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mAuthRegServiceProvider = mAuthRegServiceProvider;
    this.mCollectionAPIProvider = mCollectionAPIProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAsyncInitializerProvider = mAsyncInitializerProvider;
  }

  /**
   * A static factory that forwards the ten providers unchanged, in the same order, to the
   * constructor.
   */
  public static MembersInjector<RegistrationPolicyManagerImpl> create(Provider<UserAuthenticator> mFingerprintAuthenticatorProvider, Provider<UserAuthenticator> mEyeAuthenticatorProvider, Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider, Provider<ConfigurationMenuService> mConfigMenuServiceProvider, Provider<String> mUsernameProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<AuthenticatorRegistrationService> mAuthRegServiceProvider, Provider<CollectionAPI> mCollectionAPIProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AsyncInitializer> mAsyncInitializerProvider) {
      return new RegistrationPolicyManagerImpl_MembersInjector(mFingerprintAuthenticatorProvider, mEyeAuthenticatorProvider, mFaceAuthenticatorProvider, mConfigMenuServiceProvider, mUsernameProvider, mUserStorageServiceProvider, mAuthRegServiceProvider, mCollectionAPIProvider, mErrorHandlerProvider, mAsyncInitializerProvider);
  }

  /**
   * Each static inject method calls get on the provider it is given and writes that one field,
   * leaving the rest of the instance untouched.
   */
  public static void injectMAsyncInitializer(RegistrationPolicyManagerImpl instance, Provider<AsyncInitializer> mAsyncInitializerProvider) {
    instance.mAsyncInitializer = mAsyncInitializerProvider.get();
  }

  public static void injectMAuthRegService(RegistrationPolicyManagerImpl instance, Provider<AuthenticatorRegistrationService> mAuthRegServiceProvider) {
    instance.mAuthRegService = mAuthRegServiceProvider.get();
  }

  public static void injectMCollectionAPI(RegistrationPolicyManagerImpl instance, Provider<CollectionAPI> mCollectionAPIProvider) {
    instance.mCollectionAPI = mCollectionAPIProvider.get();
  }

  public static void injectMConfigMenuService(RegistrationPolicyManagerImpl instance, Provider<ConfigurationMenuService> mConfigMenuServiceProvider) {
    instance.mConfigMenuService = mConfigMenuServiceProvider.get();
  }

  public static void injectMErrorHandler(RegistrationPolicyManagerImpl instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMUserStorageService(RegistrationPolicyManagerImpl instance, Provider<UserStorageService> mUserStorageServiceProvider) {
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }

  /**
   * Sets only mUsername, the value combined with the device ID in each service call.
   */
  public static void injectMUsername(RegistrationPolicyManagerImpl instance, Provider<String> mUsernameProvider) {
    instance.mUsername = mUsernameProvider.get();
  }

  @Override
  public void injectMembers(RegistrationPolicyManagerImpl instance) {
    // Throws before any provider is queried, so a null target leaves all providers unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited authenticator fields are assigned first, then the seven subclass fields, each
    // from a fresh get call.
    instance.mFingerprintAuthenticator = mFingerprintAuthenticatorProvider.get();
    instance.mEyeAuthenticator = mEyeAuthenticatorProvider.get();
    instance.mFaceAuthenticator = mFaceAuthenticatorProvider.get();
    instance.mConfigMenuService = mConfigMenuServiceProvider.get();
    instance.mUsername = mUsernameProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mAuthRegService = mAuthRegServiceProvider.get();
    instance.mCollectionAPI = mCollectionAPIProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    // mAsyncInitializer is assigned last, so every other field is already set when injection ends.
    // Nothing here subscribes the manager to it.
    instance.mAsyncInitializer = mAsyncInitializerProvider.get();
  }

}
