/*
 * Provides LogoutService objects by passing a SignatureInterceptor from its provider to the
 * module's factory method. The result is checked for null and returned without being stored, so
 * every request goes back to the module.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.internal.core.web.LogoutService;
import com.ts.common.internal.di.modules.UserWebServicesModule.SignatureInterceptor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class UserWebServicesModule_ProvideLogoutServiceFactory
    implements Factory<LogoutService> {
  private final UserWebServicesModule module;

  /**
   * Read inside get() rather than at construction.
   */
  private final Provider<SignatureInterceptor> _signInterceptorProvider;

  public UserWebServicesModule_ProvideLogoutServiceFactory(
      UserWebServicesModule module,
      Provider<SignatureInterceptor> _signInterceptorProvider) {
    this.module = module;
    this._signInterceptorProvider = _signInterceptorProvider;
  }

  @Override
  public LogoutService get() {
    // The module decides how the interceptor is wired into the service; this class only forwards
    // it.
    LogoutService provided = module.provideLogoutService(_signInterceptorProvider.get());
    // Rejects a null result with a NullPointerException.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<LogoutService> create(
      UserWebServicesModule module,
      Provider<SignatureInterceptor> _signInterceptorProvider) {
    return new UserWebServicesModule_ProvideLogoutServiceFactory(module, _signInterceptorProvider);
  }
}
