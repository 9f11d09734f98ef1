package com.salesforce.android.sos.mask;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new FieldMaskingManager and fills its injected fields; single instances come from whoever holds this factory.
 */
public final class FieldMaskingManager_Factory implements Factory<FieldMaskingManager> {
  private final MembersInjector<FieldMaskingManager> membersInjector;

  public FieldMaskingManager_Factory(MembersInjector<FieldMaskingManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FieldMaskingManager get() {
    return MembersInjectors.injectMembers(membersInjector, new FieldMaskingManager());
  }

  public static Factory<FieldMaskingManager> create(MembersInjector<FieldMaskingManager> membersInjector) {
    return new FieldMaskingManager_Factory(membersInjector);
  }
}
