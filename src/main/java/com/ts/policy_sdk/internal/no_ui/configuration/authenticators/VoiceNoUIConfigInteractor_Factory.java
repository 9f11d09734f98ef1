/*
 * Builds VoiceNoUIConfigInteractor instances for dependency injection: get() creates one with the
 * no-argument constructor and runs the members injector over it, so every injected field is set
 * before the instance is returned.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VoiceNoUIConfigInteractor_Factory implements Factory<VoiceNoUIConfigInteractor> {
  private final MembersInjector<VoiceNoUIConfigInteractor> voiceNoUIConfigInteractorMembersInjector;

  public VoiceNoUIConfigInteractor_Factory(
      MembersInjector<VoiceNoUIConfigInteractor> voiceNoUIConfigInteractorMembersInjector) {
    this.voiceNoUIConfigInteractorMembersInjector = voiceNoUIConfigInteractorMembersInjector;
  }

  @Override
  public VoiceNoUIConfigInteractor get() {
    VoiceNoUIConfigInteractor interactor = new VoiceNoUIConfigInteractor();
    // Injection must follow construction, because the constructor sets no fields and the
    // interactor's methods read the injected ones.
    MembersInjectors.injectMembers(voiceNoUIConfigInteractorMembersInjector, interactor);
    return interactor;
  }

  public static Factory<VoiceNoUIConfigInteractor> create(
      MembersInjector<VoiceNoUIConfigInteractor> voiceNoUIConfigInteractorMembersInjector) {
    return new VoiceNoUIConfigInteractor_Factory(voiceNoUIConfigInteractorMembersInjector);
  }
}
