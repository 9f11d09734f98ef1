/*
 * Describes one payment made under a mandate, with every field, amounts and dates included, held
 * as an immutable string.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class MandatePaymentItem(val amount: String,
                              val debitValueDate: String,
                              val mandateId: String,
                              val instituteCode: String,
                              val instituteName: String,
                              val lastPymtId: String,
                              val processingDate: String,
                              val transactionStatus: String)
