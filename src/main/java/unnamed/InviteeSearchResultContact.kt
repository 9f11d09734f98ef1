/*
 * Holds one phone-contact search result with its display name, initials and color, and can be sent
 * between components as a Parcelable. The color also serves as the template's type id, and the
 * contact's id serves as its type name. writeToParcel and the nested Creator must use the same
 * field order: contact, display name, initials, color.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.solletor.feature.referral.PhoneContactMetaData

class InviteeSearchResultContact : Template, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is InviteeSearchResultContact) {
                // Because typeId returns color, two results that differ only in color are unequal.
                if (this.contact == other.contact && this.displayName == other.displayName && this.initials == other.initials && this.typeId == other.typeId) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val contactHash = this.contact.hashCode()
        var result = contactHash * 31 + this.displayName.hashCode()
        result = result * 31 + this.initials.hashCode()
        // Folds the fields in equals order with factor 31. For example, hashes 1, 2, 3 and color 4
        // give ((1*31+2)*31+3)*31+4 = 31810.
        return result * 31 + this.typeId
    }

    override fun toString(): String {
        return "InviteeSearchResultContact(contact=" + this.contact + ", displayName=" + this.displayName + ", initials=" + this.initials + ", color=" + this.typeId + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.contact.writeToParcel(parcel, 0)
        // The CharSequence goes through TextUtils so that the spans it supports are kept, and the
        // reader must use CHAR_SEQUENCE_CREATOR to match.
        TextUtils.writeToParcel(this.displayName, parcel, 0)
        parcel.writeString(this.initials)
        parcel.writeInt(this.color)
    }

    override val typeId: Int
        get() = this.color
    override val typeName: String
        get() = this.contact.contactId

    val contact: PhoneContactMetaData
    val displayName: CharSequence
    val initials: String
    val color: Int

    constructor(contact: PhoneContactMetaData, displayName: CharSequence, initials: String, color: Int) : super() {
        this.contact = contact
        this.displayName = displayName
        this.initials = initials
        this.color = color
    }

    class Creator : Parcelable.Creator<InviteeSearchResultContact> {
        override fun createFromParcel(parcel: Parcel): InviteeSearchResultContact {
            val contact = PhoneContactMetaData.CREATOR.createFromParcel(parcel)
            val displayName: CharSequence = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
            // writeToParcel always writes the non-null initials, so the non-null assertion holds
            // for parcels it produced.
            val initials = parcel.readString()!!
            return InviteeSearchResultContact(contact, displayName, initials, parcel.readInt())
        }

        override fun newArray(size: Int): Array<InviteeSearchResultContact?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteeSearchResultContact> = Creator()
    }
}
