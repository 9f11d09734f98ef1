/*
 * Supplies the confirmation presenter through ConfirmationActionModule. Each get() first asks
 * presenterProvider for a ConfirmationActionPresenterImpl, then hands it to the module's provide
 * method, which returns it typed as the ConfirmationActionPresenter interface. A null result stops
 * with a NullPointerException.
 */
package com.ts.sdk.internal.ui.controlflow.actions.confirmation;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfirmationActionModule_ProvideConfirmationActionPresenterFactory implements Factory<ConfirmationActionPresenter> {
  private final ConfirmationActionModule module;
  private final Provider<ConfirmationActionPresenterImpl> presenterProvider;

  public ConfirmationActionModule_ProvideConfirmationActionPresenterFactory(ConfirmationActionModule module, Provider<ConfirmationActionPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override public ConfirmationActionPresenter get() {
    // The implementation is resolved before the module method runs, so its constructor arguments
    // are already fetched from their providers at this point.
    ConfirmationActionPresenter provided = module.provideConfirmationActionPresenter(presenterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ConfirmationActionPresenter> create(ConfirmationActionModule module, Provider<ConfirmationActionPresenterImpl> presenterProvider) {
    return new ConfirmationActionModule_ProvideConfirmationActionPresenterFactory(module, presenterProvider);
  }
}
