/*
 * Adapts a CreditTransaction record to the FinancialTransaction base. Shared fields go to the base
 * constructor, and card-specific values are read from the wrapped record. The icon comes from
 * parsing the MCC c4code as an integer and resolving it through MCC4Resolver. The billing amount
 * is the wrapped chargeAmount.
 */
package com.solletor.model.transaction

import com.solletor.R
import com.solletor.model.MCC4Resolver
import org.joda.time.DateTime

class CreditCardTransaction(
        val creditCardTransaction: CreditTransaction,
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
        valueDate:String?,
        paginationToken: String?
) : FinancialTransaction(transactionId, transactionType, transactionDatetime, title, subTitle, temenosBusinessId, merchant, currencyOrigin, currencyAccount, bookingDate, referenceNumber, valueDate, paginationToken) {

    // A missing or non-numeric MCC code falls back to the generic icon
    override fun getIconResId(type:TransactionType?) = try {
        when (type) {
            // Only CREDIT_CARD_NOT_FINAL gets the gray icon; any other type, null included, gets
            // the regular one, and the type argument is used rather than the stored
            // transactionType.
            TransactionType.CREDIT_CARD_NOT_FINAL -> MCC4Resolver.convertMCC4toIconGrayDrawable(Integer.parseInt(creditCardTransaction.mcc.c4code))
            else -> MCC4Resolver.convertMCC4toIconDrawable(Integer.parseInt(creditCardTransaction.mcc.c4code))
        }
    } catch (e: NumberFormatException) {
        R.drawable.icon_other
    }

    /**
     * Each read returns the current time, so two reads can differ.
     */
    override val billingDate: DateTime
        // The billing date comes from DateTime.now(), not from the wrapped transaction's chargeDate.
        get() = DateTime.now()

    /**
     * Reads chargeAmount rather than purchaseAmount or amountWithFee.
     */
    override val billingAmount: Double
        get() = creditCardTransaction.chargeAmount


}
