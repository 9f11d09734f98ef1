package com.ts.common.api.ui;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.os.Bundle;

/**
 * Turns a push message bundle into a notification that opens the given activity. Returns null for
 * bundles it does not handle.
 */
public interface NotificationFormatter {
    /**
     * Action of the intent a new-approval notification starts.
     */
    String ACTION_NEW_APPROVAL = "com.ts.sdk.ACTION_NEW_APPROVAL";

    Notification formatNotification(Bundle notificationBundle, Context applicationContext,
                                    Class<? extends Activity> baseApplicationActivityClass);
}
