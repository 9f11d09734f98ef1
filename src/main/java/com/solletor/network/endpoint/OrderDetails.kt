/*
 * Describes one cheque book order, with counts and dates kept as strings.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Issue references come from the JSON key ChequeIssueRef.
 */
@Keep
data class OrderDetails(
    val accountNumber: String,
    val numberOfChequeBooks: String,
    val orderId: String,
    val status: OrderStatus,
    val currency: String,
    val orderDate: String,
    @SerializedName("ChequeIssueRef") val checkIssueReferenceList: List<CheckIssueReference>
)
