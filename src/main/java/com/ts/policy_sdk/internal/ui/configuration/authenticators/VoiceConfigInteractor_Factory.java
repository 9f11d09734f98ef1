package com.ts.policy_sdk.internal.ui.configuration.authenticators;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates VoiceConfigInteractor instances for Dagger. get() builds a new object with the empty
 * constructor and then applies the stored member injector, which supplies the presenter, the
 * Android Context and the inherited fields, so each call yields a separate, fully injected
 * interactor.
 */
public final class VoiceConfigInteractor_Factory implements Factory<VoiceConfigInteractor> {
  private final MembersInjector<VoiceConfigInteractor> voiceConfigInteractorMembersInjector;

  public VoiceConfigInteractor_Factory(MembersInjector<VoiceConfigInteractor> voiceConfigInteractorMembersInjector) {
    this.voiceConfigInteractorMembersInjector = voiceConfigInteractorMembersInjector;
  }

  @Override
  public VoiceConfigInteractor get() {
    // The constructor receives nothing, so the object is not usable until member injection
    // completes on the next step.
    VoiceConfigInteractor interactor = new VoiceConfigInteractor();
    // applies member injection to the new instance
    MembersInjectors.injectMembers(voiceConfigInteractorMembersInjector, interactor);
    return interactor;
  }

  public static Factory<VoiceConfigInteractor> create(MembersInjector<VoiceConfigInteractor> voiceConfigInteractorMembersInjector) {
    return new VoiceConfigInteractor_Factory(voiceConfigInteractorMembersInjector);
  }
}
