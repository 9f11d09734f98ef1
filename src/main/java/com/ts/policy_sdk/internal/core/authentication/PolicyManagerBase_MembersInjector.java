/*
 * Fills PolicyManagerBase's three device authenticator fields from Dagger providers. injectMembers
 * rejects a null target, then calls get on each provider once and assigns fingerprint, eye and
 * face in that order. Each static inject method sets a single field from the provider it is given.
 */
package com.ts.policy_sdk.internal.core.authentication;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PolicyManagerBase_MembersInjector implements MembersInjector<PolicyManagerBase> {
  /**
   * Each provider is kept and queried on every injectMembers call, so each injection takes a fresh
   * get result rather than a value fixed at construction.
   */
  private final Provider<UserAuthenticator> mFingerprintAuthenticatorProvider;

  private final Provider<UserAuthenticator> mEyeAuthenticatorProvider;

  private final Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider;

  public PolicyManagerBase_MembersInjector(
      Provider<UserAuthenticator> mFingerprintAuthenticatorProvider, Provider<UserAuthenticator> mEyeAuthenticatorProvider, Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider) {  
    this.mFingerprintAuthenticatorProvider = mFingerprintAuthenticatorProvider;
    this.mEyeAuthenticatorProvider = mEyeAuthenticatorProvider;
    this.mFaceAuthenticatorProvider = mFaceAuthenticatorProvider;
  }

  public static MembersInjector<PolicyManagerBase> create(Provider<UserAuthenticator> mFingerprintAuthenticatorProvider, Provider<UserAuthenticator> mEyeAuthenticatorProvider, Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider) {
      return new PolicyManagerBase_MembersInjector(mFingerprintAuthenticatorProvider, mEyeAuthenticatorProvider, mFaceAuthenticatorProvider);
  }

  /**
   * Direct field assignment works because the target fields have no access modifier and this class
   * shares their package.
   */
  public static void injectMEyeAuthenticator(PolicyManagerBase instance, Provider<UserAuthenticator> mEyeAuthenticatorProvider) {
    instance.mEyeAuthenticator = mEyeAuthenticatorProvider.get();
  }

  public static void injectMFaceAuthenticator(PolicyManagerBase instance, Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider) {
    instance.mFaceAuthenticator = mFaceAuthenticatorProvider.get();
  }

  public static void injectMFingerprintAuthenticator(PolicyManagerBase instance, Provider<UserAuthenticator> mFingerprintAuthenticatorProvider) {
    instance.mFingerprintAuthenticator = mFingerprintAuthenticatorProvider.get();
  }

  @Override
  public void injectMembers(PolicyManagerBase instance) {
    // Throws before any provider is queried, so no provider is called for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFingerprintAuthenticator = mFingerprintAuthenticatorProvider.get();
    instance.mEyeAuthenticator = mEyeAuthenticatorProvider.get();
    instance.mFaceAuthenticator = mFaceAuthenticatorProvider.get();
  }

}
