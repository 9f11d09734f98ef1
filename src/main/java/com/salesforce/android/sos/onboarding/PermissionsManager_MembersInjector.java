/*
 * Assigns every injected field of a PermissionsManager from its own provider, with one get call
 * per field per injection. Unlike the pager adapter's injector it has no supertype injector, so
 * only the fields declared on PermissionsManager are set. The manager uses these values as
 * follows: the bus in setup and to post outcomes, the context to start the dialog, and the
 * injector to inject that dialog. The activity source finds the foreground activity, the
 * preferences hold the denied set, and the initial set drives the all-granted check.
 */
package com.salesforce.android.sos.onboarding;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.tracker.ActivitySource;

import java.util.Set;

import javax.inject.Provider;


public final class PermissionsManager_MembersInjector implements MembersInjector<PermissionsManager> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Injector> mInjectorProvider;
  private final Provider<ActivitySource> mActivitySourceProvider;
  private final Provider<SharedPreferences> mSharedPreferencesProvider;
  private final Provider<Set<String>> mInitialPermissionsProvider;

  public PermissionsManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<Injector> mInjectorProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Set<String>> mInitialPermissionsProvider) {
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mInjectorProvider = mInjectorProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mInitialPermissionsProvider = mInitialPermissionsProvider;
  }

  @Override
  public void injectMembers(PermissionsManager instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order does not matter to the manager. Neither its constructor nor its field
    // initializer reads these fields, and the API level flag is computed before injection starts.
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mInjector = mInjectorProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
    instance.mInitialPermissions = mInitialPermissionsProvider.get();
  }

  public static MembersInjector<PermissionsManager> create(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<Injector> mInjectorProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Set<String>> mInitialPermissionsProvider) {
    return new PermissionsManager_MembersInjector(mBusProvider, mContextProvider, mInjectorProvider, mActivitySourceProvider, mSharedPreferencesProvider, mInitialPermissionsProvider);
  }
}
