package com.ts.common.internal.di.modules;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

/**
 * Provider for the lowercased username. The string is computed once in the module constructor,
 * where a null name already throws, so the null check here always passes.
 */
public final class UserCoreServicesModule_ProvideUsernameFactory
    implements ProviderFactory<String> {

  private final UserCoreServicesModule module;

  public UserCoreServicesModule_ProvideUsernameFactory(UserCoreServicesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    String username = module.provideUsername();
    Preconditions2.checkNotNull(
        username, "Cannot return null from a non-@Nullable @Provides method");
    return username;
  }

  public static ProviderFactory<String> create(UserCoreServicesModule module) {
    return new UserCoreServicesModule_ProvideUsernameFactory(module);
  }
}
