/*
 * Builds an SmsMethodPresenterImpl with its no-argument constructor and then fills its injected
 * fields through the stored members injector, returning a new instance on each get call.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.sms;

import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class SmsMethodPresenterImpl_Factory implements Factory<SmsMethodPresenterImpl> {
  private final MembersInjector<SmsMethodPresenterImpl> smsMethodPresenterImplMembersInjector;

  public SmsMethodPresenterImpl_Factory(MembersInjector<SmsMethodPresenterImpl> smsMethodPresenterImplMembersInjector) {  
    this.smsMethodPresenterImplMembersInjector = smsMethodPresenterImplMembersInjector;
  }

  public static Factory<SmsMethodPresenterImpl> create(MembersInjector<SmsMethodPresenterImpl> smsMethodPresenterImplMembersInjector) {  
    return new SmsMethodPresenterImpl_Factory(smsMethodPresenterImplMembersInjector);
  }

  @Override
  public SmsMethodPresenterImpl get() {
    SmsMethodPresenterImpl instance = new SmsMethodPresenterImpl();
    // Injection must follow construction, since the constructor leaves mContext,
    // mInteractorProvider and mMethod unset.
    MembersInjectors.injectMembers(smsMethodPresenterImplMembersInjector, instance);
    return instance;
  }
}
