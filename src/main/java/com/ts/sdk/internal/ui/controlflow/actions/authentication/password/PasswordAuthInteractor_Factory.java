/*
 * Supplies PasswordAuthInteractor instances to the dependency graph. get builds a fresh interactor
 * with the no-argument constructor and then fills its fields through the stored members injector,
 * so each call returns a new, fully injected object.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.password;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PasswordAuthInteractor_Factory implements Factory<PasswordAuthInteractor> {
    private final MembersInjector<PasswordAuthInteractor> passwordAuthInteractorMembersInjector;

    public PasswordAuthInteractor_Factory(MembersInjector<PasswordAuthInteractor> passwordAuthInteractorMembersInjector) {
        this.passwordAuthInteractorMembersInjector = passwordAuthInteractorMembersInjector;
    }

    @Override
    public PasswordAuthInteractor get() {
        PasswordAuthInteractor interactor = new PasswordAuthInteractor();
        // Injection has to follow construction because the interactor receives every dependency
        // through its fields.
        MembersInjectors.injectMembers(passwordAuthInteractorMembersInjector, interactor);
        return interactor;
    }

    public static Factory<PasswordAuthInteractor> create(MembersInjector<PasswordAuthInteractor> passwordAuthInteractorMembersInjector) {
        return new PasswordAuthInteractor_Factory(passwordAuthInteractorMembersInjector);
    }
}
