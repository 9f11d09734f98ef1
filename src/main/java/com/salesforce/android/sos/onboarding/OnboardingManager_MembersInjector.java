package com.salesforce.android.sos.onboarding;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.android.sos.service.Injector;

import javax.inject.Provider;


/**
 * Populates the four injected fields of an OnboardingManager from the providers it was built with:
 * the event bus, the application context, the service injector and the shared preferences.
 */
public final class OnboardingManager_MembersInjector implements MembersInjector<OnboardingManager> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Injector> mInjectorProvider;
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public OnboardingManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<Injector> mInjectorProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mInjectorProvider = mInjectorProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public void injectMembers(OnboardingManager instance) {
    // A null target is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is resolved once, at injection time, from its own provider. The manager then
    // holds these objects for its lifetime rather than asking again.
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mInjector = mInjectorProvider.get();
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
  }

  public static MembersInjector<OnboardingManager> create(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<Injector> mInjectorProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    // Keeps the argument order of the constructor, so each provider lands on its matching field.
    return new OnboardingManager_MembersInjector(
        mBusProvider, mContextProvider, mInjectorProvider, mSharedPreferencesProvider);
  }
}
