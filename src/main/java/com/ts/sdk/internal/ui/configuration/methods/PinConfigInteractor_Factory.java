/*
 * Supplies PinConfigInteractor instances. get calls the empty constructor and then the members
 * injector, so every returned interactor is new and already has its fields set.
 */
package com.ts.sdk.internal.ui.configuration.methods;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * This class is used to build a factory that injects objects.
 */
public final class PinConfigInteractor_Factory implements Factory<PinConfigInteractor> {
    /**
     * The injector applied to every instance built by get.
     */
    private final MembersInjector<PinConfigInteractor> pinConfigInteractorMembersInjector;

    public PinConfigInteractor_Factory(MembersInjector<PinConfigInteractor> pinConfigInteractorMembersInjector) {
        this.pinConfigInteractorMembersInjector = pinConfigInteractorMembersInjector;
    }

    @Override
    public PinConfigInteractor get() {
        PinConfigInteractor interactor = new PinConfigInteractor();
        // Must run after construction, since the constructor assigns nothing.
        MembersInjectors.injectMembers(pinConfigInteractorMembersInjector, interactor);
        return interactor;
    }

    /**
     * Static factory method that forwards to the constructor.
     */
    public static Factory<PinConfigInteractor> create(MembersInjector<PinConfigInteractor> pinConfigInteractorMembersInjector) {
        return new PinConfigInteractor_Factory(pinConfigInteractorMembersInjector);
    }
}
