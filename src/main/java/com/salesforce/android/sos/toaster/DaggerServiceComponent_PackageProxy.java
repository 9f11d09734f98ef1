package com.salesforce.android.sos.toaster;

import javax.inject.Provider;

import unnamed.MembersInjector;

public final class DaggerServiceComponent_PackageProxy {

  /**
   * Public holders for Toaster bindings, since Toaster itself is package-private.
   */
  public Provider<Toaster> toasterProvider;
  public MembersInjector<Toaster> toasterMembersInjector;
}
