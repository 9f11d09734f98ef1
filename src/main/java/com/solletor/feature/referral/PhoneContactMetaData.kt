/*
 * Describes a contact by id, name and phone numbers, and writes it to and rebuilds it from an
 * Android Parcel using one fixed field order.
 */
package com.solletor.feature.referral

import android.os.Parcel
import android.os.Parcelable

data class PhoneContactMetaData(
    val contactId: String,
    val name: String,
    val phones: Set<String>
): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contactId)
        dest.writeString(name)
        // The count goes before the phones so the reader knows how many strings follow;
        // createFromParcel must read in exactly this order.
        dest.writeInt(phones.size)
        for(phone in phones)
            dest.writeString(phone)
    }

    class PhoneContactMetaDataCreator: Parcelable.Creator<PhoneContactMetaData> {
        override fun createFromParcel(source: Parcel): PhoneContactMetaData {
            val contactId = source.readString()
            val name = source.readString()
            val numberOfPhones = source.readInt()
            val phones = mutableSetOf<String>()
            for(i in 0 until numberOfPhones)
                phones.add(source.readString()!!)

            return PhoneContactMetaData(contactId!!, name!!, phones)
        }

        override fun newArray(size: Int): Array<PhoneContactMetaData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR = PhoneContactMetaDataCreator()
    }
}
