/*
 * Creates FaceAuthInteractor instances for the dependency graph. Each get builds a new interactor
 * with the no-argument constructor and then fills its fields through the held members injector, so
 * callers never receive an uninjected object.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.face;

import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class FaceAuthInteractor_Factory implements Factory<FaceAuthInteractor> {
    private final MembersInjector<FaceAuthInteractor> faceAuthInteractorMembersInjector;

    public FaceAuthInteractor_Factory(MembersInjector<FaceAuthInteractor> faceAuthInteractorMembersInjector) {
        this.faceAuthInteractorMembersInjector = faceAuthInteractorMembersInjector;
    }

    public static Factory<FaceAuthInteractor> create(MembersInjector<FaceAuthInteractor> faceAuthInteractorMembersInjector) {
        return new FaceAuthInteractor_Factory(faceAuthInteractorMembersInjector);
    }

    /**
     * Returns a fresh instance on every call. Injection finishes before the return, so the face
     * method, authenticator and presenter are already set.
     */
    @Override
    public FaceAuthInteractor get() {
        MembersInjector<FaceAuthInteractor> membersInjector = faceAuthInteractorMembersInjector;
        FaceAuthInteractor instance = new FaceAuthInteractor();
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }
}
