/*
 * Supplies Gson to Dagger by delegating each get call to ClientModule.provideGson, which takes no
 * inputs.
 */
package com.salesforce.android.sos.client;

import dagger.internal.Factory;

import com.google.gson.Gson;


public final class ClientModule_ProvideGsonFactory implements Factory<Gson> {
  private final ClientModule module;

  public ClientModule_ProvideGsonFactory(ClientModule module) {
    this.module = module;
  }

  @Override public Gson get() {
    Gson provided = module.provideGson();
    // A null from the module ends here as a NullPointerException rather than reaching whatever
    // depends on Gson.
    if (provided == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<Gson> create(ClientModule module) {
    return new ClientModule_ProvideGsonFactory(module);
  }
}
