package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face;

import unnamed.MembersInjector;
import unnamed.ProviderFactory;
import unnamed.MembersInjectors;

/**
 * Builds presenters with the no-arg constructor, then fills the injected fields through the
 * members injector.
 */
public final class FaceMethodPresenterImpl_Factory implements ProviderFactory<FaceMethodPresenterImpl> {

    private final MembersInjector<FaceMethodPresenterImpl> faceMethodPresenterImplMembersInjector;

    public FaceMethodPresenterImpl_Factory(
            MembersInjector<FaceMethodPresenterImpl> faceMethodPresenterImplMembersInjector) {
        this.faceMethodPresenterImplMembersInjector = faceMethodPresenterImplMembersInjector;
    }

    public static ProviderFactory<FaceMethodPresenterImpl> create(
            MembersInjector<FaceMethodPresenterImpl> faceMethodPresenterImplMembersInjector) {
        return new FaceMethodPresenterImpl_Factory(faceMethodPresenterImplMembersInjector);
    }

    @Override
    public FaceMethodPresenterImpl get() {
        // Each get() returns a new presenter. Nothing is cached here.
        FaceMethodPresenterImpl instance = new FaceMethodPresenterImpl();
        MembersInjectors.injectMembers(faceMethodPresenterImplMembersInjector, instance);
        return instance;
    }

}
