package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice;

import unnamed.of3;
import unnamed.qf3;
import unnamed.rf3;

public final class VoiceMethodPresenterImpl_Factory implements qf3<VoiceMethodPresenterImpl> {
  private final of3<VoiceMethodPresenterImpl> voiceMethodPresenterImplMembersInjector;

  public VoiceMethodPresenterImpl_Factory(of3<VoiceMethodPresenterImpl> voiceMethodPresenterImplMembersInjector) {  
    this.voiceMethodPresenterImplMembersInjector = voiceMethodPresenterImplMembersInjector;
  }

  @Override
  public VoiceMethodPresenterImpl get() {
    // The fields are still null until the injector step below runs, so the instance must not be
    // used before then.
    VoiceMethodPresenterImpl instance = new VoiceMethodPresenterImpl();
    rf3.a(voiceMethodPresenterImplMembersInjector, instance);
    return instance;
  }

  public static qf3<VoiceMethodPresenterImpl> create(of3<VoiceMethodPresenterImpl> voiceMethodPresenterImplMembersInjector) {
    return new VoiceMethodPresenterImpl_Factory(voiceMethodPresenterImplMembersInjector);
  }
}
