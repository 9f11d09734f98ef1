/*
 * Supplies PinMethodPresenter. Each get takes a PinMethodPresenterImpl from the presenter
 * provider, passes it to PINConfigModule.provideMethodPresenter, which returns it as the interface
 * type, and rejects null.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PINConfigModule_ProvideMethodPresenterFactory implements Factory<PinMethodPresenter> {
    private final PINConfigModule module;

    /**
     * Yields the concrete presenter; whether repeated gets share one instance is decided by how
     * this provider is bound, not by this factory.
     */
    private final Provider<PinMethodPresenterImpl> presenterProvider;

    public PINConfigModule_ProvideMethodPresenterFactory(PINConfigModule module, Provider<PinMethodPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PinMethodPresenter get() {
        // The presenter is obtained before the module call, so any failure constructing
        // PinMethodPresenterImpl is raised from this line.
        PinMethodPresenter presenter = module.provideMethodPresenter(presenterProvider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    public static Factory<PinMethodPresenter> create(PINConfigModule module, Provider<PinMethodPresenterImpl> presenterProvider) {
        return new PINConfigModule_ProvideMethodPresenterFactory(module, presenterProvider);
    }
}
