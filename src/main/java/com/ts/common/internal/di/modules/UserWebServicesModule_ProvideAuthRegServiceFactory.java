/*
 * Produces AuthenticatorRegistrationService objects for injection by passing a freshly requested
 * SignatureInterceptor to the module's provide method. Nothing is cached between calls, so each
 * get() goes back to the module.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.internal.core.web.AuthenticatorRegistrationService;
import com.ts.common.internal.di.modules.UserWebServicesModule.SignatureInterceptor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class UserWebServicesModule_ProvideAuthRegServiceFactory
    implements Factory<AuthenticatorRegistrationService> {
  private final UserWebServicesModule module;

  /**
   * Resolved lazily inside get(), not in the constructor, so the interceptor is only created when
   * a registration service is actually requested.
   */
  private final Provider<SignatureInterceptor> _signInterceptorProvider;

  public UserWebServicesModule_ProvideAuthRegServiceFactory(
      UserWebServicesModule module,
      Provider<SignatureInterceptor> _signInterceptorProvider) {
    this.module = module;
    this._signInterceptorProvider = _signInterceptorProvider;
  }

  @Override
  public AuthenticatorRegistrationService get() {
    AuthenticatorRegistrationService provided = module.provideAuthRegService(_signInterceptorProvider.get());
    // Enforces that the module method never returns null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<AuthenticatorRegistrationService> create(
      UserWebServicesModule module,
      Provider<SignatureInterceptor> _signInterceptorProvider) {
    // Wraps the two dependencies without resolving either of them.
    return new UserWebServicesModule_ProvideAuthRegServiceFactory(module, _signInterceptorProvider);
  }
}
