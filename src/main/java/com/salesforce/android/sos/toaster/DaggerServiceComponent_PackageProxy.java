/*
 * Holds a Toaster provider and a Toaster members injector in two public, mutable fields.
 */
package com.salesforce.android.sos.toaster;

import dagger.MembersInjector;

import javax.inject.Provider;


public final class DaggerServiceComponent_PackageProxy {

  public Provider<Toaster> toasterProvider;
  public MembersInjector<Toaster> toasterMembersInjector;
}
