/*
 * Supplies the VersionHeaderInterceptor by calling the module's no-argument provide method. It
 * needs only the module, because the header value is a constant.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.internal.di.modules.WebServiceModule.VersionHeaderInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class WebServiceModule_ProvideVerHeaderInterceptorFactory
    implements Factory<VersionHeaderInterceptor> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideVerHeaderInterceptorFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public VersionHeaderInterceptor get() {
    // Calls the module on each get(); this factory keeps no instance.
    VersionHeaderInterceptor provided = module.provideVerHeaderInterceptor();
    // Turns a null result into a NullPointerException here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<VersionHeaderInterceptor> create(WebServiceModule module) {
    return new WebServiceModule_ProvideVerHeaderInterceptorFactory(module);
  }
}
