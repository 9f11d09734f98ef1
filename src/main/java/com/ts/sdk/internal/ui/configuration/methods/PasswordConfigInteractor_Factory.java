/*
 * Supplies PasswordConfigInteractor instances. get creates one with the no-argument constructor,
 * then runs the members injector over it. Each call therefore returns a new object whose fields
 * are filled before anyone can use it.
 */
package com.ts.sdk.internal.ui.configuration.methods;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * This class is used to build a factory that injects objects.
 */
public final class PasswordConfigInteractor_Factory implements Factory<PasswordConfigInteractor> {
    /**
     * This injector fills every field of each new instance, including the fields inherited from
     * the base class.
     */
    private final MembersInjector<PasswordConfigInteractor> passwordConfigInteractorMembersInjector;

    public PasswordConfigInteractor_Factory(MembersInjector<PasswordConfigInteractor> passwordConfigInteractorMembersInjector) {
        this.passwordConfigInteractorMembersInjector = passwordConfigInteractorMembersInjector;
    }

    @Override
    public PasswordConfigInteractor get() {
        PasswordConfigInteractor interactor = new PasswordConfigInteractor();
        // Injection must follow construction; the constructor sets nothing itself.
        MembersInjectors.injectMembers(passwordConfigInteractorMembersInjector, interactor);
        return interactor;
    }

    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static Factory<PasswordConfigInteractor> create(MembersInjector<PasswordConfigInteractor> passwordConfigInteractorMembersInjector) {
        return new PasswordConfigInteractor_Factory(passwordConfigInteractorMembersInjector);
    }
}
