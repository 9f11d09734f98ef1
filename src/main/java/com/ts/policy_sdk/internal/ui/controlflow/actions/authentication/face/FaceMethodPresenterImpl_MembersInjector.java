/*
 * Fills the three @Inject fields of FaceMethodPresenterImpl from Dagger providers held since
 * construction. injectMembers sets all three in one call, while the static inject methods each set
 * one field from a provider passed with that call. Values are requested from the providers only at
 * injection time, so the presenter receives whatever the bindings behind them supply at that
 * moment.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FaceMethodPresenterImpl_MembersInjector implements
        MembersInjector<FaceMethodPresenterImpl>{
  /**
   * One provider per injected field; each stays fixed for the life of this injector and is reused
   * for every instance it injects.
   */
  private final Provider<MethodInteractor.Provider> mInteractorProvider;
  private final Provider<UserStorageService> mUserStorageServiceProvider;
  private final Provider<AuthenticationMethod> mMethodProvider;

  public FaceMethodPresenterImpl_MembersInjector(
      Provider<MethodInteractor.Provider> mInteractorProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<AuthenticationMethod> mMethodProvider) {  
    this.mInteractorProvider = mInteractorProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mMethodProvider = mMethodProvider;
  }

  public static MembersInjector<FaceMethodPresenterImpl> create(
      Provider<MethodInteractor.Provider> mInteractorProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<AuthenticationMethod> mMethodProvider) {
    return new FaceMethodPresenterImpl_MembersInjector(
        mInteractorProvider, mUserStorageServiceProvider, mMethodProvider);
  }

  @Override
  public void injectMembers(FaceMethodPresenterImpl instance) {    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call runs here, once per injected instance, in the order interactor provider,
    // storage service, then method.
    instance.mInteractorProvider = mInteractorProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mMethod = mMethodProvider.get();
  }

  /**
   * Static single-field setters let a caller inject one member from its own provider without
   * building an injector.
   */
  public static void injectMInteractorProvider(FaceMethodPresenterImpl instance,
      Provider<MethodInteractor.Provider> mInteractorProvider) {
    instance.mInteractorProvider = mInteractorProvider.get();
  }

  public static void injectMUserStorageService(FaceMethodPresenterImpl instance,
      Provider<UserStorageService> mUserStorageServiceProvider) {
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }

  public static void injectMMethod(FaceMethodPresenterImpl instance,
      Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }
}
