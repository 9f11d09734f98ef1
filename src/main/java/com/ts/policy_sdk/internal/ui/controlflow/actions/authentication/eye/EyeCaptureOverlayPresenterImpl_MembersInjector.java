/*
 * Sets the presenter's mMethod field from the provider it was created with. injectMembers rejects
 * a null presenter before reading the provider. injectMMethod sets the field on the given instance
 * with no null check.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EyeCaptureOverlayPresenterImpl_MembersInjector implements MembersInjector<EyeCaptureOverlayPresenterImpl> {
  private final Provider<AuthenticationMethod> mMethodProvider;

  public EyeCaptureOverlayPresenterImpl_MembersInjector(
      Provider<AuthenticationMethod> mMethodProvider) {
    this.mMethodProvider = mMethodProvider;
  }

  public static MembersInjector<EyeCaptureOverlayPresenterImpl> create(
      Provider<AuthenticationMethod> mMethodProvider) {
    return new EyeCaptureOverlayPresenterImpl_MembersInjector(mMethodProvider);
  }

  @Override
  public void injectMembers(EyeCaptureOverlayPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once for each presenter injected.
    instance.mMethod = mMethodProvider.get();
  }

  public static void injectMMethod(
      EyeCaptureOverlayPresenterImpl instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }
}
