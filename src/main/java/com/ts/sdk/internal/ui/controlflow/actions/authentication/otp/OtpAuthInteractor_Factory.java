/*
 * Dagger factory that builds an OtpAuthInteractor with its no-argument constructor and then fills
 * its fields through the members injector. Each call to get returns a new, fully injected
 * instance.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OtpAuthInteractor_Factory implements Factory<OtpAuthInteractor> {
  private final MembersInjector<OtpAuthInteractor> otpAuthInteractorMembersInjector;

  public OtpAuthInteractor_Factory(MembersInjector<OtpAuthInteractor> otpAuthInteractorMembersInjector) {  
    this.otpAuthInteractorMembersInjector = otpAuthInteractorMembersInjector;
  }

  @Override
  public OtpAuthInteractor get() {    OtpAuthInteractor interactor = new OtpAuthInteractor();    MembersInjectors.injectMembers(otpAuthInteractorMembersInjector, interactor);    return interactor;  }

  public static Factory<OtpAuthInteractor> create(MembersInjector<OtpAuthInteractor> otpAuthInteractorMembersInjector) {    return new OtpAuthInteractor_Factory(otpAuthInteractorMembersInjector);  }
}
