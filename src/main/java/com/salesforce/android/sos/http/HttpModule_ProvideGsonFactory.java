/*
 * Adapts the module's Gson method to the Factory interface. Every get calls the module again, and
 * a null result is rejected with a NullPointerException instead of being passed to the consumer.
 */
package com.salesforce.android.sos.http;

import dagger.internal.Factory;

import com.google.gson.Gson;


public final class HttpModule_ProvideGsonFactory implements Factory<Gson> {
  private final HttpModule module;

  public HttpModule_ProvideGsonFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    Gson provided = module.provideGson();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Gson> create(HttpModule module) {
    return new HttpModule_ProvideGsonFactory(module);
  }
}
