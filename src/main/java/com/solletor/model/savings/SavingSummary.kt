/*
 * Parcelable summary of one saving, so it can be passed between Android components. writeToParcel
 * and CREATOR must handle the fields in the same order. The nullable productType is stored as an
 * int flag followed by the enum name.
 */
package com.solletor.model.savings

import android.os.Parcel
import android.os.Parcelable

data class SavingSummary(val savingNumber: String,
                         val savingBalance: Double,
                         val savingId: String,
                         val savingName: String,
                         val hebrewName : String?,
                         val productId : String?,
                         val hebrewNote : String?,
                         val hebrewDescription : String?,
                         val productType: SavingType?) : Parcelable {
    /**
     * No file descriptors are written, so the bitmask is zero.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(savingNumber)
        dest.writeDouble(savingBalance)
        dest.writeString(savingId)
        dest.writeString(savingName)
        dest.writeString(hebrewName)
        dest.writeString(productId)
        dest.writeString(hebrewNote)
        dest.writeString(hebrewDescription)
        // Presence flag, then the enum name when set
        if (productType != null) {
            dest.writeInt(1)
            dest.writeString(productType.name)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavingSummary> = object : Parcelable.Creator<SavingSummary> {
            // Reads in write order. The !! calls throw if savingNumber, savingId or savingName
            // come back null. A flag of 0 gives null without reading a name, and valueOf throws on
            // an unknown name.
            override fun createFromParcel(source: Parcel) = SavingSummary(source.readString()!!, source.readDouble(), source.readString()!!, source.readString()!!, source.readString(), source.readString(), source.readString(), source.readString(), if (source.readInt() != 0) SavingType.valueOf(source.readString()!!) else null)
            override fun newArray(size: Int) = arrayOfNulls<SavingSummary>(size)
        }
    }
}
