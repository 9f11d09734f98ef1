/*
 * On each get(), returns the ViewListener stored in the given InformationActionModule, which is
 * the same object every time for one module. Throws NullPointerException through checkNotNull if
 * the module was built with a null listener.
 */
package com.ts.sdk.internal.ui.controlflow.actions.information;

import com.ts.policy_sdk.internal.ui.controlflow.actions.information.InformationActionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationActionModule_ProvideInformationActionViewListenerFactory implements Factory<InformationActionPresenter.ViewListener> {
    private final InformationActionModule module;

    public InformationActionModule_ProvideInformationActionViewListenerFactory(InformationActionModule module) {
        this.module = module;
    }

    @Override
    public InformationActionPresenter.ViewListener get() {
        // For modules built by InformationActionRunner, this is the listener whose done() sends
        // the assertion.
        InformationActionPresenter.ViewListener listener = module.provideInformationActionViewListener();
        Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
        return listener;
    }

    public static Factory<InformationActionPresenter.ViewListener> create(InformationActionModule module) {
        return new InformationActionModule_ProvideInformationActionViewListenerFactory(module);
    }
}
