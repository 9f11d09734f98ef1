/*
 * Builds a ControlFlowRunnerImpl for injection: each get creates a new instance with the
 * no-argument constructor, then fills its injected fields through the stored members injector
 * before returning it.
 */
package com.ts.sdk.internal.ui.controlflow;

import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class ControlFlowRunnerImpl_Factory implements Factory<ControlFlowRunnerImpl> {
  private final MembersInjector<ControlFlowRunnerImpl> controlFlowRunnerImplMembersInjector;

  public ControlFlowRunnerImpl_Factory(
      MembersInjector<ControlFlowRunnerImpl> controlFlowRunnerImplMembersInjector) {
    this.controlFlowRunnerImplMembersInjector = controlFlowRunnerImplMembersInjector;
  }

  @Override
  public ControlFlowRunnerImpl get() {
    ControlFlowRunnerImpl instance = new ControlFlowRunnerImpl();
    MembersInjectors.injectMembers(controlFlowRunnerImplMembersInjector, instance);
    return instance;
  }

  /**
   * Equivalent to the constructor; each call returns a new factory sharing the given injector.
   */
  public static Factory<ControlFlowRunnerImpl> create(
      MembersInjector<ControlFlowRunnerImpl> controlFlowRunnerImplMembersInjector) {
    return new ControlFlowRunnerImpl_Factory(controlFlowRunnerImplMembersInjector);
  }
}
