package com.ts.policy_sdk.internal.no_ui.configuration.authenticators;

import unnamed.of3;
import unnamed.qf3;
import unnamed.rf3;

/**
 * Each get() returns a new, member-injected instance; nothing is cached here.
 */
public final class VoiceNoUIConfigInteractor_Factory implements qf3<VoiceNoUIConfigInteractor> {
  private final of3<VoiceNoUIConfigInteractor> voiceNoUIConfigInteractorMembersInjector;

  public VoiceNoUIConfigInteractor_Factory(
      of3<VoiceNoUIConfigInteractor> voiceNoUIConfigInteractorMembersInjector) {
    this.voiceNoUIConfigInteractorMembersInjector = voiceNoUIConfigInteractorMembersInjector;
  }

  @Override
  public VoiceNoUIConfigInteractor get() {
    // Built with the empty constructor, so every dependency arrives through the members injector
    // afterwards.
    VoiceNoUIConfigInteractor interactor = new VoiceNoUIConfigInteractor();
    rf3.a(voiceNoUIConfigInteractorMembersInjector, interactor);
    return interactor;
  }

  public static qf3<VoiceNoUIConfigInteractor> create(
      of3<VoiceNoUIConfigInteractor> voiceNoUIConfigInteractorMembersInjector) {
    return new VoiceNoUIConfigInteractor_Factory(voiceNoUIConfigInteractorMembersInjector);
  }
}
