/*
 * Creates an EyeVerifyAuthenticator through its empty constructor, then hands it to the members
 * injector to fill its injected fields. Each get() returns a new instance.
 */
package com.ts.common.internal.core.external_authenticators.eye;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class EyeVerifyAuthenticator_Factory implements Factory<EyeVerifyAuthenticator> {
  private final MembersInjector<EyeVerifyAuthenticator> eyeVerifyAuthenticatorMembersInjector;

  public EyeVerifyAuthenticator_Factory(
      MembersInjector<EyeVerifyAuthenticator> eyeVerifyAuthenticatorMembersInjector) {
    this.eyeVerifyAuthenticatorMembersInjector = eyeVerifyAuthenticatorMembersInjector;
  }

  public static Factory<EyeVerifyAuthenticator> create(
      MembersInjector<EyeVerifyAuthenticator> eyeVerifyAuthenticatorMembersInjector) {
    return new EyeVerifyAuthenticator_Factory(eyeVerifyAuthenticatorMembersInjector);
  }

  @Override public EyeVerifyAuthenticator get() {
    //noinspection UnnecessaryLocalVariable
    EyeVerifyAuthenticator instance = new EyeVerifyAuthenticator();

    // Until this runs, the context, connector and initializer fields are null. The object must not
    // be used before injection.
    MembersInjectors.injectMembers(eyeVerifyAuthenticatorMembersInjector, instance);

    return instance;
  }
}
