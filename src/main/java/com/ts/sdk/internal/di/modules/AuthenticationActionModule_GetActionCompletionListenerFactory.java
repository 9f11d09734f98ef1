/*
 * Supplies the action completion listener by calling getActionCompletionListener on the module it
 * holds; create is a static shortcut to the constructor.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthenticationActionModule_GetActionCompletionListenerFactory implements Factory<ActionRunner.CompletionListener> {
  private final AuthenticationActionModule module;

  public AuthenticationActionModule_GetActionCompletionListenerFactory(AuthenticationActionModule module) {
    this.module = module;
  }

  @Override
  public ActionRunner.CompletionListener get() {
    ActionRunner.CompletionListener provided = module.getActionCompletionListener();
    // The module returns whatever was passed to its constructor, so a null listener there fails
    // here with this message instead of reaching the requester.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ActionRunner.CompletionListener> create(AuthenticationActionModule module) {  
    return new AuthenticationActionModule_GetActionCompletionListenerFactory(module);
  }
}
