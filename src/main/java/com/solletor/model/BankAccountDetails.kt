package com.solletor.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only customer may be null; every other field must be present.
 */
@Parcelize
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
}
