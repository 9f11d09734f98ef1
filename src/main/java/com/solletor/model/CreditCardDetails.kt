/*
 * Carries a card's id, name, billing day, status, amounts and limits, and implements Parcelable by
 * hand in constructor order. The nullable billingDay is sent as a flag int, followed by the value
 * only when present, and the reader checks the flag before reading, which keeps the two sides
 * aligned. It is not a data class, so equality compares identity, not field values.
 */
package com.solletor.model

import android.os.Parcel
import android.os.Parcelable
import com.solletor.model.user.CreditCardStatus

/**
 * Data container specifically used for encapsulating information
 * related to credit cards
 */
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
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Written in constructor order; billingDay with a presence flag, the enums by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            // A flag of 1 means an int follows. For example, billingDay 15 writes 1 then 15, while
            // null writes only 0.
            writeInt(if (billingDay != null) 1 else 0)
            billingDay?.let { writeInt(it) }
            writeString(status.name)
            writeDouble(nextChargeAmount)
            writeDouble(previousCreditCharge)
            writeDouble(dailyLimitAbroad)
            writeDouble(dailyLimitDomestic)
            writeDouble(usageLimitAbroad)
            writeDouble(usageLimitDomestic)
            writeString(cardType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<CreditCardDetails> {
        /**
         * A nonzero flag consumes a second int for billingDay. Enums are rebuilt with valueOf,
         * which throws on an unknown name.
         */
        override fun createFromParcel(parcel: Parcel) = CreditCardDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                CreditCardStatus.valueOf(parcel.readString()!!),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                CardType.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<CreditCardDetails?> = arrayOfNulls(size)
    }
}
