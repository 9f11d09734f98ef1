/*
 * Dagger MembersInjector that sets CredentialsInputViewImpl's package-private mActivity from a
 * Provider<Activity>, calling get() once per injected view.
 */
package com.ts.policy_sdk.internal.ui.common.views;

import android.app.Activity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CredentialsInputViewImpl_MembersInjector implements MembersInjector<CredentialsInputViewImpl> {
  private final Provider<Activity> mActivityProvider;

  public CredentialsInputViewImpl_MembersInjector(Provider<Activity> mActivityProvider) {
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<CredentialsInputViewImpl> create(
      Provider<Activity> mActivityProvider) {
    return new CredentialsInputViewImpl_MembersInjector(mActivityProvider);    
  }

  public static void injectMActivity(
      CredentialsInputViewImpl instance, Provider<Activity> mActivityProvider) {
    // Static single-field form: unlike injectMembers, it performs no null check on instance.
    instance.mActivity = mActivityProvider.get();
  }

  @Override
  public void injectMembers(CredentialsInputViewImpl instance) {
    // A null target is rejected before any Activity is requested from the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
  }
}
