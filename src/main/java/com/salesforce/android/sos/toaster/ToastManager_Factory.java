/*
 * Builds ToastManager objects for the injection graph by constructing each one and then letting
 * the members injector set all its fields before returning it.
 */
package com.salesforce.android.sos.toaster;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class ToastManager_Factory implements Factory<ToastManager> {
  private final MembersInjector<ToastManager> membersInjector;

  public ToastManager_Factory(MembersInjector<ToastManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ToastManager get() {
    ToastManager instance = new ToastManager();
    // Until this call every injected field is null, and every handler would fail.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ToastManager> create(MembersInjector<ToastManager> membersInjector) {
    return new ToastManager_Factory(membersInjector);
  }
}
