/*
 * Wraps Sos.SosModule's options method in a Factory so the component can supply the options the
 * module holds.
 */
package com.salesforce.android.sos.api;

import dagger.internal.Factory;


public final class Sos$SosModule_ProvideSosOptionsFactory implements Factory<SosOptions> {
  private final Sos.SosModule module;

  public Sos$SosModule_ProvideSosOptionsFactory(Sos.SosModule module) {
    this.module = module;
  }

  @Override
  public SosOptions get() {
    SosOptions options = module.provideSosOptions();
    // SessionBuilder keeps whatever Sos.session received, so null options fail here when this
    // provider is asked.
    if (options == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return options;
  }

  public static Factory<SosOptions> create(Sos.SosModule module) {
    return new Sos$SosModule_ProvideSosOptionsFactory(module);
  }
}
