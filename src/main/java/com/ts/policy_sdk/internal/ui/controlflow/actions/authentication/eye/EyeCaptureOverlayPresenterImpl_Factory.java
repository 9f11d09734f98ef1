/*
 * Dagger factory for the eye overlay presenter: each get() builds a new
 * EyeCaptureOverlayPresenterImpl with its no-argument constructor and runs the held members
 * injector on it, so its mMethod field is set before it is returned.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EyeCaptureOverlayPresenterImpl_Factory implements Factory<EyeCaptureOverlayPresenterImpl> {
  private final MembersInjector<EyeCaptureOverlayPresenterImpl> eyeCaptureOverlayPresenterImplMembersInjector;

  public EyeCaptureOverlayPresenterImpl_Factory(
      MembersInjector<EyeCaptureOverlayPresenterImpl> eyeCaptureOverlayPresenterImplMembersInjector) {
    this.eyeCaptureOverlayPresenterImplMembersInjector = eyeCaptureOverlayPresenterImplMembersInjector;
  }

  @Override
  public EyeCaptureOverlayPresenterImpl get() {
    // MembersInjectors.injectMembers returns the same instance it was given, once the injector has
    // run on it.
    return MembersInjectors.injectMembers(
        eyeCaptureOverlayPresenterImplMembersInjector, new EyeCaptureOverlayPresenterImpl());
  }

  public static Factory<EyeCaptureOverlayPresenterImpl> create(
      MembersInjector<EyeCaptureOverlayPresenterImpl> eyeCaptureOverlayPresenterImplMembersInjector) {
    return new EyeCaptureOverlayPresenterImpl_Factory(eyeCaptureOverlayPresenterImplMembersInjector);
  }
}
