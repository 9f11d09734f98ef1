/*
 * Supplies LoginService objects built by UserWebServicesModule around a SignatureInterceptor. Each
 * get() resolves the interceptor and calls the module again, with no caching here.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.internal.core.web.LoginService;
import com.ts.common.internal.di.modules.UserWebServicesModule.SignatureInterceptor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class UserWebServicesModule_ProvideLoginServiceFactory
    implements Factory<LoginService> {
  private final UserWebServicesModule module;

  /**
   * Interceptor source, resolved only when a LoginService is needed.
   */
  private final Provider<SignatureInterceptor> _signInterceptorProvider;

  public UserWebServicesModule_ProvideLoginServiceFactory(
      UserWebServicesModule module,
      Provider<SignatureInterceptor> _signInterceptorProvider) {
    this.module = module;
    this._signInterceptorProvider = _signInterceptorProvider;
  }

  @Override
  public LoginService get() {
    LoginService provided = module.provideLoginService(_signInterceptorProvider.get());
    // Any null from the module fails here, before the caller can use it.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<LoginService> create(
      UserWebServicesModule module,
      Provider<SignatureInterceptor> _signInterceptorProvider) {
    // Equivalent to calling the constructor directly.
    return new UserWebServicesModule_ProvideLoginServiceFactory(module, _signInterceptorProvider);
  }
}
