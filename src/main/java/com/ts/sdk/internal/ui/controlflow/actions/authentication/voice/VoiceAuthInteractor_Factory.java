package com.ts.sdk.internal.ui.controlflow.actions.authentication.voice;

import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;

/**
 * Builds a new VoiceAuthInteractor on every get(); nothing is cached between calls.
 */
public final class VoiceAuthInteractor_Factory implements ProviderFactory<VoiceAuthInteractor> {
  private final MembersInjector<VoiceAuthInteractor> voiceAuthInteractorMembersInjector;

  public VoiceAuthInteractor_Factory(
      MembersInjector<VoiceAuthInteractor> voiceAuthInteractorMembersInjector) {
    this.voiceAuthInteractorMembersInjector = voiceAuthInteractorMembersInjector;
  }

  @Override
  public VoiceAuthInteractor get() {
    VoiceAuthInteractor interactor = new VoiceAuthInteractor();
    // Fields are filled only after construction, so the no-arg constructor must not rely on any
    // injected field.
    MembersInjectors.injectMembers(voiceAuthInteractorMembersInjector, interactor);
    return interactor;
  }

  public static ProviderFactory<VoiceAuthInteractor> create(
      MembersInjector<VoiceAuthInteractor> voiceAuthInteractorMembersInjector) {
    return new VoiceAuthInteractor_Factory(voiceAuthInteractorMembersInjector);
  }
}
