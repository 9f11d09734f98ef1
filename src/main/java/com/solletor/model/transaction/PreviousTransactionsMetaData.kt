/*
 * Bundles a required title with optional card and account metadata for passing through a Parcel.
 * Each nested object is written inline into the same Parcel behind a 1/0 flag and read back
 * through its own CREATOR. The write order and the read order must both stay title, cc flag, cc,
 * ca flag, ca.
 */
package com.solletor.model.transaction

import android.os.Parcel
import android.os.Parcelable

data class PreviousTransactionsMetaData(
    val title: String,
    val cc: PreviousCCTransactionsMetaData?,
    val ca: PreviousCATransactionsMetaData?
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PreviousTransactionsMetaData> = object : Parcelable.Creator<PreviousTransactionsMetaData> {
      override fun createFromParcel(source: Parcel): PreviousTransactionsMetaData {
        return PreviousTransactionsMetaData(source)
      }
      override fun newArray(size: Int): Array<PreviousTransactionsMetaData?> {
        return arrayOfNulls(size)
      }
    }
  }

  // Each nested item is preceded by a non-zero int when present
  private constructor(source: Parcel) : this(
      title = source.readString()!!,
      cc = if (source.readInt() != 0) PreviousCCTransactionsMetaData.CREATOR.createFromParcel(source) else null,
      ca = if (source.readInt() != 0) PreviousCATransactionsMetaData.CREATOR.createFromParcel(source) else null
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    // The title is read back with !!, so it must always be written first and non-null.
    writeString(title)
    if (cc != null) {
      writeInt(1)
      // Writes the nested object without a class name, so the reader calls its CREATOR directly.
      cc.writeToParcel(dest, 0)
    } else {
      writeInt(0)
    }
    if (ca != null) {
      writeInt(1)
      ca.writeToParcel(dest, 0)
    } else {
      writeInt(0)
    }
  }
}
