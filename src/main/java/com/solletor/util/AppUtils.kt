/*
 * Gathers stateless top-level helpers for an Android app: Joda-Time relative date labels built
 * from string resources, number parsing that logs bad input and returns null, JSON loading through
 * Gson, package and version lookups, view geometry, clipboard, styled text, and building a
 * JavaScript call string. Each public relative-date formatter reads the current time in the zone
 * of the given DateTime. It then picks a resource string by a computed difference and delegates to
 * private helpers for weekday, month and clock-time text. No state is shared between functions;
 * each reads the clock, resources or system services on every call.
 */
package com.solletor.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Point
import android.support.design.widget.Snackbar
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.solletor.R
import com.solletor.fragment.inAppBrowser.InAppBrowserField
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.telreto.common.widget.PatternView

import java.io.File
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

import timber.log.Timber

import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Interval
import org.joda.time.LocalDate
import android.support.v4.content.ContextCompat
import org.joda.time.Minutes
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat



/**
 * Recomputed on every read from today's date in the JVM default time zone, as day, month and
 * four-digit year joined by dots.
 */
val currentDateDotted: String
    get() = LocalDate.now().toString(DateTimeFormat.forPattern("dd.MM.yyyy"))

/**
 * Same source as the dotted form, printed as eight digits, year first, with no separators.
 */
val currentDateCompact: String
    get() = LocalDate.now().toString(DateTimeFormat.forPattern("yyyyMMdd"))

/**
 * True while the Jerusalem zone is on its standard offset at the current instant, false while
 * daylight saving applies.
 */
val isIsraelStandardTime: Boolean
    get() {
        val timeZone = DateTimeZone.forID("Asia/Jerusalem")
        return timeZone.isStandardOffset(DateTime(timeZone).millis)
    }

/**
 * Labels the week ending at time as this week, last week, or a range from six days before time to
 * time. Years are added when time is in a different calendar year than now. Week numbers come from
 * getWeekdayIndex, so weeks are counted Sunday to Saturday.
 */
fun formatRelativeWeek(context: Context, time: DateTime): CharSequence {
    var string: String
    val now = DateTime.now(time.zone).withMillisOfSecond(0)
    val dayIndexForawesomerm = getWeekdayIndex(now)
    val dayIndexForawesomeTime = getWeekdayIndex(time)
    // Absolute value, so a week one ahead of now also gives 1. Example: now in week 10 and time in
    // week 9 give diff 1, and the last-week string is chosen.
    val diff = Math.abs(dayIndexForawesomeTime - dayIndexForawesomerm)

    val weekStartDate = time.minusDays(6)

    // The year check comes first because week numbers restart each week-year, so comparing them
    // across years does not give a week distance.
    if (now.year != time.year) {
        string = context.getString(R.string.relative_time_week_full,
                context.getString(R.string.relative_time_week_base_with_year,
                        weekStartDate.dayOfMonth().asText,
                        weekStartDate.monthOfYear().asText,
                        weekStartDate.year().asText),
                context.getString(R.string.relative_time_week_base_with_year,
                        time.dayOfMonth().asText,
                        time.monthOfYear().asText,
                        time.year().asText))
    } else {
        when {
            diff == 0 -> string = context.getString(R.string.relative_time_this_week)
            diff == 1 -> string = context.getString(R.string.relative_time_last_week)
            else -> string = context.getString(R.string.relative_time_week_full,
                    context.getString(R.string.relative_time_week_base_no_year,
                            weekStartDate.dayOfMonth().asText,
                            weekStartDate.monthOfYear().asText),
                    context.getString(R.string.relative_time_week_base_no_year,
                            time.dayOfMonth().asText,
                            time.monthOfYear().asText))
        }
    }
    return string
}

/**
 * Joda weeks start on Monday; a Sunday (dayOfWeek 7) is moved into the following week number so
 * that Sunday opens a week. Example: the Sunday of week 5 returns 6, and the Monday after it also
 * returns 6.
 */
private fun getWeekdayIndex(time: DateTime): Int {
    return if (time.dayOfWeek != 7) {
        time.weekOfWeekyear
    } else {
        time.weekOfWeekyear + 1
    }
}

