/*
 * Resolves ApprovalsViewPresenter on each get(). It takes an ApprovalsViewPresenterImpl from its
 * provider and routes it through ApprovalsModule, which returns the same instance.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.ui.approvals.views.ApprovalsViewPresenter;
import com.ts.sdk.internal.ui.approvals.views.ApprovalsViewPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApprovalsModule_ProvideApprovalsViewPresenterFactory implements Factory<ApprovalsViewPresenter> {
  private final ApprovalsModule module;
  /**
   * Source of the concrete presenter. It is asked once per get() with no caching in this class.
   */
  private final Provider<ApprovalsViewPresenterImpl> _presenterProvider;

  public ApprovalsModule_ProvideApprovalsViewPresenterFactory(ApprovalsModule module,
      Provider<ApprovalsViewPresenterImpl> _presenterProvider) {
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public ApprovalsViewPresenter get() {
    // Fetch, delegate, then check. A null presenter flowing through the module is rejected by
    // checkNotNull with NullPointerException and the message below.
    ApprovalsViewPresenter provided = module.provideApprovalsViewPresenter(_presenterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static helper equivalent to calling the two-argument constructor.
   */
  public static Factory<ApprovalsViewPresenter> create(ApprovalsModule module,
      Provider<ApprovalsViewPresenterImpl> _presenterProvider) {
    return new ApprovalsModule_ProvideApprovalsViewPresenterFactory(module, _presenterProvider);
  }
}
