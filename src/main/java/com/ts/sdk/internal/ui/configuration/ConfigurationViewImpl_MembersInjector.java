/*
 * Dagger MembersInjector for ConfigurationViewImpl, built around two providers captured at
 * construction. injectMembers first fills the inherited mAuthListener field through the
 * MethodsViewBase injector, then sets the view's own mPresenter. The static injectMPresenter sets
 * only the presenter, from a provider the caller passes in.
 */
package com.ts.sdk.internal.ui.configuration;

import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsViewBase_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConfigurationViewImpl_MembersInjector implements MembersInjector<ConfigurationViewImpl> {
  private final Provider<AuthenticationListener> mAuthListenerProvider;

  private final Provider<ConfigurationViewPresenter> mPresenterProvider;

  public ConfigurationViewImpl_MembersInjector(
      Provider<AuthenticationListener> mAuthListenerProvider, Provider<ConfigurationViewPresenter> mPresenterProvider) {
    this.mAuthListenerProvider = mAuthListenerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfigurationViewImpl> create(
      Provider<AuthenticationListener> mAuthListenerProvider, Provider<ConfigurationViewPresenter> mPresenterProvider) {
    return new ConfigurationViewImpl_MembersInjector(mAuthListenerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfigurationViewImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, through that class's own static helper, so
    // MethodsViewBase fields are filled the same way for every subclass.
    MethodsViewBase_MembersInjector.injectMAuthListener(instance, mAuthListenerProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ConfigurationViewImpl instance,
      Provider<ConfigurationViewPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
