/*
 * Implements Dagger's Factory for VoiceAuthInteractor. Each get() builds a new instance with the
 * no-argument constructor and then fills its fields with the members injector passed to create(),
 * so callers never receive a half-built object.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.voice;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class VoiceAuthInteractor_Factory implements Factory<VoiceAuthInteractor> {
  private final MembersInjector<VoiceAuthInteractor> voiceAuthInteractorMembersInjector;

  public VoiceAuthInteractor_Factory(
      MembersInjector<VoiceAuthInteractor> voiceAuthInteractorMembersInjector) {
    this.voiceAuthInteractorMembersInjector = voiceAuthInteractorMembersInjector;
  }

  @Override
  public VoiceAuthInteractor get() {
    VoiceAuthInteractor interactor = new VoiceAuthInteractor();
    MembersInjectors.injectMembers(voiceAuthInteractorMembersInjector, interactor);
    return interactor;
  }

  public static Factory<VoiceAuthInteractor> create(
      MembersInjector<VoiceAuthInteractor> voiceAuthInteractorMembersInjector) {
    return new VoiceAuthInteractor_Factory(voiceAuthInteractorMembersInjector);
  }
}
