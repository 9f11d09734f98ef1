/*
 * Returns the module's stored username, already lower-cased at construction, so every get() yields
 * the same string. The null check cannot fire in practice, because the module's constructor throws
 * on a null name before it could store one.
 */
package com.ts.common.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCoreServicesModule_ProvideUsernameFactory
    implements Factory<String> {

  private final UserCoreServicesModule module;

  public UserCoreServicesModule_ProvideUsernameFactory(UserCoreServicesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    String username = module.provideUsername();
    Preconditions.checkNotNull(
        username, "Cannot return null from a non-@Nullable @Provides method");
    return username;
  }

  public static Factory<String> create(UserCoreServicesModule module) {
    return new UserCoreServicesModule_ProvideUsernameFactory(module);
  }
}
