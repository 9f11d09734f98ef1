/*
 * Supplies the FieldMasking interface by fetching a FieldMaskingManager from its provider on every
 * get() and passing it through the module, which returns it unchanged. The interface therefore
 * resolves to whatever manager that provider yields.
 */
package com.salesforce.android.sos.mask;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Calls FieldMaskingModule.provideFieldMasking on each get().
 */
public final class FieldMaskingModule_ProvideFieldMaskingFactory implements Factory<FieldMasking> {
  private final FieldMaskingModule module;
  private final Provider<FieldMaskingManager> managerProvider;

  public FieldMaskingModule_ProvideFieldMaskingFactory(FieldMaskingModule module, Provider<FieldMaskingManager> managerProvider) {
    assert module != null;
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public FieldMasking get() {
    // The manager is fetched before the module call; a null from the module becomes a
    // NullPointerException.
    FieldMasking provided = module.provideFieldMasking(managerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FieldMasking> create(FieldMaskingModule module, Provider<FieldMaskingManager> managerProvider) {
    return new FieldMaskingModule_ProvideFieldMaskingFactory(module, managerProvider);
  }
}
