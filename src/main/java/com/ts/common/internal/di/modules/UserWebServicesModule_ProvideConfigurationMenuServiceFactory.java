/*
 * Creates ConfigurationMenuService objects by handing the module a SignatureInterceptor obtained
 * from an injected provider. No state is kept beyond the two constructor arguments, so repeated
 * get() calls each build a new service through the module.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.internal.core.web.ConfigurationMenuService;
import com.ts.common.internal.di.modules.UserWebServicesModule.SignatureInterceptor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class UserWebServicesModule_ProvideConfigurationMenuServiceFactory
    implements Factory<ConfigurationMenuService> {
  private final UserWebServicesModule module;

  /**
   * Supplies the interceptor used to build the service; it is read on demand.
   */
  private final Provider<SignatureInterceptor> _signInterceptorProvider;

  public UserWebServicesModule_ProvideConfigurationMenuServiceFactory(
      UserWebServicesModule module,
      Provider<SignatureInterceptor> _signInterceptorProvider) {
    this.module = module;
    this._signInterceptorProvider = _signInterceptorProvider;
  }

  @Override
  public ConfigurationMenuService get() {
    // Evaluation order is interceptor first, then the module call, then the null check below.
    ConfigurationMenuService provided = module.provideConfigurationMenuService(_signInterceptorProvider.get());
    // A null service results in a NullPointerException carrying this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ConfigurationMenuService> create(
      UserWebServicesModule module,
      Provider<SignatureInterceptor> _signInterceptorProvider) {
    return new UserWebServicesModule_ProvideConfigurationMenuServiceFactory(module, _signInterceptorProvider);
  }
}
