/*
 * Provides stateless helpers for the delivery presenter: it formats address lines and
 * day-plus-hours time windows, builds the CoordinateInfo request body, assembles success-screen
 * text, and sets a wake-up alarm. Both formatTimeRange overloads parse their strings with Joda and
 * share formatTimeWindow, while buildSuccessContent passes a slot's start and timeFrame through
 * the duration overload. buildCoordinateInfo merges the presenter's address, order data and loaded
 * options, using findTimeOption to match the chosen slot.
 */
package com.solletor.fragment.fedex

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.solletor.R
import com.solletor.core.ResourceStrings
import com.solletor.fragment.onboarding.video.TimeSlot
import com.solletor.network.endpoint.CoordinateInfo
import com.solletor.network.endpoint.TimeOption
import com.solletor.receiver.AlarmReceiver
import org.joda.time.DateTime

object FedexScheduleHelper {
    /**
     * Produces "address, city name", with the street-level details first.
     */
    fun formatAddressLine(fedexUpdatedAddressDetails: FedexAddressDetails): String =
            String.format("%s, %s", fedexUpdatedAddressDetails.addressDetails,
                    fedexUpdatedAddressDetails.city.cityName)

    /**
     * The end is the start plus duration minutes, the unit of a TimeSlot's timeFrame.
     */
    fun formatTimeRange(stringsMapper: ResourceStrings, dateTimeStartString: String, duration: Int): String {
        val dateTimeStart = DateTime.parse(dateTimeStartString)
        // Parses the string again so that start and end are independent values.
        val dateTimeEnd = DateTime.parse(dateTimeStartString).plusMinutes(duration)
        return formatTimeWindow(stringsMapper, dateTimeStart, dateTimeEnd)
    }

    /**
     * Used when the end comes as its own string rather than as a duration.
     */
    fun formatTimeRange(stringsMapper: ResourceStrings, dateTimeStartString: String, dateTimeEndString: String): String {
        val dateTimeStart = DateTime.parse(dateTimeStartString)
        val dateTimeEnd = DateTime.parse(dateTimeEndString)
        return formatTimeWindow(stringsMapper, dateTimeStart, dateTimeEnd)
    }

    private fun twoDigits(value: Int): String {
        // Pads with one leading zero: 7 becomes "07" and 12 stays "12".
        return if (value < 10) "0" + value else Integer.toString(value)
    }

    /**
     * The last field may be null when no option starts at the selected slot's beginning.
     */
    internal fun buildCoordinateInfo(fedexAdditionalCoordinateInfo: FedexAdditionalCoordinateInfo, fedexUpdatedAddressDetails: FedexAddressDetails, timeOptionsList: List<TimeOption>, selectedTime: TimeSlot): CoordinateInfo =
            CoordinateInfo(fedexUpdatedAddressDetails.addressDetails,
                    fedexUpdatedAddressDetails.deliveryComments,
                    fedexUpdatedAddressDetails.city,
                    fedexAdditionalCoordinateInfo.isUpdatable,
                    fedexAdditionalCoordinateInfo.orderNo,
                    fedexAdditionalCoordinateInfo.phone,
                    fedexAdditionalCoordinateInfo.phone2,
                    findTimeOption(timeOptionsList, selectedTime))

    fun scheduleReminder(context: Context, timeMillis: Long) {
        // the reminder goes off one hour before the given time
        val alarmTime = timeMillis - 3600000
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.action = "com.solletor.alarm_fedex_delivery"
        // The broadcast is one-shot and uses wall-clock time. With the same intent and request
        // code 0, a later call yields a matching PendingIntent and replaces the earlier alarm.
        alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime, PendingIntent.getBroadcast(context, 0, intent, 0))
    }

    /**
     * Only the start's day and month are used, so a window crossing midnight shows just the start
     * day. Example: a start at 07:05 on day 5 of month 3 gives "05.03" and "07.05".
     */
    private fun formatTimeWindow(stringsMapper: ResourceStrings, dateTimeStart: DateTime, dateTimeEnd: DateTime): String {
        val startTimeFormatted = String.format("%s.%s", twoDigits(dateTimeStart.dayOfMonth)
            , twoDigits(dateTimeStart.monthOfYear))
        val endTimeFormatted = String.format("%s.%s", twoDigits(dateTimeStart.hourOfDay)
            , twoDigits(dateTimeStart.minuteOfHour))
        val endTimeFormatted2 = String.format("%s.%s", twoDigits(dateTimeEnd.hourOfDay)
            , twoDigits(dateTimeEnd.minuteOfHour))
        // The arguments go in the order date, end time, start time, so the resource's format
        // specifiers must take them in that order or use positional indexes.
        return String.format(
                stringsMapper.getString(R.string.fedex_delivery_summary_time),
                startTimeFormatted,
                endTimeFormatted2,
                endTimeFormatted)
    }

    /**
     * Compares the raw strings exactly, and the first match wins. The same instant written in a
     * different format will not match, and the function returns null.
     */
    private fun findTimeOption(list: List<TimeOption>, selectedTime: TimeSlot): TimeOption? {
        for (timeOption in list) {
            if (timeOption.from == selectedTime.getTimeSlotBeginning())
                return timeOption
        }
        return null
    }

    internal fun buildSuccessContent(stringsMapper: ResourceStrings, selectedTimeSlot: TimeSlot) : FedexDeliverySuccessStrings {
        val timeSlotFormatted = formatTimeRange(stringsMapper, selectedTimeSlot.getTimeSlotBeginning(), selectedTimeSlot.timeFrame)
        val introFormatted = String.format("%s %s",stringsMapper.getString(R.string.fedex_delivery_summary_intro), timeSlotFormatted )
        return FedexDeliverySuccessStrings(introFormatted,stringsMapper.getString(R.string.fedex_delivery_success_sub_title),stringsMapper.getString(R.string.close))
    }
}
