/*
 * Builds OtpMethodPresenterImpl instances. get calls the empty constructor and then runs the
 * stored members injector, so the interactor provider and OTP method fields are set before the
 * object is returned.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OtpMethodPresenterImpl_Factory implements Factory<OtpMethodPresenterImpl> {
  private final MembersInjector<OtpMethodPresenterImpl> otpMethodPresenterImplMembersInjector;

  public OtpMethodPresenterImpl_Factory(MembersInjector<OtpMethodPresenterImpl> otpMethodPresenterImplMembersInjector) {
    this.otpMethodPresenterImplMembersInjector = otpMethodPresenterImplMembersInjector;
  }

  @Override
  public OtpMethodPresenterImpl get() {
    return MembersInjectors.injectMembers(otpMethodPresenterImplMembersInjector, new OtpMethodPresenterImpl());
  }

  /**
   * Static shortcut that wraps the given injector in a new factory on each call.
   */
  public static Factory<OtpMethodPresenterImpl> create(MembersInjector<OtpMethodPresenterImpl> otpMethodPresenterImplMembersInjector) {
    return new OtpMethodPresenterImpl_Factory(otpMethodPresenterImplMembersInjector);
  }
}
