/*
 * Supplies AssertService instances by asking UserWebServicesModule to build one around a
 * SignatureInterceptor taken from a provider. The module and provider are fixed at construction,
 * and each get() runs the whole module call again.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.di.modules.UserWebServicesModule.SignatureInterceptor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class UserWebServicesModule_ProvideAssertServiceFactory
    implements Factory<AssertService> {
  private final UserWebServicesModule module;

  /**
   * Queried once per get(), so whether services share an interceptor depends on how this provider
   * is bound.
   */
  private final Provider<SignatureInterceptor> _signInterceptorProvider;

  public UserWebServicesModule_ProvideAssertServiceFactory(
      UserWebServicesModule module,
      Provider<SignatureInterceptor> _signInterceptorProvider) {
    this.module = module;
    this._signInterceptorProvider = _signInterceptorProvider;
  }

  @Override
  public AssertService get() {
    AssertService provided = module.provideAssertService(_signInterceptorProvider.get());
    // A null from the module stops here with a NullPointerException instead of reaching the
    // consumer.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<AssertService> create(
      UserWebServicesModule module,
      Provider<SignatureInterceptor> _signInterceptorProvider) {
    // Static entry point that does the same as the constructor but exposes only the Factory
    // interface.
    return new UserWebServicesModule_ProvideAssertServiceFactory(module, _signInterceptorProvider);
  }
}
