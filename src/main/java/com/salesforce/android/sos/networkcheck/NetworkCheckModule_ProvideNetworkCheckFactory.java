package com.salesforce.android.sos.networkcheck;

import dagger.internal.Factory;

import com.salesforce.android.sos.networkcheck.opentok.OTNetworkCheck;

import javax.inject.Provider;


/**
 * Supplies a NetworkCheck. On every get() it resolves an OTNetworkCheck from its provider and
 * passes it to the module's provideNetworkCheck, then returns whatever the module gives back.
 */
public final class NetworkCheckModule_ProvideNetworkCheckFactory implements Factory<NetworkCheck> {
  private final NetworkCheckModule module;
  private final Provider<OTNetworkCheck> otCheckProvider;

  public NetworkCheckModule_ProvideNetworkCheckFactory(
      NetworkCheckModule module,
      Provider<OTNetworkCheck> otCheckProvider) {
    this.module = module;
    this.otCheckProvider = otCheckProvider;
  }

  @Override
  public NetworkCheck get() {
    NetworkCheck provided = module.provideNetworkCheck(otCheckProvider.get());
    // A null result from the module is rejected with NullPointerException rather than injected,
    // because the binding is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NetworkCheck> create(
      NetworkCheckModule module,
      Provider<OTNetworkCheck> otCheckProvider) {
    return new NetworkCheckModule_ProvideNetworkCheckFactory(module, otCheckProvider);
  }
}
