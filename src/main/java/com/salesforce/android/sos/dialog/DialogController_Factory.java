package com.salesforce.android.sos.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new DialogController and fills its injected fields; single instances come from whoever holds this factory.
 */
public final class DialogController_Factory implements Factory<DialogController> {
  private final MembersInjector<DialogController> membersInjector;

  public DialogController_Factory(MembersInjector<DialogController> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DialogController get() {
    return MembersInjectors.injectMembers(membersInjector, new DialogController());
  }

  public static Factory<DialogController> create(MembersInjector<DialogController> membersInjector) {
    return new DialogController_Factory(membersInjector);
  }
}
