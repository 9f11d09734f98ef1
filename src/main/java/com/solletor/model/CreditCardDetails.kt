package com.solletor.model

import android.os.Parcelable
import com.solletor.model.user.CreditCardStatus
import kotlinx.android.parcel.Parcelize

/**
 * Data container specifically used for encapsulating information
 * related to credit cards
 */
@Parcelize
class CreditCardDetails(
        val id: String,
        val name: String,
        val billingDay: Int?,
        val status: CreditCardStatus,
        val nextChargeAmount: Double,
        val previousCreditCharge: Double,
        val dailyLimitAbroad: Double,
        val dailyLimitDomestic: Double,
        val usageLimitAbroad: Double,
        val usageLimitDomestic: Double,
        val cardType: CardType
) : Parcelable
