/*
 * Display contract for an unconfigured method: its name and a configure-button listener.
 */
package com.ts.sdk.internal.ui.configuration.status.notconfigured;

import android.view.View;

public interface NotConfiguredView {
    void setButtonListener(View.OnClickListener listener);
    void setMethodName(String name);
}
