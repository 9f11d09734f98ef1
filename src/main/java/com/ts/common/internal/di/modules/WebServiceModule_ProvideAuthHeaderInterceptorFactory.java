/*
 * Supplies the AuthorizationHeaderInterceptor by passing an AuthorizationProvider from its
 * provider to WebServiceModule. The module method only wraps the provider, so building the
 * interceptor does not read any header value.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.common.AuthorizationProvider;
import com.ts.common.internal.di.modules.WebServiceModule.AuthorizationHeaderInterceptor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class WebServiceModule_ProvideAuthHeaderInterceptorFactory
    implements Factory<AuthorizationHeaderInterceptor> {
  private final WebServiceModule module;

  /**
   * Despite its name, this holds a Provider of AuthorizationProvider, and it is resolved on each
   * get().
   */
  private final Provider<AuthorizationProvider> _authProvider;

  public WebServiceModule_ProvideAuthHeaderInterceptorFactory(
      WebServiceModule module,
      Provider<AuthorizationProvider> _authProvider) {
    this.module = module;
    this._authProvider = _authProvider;
  }

  @Override
  public AuthorizationHeaderInterceptor get() {
    // Resolves the authorization provider and builds a new interceptor around it.
    AuthorizationHeaderInterceptor provided = module.provideAuthHeaderInterceptor(_authProvider.get());
    // Prevents a null interceptor from being injected.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<AuthorizationHeaderInterceptor> create(
      WebServiceModule module,
      Provider<AuthorizationProvider> _authProvider) {
    return new WebServiceModule_ProvideAuthHeaderInterceptorFactory(module, _authProvider);
  }
}
