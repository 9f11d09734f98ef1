/*
 * Exposes an ErrorHandlerImpl as the ErrorHandler interface. get() obtains the implementation from
 * its provider and returns it unchanged through the module's pass-through method.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.ErrorHandlerImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCoreServicesModule_ProvideErrorHandlerFactory
    implements Factory<ErrorHandler> {

  private final UserCoreServicesModule module;

  private final Provider<ErrorHandlerImpl> _handlerProvider;

  public UserCoreServicesModule_ProvideErrorHandlerFactory(
      UserCoreServicesModule module, Provider<ErrorHandlerImpl> handlerProvider) {
    this.module = module;
    this._handlerProvider = handlerProvider;
  }

  @Override
  public ErrorHandler get() {
    // Because the module returns its argument as it is, the handler provider alone decides whether
    // each call sees a new or a shared ErrorHandlerImpl.
    ErrorHandler errorHandler = module.provideErrorHandler(_handlerProvider.get());
    Preconditions.checkNotNull(
        errorHandler, "Cannot return null from a non-@Nullable @Provides method");
    return errorHandler;
  }

  public static Factory<ErrorHandler> create(
      UserCoreServicesModule module, Provider<ErrorHandlerImpl> handlerProvider) {
    return new UserCoreServicesModule_ProvideErrorHandlerFactory(module, handlerProvider);
  }
}
