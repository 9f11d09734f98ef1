/*
 * Dagger factory that builds VoiceMethodPresenterImpl with its no-argument constructor and then
 * fills its @Inject fields through the stored members injector.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VoiceMethodPresenterImpl_Factory implements Factory<VoiceMethodPresenterImpl> {
  private final MembersInjector<VoiceMethodPresenterImpl> voiceMethodPresenterImplMembersInjector;

  public VoiceMethodPresenterImpl_Factory(MembersInjector<VoiceMethodPresenterImpl> voiceMethodPresenterImplMembersInjector) {  
    this.voiceMethodPresenterImplMembersInjector = voiceMethodPresenterImplMembersInjector;
  }

  @Override
  public VoiceMethodPresenterImpl get() {
    VoiceMethodPresenterImpl instance = new VoiceMethodPresenterImpl();
    // Field injection has to follow construction because the presenter's constructor takes no
    // dependencies; until this runs, mInteractorProvider and mMethod are null.
    MembersInjectors.injectMembers(voiceMethodPresenterImplMembersInjector, instance);
    return instance;
  }

  public static Factory<VoiceMethodPresenterImpl> create(MembersInjector<VoiceMethodPresenterImpl> voiceMethodPresenterImplMembersInjector) {
    return new VoiceMethodPresenterImpl_Factory(voiceMethodPresenterImplMembersInjector);
  }
}
