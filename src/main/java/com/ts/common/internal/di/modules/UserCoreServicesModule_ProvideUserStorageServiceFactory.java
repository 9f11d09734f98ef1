/*
 * Exposes a PreferencesUserStorageService as the UserStorageService interface. get() pulls the
 * concrete service from its provider and returns it through the module's pass-through method.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.storage.PreferencesUserStorageService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCoreServicesModule_ProvideUserStorageServiceFactory
    implements Factory<UserStorageService> {

  private final UserCoreServicesModule module;

  /**
   * Supplies the concrete instance; this factory adds only the interface type and the null check.
   */
  private final Provider<PreferencesUserStorageService> _serviceProvider;

  public UserCoreServicesModule_ProvideUserStorageServiceFactory(
      UserCoreServicesModule module,
      Provider<PreferencesUserStorageService> serviceProvider) {
    this.module = module;
    this._serviceProvider = serviceProvider;
  }

  @Override
  public UserStorageService get() {
    // The module returns its argument unchanged, so whether calls share one instance is decided by
    // this provider, not by the module.
    UserStorageService userStorageService =
        module.provideUserStorageService(_serviceProvider.get());
    Preconditions.checkNotNull(
        userStorageService, "Cannot return null from a non-@Nullable @Provides method");
    return userStorageService;
  }

  public static Factory<UserStorageService> create(
      UserCoreServicesModule module,
      Provider<PreferencesUserStorageService> serviceProvider) {
    return new UserCoreServicesModule_ProvideUserStorageServiceFactory(module, serviceProvider);
  }
}
