/*
 * Base model for a booked transaction. Subclasses supply the billing date, the billing amount and
 * the icon. The shared fields keep the strings as received, and getters turn the dd.MM.yy booking
 * and value dates into Joda LocalDate values.
 */
package com.solletor.model.transaction

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.DateTimeFormat

abstract class FinancialTransaction(
        val transactionId: String,
        var transactionType: TransactionType?,
        val transactionDatetime: String,
        val title: String,
        var subTitle: String,
        val temenosBusinessId: String?,
        val merchant: Merchant?,
        val currencyOrigin: String?,
        val currencyAccount: String?,
        val bookingDate: String,
        val referenceNumber: String?,
        val valueDate: String?,
        @SerializedName("pgnUniqueId") val paginationToken: String?
) {

    /**
     * Parsed again on every read and never cached, so a string that does not match the pattern
     * throws IllegalArgumentException here, not when the object is built.
     */
    val bookingLocalDate: LocalDate
        get() = LocalDate.parse(bookingDate, FORMATTER)

    val valueLocalDate: LocalDate
        get() = LocalDate.parse(valueDate, FORMATTER)

    abstract val billingDate: DateTime?
    abstract val billingAmount: Double

    abstract fun getIconResId(type: TransactionType?): Int
    companion object {
        private val FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yy")
    }
}
