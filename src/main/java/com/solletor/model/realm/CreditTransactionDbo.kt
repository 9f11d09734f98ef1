/*
 * Stores one credit transaction as a Realm object and converts it both ways. A
 * CreditTransactionDto is copied field by field into this object, with its mcc nested as an
 * MccDbo. toModel turns the stored fields back into a CreditTransaction and hands the nested mcc
 * to MccDbo.toModel.
 */
package com.solletor.model.realm

import com.solletor.model.dto.CreditTransactionDto
import com.solletor.model.transaction.CreditTransaction
import com.solletor.model.transaction.Mcc

import io.realm.RealmObject

/**
 * Every constructor parameter defaults to null, so Kotlin also emits a no-argument constructor,
 * which Realm uses when it creates stored objects. The class is open because Realm subclasses its
 * model classes.
 */
open class CreditTransactionDbo(
    commission: String? = null,
    totalNumberOfPayments: String? = null,
    paymentNo: String? = null,
    chargeAmount: Double? = null,
    purchaseAmount: Double? = null,
    networkCode: String? = null,
    chargeDate: String? = null,
    mcc: MccDbo? = null,
    channel: String? = null,
    exchangeRate: String? = null,
    foreignCurrencyFee: String? = null,
    exchangeRateDate: String? = null,
    purchaseMethod: String? = null,
    origSumInChargeCurrency: String? = null,
    amountLeftToBeCharged: String? = null,
    unauthorizedTrxAmountILS: String? = null,
    totalDealAmount: String? = null,
    acquirerCode: String? = null,
    cardPresent: Boolean? = null,
    isAbroad: Boolean? = null,
    amountWithFee: Double? = null
) : RealmObject() {
    /**
     * Each parameter is copied into a mutable nullable property. These properties, not the
     * constructor parameters, are the fields Realm persists.
     */
    var commission: String? = commission
    var totalNumberOfPayments: String? = totalNumberOfPayments
    var paymentNo: String? = paymentNo
    var chargeAmount: Double? = chargeAmount
    var purchaseAmount: Double? = purchaseAmount
    var networkCode: String? = networkCode
    var chargeDate: String? = chargeDate
    var mcc: MccDbo? = mcc
    var channel: String? = channel
    var exchangeRate: String? = exchangeRate
    var foreignCurrencyFee: String? = foreignCurrencyFee
    var exchangeRateDate: String? = exchangeRateDate
    var purchaseMethod: String? = purchaseMethod
    var origSumInChargeCurrency: String? = origSumInChargeCurrency
    var amountLeftToBeCharged: String? = amountLeftToBeCharged
    var unauthorizedTrxAmountILS: String? = unauthorizedTrxAmountILS
    var totalDealAmount: String? = totalDealAmount
    var acquirerCode: String? = acquirerCode
    var cardPresent: Boolean? = cardPresent
    var isAbroad: Boolean? = isAbroad
    var amountWithFee: Double? = amountWithFee

    constructor(ct: CreditTransactionDto) : this(
        ct.commission,
        ct.totalNumberOfPayments,
        ct.paymentNo,
        ct.chargeAmount,
        ct.purchaseAmount,
        ct.networkCode,
        ct.chargeDate,
        MccDbo(ct.mcc),
        ct.channel,
        ct.exchangeRate,
        ct.foreignCurrencyFee,
        ct.exchangeRateDate,
        ct.purchaseMethod,
        ct.origSumInChargeCurrency,
        ct.amountLeftToBeCharged,
        ct.unauthorizedTrxAmountILS,
        ct.totalDealAmount,
        ct.acquirerCode,
        ct.cardPresent,
        ct.isAbroad,
        ct.amountWithFee
    )

    /**
     * chargeAmount and mcc are asserted with !!, so toModel throws NullPointerException if either
     * one is null. All other fields pass through unchanged and may be null.
     */
    fun toModel(): CreditTransaction {
        return CreditTransaction(
            commission, totalNumberOfPayments, paymentNo, chargeAmount!!, purchaseAmount, networkCode, chargeDate, mcc!!.toModel(), channel, exchangeRate, foreignCurrencyFee,
            exchangeRateDate, purchaseMethod, origSumInChargeCurrency, amountLeftToBeCharged, unauthorizedTrxAmountILS, totalDealAmount, acquirerCode, cardPresent, isAbroad, amountWithFee
        )
    }
}
