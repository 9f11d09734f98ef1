/*
 * Builds and posts app notifications on the "Pepper" channel and schedules the alarms behind some
 * of them. Every post goes through postNotification, which uses the PendingRequestCode's request
 * code as the notification id, so a new notification of one type replaces the one already shown.
 * Push messages also set an FCM flag in preferences and emit on a PublishSubject exposed by
 * observeNotifications, so subscribers only see pushes shown after they subscribe. Taps on push
 * and typed notifications start PepperPushIntentService with a click action and the id extra,
 * while the scanning and video-call alarms send broadcasts to AlarmReceiver.
 */
package unnamed

import org.joda.time.DateTime
import android.support.v4.content.ContextCompat
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.support.annotation.StringRes
import android.support.v4.app.NotificationCompat

import com.solletor.R
import com.solletor.activity.LightActivity
import com.solletor.analytics.OnboardingEvent
import com.solletor.model.push.LdbPushMessage
import com.solletor.receiver.AlarmReceiver
import com.solletor.receiver.PepperPushIntentService
import com.solletor.util.PreferencesStore

import java.util.Random

import javax.inject.Inject
import javax.inject.Singleton

import rx.Observable
import rx.subjects.PublishSubject
import timber.log.Timber
import unnamed.PendingRequestCode.FCM
import unnamed.PendingRequestCode.FEDEX_DELIVERY
import unnamed.PendingRequestCode.NOT_COMPLETE_SCANNING
import unnamed.PendingRequestCode.VIDEO_CALL

