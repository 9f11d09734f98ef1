/*
 * Stand-in for the Salesforce service-common library (not served by any registry): posts and
 * removes the app's notifications.
 */
package com.salesforce.android.service.common.utilities.internal.android.notification;

import android.app.Notification;

public interface NotificationManager {

    void notify(int id, Notification notification);

    void cancel(int id);
}