fun String?.parseDoubleOrNull(): Double? {
    val value = this
    var doubleValue: Double? = null
    if (!TextUtils.isEmpty(value)) {
        try {
            doubleValue = value!!.toDouble()
        } catch (nfe: NumberFormatException) {
            Timber.e(nfe, "Unable to parse \"%s\" to double", value)
        }

    }
    return doubleValue
}

/**
 * Same contract as parseDoubleOrNull, parsing through Float.valueOf.
 */
fun String?.parseFloatOrNull(): Float? {
    val value = this
    var floatValue: Float? = null
    if (!TextUtils.isEmpty(value)) {
        try {
            floatValue = java.lang.Float.valueOf(value!!)
        } catch (nfe: NumberFormatException) {
            Timber.e(nfe, "Unable to parse \"%s\" to float", value)
        }

    }
    return floatValue
}

/**
 * Same contract; a value outside Int range, such as "3000000000", throws NumberFormatException and
 * so yields null.
 */
fun String?.parseIntOrNull(): Int? {
    val value = this
    var integer: Int? = null
    if (!TextUtils.isEmpty(value)) {
        try {
            integer = value!!.toInt()
        } catch (nfe: NumberFormatException) {
            Timber.e(nfe, "Unable to parse \"%s\" to int", value)
        }

    }
    return integer
}

/**
 * Same contract for Long; decimal text such as "1.0" is rejected and gives null.
 */
fun String?.parseLongOrNull(): Long? {
    val value = this
    var longValue: Long? = null
    if (!TextUtils.isEmpty(value)) {
        try {
            longValue = value!!.toLong()
        } catch (nfe: NumberFormatException) {
            Timber.e(nfe, "Unable to parse \"%s\" to long", value)
        }

    }
    return longValue
}

/**
 * Each branch compares against a fresh LocalDate() in the default zone and returns the today,
 * yesterday or tomorrow string. Any other date gets its full weekday name from Joda in the default
 * locale.
 */
fun LocalDate.getRelativeDayName(context: Context): String {
    val date = this
    var string: String
    if (date == LocalDate()) {
        string = context.getString(R.string.today)
    } else if (date == LocalDate().minusDays(1)) {
        string = context.getString(R.string.yesterday)
    } else if (date == LocalDate().plusDays(1)) {
        string = context.getString(R.string.tomorrow)
    } else {
        string = date.dayOfWeek().asText
    }
    return string
}

fun formatRelativeDay(context: Context, time: DateTime): CharSequence {
    val string: String
    val now = DateTime.now(time.zone).withMillisOfSecond(0)
    // Positive for past dates: time yesterday gives 1. Future dates give negative counts and fall
    // through to the day-and-month format.
    val days = Days.daysBetween(time.toLocalDate(), now.toLocalDate()).days

    when (days) {
        0 -> string = context.getString(R.string.today)
        1 -> string = context.getString(R.string.relative_time_yesterday)
        // For two to six days back, the localized weekday name is shown instead of a date.
        2, 3, 4, 5, 6 -> string = context.getString(R.string.relative_time_format_no_year_prefix, getWeekdayName(context, time))
        else -> string = context.getString(R.string.relative_time_day, time.dayOfMonth().asText, time.monthOfYear().asText)
    }
    return string
}

/**
 * Fills a new Point with the default display's width and height in pixels, taken through the
 * window manager service.
 */
fun getScreenSize(context: Context): Point {
    val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    val size = Point()
    display.getSize(size)
    return size
}

/**
 * The stream is closed by use even when parsing throws. Unlike readJsonRawResource, I/O and Gson
 * syntax errors propagate to the caller.
 */
fun <T> readJsonFile(file: File, type: Type): T? {
    file.inputStream().use { inputStream ->
        val buf = inputStream.buffered()
        val bufferedReader = InputStreamReader(buf)
        val jsonReader = JsonReader(bufferedReader)
        val gson = Gson()
        return gson.fromJson<T>(jsonReader, type)
    }
}

/**
 * Returns true for past dates, today's date or a parse error
 */
fun isDateBeforeToday(date: String): Boolean {
    return try {
        // SimpleDateFormat is lenient by default, so an out-of-range field such as day 32 rolls
        // into the next month instead of raising ParseException. The two-digit year is mapped into
        // a century window around the current date.
        val pattern = SimpleDateFormat("dd.MM.yy", Locale.UK)
        pattern.parse(date).before(Date())
    } catch (e: ParseException) {
        true
    }
}

