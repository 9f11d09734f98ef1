/*
 * Supplies RegisterDeviceService objects that the module builds from a SignatureInterceptor. It
 * follows the same pattern as the other service factories, where the interceptor is resolved and
 * the module is called on each get().
 */
package com.ts.common.internal.di.modules;

import com.ts.common.internal.core.web.RegisterDeviceService;
import com.ts.common.internal.di.modules.UserWebServicesModule.SignatureInterceptor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class UserWebServicesModule_ProvideRegisterDeviceServiceFactory
    implements Factory<RegisterDeviceService> {
  private final UserWebServicesModule module;

  /**
   * Holds the interceptor source until a device registration service is requested.
   */
  private final Provider<SignatureInterceptor> _signInterceptorProvider;

  public UserWebServicesModule_ProvideRegisterDeviceServiceFactory(
      UserWebServicesModule module,
      Provider<SignatureInterceptor> _signInterceptorProvider) {
    this.module = module;
    this._signInterceptorProvider = _signInterceptorProvider;
  }

  @Override
  public RegisterDeviceService get() {
    // The interceptor provider is queried here, so any failure in building it shows up at this
    // point.
    RegisterDeviceService provided = module.provideRegisterDeviceService(_signInterceptorProvider.get());
    // Stops a null service from being injected.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<RegisterDeviceService> create(
      UserWebServicesModule module,
      Provider<SignatureInterceptor> _signInterceptorProvider) {
    return new UserWebServicesModule_ProvideRegisterDeviceServiceFactory(module, _signInterceptorProvider);
  }
}
