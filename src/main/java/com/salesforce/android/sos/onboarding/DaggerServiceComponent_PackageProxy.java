/*
 * Holds public providers for the onboarding dialog's listener and the permissions dialog's
 * listener.
 */
package com.salesforce.android.sos.onboarding;

import javax.inject.Provider;

public final class DaggerServiceComponent_PackageProxy {
  public Provider<SosOnboardingDialog.Listener> provideOnboardingListenerProvider;

  public Provider<SosPermissionsDialog.Listener> providePermissionListenerProvider;
}
