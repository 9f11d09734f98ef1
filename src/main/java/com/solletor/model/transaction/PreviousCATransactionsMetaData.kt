/*
 * Carries an optional transaction type and party name through an Android Parcel. writeToParcel and
 * the private constructor must keep the same order: presence flag, type name, party name.
 */
package com.solletor.model.transaction

import android.os.Parcel
import android.os.Parcelable

data class PreviousCATransactionsMetaData(val type: TransactionType?,
                                          val partyName: String?) :
    Parcelable {

  companion object {
    /**
     * Makes CREATOR a static Java field so the Parcelable framework can find it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PreviousCATransactionsMetaData> = object : Parcelable.Creator<PreviousCATransactionsMetaData> {
      override fun createFromParcel(source: Parcel): PreviousCATransactionsMetaData {
        return PreviousCATransactionsMetaData(source)
      }
      override fun newArray(size: Int): Array<PreviousCATransactionsMetaData?> {
        return arrayOfNulls(size)
      }
    }
  }

  // A non-zero int precedes the type name when a type was written
  private constructor(source: Parcel) : this(
      type = if (source.readInt() != 0) TransactionType.valueOf(source.readString()!!) else null,
      partyName = source.readString()
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    // Stores the enum by name, so reading back an unknown name makes valueOf throw.
    if (type != null) {
      writeInt(1)
      writeString(type.name)
    } else {
      writeInt(0)
    }
    writeString(partyName)
  }
}
