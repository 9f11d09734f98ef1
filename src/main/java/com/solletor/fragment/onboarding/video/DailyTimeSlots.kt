package com.solletor.fragment.onboarding.video

import unnamed.y64

/**
 * Data-class equality compares both slot lists element by element, which relies on
 * TimeSlot.equals.
 */
internal data class DailyTimeSlots(val startOfDay: y64, val daySlots: List<TimeSlot>, val nightSlots: List<TimeSlot>)
