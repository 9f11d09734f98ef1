/*
 * Dagger factory for MethodsPresenterImpl. Each get() builds a new presenter from the provided
 * AuthenticationAction and then runs the held members injector on it to fill its @Inject fields.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MethodsPresenterImpl_Factory implements Factory<MethodsPresenterImpl> {
  private final MembersInjector<MethodsPresenterImpl> methodsPresenterImplMembersInjector;

  private final Provider<AuthenticationAction> _menuDefinitionProvider;

  public MethodsPresenterImpl_Factory(
      MembersInjector<MethodsPresenterImpl> methodsPresenterImplMembersInjector,
      Provider<AuthenticationAction> _menuDefinitionProvider) {
    this.methodsPresenterImplMembersInjector = methodsPresenterImplMembersInjector;
    this._menuDefinitionProvider = _menuDefinitionProvider;
  }

  @Override
  public MethodsPresenterImpl get() {
    // The constructor runs first and field injection second, so the injected fields are not yet
    // set while the constructor executes.
    MethodsPresenterImpl impl = new MethodsPresenterImpl(_menuDefinitionProvider.get());
    MembersInjectors.injectMembers(methodsPresenterImplMembersInjector, impl);
    return impl;
  }

  public static Factory<MethodsPresenterImpl> create(
      MembersInjector<MethodsPresenterImpl> methodsPresenterImplMembersInjector,
      Provider<AuthenticationAction> _menuDefinitionProvider) {
    return new MethodsPresenterImpl_Factory(methodsPresenterImplMembersInjector, _menuDefinitionProvider);
  }
}
