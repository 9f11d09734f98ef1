package com.salesforce.android.sos.mask;

import android.util.SparseBooleanArray;

/**
 * Provides the field masking of the session and the map it keeps exposed fields in.
 */
public class FieldMaskingModule {

    FieldMasking provideFieldMasking(FieldMaskingManager manager) {
        return manager;
    }

    SparseBooleanArray provideSparseBooleanArray() {
        return new SparseBooleanArray();
    }
}
