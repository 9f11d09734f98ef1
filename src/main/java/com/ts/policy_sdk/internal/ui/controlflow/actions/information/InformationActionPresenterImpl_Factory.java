/*
 * Dagger factory that builds InformationActionPresenterImpl by taking one InformationAction and
 * one ViewListener from their providers and passing them to the constructor. It then runs the
 * members injector on the new instance. create only stores the three collaborators, while each
 * get() call asks both providers again and returns a new presenter.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.information;

import com.ts.common.internal.core.web.data.controlflow.InformationAction;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InformationActionPresenterImpl_Factory implements Factory<InformationActionPresenterImpl> {
  private final MembersInjector<InformationActionPresenterImpl> informationActionPresenterImplMembersInjector;

  private final Provider<InformationAction> _actionProvider;

  private final Provider<InformationActionPresenter.ViewListener> _listenerProvider;

  public InformationActionPresenterImpl_Factory(MembersInjector<InformationActionPresenterImpl> informationActionPresenterImplMembersInjector,
      Provider<InformationAction> _actionProvider,
      Provider<InformationActionPresenter.ViewListener> _listenerProvider) {  
    this.informationActionPresenterImplMembersInjector = informationActionPresenterImplMembersInjector;
    this._actionProvider = _actionProvider;
    this._listenerProvider = _listenerProvider;
  }

  @Override
  public InformationActionPresenterImpl get() {
    // Constructor arguments are drawn in parameter order, action before listener, every time a
    // presenter is requested.
    InformationActionPresenterImpl instance = new InformationActionPresenterImpl(_actionProvider.get(), _listenerProvider.get());
    // Member injection comes after construction because it needs the instance the constructor
    // produced.
    MembersInjectors.injectMembers(informationActionPresenterImplMembersInjector, instance);
    return instance;
  }

  public static Factory<InformationActionPresenterImpl> create(MembersInjector<InformationActionPresenterImpl> informationActionPresenterImplMembersInjector,
      Provider<InformationAction> _actionProvider,
      Provider<InformationActionPresenter.ViewListener> _listenerProvider) {  
      return new InformationActionPresenterImpl_Factory(informationActionPresenterImplMembersInjector, _actionProvider, _listenerProvider);
  }
}