/**
 * Names the month of time with its year when the year differs from now. Within the same year it
 * gives this month or last month when the month numbers differ by 0 or 1, and the month name alone
 * otherwise.
 */
fun formatRelativeMonth(context: Context, time: DateTime): CharSequence {
    var string: String
    val now = DateTime.now(time.zone).withMillisOfSecond(0)
    val monthsDiff = time.monthOfYear - now.monthOfYear
    // Example: time in March and now in April give -1, absolute 1, so the last-month string; a
    // month one ahead of now also gives 1.
    val monthsDiffAbs = Math.abs(monthsDiff)
    if (now.year != time.year) {
        string = context.getString(R.string.relative_time_format_with_year_prefix, getMonthName(time.monthOfYear, context), time.year().asText)
    } else {
        when {
            monthsDiffAbs == 0 -> string = context.getString(R.string.relative_time_this_month)
            monthsDiffAbs == 1 -> string = context.getString(R.string.relative_time_last_month)
            else -> string = context.getString(R.string.relative_time_format_no_year_prefix, getMonthName(time.monthOfYear, context))
        }
    }
    return string
}

fun isInCurrentMonth(dateTime: DateTime): Boolean {
    // Start of the current month in the default zone. Interval includes its start and excludes its
    // end, so the first instant of next month falls outside.
    val monthStart = DateTime.now().withDayOfMonth(1).withTimeAtStartOfDay()
    return Interval(monthStart, monthStart.plusMonths(1)).contains(dateTime)
}

