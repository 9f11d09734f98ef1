/*
 * Fills EyeCaptureOverlayViewImpl's presenter field from a Provider. This happens either through
 * the MembersInjector instance or through the static helper, which takes the provider directly.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EyeCaptureOverlayViewImpl_MembersInjector
    implements MembersInjector<EyeCaptureOverlayViewImpl> {
  private final Provider<EyeCaptureOverlayPresenter> mPresenterProvider;

  public EyeCaptureOverlayViewImpl_MembersInjector(
      Provider<EyeCaptureOverlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EyeCaptureOverlayViewImpl> create(
      Provider<EyeCaptureOverlayPresenter> mPresenterProvider) {
    return new EyeCaptureOverlayViewImpl_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EyeCaptureOverlayViewImpl instance) {
    // A null instance fails at once with a message rather than later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether views share a presenter depends on how the
    // provider is bound.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      EyeCaptureOverlayViewImpl instance,
      Provider<EyeCaptureOverlayPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