@Singleton
class PepperNotifier @Inject constructor(private val context: Context,
                                         private val preferences: PreferencesStore,
                                         private val analytics: AnalyticsManager) {

    /**
     * Emits once after each push notification is posted; a PublishSubject keeps no past values,
     * and the only value a Void subject can carry is null.
     */
    private val subject = PublishSubject.create<Void>()

    init {
        // Channels exist only from Android O on; this literal id must stay equal to
        // PEPPER_CHANNEL_ID, or the builders would target a channel that was never created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SystemServices.getNotificationManager(context)
                .createNotificationChannel(NotificationChannel("Pepper", "Pepper", NotificationManager.IMPORTANCE_HIGH))
        }
    }

    /**
     * Request code 0 with the same action and FLAG_UPDATE_CURRENT yields a matching PendingIntent
     * on every call, which lets cancelScanningAlarm reach the alarm set by scheduleRandomAlarm.
     */
    private fun createScanningIntent(): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.action = NOT_COMPLETE_SCANNING_ALARM_ACTION
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Posts under the FCM id, so a newer push replaces an older one still showing, then sets
     * fcmNotificationsAvailability and notifies observers, in that order.
     */
    fun showPushNotification(pushMessage: LdbPushMessage) {
        val builder = NotificationCompat.Builder(context, PEPPER_CHANNEL_ID)
                .setContentTitle(pushMessage.title)
                .setContentText(pushMessage.body)
                .setSmallIcon(R.drawable.ic_icon_pepper_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources,
                        R.drawable.ic_launcher))
                .setStyle(NotificationCompat.BigTextStyle().bigText(pushMessage.body))
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setContentIntent(buildPushIntent(pushMessage))

        val notification = builder.build()
        preferences.fcmNotificationsAvailability = true
        postNotification(FCM, notification)
        subject.onNext(null)
    }

    fun observeNotifications(): Observable<Void> {
        return subject.asObservable()
    }

    fun scheduleRandomAlarm() {
        // nextInt(13) gives 0 to 12, so the offset is 0 to 120 minutes in 10-minute steps; for
        // example, 7 gives 70 minutes and an alarm at 20:10 tomorrow.
        val randomMinute = Random().nextInt(13) * 10
        // The clock is set to 19:00:00 in the default zone before the offset is added, so the
        // alarm always falls between 19:00 and 21:00 on the next day. Because the PendingIntent
        // matches, scheduling again replaces the earlier scanning alarm.
        val alarmTime = DateTime.now()
                .plusDays(1)
                .withHourOfDay(19)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .plusMinutes(randomMinute)
                .millis
        scheduleAlarm(alarmTime, createScanningIntent())
    }

    fun scheduleVideoCallAlarm(scheduledCallDate: DateTime) {
        // The alarm fires one hour before the call; a call at 15:30 gives an alarm at 14:30, and a
        // time already past makes AlarmManager fire at once.
        val alarmTime = scheduledCallDate.minusHours(1).millis
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.action = VIDEO_CALL_ALARM_ACTION
        // Its action differs from the scanning alarm's, so the two alarms never replace each
        // other; a repeated call reuses this PendingIntent and set() replaces the earlier
        // video-call alarm.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0)
        alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent)
    }

    /**
     * Cancelling the PendingIntent that the alarm holds stops the alarm's broadcast from being
     * delivered.
     */
    fun cancelScanningAlarm() {
        createScanningIntent().cancel()
    }

    /**
     * Uses the passed context, not the injected one. NEW_TASK allows a start from a non-activity
     * context, REORDER_TO_FRONT brings an existing LightActivity forward instead of adding
     * another, and a given uri becomes the intent data.
     */
    fun launchActivity(context: Context, uri: Uri? = null) {
        val intent = Intent(context, LightActivity::class.java)
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.data = uri
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        context.startActivity(intent)
    }

    /**
     * Posts a high-priority notification with no title, using the resource string as both short
     * and expanded text, under the type's id. Only NOT_COMPLETE_SCANNING is tracked in analytics,
     * and the tracking happens before the post.
     */
    fun showTypedNotification(type: PendingRequestCode, @StringRes messageRes: Int) {
        val message = context.getString(messageRes)
        val builder = NotificationCompat.Builder(context, PEPPER_CHANNEL_ID)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_icon_pepper_notification)
                .setColor(ContextCompat.getColor(context, R.color.puke_pink_2))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setContentIntent(buildClickIntent(type))
        val notification = builder.build()
        when (type) {
            NOT_COMPLETE_SCANNING -> analytics.track(
                OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_SCAN_PUSH_REMINDER_VIEW).build()
            )
            else -> Unit
        }
        postNotification(type, notification)
    }

    /**
     * NOT_COMPLETE_SCANNING gets its own action. Every other type shares
     * ACTION_NOTIFICATION_CLICKED and differs only by request code and id extra.
     */
    private fun buildClickIntent(type: PendingRequestCode): PendingIntent {
        if (type === NOT_COMPLETE_SCANNING) {
            return buildServiceIntent(ACTION_NOTIFICATION_CLICKED_NOT_COMPLETED_SCANNING, type.getRequestCode())
        } else {
            return buildServiceIntent(ACTION_NOTIFICATION_CLICKED, type.getRequestCode())
        }
    }

    @Suppress("MagicNumber")
    fun showFedexDeliveryNotification(address: String) {
        // The delivery window runs one to two hours from now; at 8:05 it reads 09:05 to 10:05.
        val fromTime = DateTime(System.currentTimeMillis() + 60 * 60 * 1000)
        val toTime = DateTime(System.currentTimeMillis() + 2 * 60 * 60 * 1000)
        // Each value below 10 gets a "0" prefix by string concatenation, giving HH:mm; for
        // example, hour 9 becomes "09".
        val deliveryFrom = String.format("%s:%s", if (fromTime.hourOfDay < 10) "0" + fromTime.hourOfDay else fromTime.hourOfDay,
            if (fromTime.minuteOfHour < 10) "0" + fromTime.minuteOfHour else fromTime.minuteOfHour)
        val deliveryTo = String.format("%s:%s", if (toTime.hourOfDay < 10) "0" + toTime.hourOfDay else toTime.hourOfDay,
            if (toTime.minuteOfHour < 10) "0" + toTime.minuteOfHour else toTime.minuteOfHour)
        // The resource's format receives the window start, the window end and the address, in that
        // order.
        val message = String.format(context.getString(R.string.fedex_delivery_notification),
                deliveryFrom, deliveryTo, address)
        // Unlike the push and typed notifications, this one sets no content intent, and its
        // timestamp is the window start.
        val builder = NotificationCompat.Builder(context, PEPPER_CHANNEL_ID)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_icon_pepper_notification)
                .setColor(ContextCompat.getColor(context, R.color.puke_pink_2))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(fromTime.millis)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
        val notification = builder.build()
        postNotification(FEDEX_DELIVERY, notification)
    }

    fun showVideoCallNotification() {
        // The call time shown is one hour from now; at 14:07 both texts read 15:07. The short text
        // is the prefix, the time and "?", and the expanded text appends the postfix string.
        val scheduledCallDate = DateTime(System.currentTimeMillis() + 60 * 60 * 1000)
        val scheduledAt = String.format("%s:%s",
            if (scheduledCallDate.hourOfDay < 10) "0" + scheduledCallDate.hourOfDay else scheduledCallDate.hourOfDay,
            if (scheduledCallDate.minuteOfHour < 10) "0" + scheduledCallDate.minuteOfHour else scheduledCallDate.minuteOfHour)
        val shortMessage = String.format("%s %s?", context.getString(R.string.start_video_chat_notification_text_prefix), scheduledAt)
        val longMessage = String.format("%s %s? %s",
                context.getString(R.string.start_video_chat_notification_text_prefix), scheduledAt,
                context.getString(R.string.start_video_chat_notification_text_postfix)
        )
        val builder = NotificationCompat.Builder(context, PEPPER_CHANNEL_ID)
                .setContentText(shortMessage)
                .setSmallIcon(R.drawable.ic_icon_pepper_notification)
                .setColor(ContextCompat.getColor(context, R.color.puke_pink_2))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(scheduledCallDate.millis)
                .setStyle(NotificationCompat.BigTextStyle().bigText(longMessage))
                .setAutoCancel(true)
        val notification = builder.build()
        postNotification(VIDEO_CALL, notification)
    }

    /**
     * With the request code as the notification id, each type has one slot, so FCM, FEDEX_DELIVERY
     * and VIDEO_CALL posts replace their own earlier notification.
     */
    private fun postNotification(type: PendingRequestCode, notification: Notification) {
        SystemServices.getNotificationManager(context).notify(type.getRequestCode(), notification)
    }

    /**
     * The FCM request code serves as both the id extra and the PendingIntent request code, and the
     * message's uri rides along as the deep-link extra.
     */
    private fun buildPushIntent(pushMessage: LdbPushMessage): PendingIntent {
        val intent = Intent(context, PepperPushIntentService::class.java)
        intent.action = ACTION_NOTIFICATION_CLICKED
        val notificationId = FCM.getRequestCode()
        intent.putExtra(EXTRA_NOTIFICATION_ID, notificationId)
        intent.putExtra(EXTRA_DEEP_LINK, pushMessage.uri)

        Timber.d("getFcmPendingIntent, intent: $intent")
        return PendingIntent.getService(context, notificationId, intent, 0)
    }

    /**
     * The request code equals the notification id, so types that share an action still get
     * distinct PendingIntents.
     */
    private fun buildServiceIntent(action: String, notificationId: Int): PendingIntent {
        val intent = Intent(context, PepperPushIntentService::class.java)
        intent.action = action
        intent.putExtra(EXTRA_NOTIFICATION_ID, notificationId)
        return PendingIntent.getService(context, notificationId, intent, 0)
    }

    /**
     * RTC_WAKEUP takes wall-clock millis and wakes the device; on newer Android versions, set()
     * may deliver late because it is inexact.
     */
    private fun scheduleAlarm(alarmTime: Long, alarmIntent: PendingIntent) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime, alarmIntent)
    }

    companion object {
        private const val PEPPER_CHANNEL_ID = "Pepper"
        private const val NOT_COMPLETE_SCANNING_ALARM_ACTION = "com.solletor.alarm_not_complete_scanning"
        private const val VIDEO_CALL_ALARM_ACTION = "com.solletor.alarm_video_call"
        private const val ACTION_NOTIFICATION_CLICKED = "com.solletor.action_notification_clicked"
        private const val ACTION_NOTIFICATION_CLICKED_NOT_COMPLETED_SCANNING =
                "com.solletor.action_notification_clicked_not_completed_scanning"
        private const val EXTRA_NOTIFICATION_ID = "notification_id"
        private const val EXTRA_DEEP_LINK = "deep_link"
    }
}
