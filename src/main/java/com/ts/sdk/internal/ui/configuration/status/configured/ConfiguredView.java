/*
 * Display contract for a method that is already set up: its name, remove and change buttons, and a
 * locked marker.
 */
package com.ts.sdk.internal.ui.configuration.status.configured;

import android.view.View;

public interface ConfiguredView {
    void hideRemoveButton();
    void hideChangeButton();
    void setRemoveButtonListener(View.OnClickListener listener);
    void setChangeButtonListener(View.OnClickListener listener);
    void setMethodName(String name);
    void setLocked();
}
