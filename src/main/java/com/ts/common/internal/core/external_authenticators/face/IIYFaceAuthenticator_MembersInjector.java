/*
 * Fills the activity, username and face-initializer fields of an IIYFaceAuthenticator from three
 * providers. create wraps the providers in an injector, and injectMembers then takes one fresh
 * value from each provider per call and assigns them in that order. The three static methods each
 * set a single field from a provider the caller passes in.
 */
package com.ts.common.internal.core.external_authenticators.face;

import android.app.Activity;

import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class IIYFaceAuthenticator_MembersInjector
    implements MembersInjector<IIYFaceAuthenticator> {
  /**
   * Each provider is held for the injector's lifetime and is queried again on every injectMembers
   * call.
   */
  private final Provider<Activity> mActivityProvider;

  private final Provider<String> mUsernameProvider;

  private final Provider<AsyncAuthenticatorInitializer> mFaceInitializerProvider;

  public IIYFaceAuthenticator_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<String> mUsernameProvider,
      Provider<AsyncAuthenticatorInitializer> mFaceInitializerProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mUsernameProvider = mUsernameProvider;
    this.mFaceInitializerProvider = mFaceInitializerProvider;
  }

  public static MembersInjector<IIYFaceAuthenticator> create(
      Provider<Activity> mActivityProvider,
      Provider<String> mUsernameProvider,
      Provider<AsyncAuthenticatorInitializer> mFaceInitializerProvider) {
    return new IIYFaceAuthenticator_MembersInjector(
        mActivityProvider, mUsernameProvider, mFaceInitializerProvider);
  }

  @Override
  public void injectMembers(IIYFaceAuthenticator instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
    instance.mUsername = mUsernameProvider.get();
    instance.mFaceInitializer = mFaceInitializerProvider.get();
  }

  /**
   * Unlike injectMembers, the single-field setters do no null check of their own.
   */
  public static void injectMActivity(
      IIYFaceAuthenticator instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMUsername(
      IIYFaceAuthenticator instance, Provider<String> mUsernameProvider) {
    instance.mUsername = mUsernameProvider.get();
  }

  public static void injectMFaceInitializer(
      IIYFaceAuthenticator instance, Provider<AsyncAuthenticatorInitializer> mFaceInitializerProvider) {
    instance.mFaceInitializer = mFaceInitializerProvider.get();
  }
}
