package com.salesforce.android.sos.api;

/**
 * Hears masked fields being shown on screen (sharing pauses) and hidden again.
 */
public interface SosMaskingListener {

    void onMaskedFieldsExposed();

    void onMaskedFieldsHidden();
}
