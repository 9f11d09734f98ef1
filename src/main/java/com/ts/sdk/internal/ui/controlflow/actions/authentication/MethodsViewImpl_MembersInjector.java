/*
 * Dagger members injector for MethodsViewImpl that holds providers for the authentication listener
 * and the presenter. injectMembers writes the inherited mAuthListener field first and then
 * mPresenter, pulling a value from each provider on every call. The static injectMPresenter sets
 * only the presenter field, from a provider the caller supplies.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication;

import com.ts.sdk.api.ui.AuthenticationListener;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Helper class used to inject dependencies in {@link MethodsViewImpl} class.
 */
public final class MethodsViewImpl_MembersInjector implements MembersInjector<MethodsViewImpl> {
  private final Provider<AuthenticationListener> mAuthListenerProvider;

  private final Provider<MethodsPresenter> mPresenterProvider;

  public MethodsViewImpl_MembersInjector(
      Provider<AuthenticationListener> mAuthListenerProvider, 
      Provider<MethodsPresenter> mPresenterProvider) {
    this.mAuthListenerProvider = mAuthListenerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MethodsViewImpl> create(
      Provider<AuthenticationListener> mAuthListenerProvider, 
      Provider<MethodsPresenter> mPresenterProvider) {
    return new MethodsViewImpl_MembersInjector(mAuthListenerProvider, mPresenterProvider);
  }


  public static void injectMPresenter(MethodsViewImpl instance, Provider<MethodsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  @Override
  public void injectMembers(MethodsViewImpl instance) {
    // Nothing is read from either provider when the instance is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field declared in MethodsViewBase is filled here as well, so this injector alone covers
    // both levels of the class hierarchy.
    instance.mAuthListener = mAuthListenerProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

}
