/*
 * Fills the @Inject fields of a ConfirmationActionRunner from seven providers held for the
 * injector's lifetime. injectMembers() rejects null, then sets every field by calling its
 * provider's get() once per injection, so the runner keeps whatever each provider returns at that
 * moment. The static injectM* methods each set one field from a given provider and leave the rest
 * alone. create() only wraps the constructor.
 */
package com.ts.sdk.internal.ui.controlflow.actions.confirmation;

import android.content.Context;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConfirmationActionRunner_MembersInjector implements MembersInjector<ConfirmationActionRunner> {
  /**
   * There is one provider per injected runner field. Their order here follows the constructor
   * parameters, not the order the fields are declared in the runner.
   */
  private final Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<UserStorageService> mUserStorageServiceProvider;
  private final Provider<AssertService> mAssertServiceProvider;
  /**
   * This provider supplies the runner's mChallenge, which the runner declares under the challenge
   * name. The String is copied into the field once per injection.
   */
  private final Provider<String> mChallengeProvider;
  private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;
  private final Provider<ControlFlowSupportServices> mCFServicesProvider;

  /**
   * Providers are stored as given and not checked for null here. A null provider only fails when
   * injectMembers() or a single-field method calls it.
   */
  public ConfirmationActionRunner_MembersInjector(Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider, Provider<Context> mContextProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<AssertService> mAssertServiceProvider, Provider<String> mChallengeProvider, Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<ControlFlowSupportServices> mCFServicesProvider) {
    this.mDisplayListenerProvider = mDisplayListenerProvider;
    this.mContextProvider = mContextProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mChallengeProvider = mChallengeProvider;
    this.mProgressDialogHelperProvider = mProgressDialogHelperProvider;
    this.mCFServicesProvider = mCFServicesProvider;
  }

  @Override public void injectMembers(ConfirmationActionRunner instance) {
    // A null runner fails at once with an explicit message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in a fixed order, one provider call each. If a provider throws, the fields
    // before it are already set and the rest keep their previous values.
    instance.mDisplayListener = mDisplayListenerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mChallenge = mChallengeProvider.get();
    instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
    instance.mCFServices = mCFServicesProvider.get();
  }

  public static MembersInjector<ConfirmationActionRunner> create(Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider, Provider<Context> mContextProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<AssertService> mAssertServiceProvider, Provider<String> mChallengeProvider, Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<ControlFlowSupportServices> mCFServicesProvider) {
    return new ConfirmationActionRunner_MembersInjector(mDisplayListenerProvider, mContextProvider, mUserStorageServiceProvider, mAssertServiceProvider, mChallengeProvider, mProgressDialogHelperProvider, mCFServicesProvider);
  }

  /**
   * Sets only mAssertService. The other runner fields are left as they are, and the same holds for
   * each single-field method below.
   */
  public static void injectMAssertService(ConfirmationActionRunner instance, Provider<AssertService> mAssertServiceProvider) {
    instance.mAssertService = mAssertServiceProvider.get();
  }

  public static void injectMCFServices(ConfirmationActionRunner instance, Provider<ControlFlowSupportServices> mCFServicesProvider) {
    instance.mCFServices = mCFServicesProvider.get();
  }

  public static void injectMChallenge(ConfirmationActionRunner instance, Provider<String> mChallengeProvider) {
    instance.mChallenge = mChallengeProvider.get();
  }

  public static void injectMContext(ConfirmationActionRunner instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMDisplayListener(ConfirmationActionRunner instance, Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider) {
    instance.mDisplayListener = mDisplayListenerProvider.get();
  }

  public static void injectMProgressDialogHelper(ConfirmationActionRunner instance, Provider<ProgressDialogHelper> mProgressDialogHelperProvider) {
    instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
  }

  public static void injectMUserStorageService(ConfirmationActionRunner instance, Provider<UserStorageService> mUserStorageServiceProvider) {
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }
}
