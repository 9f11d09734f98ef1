/*
 * Supplies PatternConfigInteractor objects. get builds one through the empty constructor and then
 * hands it to the members injector. Every call thus returns a fresh, fully populated interactor.
 */
package com.ts.sdk.internal.ui.configuration.methods;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * This class is used to build a factory that injects objects.
 */
public final class PatternConfigInteractor_Factory implements Factory<PatternConfigInteractor> {
    /**
     * The injector that fills both the inherited fields and the pattern-specific ones.
     */
    private final MembersInjector<PatternConfigInteractor> patternConfigInteractorMembersInjector;

    public PatternConfigInteractor_Factory(MembersInjector<PatternConfigInteractor> patternConfigInteractorMembersInjector) {
        this.patternConfigInteractorMembersInjector = patternConfigInteractorMembersInjector;
    }

    @Override
    public PatternConfigInteractor get() {
        PatternConfigInteractor interactor = new PatternConfigInteractor();
        // Fields are only valid after this call; the constructor leaves them null.
        MembersInjectors.injectMembers(patternConfigInteractorMembersInjector, interactor);
        return interactor;
    }

    /**
     * Static shortcut that wraps the constructor.
     */
    public static Factory<PatternConfigInteractor> create(MembersInjector<PatternConfigInteractor> patternConfigInteractorMembersInjector) {
        return new PatternConfigInteractor_Factory(patternConfigInteractorMembersInjector);
    }
}
