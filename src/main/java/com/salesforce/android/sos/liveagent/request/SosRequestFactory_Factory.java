/*
 * Supplies SosRequestFactory for dependency injection through a single enum constant, and each get
 * call builds a new factory.
 */
package com.salesforce.android.sos.liveagent.request;

import javax.inject.Provider;


public enum SosRequestFactory_Factory implements Provider<SosRequestFactory> {
    INSTANCE;

    public static Provider<SosRequestFactory> create() {
        return INSTANCE;
    }

    @Override
    public SosRequestFactory get() {

        return new SosRequestFactory();
    }
}
