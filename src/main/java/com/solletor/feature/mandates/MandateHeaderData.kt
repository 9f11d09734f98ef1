package com.solletor.feature.mandates

import android.support.annotation.DrawableRes

/**
 * Holds a header row's icon drawable resource id, title text and date text.
 */
data class MandateHeaderData(
        @DrawableRes val icon: Int,
        val title: String,
        val date: String
)
