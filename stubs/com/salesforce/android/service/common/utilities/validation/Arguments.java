/*
 * Stand-in for the Salesforce service-common library (not served by any registry): argument checks.
 */
package com.salesforce.android.service.common.utilities.validation;

public final class Arguments {
    private Arguments() {
    }

    public static <T> T checkNotNull(T value) {
        return checkNotNull(value, "Argument must not be null");
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
