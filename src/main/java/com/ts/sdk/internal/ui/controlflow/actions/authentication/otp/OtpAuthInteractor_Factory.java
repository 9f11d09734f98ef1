package com.ts.sdk.internal.ui.controlflow.actions.authentication.otp;

import unnamed.of3;
import unnamed.qf3;
import unnamed.rf3;

/**
 * Supplies OtpAuthInteractor instances with their fields filled by the given members injector.
 */
public final class OtpAuthInteractor_Factory implements qf3<OtpAuthInteractor> {
  private final of3<OtpAuthInteractor> otpAuthInteractorMembersInjector;

  public OtpAuthInteractor_Factory(of3<OtpAuthInteractor> otpAuthInteractorMembersInjector) {  
    this.otpAuthInteractorMembersInjector = otpAuthInteractorMembersInjector;
  }

  /**
   * Each call builds a fresh interactor, so callers never share an instance.
   */
  @Override
  public OtpAuthInteractor get() {    OtpAuthInteractor interactor = new OtpAuthInteractor();    rf3.a(otpAuthInteractorMembersInjector, interactor);    return interactor;  }

  public static qf3<OtpAuthInteractor> create(of3<OtpAuthInteractor> otpAuthInteractorMembersInjector) {    return new OtpAuthInteractor_Factory(otpAuthInteractorMembersInjector);  }
}
