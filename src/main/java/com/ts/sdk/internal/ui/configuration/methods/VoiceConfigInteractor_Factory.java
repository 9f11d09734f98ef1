/*
 * Builds a new VoiceConfigInteractor on each get by running the no-argument constructor and then
 * the stored members injector.
 */
package com.ts.sdk.internal.ui.configuration.methods;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class VoiceConfigInteractor_Factory implements Factory<VoiceConfigInteractor> {
  private final MembersInjector<VoiceConfigInteractor> voiceConfigInteractorMembersInjector;

  public VoiceConfigInteractor_Factory(
      MembersInjector<VoiceConfigInteractor> voiceConfigInteractorMembersInjector) {
    this.voiceConfigInteractorMembersInjector = voiceConfigInteractorMembersInjector;
  }

  @Override
  public VoiceConfigInteractor get() {
    VoiceConfigInteractor interactor = new VoiceConfigInteractor();
    // The interactor's fields are empty after the constructor. This injection fills them before
    // the instance is returned, since start reads them directly.
    MembersInjectors.injectMembers(voiceConfigInteractorMembersInjector, interactor);
    return interactor;
  }

  public static Factory<VoiceConfigInteractor> create(
      MembersInjector<VoiceConfigInteractor> voiceConfigInteractorMembersInjector) {
    return new VoiceConfigInteractor_Factory(voiceConfigInteractorMembersInjector);
  }
}
