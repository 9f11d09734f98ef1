/*
 * Builds a FaceMethodPresenterImpl for Dagger by calling its empty constructor and then filling
 * its injected fields through the members injector given at creation. Each get therefore returns a
 * new, fully injected instance rather than a shared one.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FaceMethodPresenterImpl_Factory implements Factory<FaceMethodPresenterImpl> {

    private final MembersInjector<FaceMethodPresenterImpl> faceMethodPresenterImplMembersInjector;

    public FaceMethodPresenterImpl_Factory(
            MembersInjector<FaceMethodPresenterImpl> faceMethodPresenterImplMembersInjector) {
        this.faceMethodPresenterImplMembersInjector = faceMethodPresenterImplMembersInjector;
    }

    public static Factory<FaceMethodPresenterImpl> create(
            MembersInjector<FaceMethodPresenterImpl> faceMethodPresenterImplMembersInjector) {
        return new FaceMethodPresenterImpl_Factory(faceMethodPresenterImplMembersInjector);
    }

    @Override
    public FaceMethodPresenterImpl get() {
        FaceMethodPresenterImpl instance = new FaceMethodPresenterImpl();
        // Injection has to follow construction because the constructor sets nothing; skipping it
        // leaves mMethod and mInteractorProvider null.
        MembersInjectors.injectMembers(faceMethodPresenterImplMembersInjector, instance);
        return instance;
    }

}
