/*
 * Holds the card-specific details of one credit transaction, which CreditCardTransaction wraps;
 * only chargeAmount and mcc are non-null, and as a data class it gets value equality and copy.
 */
package com.solletor.model.transaction

data class CreditTransaction(
        val commission: String?,
        val totalNumberOfPayments: String?,
        val paymentNo: String?,
        val chargeAmount: Double,
        val purchaseAmount: Double?,
        val networkCode: String?,
        val chargeDate: String?,
        val mcc: Mcc,
        val channel: String?,
        val exchangeRate: String?,
        val foreignCurrencyFee: String?,
        val exchangeRateDate: String?,
        val purchaseMethod: String?,
        val origSumInChargeCurrency: String?,
        val amountLeftToBeCharged: String?,
        val unauthorizedTrxAmountILS: String?,
        val totalDealAmount: String?,
        val acquirerCode: String?,
        val cardPresent: Boolean?,
        val isAbroad: Boolean?,
        val amountWithFee: Double?
)
