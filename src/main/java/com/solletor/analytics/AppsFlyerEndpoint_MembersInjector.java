/*
 * Gives Dagger a way to fill the two injectable fields of an AppsFlyerEndpoint that already
 * exists. The injector holds one provider per field. injectMembers asks each provider for a value
 * and writes it straight into the instance's package-visible field.
 */
package com.solletor.analytics;

import com.solletor.model.AppsflyerData;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class AppsFlyerEndpoint_MembersInjector implements MembersInjector<AppsFlyerEndpoint> {
  private final Provider<LoggingEndpoint> loggingEndpointProvider;

  private final Provider<AppsflyerData> appsflyerDataProvider;

  public AppsFlyerEndpoint_MembersInjector(Provider<LoggingEndpoint> loggingEndpointProvider,
      Provider<AppsflyerData> appsflyerDataProvider) {
    this.loggingEndpointProvider = loggingEndpointProvider;
    this.appsflyerDataProvider = appsflyerDataProvider;
  }

  public static MembersInjector<AppsFlyerEndpoint> create(
      Provider<LoggingEndpoint> loggingEndpointProvider,
      Provider<AppsflyerData> appsflyerDataProvider) {
    return new AppsFlyerEndpoint_MembersInjector(loggingEndpointProvider, appsflyerDataProvider);
  }

  @Override
  public void injectMembers(AppsFlyerEndpoint instance) {
    // A null instance is rejected first, so neither provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called again on every injection. Whether the same object comes back each time is up
    // to the provider.
    instance.loggingEndpoint = loggingEndpointProvider.get();
    instance.appsflyerData = appsflyerDataProvider.get();
  }
}
