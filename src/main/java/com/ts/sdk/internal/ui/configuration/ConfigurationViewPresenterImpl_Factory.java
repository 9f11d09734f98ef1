/*
 * Dagger Factory that builds a ConfigurationViewPresenterImpl. Each call to get constructs a new
 * presenter from the AuthenticationAction its provider returns. It then passes the presenter
 * through the members injector to set the inherited fields before returning it. No instance is
 * kept here, so any sharing depends on how the factory is bound.
 */
package com.ts.sdk.internal.ui.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ConfigurationViewPresenterImpl_Factory implements Factory<ConfigurationViewPresenterImpl> {
  private final MembersInjector<ConfigurationViewPresenterImpl> configurationViewPresenterImplMembersInjector;

  private final Provider<AuthenticationAction> _menuDefinitionProvider;

  public ConfigurationViewPresenterImpl_Factory(
      MembersInjector<ConfigurationViewPresenterImpl> configurationViewPresenterImplMembersInjector, Provider<AuthenticationAction> _menuDefinitionProvider) {
    this.configurationViewPresenterImplMembersInjector = configurationViewPresenterImplMembersInjector;
    this._menuDefinitionProvider = _menuDefinitionProvider;
  }

  public static Factory<ConfigurationViewPresenterImpl> create(
      MembersInjector<ConfigurationViewPresenterImpl> configurationViewPresenterImplMembersInjector, Provider<AuthenticationAction> _menuDefinitionProvider) {
    return new ConfigurationViewPresenterImpl_Factory(configurationViewPresenterImplMembersInjector, _menuDefinitionProvider);
  }

  @Override
  public ConfigurationViewPresenterImpl get() {
    // Constructor injection comes first, so the constructor must not rely on any of the fields the
    // next line fills.
    ConfigurationViewPresenterImpl instance = new ConfigurationViewPresenterImpl(_menuDefinitionProvider.get());
    // Field injection runs on the finished object; the same presenter object is then returned.
    MembersInjectors.injectMembers(configurationViewPresenterImplMembersInjector, instance);
    return instance;
  }
}
