package com.salesforce.android.sos.capturer;

import javax.inject.Provider;

import unnamed.MemberInjector;

/**
 * Plain public holders with no logic; nothing in this class fills them.
 */
public final class DaggerServiceComponent_PackageProxy {
  public MemberInjector<NetworkTestRunnable> networkTestRunnableMembersInjector;

  public Provider<NetworkTestRunnable> networkTestRunnableProvider;
}
