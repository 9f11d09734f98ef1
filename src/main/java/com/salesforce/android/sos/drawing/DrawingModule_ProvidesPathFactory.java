/*
 * Adapts DrawingModule's path method to the Factory interface: the module is checked for null at
 * construction only when assertions are on, and a null Path from the module becomes a
 * NullPointerException instead of being returned.
 */
package com.salesforce.android.sos.drawing;

import android.graphics.Path;
import dagger.internal.Factory;

/**
 * Calls DrawingModule.providesPath on each get().
 */
public final class DrawingModule_ProvidesPathFactory implements Factory<Path> {
  private final DrawingModule module;

  public DrawingModule_ProvidesPathFactory(DrawingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Path get() {
    Path provided = module.providesPath();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Path> create(DrawingModule module) {
    return new DrawingModule_ProvidesPathFactory(module);
  }
}
