/*
 * One ATM record read from JSON; @Keep stops shrinking from renaming its fields, and AtmInfoLayout
 * treats each service flag as set only when it equals 1.
 */
package com.solletor.feature.atm

import android.support.annotation.Keep

@Keep data class Atmdata(
        val atmNumber: Int,
        val lat: Float,
        val lng: Float,
        val usd: Int,
        val euro: Int,
        val checkDeposit: Int,
        val cashDeposit: Int,
        val ils: Int,
        val branchNumber: Int,
        val address: String,
        val city: String
)
