package com.salesforce.android.sos.tracker;

import android.app.Activity;

/**
 * Gives the app's activity in the foreground, or null when there is none.
 */
public interface ActivitySource {

    Activity getForegroundActivity();
}
