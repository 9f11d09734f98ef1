/*
 * Fills the injected fields of an SosPermissionsDialog activity after its AppCompatActivity
 * members. It supplies the Permissions implementation the dialog queries, its typeface, the
 * listener for its outcome, the request code and the initial permissions. PermissionsManager
 * implements both Permissions and SosPermissionsDialog.Listener, so those two fields can refer to
 * the same manager, depending on the bindings. Each provider is queried once per injection.
 */
package com.salesforce.android.sos.onboarding;

import dagger.MembersInjector;

import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;

import java.util.Set;

import javax.inject.Provider;


public final class SosPermissionsDialog_MembersInjector implements MembersInjector<SosPermissionsDialog> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<Permissions> mPermissionsProvider;
  private final Provider<Typeface> mTypefaceProvider;
  private final Provider<SosPermissionsDialog.Listener> mListenerProvider;
  private final Provider<Integer> mPermissionRequestCodeProvider;
  private final Provider<Set<String>> mInitialPermissionsProvider;

  public SosPermissionsDialog_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<Permissions> mPermissionsProvider,
      Provider<Typeface> mTypefaceProvider,
      Provider<SosPermissionsDialog.Listener> mListenerProvider,
      Provider<Integer> mPermissionRequestCodeProvider,
      Provider<Set<String>> mInitialPermissionsProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mPermissionsProvider = mPermissionsProvider;
    this.mTypefaceProvider = mTypefaceProvider;
    this.mListenerProvider = mListenerProvider;
    this.mPermissionRequestCodeProvider = mPermissionRequestCodeProvider;
    this.mInitialPermissionsProvider = mInitialPermissionsProvider;
  }

  @Override
  public void injectMembers(SosPermissionsDialog instance) {
    // A null instance is rejected before the supertype injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // These are the checks the dialog consults; with PermissionsManager bound here, they run
    // against the dialog itself once the manager has recorded it.
    instance.mPermissions = mPermissionsProvider.get();
    instance.mTypeface = mTypefaceProvider.get();
    instance.mListener = mListenerProvider.get();
    instance.mPermissionRequestCode = mPermissionRequestCodeProvider.get();
    // This is the same Set<String> type that PermissionsManager_MembersInjector takes for the
    // manager's initial permissions.
    instance.mInitialPermissions = mInitialPermissionsProvider.get();
  }

  public static MembersInjector<SosPermissionsDialog> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<Permissions> mPermissionsProvider,
      Provider<Typeface> mTypefaceProvider,
      Provider<SosPermissionsDialog.Listener> mListenerProvider,
      Provider<Integer> mPermissionRequestCodeProvider,
      Provider<Set<String>> mInitialPermissionsProvider) {
    return new SosPermissionsDialog_MembersInjector(supertypeInjector, mPermissionsProvider, mTypefaceProvider, mListenerProvider, mPermissionRequestCodeProvider, mInitialPermissionsProvider);
  }
}
