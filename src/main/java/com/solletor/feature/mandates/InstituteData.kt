/*
 * Immutable record of an institute's code, title and address.
 */
package com.solletor.feature.mandates

import android.support.annotation.Keep

@Keep
data class InstituteData(
        val code: Int,
        val title: String,
        val city: String,
        val street: String,
        val zip: String
) {
        /**
         * For code 12 and title "Bank", this gives "12 - Bank".
         */
        val displayName: String
                get() = "$code - $title"
}
