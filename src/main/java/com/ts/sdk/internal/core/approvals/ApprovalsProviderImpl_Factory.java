/*
 * Builds ApprovalsProviderImpl instances for Dagger: the no-argument constructor runs first, then
 * the members injector fills the fields.
 */
package com.ts.sdk.internal.core.approvals;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApprovalsProviderImpl_Factory implements Factory<ApprovalsProviderImpl> {
  private final MembersInjector<ApprovalsProviderImpl> approvalsProviderImplMembersInjector;

  public ApprovalsProviderImpl_Factory(MembersInjector<ApprovalsProviderImpl> approvalsProviderImplMembersInjector) {
    this.approvalsProviderImplMembersInjector = approvalsProviderImplMembersInjector;
  }

  @Override
  public ApprovalsProviderImpl get() {
    // Each get() makes a new instance; this factory caches none.
    return MembersInjectors.injectMembers(approvalsProviderImplMembersInjector, new ApprovalsProviderImpl());
  }

  /**
   * Static entry point; it only wraps the injector, so no fields are filled until get() runs.
   */
  public static Factory<ApprovalsProviderImpl> create(MembersInjector<ApprovalsProviderImpl> approvalsProviderImplMembersInjector) {
    return new ApprovalsProviderImpl_Factory(approvalsProviderImplMembersInjector);
  }
}
