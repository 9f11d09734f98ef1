/*
 * Supplies the ViewListener stored in a ConfirmationActionModule; the presenter reports ok or
 * cancel through this listener. Each get() returns the module's listener unchanged and throws a
 * NullPointerException with the message below when the module holds null.
 */
package com.ts.sdk.internal.ui.controlflow.actions.confirmation;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfirmationActionModule_ProvideConfirmationViewListenerFactory implements Factory<ConfirmationActionPresenter.ViewListener> {
  private final ConfirmationActionModule module;

  public ConfirmationActionModule_ProvideConfirmationViewListenerFactory(ConfirmationActionModule module) {
    this.module = module;
  }

  @Override public ConfirmationActionPresenter.ViewListener get() {
    ConfirmationActionPresenter.ViewListener provided = module.provideConfirmationViewListener();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ConfirmationActionPresenter.ViewListener> create(ConfirmationActionModule module) {
    return new ConfirmationActionModule_ProvideConfirmationViewListenerFactory(module);
  }
}
