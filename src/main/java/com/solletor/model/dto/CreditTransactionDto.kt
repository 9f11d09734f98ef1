/*
 * Holds the card-charge details of one credit card transaction. Only chargeAmount and mcc are
 * declared non-nullable. purchaseAmount and amountWithFee are nullable Doubles, while most other
 * amounts, rates and counts, such as commission, totalNumberOfPayments and exchangeRate, arrive as
 * text.
 */
package com.solletor.model.dto

import android.support.annotation.Keep

/**
 * cardPresent is the only var in this class, so it alone can be reassigned after construction;
 * every other property is read-only.
 */
@Keep
class CreditTransactionDto(val commission: String?,
                           val totalNumberOfPayments: String?,
                           val paymentNo: String?,
                           val chargeAmount: Double,
                           val purchaseAmount: Double?,
                           val networkCode: String?,
                           val chargeDate: String?,
                           val mcc: MccDto,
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
                           var cardPresent: Boolean?,
                           val isAbroad: Boolean?,
                           val amountWithFee: Double?)