fun <T> readJsonRawResource(context: Context, rawResourceId: Int, type: Type): T? {
    context.resources.openRawResource(rawResourceId).use { inputStream ->

        val bufferedReader = inputStream.buffered()
        val inputStreamReader = InputStreamReader(bufferedReader)
        val jsonReader = JsonReader(inputStreamReader)

        return try {
            Gson().fromJson<T>(jsonReader, type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }
}

/**
 * True only when now is strictly after time and strictly before time plus minutes. Example: time
 * 10:00 with minutes 15 gives true at 10:05, false at 10:00 and at 10:15.
 */
fun isInNowMinutesRange(time: Long, minutes: Int): Boolean {
    val currentDate = DateTime.now()
    val timeDate = DateTime(time)
    val timeDatePlusMinutes = DateTime(time + TimeUnit.MINUTES.toMillis(minutes.toLong()))
    return currentDate.isBefore(timeDatePlusMinutes) && currentDate.isAfter(timeDate)
}

/**
 * Parses the string as an ISO-8601 instant into the default zone, so an input with another offset
 * can land on a different calendar day. It then prints year, month and day zero-padded to 4, 2 and
 * 2 digits.
 */
fun String.toCompactDate(): String {
    val dateStr = this
    val date = DateTime(dateStr)
    return String.format("%04d%02d%02d", date.year().get(), date.monthOfYear().get(), date.dayOfMonth().get())
}

fun Context.getVersionCode(): Int {
    val context = this
    // Returned when the package lookup throws anything, since every exception below is swallowed.
    var versionCode = 9999
    try {
        versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    } catch (ignored: Exception) {
    }

    return versionCode
}

/**
 * Attaches the token as a Transmit-Token request header through GlideUrl, then waits on the
 * chained get() for the decoded bitmap. Interrupts and execution failures are logged with the URL
 * and become null; other exceptions propagate.
 */
fun downloadBitmap(context: Context, url: String, transmitToken: String): Bitmap? {
    val glideUrl = GlideUrl(url, LazyHeaders.Builder()
            .addHeader("Transmit-Token", transmitToken).build())

    try {
        return GlideUtil.with(context)
                .asBitmap()
                .load(glideUrl)
                .submit(-1, -1)
                .get()
    } catch (e: InterruptedException) {
        Timber.e(e, "Failed downloading image: %s", url)
    } catch (e: ExecutionException) {
        Timber.e(e, "Failed downloading image: %s", url)
    }

    return null
}

/**
 * An exact, case-sensitive match of the one literal country name yields IL; any other name,
 * including null, yields ZZ.
 */
fun getCountryCode(merchantCountryName: String?) =
        if (merchantCountryName == "ישראל")
            "IL"
        else
            "ZZ"

/**
 * Null, empty or unparsable input all give defaultValue; only the unparsable case is logged.
 */
fun String?.parseFloatOrDefault(defaultValue: Float) =
        parseFloatOrNull() ?: defaultValue

fun String?.parseDoubleOrDefault(defaultValue: Double) =
        parseDoubleOrNull() ?: defaultValue

/**
 * True when some character differs from the first one. Example: "aaa" gives false and "aab" gives
 * true; empty input gives false.
 */
fun hasDifferentChars(str: String): Boolean {
    if (str.isNotEmpty()) {
        val firstChar = str[0]
        return !str.none({ char -> char != firstChar })
    }
    return false
}

/**
 * Returns null when the receiver or its package manager is null, or when the package manager finds
 * no launch intent for packageName.
 */
fun Context?.getLaunchIntent(packageName: String): Intent? {
    val context = this
    var intent: Intent? = null
    if (context != null) {
        val pm = context.packageManager
        if (pm != null) {
            intent = pm.getLaunchIntentForPackage(packageName)
        }
    }
    return intent
}

/**
 * Only NameNotFoundException is caught; it is logged at info level and turned into null.
 */
fun getAppVersionName(context: Context): String? {
    try {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        Timber.i(e, "Cannot read version name")
    }

    return null
}

/**
 * JvmOverloads generates Java overloads for the two defaulted parameters.
 */
@JvmOverloads
fun formatRelativeDate(
        context: Context,
        time: DateTime,
        shortFormatForToday: Boolean = false,
        dateConvention: DateConvention = DateConvention.AMERICAN): CharSequence {
    val now = DateTime.now(time.zone).withMillisOfSecond(0)

    // Calendar-day difference, positive for the past: 0 means the same date as now, even when the
    // times are hours apart.
    val days = Days.daysBetween(time.toLocalDate(), now.toLocalDate()).days

    // Days 1 to 6 each have their own string. Seven or more days back, and any future day, go to
    // formatDateWithConvention.
    val string = when {
        days == 0 && shortFormatForToday -> context.getString(R.string.today)
        // Same day and not short form: delegates to formatRelativeTime for a minute, hour or clock
        // label.
        days == 0 && !shortFormatForToday -> formatRelativeTime(time, context)
        days == 1 -> context.getString(R.string.relative_time_yesterday)
        days == 2 -> context.getString(R.string.relative_time_two_days_ago)
        days == 3 -> context.getString(R.string.relative_time_three_days_ago)
        days == 4 -> context.getString(R.string.relative_time_four_days_ago)
        days == 5 -> context.getString(R.string.relative_time_five_days_ago)
        days == 6 -> context.getString(R.string.relative_time_six_days_ago)
        else -> formatDateWithConvention(context, time, dateConvention)
    }
    return string
}

/**
 * Builds a label from the gap between dateTime and now, both truncated to whole seconds.
 */
private fun formatRelativeTime(dateTime: DateTime, context: Context): CharSequence {
    var string: String

    val now = DateTime.now(dateTime.zone).withMillisOfSecond(0)
    val time = DateTime(dateTime).withMillisOfSecond(0)

    // Equal instants count as past. The earlier instant must come first, since Interval rejects an
    // end before its start.
    val isPast = !now.isBefore(time)
    val interval = if (isPast) {
        Interval(time, now)
    } else {
        Interval(now, time)
    }
    // Whole minutes and whole hours in the gap, both rounded down. Example: a 90-minute gap gives
    // 90 and 1, so the one-hour string is used.
    val diffInMinutes = Minutes.minutesIn(interval).minutes
    val diffInHours = Hours.hoursIn(interval).hours

    // Under an hour the difference is shown in minutes
    if (diffInMinutes < 1 && isPast) {
        string = context.getString(R.string.relative_time_moments_ago)
    } else if (diffInMinutes < 1 && !isPast) {
        string = context.getString(R.string.relative_time_in_a_few_moments)
    } else if (diffInMinutes < 60) {
        // The same resource serves past and future gaps of 1 to 59 minutes.
        string = context.getString(R.string.relative_time_minutes, diffInMinutes)
    } else if (diffInHours == 1) {
        string = context.getString(R.string.relative_time_one_hours_ago)
    } else if (diffInHours == 2) {
        string = context.getString(R.string.relative_time_two_hours_ago)
    } else {
        // For three hours or more, prints dateTime's own hour and minute, zero-padded and prefixed
        // with the U+200F character.
        string = String.format("%s%02d:%02d", "\u200F", dateTime.hourOfDay, dateTime.minuteOfHour)
    }
    return string
}

/**
 * The two resource formats take the month name from getMonthName. DDMMYY ignores it and prints
 * two-digit day, month and year joined by dots in time's own zone.
 */
private fun formatDateWithConvention(context: Context, time: DateTime, dateConvention: DateConvention): String {
    val monthName = getMonthName(time.monthOfYear, context)
    return when (dateConvention) {
        DateConvention.EUROPEAN -> context.getString(R.string.relative_time_month_european_format, time.dayOfMonth, monthName)
        DateConvention.DDMMYY -> DateTimeFormat.forPattern("dd.MM.yy").print(time)
        DateConvention.AMERICAN -> context.getString(R.string.relative_time_month_american_format, monthName, time.dayOfMonth)
    }
}

/**
 * Joda numbers Monday 1 to Sunday 7, and modulo 7 maps Sunday to 0. The array therefore needs
 * Sunday at index 0 and Monday to Saturday at 1 to 6.
 */
private fun getWeekdayName(context: Context, time: DateTime): String {
    return context.resources.getStringArray(R.array.week_days_full)
            .get(time.dayOfWeek % 7)
}

/**
 * The parameter is Any and is compared by equality with Int literals, so only an Int from 1 to 11
 * picks its own month. 12, out-of-range numbers and non-Int values all fall to December.
 */
private fun getMonthName(month: Any, context: Context): String {
    return when {
        month == 1 -> context.getString(R.string.relative_time_jan)
        month == 2 -> context.getString(R.string.relative_time_feb)
        month == 3 -> context.getString(R.string.relative_time_mar)
        month == 4 -> context.getString(R.string.relative_time_apr)
        month == 5 -> context.getString(R.string.relative_time_may)
        month == 6 -> context.getString(R.string.relative_time_jun)
        month == 7 -> context.getString(R.string.relative_time_jul)
        month == 8 -> context.getString(R.string.relative_time_aug)
        month == 9 -> context.getString(R.string.relative_time_sep)
        month == 10 -> context.getString(R.string.relative_time_oct)
        month == 11 -> context.getString(R.string.relative_time_nov)
        else -> context.getString(R.string.relative_time_dec)
    }
}

/**
 * Each cell adds its column then its row as c:<column>r:<row>, followed by a comma, and the result
 * is wrapped with a fixed r:0, prefix and c:3 suffix. Example: one cell at row 1, column 2 gives
 * r:0,c:2r:1,c:3; an empty list gives r:0,c:3.
 */
fun patternToString(pattern: List<PatternView.Cell>) =
        pattern.fold(StringBuilder()) { builder, component ->
            builder.append("c:").append(component.column()).append("r:").append(component.row()).append(",")
        }.toString().let {
            "r:0,$it" + "c:3"
        }

/**
 * True once now is strictly after time plus minutes, that is, once the window has already passed.
 * Example: time 10:00 with minutes 15 gives true at 10:20 and false at 10:10.
 */
fun isBeforeNowPlusMinutes(time: Long, minutes: Int): Boolean {
    val currentDate = DateTime.now()
    val timeDatePlusMinutes = DateTime(time + TimeUnit.MINUTES.toMillis(minutes.toLong()))
    return currentDate.isAfter(timeDatePlusMinutes)
}

/**
 * Moves a point from fromView's coordinates to toView's by the difference of their on-screen
 * positions. Example: fromView at (100, 200), toView at (40, 50) and point (5, 5) give (65, 155).
 */
fun translatePoint(fromPoint: Point, fromView: View, toView: View): Point {
    val fromViewLocation = intArrayOf(0, 0)
    val toViewLocation = intArrayOf(0, 0)

    fromView.getLocationOnScreen(fromViewLocation)
    toView.getLocationOnScreen(toViewLocation)

    val dX = (fromViewLocation[0] - toViewLocation[0]) + fromPoint.x
    val dY = (fromViewLocation[1] - toViewLocation[1]) + fromPoint.y

    return Point(dX, dY)
}

/**
 * Replaces the primary clip with plain text, then shows a short Snackbar with the message string
 * resource, anchored to rootView.
 */
fun copyToClipboard(context: Context, label: CharSequence, text: CharSequence, message: Int, rootView: View) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)
    clipboard.setPrimaryClip(clip)

    Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT).show()
}

