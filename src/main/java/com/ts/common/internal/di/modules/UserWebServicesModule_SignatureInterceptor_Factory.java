/*
 * Builds SignatureInterceptor objects with their no-argument constructor and then fills their
 * dependencies through a MembersInjector. The interceptor is only returned after injection, so
 * consumers never receive it with its fields unset.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.internal.di.modules.UserWebServicesModule.SignatureInterceptor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class UserWebServicesModule_SignatureInterceptor_Factory
    implements Factory<SignatureInterceptor> {
  /**
   * Sets the interceptor's encryptor and user storage fields after construction.
   */
  private final MembersInjector<SignatureInterceptor> signatureInterceptorMembersInjector;

  public UserWebServicesModule_SignatureInterceptor_Factory(
      MembersInjector<SignatureInterceptor> signatureInterceptorMembersInjector) {
    this.signatureInterceptorMembersInjector = signatureInterceptorMembersInjector;
  }

  @Override
  public SignatureInterceptor get() {
    SignatureInterceptor interceptor = new SignatureInterceptor();
    // Injection has to follow construction; if this step is skipped, the returned interceptor's
    // injected fields stay null.
    MembersInjectors.injectMembers(signatureInterceptorMembersInjector, interceptor);
    return interceptor;
  }

  public static Factory<SignatureInterceptor> create(
      MembersInjector<SignatureInterceptor> signatureInterceptorMembersInjector) {
    // Keeps the injector without using it until get() is called.
    return new UserWebServicesModule_SignatureInterceptor_Factory(
        signatureInterceptorMembersInjector);
  }
}
