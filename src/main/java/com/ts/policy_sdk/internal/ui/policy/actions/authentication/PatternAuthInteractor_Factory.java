package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import unnamed.of3;
import unnamed.qf3;
import unnamed.rf3;

/**
 * Builds a PatternAuthInteractor with its no-argument constructor, hands it to rf3.a together with
 * the stored members injector, and returns it.
 */
public final class PatternAuthInteractor_Factory
        implements qf3<PatternAuthInteractor> {
    private final of3<PatternAuthInteractor> patternAuthInteractorMembersInjector;

    public PatternAuthInteractor_Factory(
            of3<PatternAuthInteractor> patternAuthInteractorMembersInjector) {
        this.patternAuthInteractorMembersInjector = patternAuthInteractorMembersInjector;
    }

    public static qf3<PatternAuthInteractor> create(
            of3<PatternAuthInteractor> patternAuthInteractorMembersInjector) {
        return new PatternAuthInteractor_Factory(patternAuthInteractorMembersInjector);
    }

    @Override
    public PatternAuthInteractor get() {
        // The constructor sets no fields. Every dependency comes through the members injector.
        PatternAuthInteractor interactor = new PatternAuthInteractor();
        rf3.a(patternAuthInteractorMembersInjector, interactor);
        return interactor;
    }
}
