/*
 * Adapts the module's HTTP client method to the Factory interface. Each get calls the module again
 * and does not keep the result itself.
 */
package com.salesforce.android.sos.http;

import dagger.internal.Factory;

import com.salesforce.android.service.common.http.HttpClient;


public final class HttpModule_ProvideHttpClientFactory implements Factory<HttpClient> {
  private final HttpModule module;

  public HttpModule_ProvideHttpClientFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public HttpClient get() {
    HttpClient provided = module.provideHttpClient();
    // A null client is turned into an immediate NullPointerException, so consumers never receive
    // null from this factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HttpClient> create(HttpModule module) {
    return new HttpModule_ProvideHttpClientFactory(module);
  }
}
