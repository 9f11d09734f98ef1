/*
 * Hands the List<Action> given to ControlFlowModule to the graph. get() returns the module's own
 * list object, not a copy, so every consumer sees the same list. An empty list passes, while a
 * null list makes get() throw NullPointerException.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.internal.core.web.data.controlflow.Action;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlFlowModule_ProvideControlFlowFactory implements Factory<List<Action>> {
  private final ControlFlowModule module;

  public ControlFlowModule_ProvideControlFlowFactory(ControlFlowModule module) {
    this.module = module;
  }

  @Override
  public List<Action> get() {
    List<Action> provided = module.provideControlFlow();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<List<Action>> create(ControlFlowModule module) {
    return new ControlFlowModule_ProvideControlFlowFactory(module);
  }
}
