/*
 * Dagger factory for the InformationActionPresenter. Each get call takes an
 * InformationActionPresenterImpl from the injected provider and passes it through
 * RejectActionModule.provideInformationActionPresenter, which returns it as the interface type.
 */
package com.ts.sdk.internal.ui.controlflow.actions.reject;

import com.ts.policy_sdk.internal.ui.controlflow.actions.information.InformationActionPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.information.InformationActionPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RejectActionModule_ProvideInformationActionPresenterFactory implements Factory<InformationActionPresenter> {
  private final RejectActionModule module;

  /**
   * Source of the concrete presenter. Whether repeated get calls yield the same instance depends
   * on the provider passed to create.
   */
  private final Provider<InformationActionPresenterImpl> _presenterProvider;

  public RejectActionModule_ProvideInformationActionPresenterFactory(RejectActionModule module, Provider<InformationActionPresenterImpl> _presenterProvider) {
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public InformationActionPresenter get() {
    InformationActionPresenter presenter = module.provideInformationActionPresenter(_presenterProvider.get());
    // Stops a null presenter from reaching consumers by throwing with the message below.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static Factory<InformationActionPresenter> create(RejectActionModule module,
      Provider<InformationActionPresenterImpl> _presenterProvider) {
    return new RejectActionModule_ProvideInformationActionPresenterFactory(module, _presenterProvider);
  }
}
