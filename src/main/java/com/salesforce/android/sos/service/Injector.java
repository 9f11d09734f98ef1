package com.salesforce.android.sos.service;

/**
 * Gives the session's component, so activities the system creates (the onboarding and permission
 * dialogs) can have their members injected.
 */
public interface Injector {

    ServiceComponent getServiceComponent();
}
