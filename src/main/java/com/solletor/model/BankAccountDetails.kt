/*
 * Holds one bank account's identity, currency, status and two balances, and implements Parcelable
 * by hand. A parcel carries no field names, so writeToParcel and createFromParcel must keep the
 * same order and types. Enums travel by name and come back through valueOf, so renaming a constant
 * breaks reading any parcel written with the old name.
 */
package com.solletor.model

import android.os.Parcel
import android.os.Parcelable

data class BankAccountDetails(
        val type: Type,
        val id: Long,
        val category: String,
        val currency: String,
        val customer: String?,
        val iban: String,
        val name: String,
        val status: Status,
        val prevMonthWorkingBalance: Double,
        val workingBalance: Double
) : Parcelable {

    enum class Type { LDB, INVEST }

    enum class Status { Active, Credit, Debit, All, Undefined }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents() = 0

    /**
     * Written in constructor order, the enums by name; createFromParcel reads them back the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type.name)
            writeLong(id)
            writeString(category)
            writeString(currency)
            writeString(customer)
            writeString(iban)
            writeString(name)
            writeString(status.name)
            writeDouble(prevMonthWorkingBalance)
            writeDouble(workingBalance)
        }
    }

    companion object CREATOR : Parcelable.Creator<BankAccountDetails> {
        /**
         * Reads mirror writeToParcel one for one. Only customer may come back null; any other null
         * string makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel) = BankAccountDetails(
                Type.valueOf(parcel.readString()!!),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                Status.valueOf(parcel.readString()!!),
                parcel.readDouble(),
                parcel.readDouble())

        override fun newArray(size: Int): Array<BankAccountDetails?> = arrayOfNulls(size)
    }
}
