/*
 * Wraps an AccountTransaction as a FinancialTransaction. It passes the shared fields to the base
 * constructor and derives the billing values from the wrapped data. The billing amount is the
 * account-currency amount, the billing date is parsed from valueDate, and the icon comes from
 * MCC4Resolver.
 */
package com.solletor.model.transaction

import com.solletor.model.MCC4Resolver
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class CheckingAccountTransaction(
        val accountTransaction: AccountTransaction,
        transactionId: String,
        transactionType: TransactionType?,
        transactionDatetime: String,
        title: String,
        subTitle: String,
        temenosBusinessId: String?,
        merchant: Merchant?,
        currencyOrigin: String?,
        currencyAccount: String?,
        bookingDate: String,
        referenceNumber: String?,
        valueDate: String?,
        paginationToken: String?) :
        FinancialTransaction(
                transactionId,
                transactionType,
                transactionDatetime,
                title,
                subTitle,
                temenosBusinessId,
                merchant,
                currencyOrigin,
                currencyAccount,
                bookingDate,
                referenceNumber,
                valueDate,
                paginationToken) {

    val originAmount: String
        get() = accountTransaction.originAmount

    /**
     * Parsed on every read with the dd.MM.yy pattern, so "05.03.24" gives 5 March 2024 at midnight
     * in the default zone; a valueDate in any other shape makes the parse throw.
     */
    override val billingDate: DateTime
        get() = DateTime.parse(valueDate, DateTimeFormat.forPattern("dd.MM.yy"))

    override val billingAmount: Double
        get() = accountTransaction.accountAmount

    /**
     * The icon id comes from MCC4Resolver's entry for this transaction's own transactionType.
     */
    override fun getIconResId(type: TransactionType?) = MCC4Resolver.getTransactionData(transactionType).iconId
}
