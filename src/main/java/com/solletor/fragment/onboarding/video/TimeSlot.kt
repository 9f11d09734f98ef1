/*
 * Wraps a slot's start string and its length in minutes, and parses the start into a Joda
 * DateTime. The parsed time can be shown as a full timestamp or as an HH:mm range. Equality and
 * hashing use the raw string and not the parsed instant, so two spellings of the same moment are
 * unequal.
 */
package com.solletor.fragment.onboarding.video

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class TimeSlot(private val timeSlotBeginning: String, val timeFrame: Int) {

    private val formatter: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm dd/MM/yyyy")
    /**
     * Parsed once at construction, so a string Joda cannot read makes the constructor throw.
     */
    val date = DateTime(timeSlotBeginning)

    fun formatBeginning(): String = formatter.print(date)
    fun getTimeSlotBeginning(): String = timeSlotBeginning

    fun formatTimeRange(): String {
        // The end is the start plus timeFrame minutes. For example, 09:30 with 45 gives "09:30 -
        // 10:15".
        val end = date.plusMinutes(timeFrame)
        return String.format(
                "%02d:%02d - %02d:%02d",
                date.hourOfDay().get(),
                date.minuteOfHour().get(),
                end.hourOfDay().get(),
                end.minuteOfHour().get()
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is TimeSlot) {
            if (timeSlotBeginning == other.timeSlotBeginning && timeFrame == other.timeFrame) return true
        }
        return false
    }

    override fun hashCode() = timeSlotBeginning.hashCode() * 31 + timeFrame

    override fun toString() = "TimeSlot(timeSlotBeginning=$timeSlotBeginning, timeFrame=$timeFrame)"
}
