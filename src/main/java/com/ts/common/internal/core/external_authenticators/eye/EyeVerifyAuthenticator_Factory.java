package com.ts.common.internal.core.external_authenticators.eye;

import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;

public final class EyeVerifyAuthenticator_Factory implements ProviderFactory<EyeVerifyAuthenticator> {
  private final MembersInjector<EyeVerifyAuthenticator> eyeVerifyAuthenticatorMembersInjector;

  public EyeVerifyAuthenticator_Factory(
      MembersInjector<EyeVerifyAuthenticator> eyeVerifyAuthenticatorMembersInjector) {
    this.eyeVerifyAuthenticatorMembersInjector = eyeVerifyAuthenticatorMembersInjector;
  }

  public static ProviderFactory<EyeVerifyAuthenticator> create(
      MembersInjector<EyeVerifyAuthenticator> eyeVerifyAuthenticatorMembersInjector) {
    return new EyeVerifyAuthenticator_Factory(eyeVerifyAuthenticatorMembersInjector);
  }

  @Override public EyeVerifyAuthenticator get() {
    //noinspection UnnecessaryLocalVariable
    EyeVerifyAuthenticator instance = new EyeVerifyAuthenticator();

    // Injection must follow construction; get() returns only after every field is set.
    MembersInjectors.injectMembers(eyeVerifyAuthenticatorMembersInjector, instance);

    return instance;
  }
}
