/*
 * Builds PatternAuthInteractor instances for Dagger: get() calls the empty constructor, then has
 * the stored members injector fill in the inherited fields and the presenter field before
 * returning. Each call makes a new instance; nothing is cached here.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PatternAuthInteractor_Factory
        implements Factory<PatternAuthInteractor> {
    private final MembersInjector<PatternAuthInteractor> patternAuthInteractorMembersInjector;

    public PatternAuthInteractor_Factory(
            MembersInjector<PatternAuthInteractor> patternAuthInteractorMembersInjector) {
        this.patternAuthInteractorMembersInjector = patternAuthInteractorMembersInjector;
    }

    public static Factory<PatternAuthInteractor> create(
            MembersInjector<PatternAuthInteractor> patternAuthInteractorMembersInjector) {
        return new PatternAuthInteractor_Factory(patternAuthInteractorMembersInjector);
    }

    @Override
    public PatternAuthInteractor get() {
        // Construction and injection are separate steps, so the instance is incomplete, with unset
        // dependency fields, until the next line finishes.
        PatternAuthInteractor interactor = new PatternAuthInteractor();
        MembersInjectors.injectMembers(patternAuthInteractorMembersInjector, interactor);
        return interactor;
    }
}
