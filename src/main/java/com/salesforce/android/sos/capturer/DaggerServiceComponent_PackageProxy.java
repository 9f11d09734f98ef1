/*
 * Public holder for the members injector and provider of the package-private NetworkTestRunnable;
 * both fields start null.
 */
package com.salesforce.android.sos.capturer;

import dagger.MembersInjector;

import javax.inject.Provider;


public final class DaggerServiceComponent_PackageProxy {
  public MembersInjector<NetworkTestRunnable> networkTestRunnableMembersInjector;

  public Provider<NetworkTestRunnable> networkTestRunnableProvider;
}
