/*
 * Amount and status pair, both kept as non-null strings.
 */
package com.solletor.model.savings

import android.support.annotation.Keep

@Keep
class Eligibility (
        val amount: String,
        val status: String
)
