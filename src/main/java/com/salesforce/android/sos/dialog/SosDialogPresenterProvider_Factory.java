package com.salesforce.android.sos.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new SosDialogPresenterProvider and fills its injected fields; single instances come from whoever holds this factory.
 */
public final class SosDialogPresenterProvider_Factory implements Factory<SosDialogPresenterProvider> {
  private final MembersInjector<SosDialogPresenterProvider> membersInjector;

  public SosDialogPresenterProvider_Factory(MembersInjector<SosDialogPresenterProvider> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SosDialogPresenterProvider get() {
    return MembersInjectors.injectMembers(membersInjector, new SosDialogPresenterProvider());
  }

  public static Factory<SosDialogPresenterProvider> create(MembersInjector<SosDialogPresenterProvider> membersInjector) {
    return new SosDialogPresenterProvider_Factory(membersInjector);
  }
}
