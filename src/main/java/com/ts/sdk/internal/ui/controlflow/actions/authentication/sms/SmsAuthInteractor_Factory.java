/*
 * Builds SmsAuthInteractor instances for dependency injection. get calls the no-argument
 * constructor and then applies the stored members injector, so the interactor's injected fields,
 * including its named method and challenge, are filled before it is returned. create is a static
 * shortcut for the constructor.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.sms;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SmsAuthInteractor_Factory implements Factory<SmsAuthInteractor> {
  private final MembersInjector<SmsAuthInteractor> smsAuthInteractorMembersInjector;

  public SmsAuthInteractor_Factory(
      MembersInjector<SmsAuthInteractor> smsAuthInteractorMembersInjector) {
    this.smsAuthInteractorMembersInjector = smsAuthInteractorMembersInjector;
  }

  @Override
  public SmsAuthInteractor get() {
    SmsAuthInteractor interactor = new SmsAuthInteractor();
    // Injection must follow construction, because the empty constructor leaves every field null.
    MembersInjectors.injectMembers(smsAuthInteractorMembersInjector, interactor);
    return interactor;
  }

  public static Factory<SmsAuthInteractor> create(
      MembersInjector<SmsAuthInteractor> smsAuthInteractorMembersInjector) {
    return new SmsAuthInteractor_Factory(smsAuthInteractorMembersInjector);
  }
}
