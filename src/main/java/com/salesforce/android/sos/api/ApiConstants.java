package com.salesforce.android.sos.api;

/**
 * Returned as-is by Sos.getVersion(); matches BuildConfig.VERSION_NAME with '+android' appended.
 */
class ApiConstants {
    /**
     * The SDK's version: the build's version name with the suffix '+android'.
     */
    static final String VERSION = "4.0.4+android";
}
