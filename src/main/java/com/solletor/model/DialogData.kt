/*
 * Describes a dialog to build: its type, optional resource ids for the icon, title, message and
 * the extra and opposite actions, an optional message string, and a required main action id. It is
 * a Parcelable data class, so equality compares field values and parcels keep constructor order.
 */
package com.solletor.model

import android.os.Parcel
import android.os.Parcelable
import com.solletor.dialogs.PepperAdvancedDialog

data class DialogData(
        val dialogType: PepperAdvancedDialog.DialogType,
        val iconRes: Int?,
        val titleRes: Int?,
        val messageRes: Int?,
        val messageString: String?,
        val extraActionRes: Int?,
        val oppositeRes: Int?,
        val mainActionRes: Int

) : Parcelable {

    override fun describeContents() = 0

    /**
     * Written in constructor order, the type by name and each nullable Int as a Serializable, so
     * createFromParcel reads null back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(dialogType.name)
            writeSerializable(iconRes)
            writeSerializable(titleRes)
            writeSerializable(messageRes)
            writeString(messageString)
            writeSerializable(extraActionRes)
            writeSerializable(oppositeRes)
            // mainActionRes cannot be null, so it goes as a plain int with no wrapper.
            writeInt(mainActionRes)
        }
    }

    companion object CREATOR : Parcelable.Creator<DialogData> {
        /**
         * Each Int? cast accepts the null that readSerializable gives back for a null that was
         * written. Reads must stay in write order, or a value lands in the wrong field or a cast
         * fails.
         */
        override fun createFromParcel(parcel: Parcel) = DialogData(
                PepperAdvancedDialog.DialogType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Int?,
                parcel.readSerializable() as Int?,
                parcel.readSerializable() as Int?,
                parcel.readString(),
                parcel.readSerializable() as Int?,
                parcel.readSerializable() as Int?,
                parcel.readInt())

        override fun newArray(size: Int): Array<DialogData?> = arrayOfNulls(size)
    }
}
