/*
 * Parcels one nullable code string. CREATOR rebuilds it through the private constructor, which
 * reads exactly what writeToParcel wrote.
 */
package com.solletor.model.transaction

import android.os.Parcel
import android.os.Parcelable

data class PreviousCCTransactionsMetaData(val mcc: String?) : Parcelable {

  companion object {
    /**
     * Makes CREATOR a static field so Parcelable lookup can find it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PreviousCCTransactionsMetaData> = object : Parcelable.Creator<PreviousCCTransactionsMetaData> {
      override fun createFromParcel(source: Parcel): PreviousCCTransactionsMetaData {
        return PreviousCCTransactionsMetaData(source)
      }
      override fun newArray(size: Int): Array<PreviousCCTransactionsMetaData?> {
        return arrayOfNulls(size)
      }
    }
  }

  private constructor(source: Parcel) : this(
      mcc = source.readString()
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    // writeString accepts null, so a missing code needs no presence flag.
    writeString(mcc)
  }
}
