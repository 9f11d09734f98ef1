/*
 * Converts between epoch-millisecond values, two date string layouts and Joda DateTime, and
 * attaches HTTP headers to a VideoView's media request. The helpers are independent static
 * functions that share no state. convertDate takes its direction from the nested DateFormatType
 * enum.
 */
package com.solletor.util

import android.annotation.SuppressLint
import android.net.Uri
import android.widget.VideoView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import unnamed.SdkVersion

object DateVideoHelper {

    /**
     * Reads the millisecond value as wall-clock fields in UTC, then places those same fields in
     * the device's default zone. For input 0 the result shows 1970-01-01T00:00 in the default
     * zone, so its instant differs from the input by that zone's offset.
     */
    @JvmStatic
    fun toIsraelDateTime(israeliTime: Long): DateTime =
        LocalDateTime(israeliTime, DateTimeZone.UTC)
                .toDateTime(DateTimeZone.forTimeZone(TimeZone.getDefault()))

    @JvmStatic
    fun convertDate(dateValue: String, formatType: DateFormatType): String {
        // Both formatters are created on each call, so separate calls never share SimpleDateFormat
        // state.
        val readableDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val serverDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

        return try {
            when (formatType) {
                // Any ParseException from either direction is caught below and returns an empty
                // string instead of a date.
                DateFormatType.TO_SERVER -> serverDateFormat.format(readableDateFormat.parse(dateValue))
                DateFormatType.TO_READABLE -> readableDateFormat.format(serverDateFormat.parse(dateValue))
            }
        } catch (e: ParseException) {
            ""
        }
    }

    /**
     * use this when we need to serve a video with headers
     */
    @SuppressLint("PrivateApi")
    @JvmStatic
    fun setVideoHeaders(videoView: VideoView, uri: Uri, headers: Map<String, String>) {
        // From Lollipop on, the public overload carries the headers. Older releases only have
        // setVideoURI(uri), so the headers are written afterwards by reflection into the private
        // mHeaders field. If the field is missing or access fails, the error is logged and
        // playback goes ahead without headers.
        if (SdkVersion.isAtLeastLollipop) {
            videoView.setVideoURI(uri, headers)
        } else {
            videoView.setVideoURI(uri)
            try {
                val field = VideoView::class.java.getDeclaredField("mHeaders")
                field.isAccessible = true
                field.set(videoView, headers)
            } catch (e: Exception) {
                Timber.e(e, "Failed to add headers to VideoView")
            }
        }
    }

    /**
     * TO_SERVER reads dd.MM.yyyy and writes yyyyMMdd; TO_READABLE does the reverse.
     */
    enum class DateFormatType {
        TO_SERVER,
        TO_READABLE
    }
}
