/*
 * Builds VoiceNoUIAuthInteractor instances. get() creates one with the no-argument constructor and
 * then fills its fields with the held members injector, so each call returns a new, fully injected
 * interactor.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VoiceNoUIAuthInteractor_Factory implements Factory<VoiceNoUIAuthInteractor> {
    private final MembersInjector<VoiceNoUIAuthInteractor> voiceNoUIAuthInteractorMembersInjector;

    public VoiceNoUIAuthInteractor_Factory(MembersInjector<VoiceNoUIAuthInteractor> voiceNoUIAuthInteractorMembersInjector) {
        this.voiceNoUIAuthInteractorMembersInjector = voiceNoUIAuthInteractorMembersInjector;
    }

    public static Factory<VoiceNoUIAuthInteractor> create(MembersInjector<VoiceNoUIAuthInteractor> voiceNoUIAuthInteractorMembersInjector) {
        return new VoiceNoUIAuthInteractor_Factory(voiceNoUIAuthInteractorMembersInjector);
    }

    @Override
    public VoiceNoUIAuthInteractor get() {
        VoiceNoUIAuthInteractor interactor = new VoiceNoUIAuthInteractor();
        // The constructor sets nothing, so this step is what gives every injected field its value;
        // without it they all stay null.
        MembersInjectors.injectMembers(voiceNoUIAuthInteractorMembersInjector, interactor);
        return interactor;
    }
}
