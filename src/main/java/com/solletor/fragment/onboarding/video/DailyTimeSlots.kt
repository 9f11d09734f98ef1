/*
 * Holds one day's start time with its day and night slot lists.
 */
package com.solletor.fragment.onboarding.video

import org.joda.time.DateTime

internal data class DailyTimeSlots(val startOfDay: DateTime, val daySlots: List<TimeSlot>, val nightSlots: List<TimeSlot>)
