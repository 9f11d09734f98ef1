package com.ts.policy_sdk.internal.ui.configuration.authenticators;

import unnamed.of3;
import unnamed.qf3;
import unnamed.rf3;

/**
 * Each get() returns a new VoiceConfigInteractor that has already been through the members
 * injector. Instances are never reused between calls.
 */
public final class VoiceConfigInteractor_Factory implements qf3<VoiceConfigInteractor> {
  private final of3<VoiceConfigInteractor> voiceConfigInteractorMembersInjector;

  public VoiceConfigInteractor_Factory(of3<VoiceConfigInteractor> voiceConfigInteractorMembersInjector) {
    this.voiceConfigInteractorMembersInjector = voiceConfigInteractorMembersInjector;
  }

  @Override
  public VoiceConfigInteractor get() {
    VoiceConfigInteractor interactor = new VoiceConfigInteractor();
    // applies member injection to the new instance
    rf3.a(voiceConfigInteractorMembersInjector, interactor);
    return interactor;
  }

  /**
   * Only wraps the injector. Nothing is built until get() is called.
   */
  public static qf3<VoiceConfigInteractor> create(of3<VoiceConfigInteractor> voiceConfigInteractorMembersInjector) {
    return new VoiceConfigInteractor_Factory(voiceConfigInteractorMembersInjector);
  }
}
