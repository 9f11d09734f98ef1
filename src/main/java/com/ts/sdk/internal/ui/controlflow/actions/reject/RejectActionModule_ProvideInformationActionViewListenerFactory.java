/*
 * Dagger factory that returns the InformationActionPresenter.ViewListener stored in a
 * RejectActionModule. For the reject runner, this listener is the callback that removes the view
 * and reports completion.
 */
package com.ts.sdk.internal.ui.controlflow.actions.reject;

import com.ts.policy_sdk.internal.ui.controlflow.actions.information.InformationActionPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RejectActionModule_ProvideInformationActionViewListenerFactory implements Factory<InformationActionPresenter.ViewListener> {
  private final RejectActionModule module;

  public RejectActionModule_ProvideInformationActionViewListenerFactory(RejectActionModule module) {
    this.module = module;
  }

  @Override
  public InformationActionPresenter.ViewListener get() {
    InformationActionPresenter.ViewListener listener = module.provideInformationActionViewListener();
    // The module returns the listener passed to its constructor, so a null passed there surfaces
    // as an exception here.
    Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }

  public static Factory<InformationActionPresenter.ViewListener> create(RejectActionModule module) {
    return new RejectActionModule_ProvideInformationActionViewListenerFactory(module);
  }
}
