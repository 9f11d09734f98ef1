package com.salesforce.android.sos.mask;

/**
 * Tells whether a masked field is on screen now; screen sharing pauses while one is.
 */
public interface FieldMasking {

    boolean isExposed();
}
