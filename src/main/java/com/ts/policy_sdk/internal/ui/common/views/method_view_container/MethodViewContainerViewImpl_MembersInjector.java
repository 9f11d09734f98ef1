/*
 * Fills the two injected fields of MethodViewContainerViewImpl, the presenter and the method-view
 * factory, from providers held since construction. injectMembers sets both at once, while the
 * static helpers set one field each.
 */
package com.ts.policy_sdk.internal.ui.common.views.method_view_container;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MethodViewContainerViewImpl_MembersInjector implements MembersInjector<MethodViewContainerViewImpl> {
  private final Provider<MethodViewContainerPresenter> mPresenterProvider;
  private final Provider<AuthenticationMethodViewFactory> mMethodsViewFactoryProvider;

  public MethodViewContainerViewImpl_MembersInjector(Provider<MethodViewContainerPresenter> mPresenterProvider, Provider<AuthenticationMethodViewFactory> mMethodsViewFactoryProvider) {  
    this.mPresenterProvider = mPresenterProvider;
    this.mMethodsViewFactoryProvider = mMethodsViewFactoryProvider;
  }

  @Override
  public void injectMembers(MethodViewContainerViewImpl instance) {
    // A null target fails fast with a clear message instead of a bare field-access exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether views share a presenter depends on how that
    // provider is bound.
    instance.mPresenter = mPresenterProvider.get();
    instance.mMethodsViewFactory = mMethodsViewFactoryProvider.get();
  }

  /**
   * Static shorthand for the constructor.
   */
  public static MembersInjector<MethodViewContainerViewImpl> create(Provider<MethodViewContainerPresenter> mPresenterProvider, Provider<AuthenticationMethodViewFactory> mMethodsViewFactoryProvider) {    
    return new MethodViewContainerViewImpl_MembersInjector(mPresenterProvider, mMethodsViewFactoryProvider);
  }

  public static void injectMPresenter(MethodViewContainerViewImpl instance, Provider<MethodViewContainerPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMMethodsViewFactory(MethodViewContainerViewImpl instance, Provider<AuthenticationMethodViewFactory> mMethodsViewFactoryProvider) {
    instance.mMethodsViewFactory = mMethodsViewFactoryProvider.get();
  }
}
