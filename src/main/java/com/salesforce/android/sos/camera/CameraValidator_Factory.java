/*
 * Builds a new CameraValidator on every get() and fills its fields. Nothing here keeps the
 * instance, so callers share one only if they hold on to it themselves.
 */
package com.salesforce.android.sos.camera;

import dagger.MembersInjector;
import dagger.internal.Factory;


/**
 * {@link Factory} for {@link CameraValidator}.
 */
public final class CameraValidator_Factory implements Factory<CameraValidator> {
  private final MembersInjector<CameraValidator> membersInjector;

  public CameraValidator_Factory(MembersInjector<CameraValidator> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CameraValidator get() {
    // The instance was just created and is never null, so injectMembers's null check cannot fire
    // here.
    CameraValidator instance = new CameraValidator();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CameraValidator> create(MembersInjector<CameraValidator> membersInjector) {
    return new CameraValidator_Factory(membersInjector);
  }
}
