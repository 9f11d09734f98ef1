/*
 * Supplies new VoiceAuthInteractor instances for Dagger: get() constructs one with the empty
 * constructor, then has the stored members injector set its inherited, presenter and Context
 * fields. No instance is reused across calls.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VoiceAuthInteractor_Factory implements Factory<VoiceAuthInteractor> {
    private final MembersInjector<VoiceAuthInteractor> voiceAuthInteractorMembersInjector;

    public VoiceAuthInteractor_Factory(
            MembersInjector<VoiceAuthInteractor> voiceAuthInteractorMembersInjector) {
        this.voiceAuthInteractorMembersInjector = voiceAuthInteractorMembersInjector;
    }

    public static Factory<VoiceAuthInteractor> create(
            MembersInjector<VoiceAuthInteractor> voiceAuthInteractorMembersInjector) {
        return new VoiceAuthInteractor_Factory(voiceAuthInteractorMembersInjector);
    }

    @Override
    public VoiceAuthInteractor get() {
        // The object's dependency fields are unset until the injection on the next line completes,
        // so it must not be returned or used before then.
        VoiceAuthInteractor interactor = new VoiceAuthInteractor();
        MembersInjectors.injectMembers(voiceAuthInteractorMembersInjector, interactor);
        return interactor;
    }
}
