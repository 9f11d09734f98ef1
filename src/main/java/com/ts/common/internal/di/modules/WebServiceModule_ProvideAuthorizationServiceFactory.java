/*
 * Creates the AuthorizationService by passing the current ConnectionDetails to WebServiceModule,
 * which chooses the port from the secure flag and sets up Gson. Each get() resolves the details
 * again.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.SDKBase.ConnectionDetails;
import com.ts.common.internal.core.web.AuthorizationService;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class WebServiceModule_ProvideAuthorizationServiceFactory
    implements Factory<AuthorizationService> {
  private final WebServiceModule module;

  /**
   * The connection settings are read at each get(), so a different bound value gives a service
   * pointed at that host.
   */
  private final Provider<ConnectionDetails> _detailsProvider;

  public WebServiceModule_ProvideAuthorizationServiceFactory(
      WebServiceModule module,
      Provider<ConnectionDetails> _detailsProvider) {
    this.module = module;
    this._detailsProvider = _detailsProvider;
  }

  @Override
  public AuthorizationService get() {
    // The details are fetched before the module call, so a failure in the provider stops service
    // creation.
    AuthorizationService provided = module.provideAuthorizationService(_detailsProvider.get());
    // Guards the non-null contract.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<AuthorizationService> create(
      WebServiceModule module,
      Provider<ConnectionDetails> _detailsProvider) {
    return new WebServiceModule_ProvideAuthorizationServiceFactory(module, _detailsProvider);
  }
}
