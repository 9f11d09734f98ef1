/*
 * Dagger factory that builds a new PINNoUIConfigCenralInteractor on every get call and then runs
 * the stored members injector over it. Nothing is cached, so each caller gets its own instance
 * with its own injected fields.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PINNoUIConfigCenralInteractor_Factory implements Factory<PINNoUIConfigCenralInteractor> {
  private final MembersInjector<PINNoUIConfigCenralInteractor> pINNoUIConfigCenralInteractorMembersInjector;

  public PINNoUIConfigCenralInteractor_Factory(MembersInjector<PINNoUIConfigCenralInteractor> pINNoUIConfigCenralInteractorMembersInjector) {  
    this.pINNoUIConfigCenralInteractorMembersInjector = pINNoUIConfigCenralInteractorMembersInjector;
  }

  public static Factory<PINNoUIConfigCenralInteractor> create(MembersInjector<PINNoUIConfigCenralInteractor> pINNoUIConfigCenralInteractorMembersInjector) {  
      return new PINNoUIConfigCenralInteractor_Factory(pINNoUIConfigCenralInteractorMembersInjector);
  }

  @Override
  public PINNoUIConfigCenralInteractor get() {
    PINNoUIConfigCenralInteractor interactor = new PINNoUIConfigCenralInteractor();
    // Injection runs only after construction, so the interactor's constructor, which only calls
    // super, cannot rely on injected fields.
    MembersInjectors.injectMembers(pINNoUIConfigCenralInteractorMembersInjector, interactor);
    return interactor;
  }
}
