/*
 * Fills the three injected fields of an EyeVerifyAuthenticator from providers. injectMembers sets
 * all three at once and rejects a null target. The static helpers each set one field from a given
 * provider, for callers that inject one field at a time. Every call asks the provider again, so
 * the provider decides whether instances are shared.
 */
package com.ts.common.internal.core.external_authenticators.eye;

import android.content.Context;

import com.ts.common.internal.core.common.InternalActivityConnector;
import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EyeVerifyAuthenticator_MembersInjector
    implements MembersInjector<EyeVerifyAuthenticator> {
  private final Provider<Context> mContextProvider;

  private final Provider<InternalActivityConnector> mActivityConnectorProvider;

  private final Provider<AsyncAuthenticatorInitializer> mAuthenticatorInitializerProvider;

  public EyeVerifyAuthenticator_MembersInjector(Provider<Context> mContextProvider,
      Provider<InternalActivityConnector> mActivityConnectorProvider,
      Provider<AsyncAuthenticatorInitializer> mAuthenticatorInitializerProvider) {
    this.mContextProvider = mContextProvider;
    this.mActivityConnectorProvider = mActivityConnectorProvider;
    this.mAuthenticatorInitializerProvider = mAuthenticatorInitializerProvider;
  }

  public static MembersInjector<EyeVerifyAuthenticator> create(
      Provider<Context> mContextProvider,
      Provider<InternalActivityConnector> mActivityConnectorProvider,
      Provider<AsyncAuthenticatorInitializer> mAuthenticatorInitializerProvider) {
    return new EyeVerifyAuthenticator_MembersInjector(
        mContextProvider, mActivityConnectorProvider, mAuthenticatorInitializerProvider);
  }

  @Override
  public void injectMembers(EyeVerifyAuthenticator instance) {
    // Throws immediately, so a null target shows up at injection time and not on first use.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
    instance.mActivityConnector = mActivityConnectorProvider.get();
    instance.mAuthenticatorInitializer = mAuthenticatorInitializerProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no explicit null check, so a null instance fails on the
   * field write.
   */
  public static void injectMContext(
      EyeVerifyAuthenticator instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMActivityConnector(
      EyeVerifyAuthenticator instance, Provider<InternalActivityConnector> mActivityConnectorProvider) {
    instance.mActivityConnector = mActivityConnectorProvider.get();
  }

  public static void injectMAuthenticatorInitializer(
      EyeVerifyAuthenticator instance,
      Provider<AsyncAuthenticatorInitializer> mAuthenticatorInitializerProvider) {
    instance.mAuthenticatorInitializer = mAuthenticatorInitializerProvider.get();
  }
}
