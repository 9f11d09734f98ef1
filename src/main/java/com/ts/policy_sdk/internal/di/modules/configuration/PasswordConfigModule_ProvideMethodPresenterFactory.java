/*
 * Supplies PasswordMethodPresenter. Each get takes a PasswordMethodPresenterImpl from the
 * presenter provider, passes it to PasswordConfigModule.provideMethodPresenter, which returns the
 * same object as the interface type, and rejects null.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordConfigModule_ProvideMethodPresenterFactory implements Factory<PasswordMethodPresenter> {
    private final PasswordConfigModule module;

    /**
     * Produces the concrete password presenter; whether repeated gets share an instance is settled
     * by this provider's binding, not by the factory.
     */
    private final Provider<PasswordMethodPresenterImpl> presenterProvider;

    public PasswordConfigModule_ProvideMethodPresenterFactory(PasswordConfigModule module, Provider<PasswordMethodPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PasswordMethodPresenter get() {
        // The presenter is obtained before the module method runs, so any error creating
        // PasswordMethodPresenterImpl is thrown from this line.
        PasswordMethodPresenter presenter = module.provideMethodPresenter(presenterProvider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    public static Factory<PasswordMethodPresenter> create(PasswordConfigModule module, Provider<PasswordMethodPresenterImpl> presenterProvider) {
        return new PasswordConfigModule_ProvideMethodPresenterFactory(module, presenterProvider);
    }
}
