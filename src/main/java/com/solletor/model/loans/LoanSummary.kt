/*
 * Carries a loan's id, name, product id, remaining amount, number and optional type between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and the
 * private Parcel constructor, reached through CREATOR.createFromParcel, reads them back in that
 * same order, so the two must always change together.
 */
package com.solletor.model.loans

import android.os.Parcel
import android.os.Parcelable
import com.solletor.fragment.loans.LoanType

data class LoanSummary(val loanId: String,
                       val loanName: String,
                       val productId: String?,
                       val totalAmountLeftToReturn: String?,
                       val loanNumber: String?,
                       val loanType: LoanType?) : Parcelable {
    /**
     * loanId and loanName are asserted non-null, so a parcel whose first two strings are null
     * throws here.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) LoanType.valueOf(parcel.readString()!!) else null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loanId)
        parcel.writeString(loanName)
        parcel.writeString(productId)
        parcel.writeString(totalAmountLeftToReturn)
        parcel.writeString(loanNumber)
        // An int flag of 1 before the enum name, or 0 alone, marks whether a type follows; the
        // constructor checks that flag, then rebuilds the value with valueOf, which throws on an
        // unknown name.
        if (loanType != null) {
            parcel.writeInt(1)
            parcel.writeString(loanType.name)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoanSummary> {
        override fun createFromParcel(parcel: Parcel): LoanSummary {
            return LoanSummary(parcel)
        }

        override fun newArray(size: Int): Array<LoanSummary?> {
            return arrayOfNulls(size)
        }
    }
}
