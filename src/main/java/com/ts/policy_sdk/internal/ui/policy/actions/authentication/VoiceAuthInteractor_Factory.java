package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import unnamed.of3;
import unnamed.qf3;
import unnamed.rf3;

/**
 * Creates a VoiceAuthInteractor through its empty constructor, passes it with the stored members
 * injector to rf3.a, and returns it. mPresenter and mContext are null until injection.
 */
public final class VoiceAuthInteractor_Factory implements qf3<VoiceAuthInteractor> {
    private final of3<VoiceAuthInteractor> voiceAuthInteractorMembersInjector;

    public VoiceAuthInteractor_Factory(
            of3<VoiceAuthInteractor> voiceAuthInteractorMembersInjector) {
        this.voiceAuthInteractorMembersInjector = voiceAuthInteractorMembersInjector;
    }

    public static qf3<VoiceAuthInteractor> create(
            of3<VoiceAuthInteractor> voiceAuthInteractorMembersInjector) {
        return new VoiceAuthInteractor_Factory(voiceAuthInteractorMembersInjector);
    }

    @Override
    public VoiceAuthInteractor get() {
        VoiceAuthInteractor interactor = new VoiceAuthInteractor();
        rf3.a(voiceAuthInteractorMembersInjector, interactor);
        return interactor;
    }
}
