/*
 * Holds the available time slots as a list of unparsed strings.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class AvailableTimeSlots(val times: List<String>) {

}
