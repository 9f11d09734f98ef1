/*
 * Supplies the map that FieldMaskingManager keeps exposed view ids in. The module builds a new
 * SparseBooleanArray on each call, so each get() returns a separate, empty map, and a null from
 * the module is refused with a NullPointerException.
 */
package com.salesforce.android.sos.mask;

import android.util.SparseBooleanArray;
import dagger.internal.Factory;

/**
 * Calls FieldMaskingModule.provideSparseBooleanArray on each get().
 */
public final class FieldMaskingModule_ProvideSparseBooleanArrayFactory implements Factory<SparseBooleanArray> {
  private final FieldMaskingModule module;

  public FieldMaskingModule_ProvideSparseBooleanArrayFactory(FieldMaskingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SparseBooleanArray get() {
    SparseBooleanArray provided = module.provideSparseBooleanArray();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SparseBooleanArray> create(FieldMaskingModule module) {
    return new FieldMaskingModule_ProvideSparseBooleanArrayFactory(module);
  }
}
