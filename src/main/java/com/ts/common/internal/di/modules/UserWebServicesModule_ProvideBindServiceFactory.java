/*
 * Hands out BindService instances made by UserWebServicesModule from a SignatureInterceptor. The
 * factory keeps no instance of its own, and every get() asks the module again.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.internal.core.web.BindService;
import com.ts.common.internal.di.modules.UserWebServicesModule.SignatureInterceptor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class UserWebServicesModule_ProvideBindServiceFactory
    implements Factory<BindService> {
  private final UserWebServicesModule module;

  /**
   * Source of the interceptor passed to the module; it is not resolved until get() runs.
   */
  private final Provider<SignatureInterceptor> _signInterceptorProvider;

  public UserWebServicesModule_ProvideBindServiceFactory(
      UserWebServicesModule module,
      Provider<SignatureInterceptor> _signInterceptorProvider) {
    this.module = module;
    this._signInterceptorProvider = _signInterceptorProvider;
  }

  @Override
  public BindService get() {
    // The interceptor is fetched first, so a failure in its provider stops the call before the
    // module is reached.
    BindService provided = module.provideBindService(_signInterceptorProvider.get());
    // Guards the non-null contract of the module method.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<BindService> create(
      UserWebServicesModule module,
      Provider<SignatureInterceptor> _signInterceptorProvider) {
    return new UserWebServicesModule_ProvideBindServiceFactory(module, _signInterceptorProvider);
  }
}
