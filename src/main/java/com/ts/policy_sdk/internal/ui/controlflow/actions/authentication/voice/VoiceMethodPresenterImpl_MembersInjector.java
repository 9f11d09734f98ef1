/*
 * Dagger members injector that sets the three @Inject fields of VoiceMethodPresenterImpl from
 * their providers. injectMembers fills all three in one call, while each static inject method sets
 * a single field from the provider it is given. Every field is assigned by direct access, which
 * works because the fields are package-private and this class is in the same package.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice;

import android.app.Activity;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VoiceMethodPresenterImpl_MembersInjector implements MembersInjector<VoiceMethodPresenterImpl> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<MethodInteractor.Provider> mInteractorProvider;

  private final Provider<AuthenticationMethod> mMethodProvider;

  public VoiceMethodPresenterImpl_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<MethodInteractor.Provider> mInteractorProvider,
      Provider<AuthenticationMethod> mMethodProvider) {  
    this.mActivityProvider = mActivityProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mMethodProvider = mMethodProvider;
  }

  @Override
  public void injectMembers(VoiceMethodPresenterImpl instance) {
    // A null target fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() runs once per injection, so whether instances share a value depends on
    // that provider's scope.
    instance.mActivity = mActivityProvider.get();
    instance.mInteractorProvider = mInteractorProvider.get();
    // This provider supplies the AuthenticationMethod bound under the name voice, matching the
    // @Named qualifier on the field.
    instance.mMethod = mMethodProvider.get();
  }

  public static MembersInjector<VoiceMethodPresenterImpl> create(Provider<Activity> mActivityProvider,
      Provider<MethodInteractor.Provider> mInteractorProvider,
      Provider<AuthenticationMethod> mMethodProvider) {  
      return new VoiceMethodPresenterImpl_MembersInjector(mActivityProvider, mInteractorProvider, mMethodProvider);
  }

  public static void injectMActivity(VoiceMethodPresenterImpl instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMInteractorProvider(VoiceMethodPresenterImpl instance, Provider<MethodInteractor.Provider> mInteractorProvider) {
    instance.mInteractorProvider = mInteractorProvider.get();
  }

  public static void injectMMethod(VoiceMethodPresenterImpl instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }
}
