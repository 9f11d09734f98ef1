/*
 * Fills the seven @Inject fields of AuthenticationActionRunner from providers. injectMembers sets
 * all of them in one pass, while each static inject method sets a single field from a provider
 * passed in. Providers are asked for their values at injection time, so the stored values are
 * whatever the providers give at that moment.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication;

import android.app.Activity;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AuthenticationActionRunner_MembersInjector implements MembersInjector<AuthenticationActionRunner> {
  private final Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider;

  private final Provider<Activity> mActivityProvider;

  /**
   * Fingerprint and eye both use Provider<UserAuthenticator>, so only argument position separates
   * them: the third argument of the constructor and of create is fingerprint, and the fourth is
   * eye. Swapping them still compiles but crosses the isSupported checks in run.
   */
  private final Provider<UserAuthenticator> mFingerPrintAuthenticatorProvider;

  private final Provider<UserAuthenticator> mEyeAuthenticatorProvider;

  private final Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider;

  /**
   * The challenge comes from a plain String provider and is matched in the runner by the
   * "challenge" name.
   */
  private final Provider<String> mChallengeProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  public AuthenticationActionRunner_MembersInjector(
      Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider,
      Provider<Activity> mActivityProvider,
      Provider<UserAuthenticator> mFingerPrintAuthenticatorProvider,
      Provider<UserAuthenticator> mEyeAuthenticatorProvider,
      Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider,
      Provider<String> mChallengeProvider,
      Provider<UserStorageService> mUserStorageServiceProvider) {
    this.mDisplayListenerProvider = mDisplayListenerProvider;
    this.mActivityProvider = mActivityProvider;
    this.mFingerPrintAuthenticatorProvider = mFingerPrintAuthenticatorProvider;
    this.mEyeAuthenticatorProvider = mEyeAuthenticatorProvider;
    this.mFaceAuthenticatorProvider = mFaceAuthenticatorProvider;
    this.mChallengeProvider = mChallengeProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
  }

  @Override
  public void injectMembers(AuthenticationActionRunner instance) {
    // Gives a null runner an explicit message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the package-private fields directly, asking each provider once per injection, in
    // field order.
    instance.mDisplayListener = mDisplayListenerProvider.get();
    instance.mActivity = mActivityProvider.get();
    instance.mFingerPrintAuthenticator = mFingerPrintAuthenticatorProvider.get();
    instance.mEyeAuthenticator = mEyeAuthenticatorProvider.get();
    instance.mFaceAuthenticator = mFaceAuthenticatorProvider.get();
    instance.mChallenge = mChallengeProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }

  /**
   * Sets one field only and has no null check on instance, so a null runner throws on the
   * assignment after the provider has already been called.
   */
  public static void injectMDisplayListener(AuthenticationActionRunner instance,
      Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider) {
    instance.mDisplayListener = mDisplayListenerProvider.get();
  }

  public static void injectMActivity(AuthenticationActionRunner instance,
      Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMFingerPrintAuthenticator(AuthenticationActionRunner instance,
      Provider<UserAuthenticator> mFingerPrintAuthenticatorProvider) {
    instance.mFingerPrintAuthenticator = mFingerPrintAuthenticatorProvider.get();
  }

  public static void injectMEyeAuthenticator(AuthenticationActionRunner instance,
      Provider<UserAuthenticator> mEyeAuthenticatorProvider) {
    instance.mEyeAuthenticator = mEyeAuthenticatorProvider.get();
  }

  public static void injectMFaceAuthenticator(AuthenticationActionRunner instance,
      Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider) {
    instance.mFaceAuthenticator = mFaceAuthenticatorProvider.get();
  }

  public static void injectMChallenge(AuthenticationActionRunner instance,
      Provider<String> mChallengeProvider) {
    instance.mChallenge = mChallengeProvider.get();
  }

  public static void injectMUserStorageService(AuthenticationActionRunner instance,
      Provider<UserStorageService> mUserStorageServiceProvider) {
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }

  /**
   * Takes the providers in the same order as the constructor and just wraps it.
   */
  public static MembersInjector<AuthenticationActionRunner> create(
      Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider,
      Provider<Activity> mActivityProvider,
      Provider<UserAuthenticator> mFingerPrintAuthenticatorProvider,
      Provider<UserAuthenticator> mEyeAuthenticatorProvider,
      Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider,
      Provider<String> mChallengeProvider,
      Provider<UserStorageService> mUserStorageServiceProvider) {
    return new AuthenticationActionRunner_MembersInjector(mDisplayListenerProvider, mActivityProvider, mFingerPrintAuthenticatorProvider, mEyeAuthenticatorProvider, mFaceAuthenticatorProvider, mChallengeProvider, mUserStorageServiceProvider);
  }
}
