/*
 * Supplies the confirmation action held by a ConfirmationActionModule to the dependency graph.
 * Each get() reads the module's stored action. If the module was built with a null action, it
 * throws a NullPointerException with the message below instead of passing null on.
 */
package com.ts.sdk.internal.ui.controlflow.actions.confirmation;

import com.ts.common.internal.core.web.data.controlflow.ConfirmationAction;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfirmationActionModule_ProvideConfirmationActionFactory implements Factory<ConfirmationAction> {
  private final ConfirmationActionModule module;

  public ConfirmationActionModule_ProvideConfirmationActionFactory(ConfirmationActionModule module) {
    this.module = module;
  }

  @Override public ConfirmationAction get() {
    ConfirmationAction provided = module.provideConfirmationAction();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ConfirmationAction> create(ConfirmationActionModule module) {
    return new ConfirmationActionModule_ProvideConfirmationActionFactory(module);
  }
}
