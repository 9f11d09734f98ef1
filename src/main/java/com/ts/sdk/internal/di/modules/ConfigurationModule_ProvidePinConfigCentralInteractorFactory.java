/*
 * Turns a PinConfigCentralInteractor into the MethodInteractor binding by way of
 * ConfigurationModule.providePinConfigCentralInteractor. The constructor only stores the module
 * and the provider. All the work happens in get(), which feeds the provider's value to the module
 * method and returns what comes back.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.ui.configuration.methods.centralised.PinConfigCentralInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidePinConfigCentralInteractorFactory implements Factory<MethodInteractor> {
  private final ConfigurationModule module;

  /**
   * Held as a Provider rather than a value, so a PinConfigCentralInteractor is obtained only when
   * get() runs.
   */
  private final Provider<PinConfigCentralInteractor> interactorProvider;

  public ConfigurationModule_ProvidePinConfigCentralInteractorFactory(ConfigurationModule module,
      Provider<PinConfigCentralInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // Each get() pulls a value from interactorProvider again, so reuse happens only if that provider is
    // scoped.
    MethodInteractor provided = module.providePinConfigCentralInteractor(interactorProvider.get());
    // A null from the module makes get() throw NullPointerException with this message instead of
    // handing null to the caller.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodInteractor> create(ConfigurationModule module,
      Provider<PinConfigCentralInteractor> interactorProvider) {
    return new ConfigurationModule_ProvidePinConfigCentralInteractorFactory(module, interactorProvider);
  }
}
