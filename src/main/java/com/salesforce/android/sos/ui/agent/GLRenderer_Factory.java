package com.salesforce.android.sos.ui.agent;

import dagger.internal.Factory;

/**
 * {@link Factory} for {@link GLRenderer}: a new renderer on each call.
 */
public enum GLRenderer_Factory implements Factory<GLRenderer> {
  INSTANCE;

  @Override
  public GLRenderer get() {
    return new GLRenderer();
  }

  public static Factory<GLRenderer> create() {
    return INSTANCE;
  }
}
