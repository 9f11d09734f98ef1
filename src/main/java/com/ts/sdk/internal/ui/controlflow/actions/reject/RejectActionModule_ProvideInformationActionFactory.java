/*
 * Dagger factory that asks a RejectActionModule for the InformationAction on every get call.
 */
package com.ts.sdk.internal.ui.controlflow.actions.reject;

import com.ts.common.internal.core.web.data.controlflow.InformationAction;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RejectActionModule_ProvideInformationActionFactory implements Factory<InformationAction> {
  private final RejectActionModule module;

  public RejectActionModule_ProvideInformationActionFactory(RejectActionModule module) {
    this.module = module;
  }

  @Override
  public InformationAction get() {
    InformationAction action = module.provideInformationAction();
    // If the module returns null, for example because it was built with a null reject action, this
    // throws instead of handing null to the consumer.
    Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
    return action;
  }

  public static Factory<InformationAction> create(RejectActionModule module) {
    return new RejectActionModule_ProvideInformationActionFactory(module);
  }
}
