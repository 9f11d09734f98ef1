/*
 * Dagger members injector that sets VoiceMethodViewImpl's presenter field from a provider, either
 * through injectMembers or through the static single-field helper.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VoiceMethodViewImpl_MembersInjector implements MembersInjector<VoiceMethodViewImpl> {
  private final Provider<VoiceMethodPresenter> mPresenterProvider;

  public VoiceMethodViewImpl_MembersInjector(Provider<VoiceMethodPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(VoiceMethodViewImpl instance) {
    // A null view is rejected with a NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned by direct field access, which relies on mPresenter being package-private in this
    // same package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<VoiceMethodViewImpl> create(Provider<VoiceMethodPresenter> mPresenterProvider) {  
      return new VoiceMethodViewImpl_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(VoiceMethodViewImpl instance, Provider<VoiceMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
