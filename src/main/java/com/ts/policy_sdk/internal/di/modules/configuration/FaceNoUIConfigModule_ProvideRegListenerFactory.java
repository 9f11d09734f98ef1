/*
 * Supplies the MultistepRegObjectListener by calling FaceNoUIConfigModule.provideRegListener,
 * which casts the authenticator's registration listener, and refuses a null result.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceNoUIConfigModule_ProvideRegListenerFactory implements Factory<MultistepRegObjectListener> {
    private final FaceNoUIConfigModule module;

    public FaceNoUIConfigModule_ProvideRegListenerFactory(FaceNoUIConfigModule module) {
        this.module = module;
    }

    @Override
    public MultistepRegObjectListener get() {
        MultistepRegObjectListener listener = module.provideRegListener();
        // A null listener from the authenticator is rejected here, while a listener of the wrong
        // type has already failed inside the module with ClassCastException.
        Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
        return listener;
    }

    public static Factory<MultistepRegObjectListener> create(FaceNoUIConfigModule module) {
        return new FaceNoUIConfigModule_ProvideRegListenerFactory(module);
    }
}