/**
 * Text with no space after trimming is set as-is. Otherwise the first word gets a grey span over
 * [0, firstSpacePos), and the rest, starting with the space, is appended with a black span that
 * begins just after the space.
 */
fun setColoredTitle(name: String, title: TextView) {
    name.trim().let {
        if (it.indexOf(" ") == -1) {
            title.text = it

        } else {
            val firstSpacePos = it.indexOf(" ")

            val spannable = SpannableStringBuilder()
            val context = title.context
            spannable.append(it.substring(0, firstSpacePos))
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey)), 0, firstSpacePos, 0)
            spannable.append(it.substring(firstSpacePos, it.length))
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)), firstSpacePos + 1, it.length - 1, 0)

            title.text = spannable

        }
    }

}

/**
 * Produces text of the form <in><day>.<month> <hour label> HH:mm-HH:mm, the range running from
 * dateTime to orderedTimePlusXMins. Month, hours and minutes are zero-padded by hand; the day is
 * not. Example: day 5, month 3, 09:05 to 09:35 gives <in>5.03 <label> 09:05-09:35.
 */
fun formatScheduleTime(dateTime: DateTime, orderedTimePlusXMins: DateTime, context: Context): SpannableString {
    return String.format("%s%s.%s %s %s:%s-%s:%s",
            context.getString(R.string.`in`),
            dateTime.dayOfMonth,
            if (dateTime.monthOfYear < 10) "0${dateTime.monthOfYear}" else dateTime.monthOfYear,
            context.getString(R.string.start_video_chat_schedule_hour_span),
            if (dateTime.hourOfDay < 10) "0${dateTime.hourOfDay}" else dateTime.hourOfDay,
            if (dateTime.minuteOfHour < 10) "0${dateTime.minuteOfHour}" else dateTime.minuteOfHour,
            if (orderedTimePlusXMins.hourOfDay < 10) "0${orderedTimePlusXMins.hourOfDay}" else orderedTimePlusXMins.hourOfDay,
            if (orderedTimePlusXMins.minuteOfHour < 10) "0${orderedTimePlusXMins.minuteOfHour}" else orderedTimePlusXMins.minuteOfHour)
            .let {
                // The underline span covers the whole string.
                SpannableString(it).apply {
                    setSpan(UnderlineSpan(), 0, length, 0)
                }
            }
}

