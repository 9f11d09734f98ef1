/*
 * Receives an Activity result's request code, result code and Intent, and returns a boolean.
 */
package com.ts.common.api.ui;

import android.content.Intent;

public interface ActivityConnector {

    boolean processActivityResult(int requestCode, int resultCode, Intent data);
}
