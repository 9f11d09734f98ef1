/*
 * Builds ConfirmationActionPresenterImpl instances for the dependency graph. Each get() makes a
 * new presenter, taking the action and the view listener from their providers for the constructor.
 * It then passes the presenter to the members injector, so any further injection runs on the
 * finished object. Nothing is cached here, so two get() calls give two distinct presenters.
 */
package com.ts.sdk.internal.ui.controlflow.actions.confirmation;

import com.ts.common.internal.core.web.data.controlflow.ConfirmationAction;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ConfirmationActionPresenterImpl_Factory implements Factory<ConfirmationActionPresenterImpl> {
  private final MembersInjector<ConfirmationActionPresenterImpl> confirmationActionPresenterImplMembersInjector;
  private final Provider<ConfirmationAction> actionProvider;
  private final Provider<ConfirmationActionPresenter.ViewListener> listenerProvider;

  public ConfirmationActionPresenterImpl_Factory(MembersInjector<ConfirmationActionPresenterImpl> confirmationActionPresenterImplMembersInjector, Provider<ConfirmationAction> actionProvider, Provider<ConfirmationActionPresenter.ViewListener> listenerProvider) {
    this.confirmationActionPresenterImplMembersInjector = confirmationActionPresenterImplMembersInjector;
    this.actionProvider = actionProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override public ConfirmationActionPresenterImpl get() {
    // Both providers are read on every call, and the presenter keeps whatever they return at this
    // moment; the action is fetched before the listener.
    ConfirmationActionPresenterImpl instance = new ConfirmationActionPresenterImpl(actionProvider.get(), listenerProvider.get());
    // Member injection must come after construction because it works on the built instance, whose
    // constructor fields are already set.
    MembersInjectors.injectMembers(confirmationActionPresenterImplMembersInjector, instance);
    return instance;
  }

  public static Factory<ConfirmationActionPresenterImpl> create(MembersInjector<ConfirmationActionPresenterImpl> confirmationActionPresenterImplMembersInjector, Provider<ConfirmationAction> actionProvider, Provider<ConfirmationActionPresenter.ViewListener> listenerProvider) {
    return new ConfirmationActionPresenterImpl_Factory(confirmationActionPresenterImplMembersInjector, actionProvider, listenerProvider);
  }
}