/**
 * Sorting with InAppBrowserField.comparator fixes the argument order; keys the comparator treats
 * as equal collapse into one entry. Example: values a then b' give javascript:fn('a','b\''). An
 * empty map yields javascript:fn with no parentheses.
 */
fun buildJavaScriptCall(funcName: String, javaScriptArgsMap: Map<InAppBrowserField, String>): String {
    var javaScriptCallCommand = "javascript:$funcName"
    javaScriptArgsMap.toSortedMap(InAppBrowserField.comparator).let { sortedJavaScriptArgsMap ->
        (sortedJavaScriptArgsMap.forEach { fieldValueHashMapEntry ->
            val aOp = if (sortedJavaScriptArgsMap.firstKey() == fieldValueHashMapEntry.key) "(" else ""
            // Escape the value so it stays inside its single-quoted JavaScript literal
            val escapedValue = fieldValueHashMapEntry.value.replace("\\", "\\\\").replace("'", "\\'")
            val param = "'$escapedValue'"
            // The first entry opens the parenthesis and the last one closes it, so a single entry
            // gets both.
            val bOp = if (sortedJavaScriptArgsMap.lastKey() != fieldValueHashMapEntry.key) "," else ")"
            javaScriptCallCommand += aOp + param + bOp
        })
    }
    return javaScriptCallCommand
}

