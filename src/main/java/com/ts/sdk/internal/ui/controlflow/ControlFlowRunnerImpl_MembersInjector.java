/*
 * Fills the eight injectable fields of a ControlFlowRunnerImpl from Dagger providers, with one
 * provider per field. The providers are captured once, through the constructor or create.
 * injectMembers then calls get on every one of them each time it runs, so whether a runner
 * receives fresh or shared objects depends on how each provider is bound. The static inject
 * methods set a single field from a given provider without an injector instance, which lets a
 * caller inject one member at a time.
 */
package com.ts.sdk.internal.ui.controlflow;

import android.app.Activity;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.data.controlflow.Action;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunnerFactory;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Holds no state apart from the providers, so one injector can fill any number of
 * ControlFlowRunnerImpl objects.
 */
public final class ControlFlowRunnerImpl_MembersInjector implements MembersInjector<ControlFlowRunnerImpl> {
  /**
   * Supplies the listener told when the run ends; each other provider feeds the runner field of
   * the matching name.
   */
  private final Provider<ControlFlowRunner.CompletionListener> mCompletionListenerProvider;
  private final Provider<String> mChallengeProvider;
  private final Provider<List<Action>> mActionListProvider;
  private final Provider<ActionRunnerFactory> mActionRunnerFactoryProvider;
  private final Provider<Encryptor> mEncryptorProvider;
  private final Provider<UserStorageService> mUserStorageServiceProvider;
  private final Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider;
  private final Provider<Activity> mActivityProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependency until injectMembers runs.
   */
  public ControlFlowRunnerImpl_MembersInjector(
      Provider<ControlFlowRunner.CompletionListener> mCompletionListenerProvider, 
      Provider<String> mChallengeProvider, 
      Provider<List<Action>> mActionListProvider, 
      Provider<ActionRunnerFactory> mActionRunnerFactoryProvider, 
      Provider<Encryptor> mEncryptorProvider, 
      Provider<UserStorageService> mUserStorageServiceProvider, 
      Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider, 
      Provider<Activity> mActivityProvider) {  
    this.mCompletionListenerProvider = mCompletionListenerProvider;
    this.mChallengeProvider = mChallengeProvider;
    this.mActionListProvider = mActionListProvider;
    this.mActionRunnerFactoryProvider = mActionRunnerFactoryProvider;
    this.mEncryptorProvider = mEncryptorProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mDisplayListenerProvider = mDisplayListenerProvider;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(ControlFlowRunnerImpl instance) {
    // Null is rejected up front with a clear message before any provider is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this fixed order; if a provider throws, the fields already assigned
    // stay set and the later ones are left untouched.
    instance.mCompletionListener = mCompletionListenerProvider.get();
    instance.mChallenge = mChallengeProvider.get();
    instance.mActionList = mActionListProvider.get();
    instance.mActionRunnerFactory = mActionRunnerFactoryProvider.get();
    instance.mEncryptor = mEncryptorProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mDisplayListener = mDisplayListenerProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ControlFlowRunnerImpl> create(
      Provider<ControlFlowRunner.CompletionListener> mCompletionListenerProvider, 
      Provider<String> mChallengeProvider, 
      Provider<List<Action>> mActionListProvider, 
      Provider<ActionRunnerFactory> mActionRunnerFactoryProvider, 
      Provider<Encryptor> mEncryptorProvider, 
      Provider<UserStorageService> mUserStorageServiceProvider, 
      Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider, 
      Provider<Activity> mActivityProvider) {  
    return new ControlFlowRunnerImpl_MembersInjector(mCompletionListenerProvider, mChallengeProvider, mActionListProvider, mActionRunnerFactoryProvider, mEncryptorProvider, mUserStorageServiceProvider, mDisplayListenerProvider, mActivityProvider);
  }

  /**
   * Assigns only the completion listener, and the other static inject methods follow the same
   * pattern for their own field; unlike injectMembers, none of them checks instance for null, so a
   * null instance throws NullPointerException.
   */
  public static void injectMCompletionListener(ControlFlowRunnerImpl instance,
      Provider<ControlFlowRunner.CompletionListener> mCompletionListenerProvider) {
    instance.mCompletionListener = mCompletionListenerProvider .get();
  }

  public static void injectMChallenge(ControlFlowRunnerImpl instance, Provider<String> mChallengeProvider) {
    instance.mChallenge = mChallengeProvider.get();
  }

  public static void injectMActionList(ControlFlowRunnerImpl instance,
      Provider<List<Action>> mActionListProvider) {
    instance.mActionList = mActionListProvider .get();
  }

  public static void injectMActionRunnerFactory(ControlFlowRunnerImpl instance,
      Provider<ActionRunnerFactory> mActionRunnerFactoryProvider) {
    instance.mActionRunnerFactory = mActionRunnerFactoryProvider .get();
  }

  public static void injectMEncryptor(ControlFlowRunnerImpl instance, Provider<Encryptor> mEncryptorProvider) {
    instance.mEncryptor = mEncryptorProvider.get();
  }

  public static void injectMUserStorageService(ControlFlowRunnerImpl instance,
      Provider<UserStorageService> mUserStorageServiceProvider) {
    instance.mUserStorageService = mUserStorageServiceProvider .get();
  }

  public static void injectMDisplayListener(ControlFlowRunnerImpl instance,
      Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider) {
    instance.mDisplayListener = mDisplayListenerProvider .get();
  }

  public static void injectMActivity(ControlFlowRunnerImpl instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
