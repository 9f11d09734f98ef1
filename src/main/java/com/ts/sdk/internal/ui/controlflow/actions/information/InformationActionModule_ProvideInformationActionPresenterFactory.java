/*
 * Supplies the InformationActionPresenter in two steps. It first takes an
 * InformationActionPresenterImpl from its provider, then passes it through the module's provide
 * method, which returns it as the interface type. A null result is rejected with checkNotNull.
 * Each get() calls the implementation provider again, so whether callers share one presenter or
 * get a fresh one depends on how that provider is scoped.
 */
package com.ts.sdk.internal.ui.controlflow.actions.information;

import com.ts.policy_sdk.internal.ui.controlflow.actions.information.InformationActionPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.information.InformationActionPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationActionModule_ProvideInformationActionPresenterFactory implements Factory<InformationActionPresenter> {
    private final InformationActionModule module;
    private final Provider<InformationActionPresenterImpl> _presenterProvider;

    public InformationActionModule_ProvideInformationActionPresenterFactory(InformationActionModule module, Provider<InformationActionPresenterImpl> _presenterProvider) {
        this.module = module;
        this._presenterProvider = _presenterProvider;
    }

    @Override
    public InformationActionPresenter get() {
        // The implementation is resolved before the module method runs, because the module only
        // forwards the argument it is given; the module itself decides nothing about construction.
        InformationActionPresenter presenter = module.provideInformationActionPresenter(_presenterProvider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    public static Factory<InformationActionPresenter> create(InformationActionModule module, Provider<InformationActionPresenterImpl> _presenterProvider) {
        return new InformationActionModule_ProvideInformationActionPresenterFactory(module, _presenterProvider);
    }
}
