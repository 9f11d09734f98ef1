/*
 * Turns an incoming push payload bundle into an Android notification for approval pushes.
 * formatNotification reads the push_type entry, handles a missing or unrecognised type by logging
 * and returning null, and for the approval type builds the content through
 * formatNewApprovalNotification. It then attaches a PendingIntent that opens the caller-supplied
 * activity class with the new-approval action, and builds the final Notification.
 */
package com.ts.sdk.internal.gcm;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.ts.common.api.ui.NotificationFormatter;
import com.ts.common.internal.core.logger.Log;
import com.ts.sdk.R;

/**
 * Formats notification message for display purposes. Generates notifications
 * for approvals if necessary.
 *
 */
public class ApprovalsNotificationFormatter implements NotificationFormatter {

  private static final String TAG = ApprovalsNotificationFormatter.class.getName();

  // Keys for data sent in the notification bundle
  private static final String NOTIFICATION_TITLE_TAG = "body";
  private static final String NOTIFICATION_DETAILS_TAG = "details";
  private static final String NOTIFICATION_TYPE_TAG = "push_type";

  // Valid notification types
  private static final String NOTIFICATION_NEW_APPROVAL_TYPE = "approval";

  /**
   * The title comes from the bundle's body entry and the optional text from details; the
   * notification is dismissed when tapped, uses high priority (1) and plays the default
   * notification sound.
   */
  private NotificationCompat.Builder formatNewApprovalNotification(Bundle notifBundle,
      Context applicationCtx) {

    String body = notifBundle.getString(NOTIFICATION_TITLE_TAG);
    String details = notifBundle.getString(NOTIFICATION_DETAILS_TAG);

    NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(applicationCtx);

    notifBuilder.setSmallIcon(R.drawable.ic_ts_company_icon);

    notifBuilder.setContentTitle(body);
    notifBuilder.setAutoCancel(true);
    notifBuilder.setPriority(1);

    // Without details the notification shows only the title.
    if (details != null) {
      notifBuilder.setContentText(details);
    }

    notifBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

    return notifBuilder;
  }

  @Override
  public Notification formatNotification(Bundle notificationBundle, Context applicationContext,
      Class<? extends Activity> baseApplicationActivityClass) {

    NotificationCompat.Builder notificationBuilder = null;

    final String notificationType = notificationBundle.getString(NOTIFICATION_TYPE_TAG);

    if (notificationType == null) {
      Log.e(TAG, "failed to parse notification type");
      return null;
    }

    // Only the approval type is accepted; for example a push_type of other is logged and yields
    // null, so the caller gets no notification.
    switch (notificationType) {
      case NOTIFICATION_NEW_APPROVAL_TYPE:
        notificationBuilder = formatNewApprovalNotification(notificationBundle, applicationContext);
        break;
      default:
        Log.e(TAG, "Unknown notification type " + notificationType);
        return null;
    }

    if (notificationBuilder == null) {
      Log.e(TAG, "failed to build notification");
      return null;
    }

    Intent activityIntent = new Intent(applicationContext, baseApplicationActivityClass);
    // The opened activity receives push_type set to approval and the ACTION_NEW_APPROVAL action in
    // its intent.
    activityIntent.putExtra(NOTIFICATION_TYPE_TAG, NOTIFICATION_NEW_APPROVAL_TYPE);
    activityIntent.setAction(NotificationFormatter.ACTION_NEW_APPROVAL);
    // Request code 0 with FLAG_UPDATE_CURRENT makes every such notification share one
    // PendingIntent, whose extras are replaced by the latest one.
    notificationBuilder.setContentIntent(PendingIntent.getActivity(applicationContext, 0, activityIntent,
        PendingIntent.FLAG_UPDATE_CURRENT));

    return notificationBuilder.build();
  }
}
