/*
 * Declares the Dagger injection targets: the service and the onboarding and permissions dialogs
 * get their @Inject members through these methods.
 */
package com.salesforce.android.sos.service;

import com.salesforce.android.sos.onboarding.SosOnboardingDialog;
import com.salesforce.android.sos.onboarding.SosPermissionsDialog;

import javax.inject.Singleton;

@Singleton
public interface ServiceComponent {
    void inject(SosService target);
    void inject(SosOnboardingDialog target);
    void inject(SosPermissionsDialog target);
}
