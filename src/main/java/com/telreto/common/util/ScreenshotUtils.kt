package com.telreto.common.util

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.support.annotation.DrawableRes
import android.support.v4.app.NotificationCompat

/**
 * Saves what the activity shows to the device's pictures and tells the user with a notification
 * that opens the saved image. The caller must hold the storage write permission.
 */
object ScreenshotUtils {

    private const val NOTIFICATION_ID = 0x5C4EE

    @JvmStatic
    fun takeScreenshot(activity: Activity, appName: String, title: String,
                       @DrawableRes smallIcon: Int, @DrawableRes largeIcon: Int) {
        val root = activity.window.decorView.rootView
        if (root.width == 0 || root.height == 0) {
            return
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))

        // A null location means the store refused the image; nothing is announced then.
        val location = MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, title, appName)
                ?: return

        val viewIntent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(location), "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val notification = NotificationCompat.Builder(activity)
                .setSmallIcon(smallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(activity.resources, largeIcon))
                .setContentTitle(appName)
                .setContentText(title)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(activity, 0, viewIntent, PendingIntent.FLAG_UPDATE_CURRENT))
                .build()
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(NOTIFICATION_ID, notification)
    }
}
