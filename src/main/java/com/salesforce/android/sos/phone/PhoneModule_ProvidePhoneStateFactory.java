/*
 * Supplies PhoneState by asking the listener provider for a PhoneListener and passing it through
 * the module, which returns it unchanged. The null check turns a null result into an immediate
 * error here instead of a later failure in whatever code calls isOnCall().
 */
package com.salesforce.android.sos.phone;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class PhoneModule_ProvidePhoneStateFactory implements Factory<PhoneState> {
  private final PhoneModule module;
  private final Provider<PhoneListener> listenerProvider;

  public PhoneModule_ProvidePhoneStateFactory(PhoneModule module, Provider<PhoneListener> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public PhoneState get() {
    PhoneState provided = module.providePhoneState(listenerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PhoneState> create(PhoneModule module, Provider<PhoneListener> listenerProvider) {
    return new PhoneModule_ProvidePhoneStateFactory(module, listenerProvider);
  }
}
