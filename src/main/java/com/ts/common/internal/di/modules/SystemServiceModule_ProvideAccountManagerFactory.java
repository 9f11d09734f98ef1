/*
 * Supplies an AccountManager. get() takes a fresh Context from the provider, lets
 * SystemServiceModule call AccountManager.get on it, and rejects a null result before returning.
 */
package com.ts.common.internal.di.modules;

import android.accounts.AccountManager;
import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemServiceModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final SystemServiceModule module;

  /**
   * Holding a provider instead of a Context defers the Context lookup until get() is invoked, and
   * the lookup repeats on each call.
   */
  private final Provider<Context> _contextProvider;

  public SystemServiceModule_ProvideAccountManagerFactory(SystemServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this._contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    AccountManager accountManager = module.provideAccountManager(_contextProvider.get());
    Preconditions.checkNotNull(accountManager, "Cannot return null from a non-@Nullable @Provides method");
    return accountManager;
  }

  public static Factory<AccountManager> create(SystemServiceModule module,
      Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideAccountManagerFactory(module, contextProvider);
  }
}
