/*
 * Builds SetPushTokenService objects by calling the module's providePushTokenService with a
 * SignatureInterceptor. The provided type and the module method name differ, so a search for one
 * will not find the other.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.internal.core.web.SetPushTokenService;
import com.ts.common.internal.di.modules.UserWebServicesModule.SignatureInterceptor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class UserWebServicesModule_ProvidePushTokenServiceFactory
    implements Factory<SetPushTokenService> {
  private final UserWebServicesModule module;

  /**
   * Gives the interceptor that the module wraps into the push token service.
   */
  private final Provider<SignatureInterceptor> _signInterceptorProvider;

  public UserWebServicesModule_ProvidePushTokenServiceFactory(
      UserWebServicesModule module,
      Provider<SignatureInterceptor> _signInterceptorProvider) {
    this.module = module;
    this._signInterceptorProvider = _signInterceptorProvider;
  }

  @Override
  public SetPushTokenService get() {
    // A new module call happens for each get(); there is no caching in this factory.
    SetPushTokenService provided = module.providePushTokenService(_signInterceptorProvider.get());
    // Keeps the non-null guarantee for consumers of SetPushTokenService.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<SetPushTokenService> create(
      UserWebServicesModule module,
      Provider<SignatureInterceptor> _signInterceptorProvider) {
    return new UserWebServicesModule_ProvidePushTokenServiceFactory(module, _signInterceptorProvider);
  }
}
