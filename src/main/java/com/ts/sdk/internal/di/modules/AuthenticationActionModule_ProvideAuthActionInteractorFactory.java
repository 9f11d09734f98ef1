/*
 * Supplies the authentication action interactor by calling provideAuthActionInteractor on the
 * module it holds; create only wraps the constructor.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.ui.controlflow.actions.authentication.AuthenticationActionInteractor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthenticationActionModule_ProvideAuthActionInteractorFactory implements Factory<AuthenticationActionInteractor> {
  private final AuthenticationActionModule module;

  public AuthenticationActionModule_ProvideAuthActionInteractorFactory(AuthenticationActionModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationActionInteractor get() {
    AuthenticationActionInteractor provided = module.provideAuthActionInteractor();
    // A null interactor stored in the module is rejected here, with the quoted message, each time
    // get is called.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<AuthenticationActionInteractor> create(AuthenticationActionModule module) {  
    return new AuthenticationActionModule_ProvideAuthActionInteractorFactory(module);
  }
}
