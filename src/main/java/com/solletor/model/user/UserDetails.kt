/*
 * Holds a signed-in user's profile and passes it between Android components as a Parcelable,
 * writing and reading every constructor field in one fixed order. Birth date and last-login values
 * are derived once, at construction, from their raw strings. Accessors build display text from the
 * stored fields: a name that prefers Hebrew over English, a comma-separated address, and a flag
 * for showing a birthday header.
 */
package com.solletor.model.user

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.solletor.R
import com.solletor.model.login.LoginState
import com.solletor.util.parseLongOrNull
import com.solletor.util.DateVideoHelper
import org.joda.time.DateTime
import org.joda.time.Days
import java.text.ParseException

/**
 * Raw birthDateStr and lastLoginStr travel through the parcel, so the derived dates are rebuilt
 * identically on the receiving side.
 */
data class UserDetails(

        val idcNumber: String,
        private val firstNameHeTemp: String,
        val lastNameHE: String,

        val firstNameEN: String,
        val lastNameEN: String,

        val state: LoginState,
        val profileImage: String?,
        val lastLoginStr: String?,
        val email: String,
        val phoneNumber: String,
        val nickName: String?,

        val gender: UserDto.UserGender,
        val houseNumber: String?,
        val houseLetter: String?,
        val entranceNumber: String?,
        val apartmentNumber: String?,
        val city: String?,
        val address: String?,
        val zip: String?,
        val termsSignedVersion: Long,
        val userType: UserType,
        val orderChecksAllowed: Boolean,
        val overdrawn: Boolean,
        val overdrawnReminder: Boolean,
        val birthDateStr: String?,
        val showMarketingPopup: Boolean) : Parcelable {

    /**
     * Parsed once when the object is built; any string that translateBirthDate cannot read leaves
     * this null.
     */
    val birthDate: DateTime? = translateBirthDate(birthDateStr)
    /**
     * A value that parses to 0 is treated as no last login, so it yields null rather than a 1970
     * timestamp.
     */
    val lastLogin: DateTime? = lastLoginStr.parseLongOrNull()?.takeIf { it != 0L }?.let { DateVideoHelper.toIsraelDateTime(it) }

    /**
     * Keeps only the text before the first space, so "a b" gives "a"; with no space the whole
     * stored name is returned.
     */
    val firstNameHE: String
        get() {
            val spaceIndex = firstNameHeTemp.indexOf(" ")
            return if (spaceIndex != -1) firstNameHeTemp.substring(0, spaceIndex) else firstNameHeTemp
        }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and any change to one must be
     * mirrored in the other. Enums come back from their names via valueOf, and booleans come back
     * from ints.
     */
    protected constructor(parcel: Parcel) : this(
            idcNumber = parcel.readString()!!,
            firstNameHeTemp = parcel.readString()!!,
            lastNameHE = parcel.readString()!!,
            firstNameEN = parcel.readString()!!,
            lastNameEN = parcel.readString()!!,
            state = LoginState.valueOf(parcel.readString()!!),
            profileImage = parcel.readString(),
            lastLoginStr = parcel.readString(),
            email = parcel.readString()!!,
            phoneNumber = parcel.readString()!!,
            nickName = parcel.readString(),
            gender = UserDto.UserGender.valueOf(parcel.readString()!!),
            houseNumber = parcel.readString(),
            houseLetter = parcel.readString(),
            entranceNumber = parcel.readString(),
            apartmentNumber = parcel.readString(),
            city = parcel.readString(),
            address = parcel.readString(),
            zip = parcel.readString(),
            termsSignedVersion = parcel.readLong(),
            userType = UserType.valueOf(parcel.readString()!!),
            orderChecksAllowed = parcel.readInt() != 0,
            overdrawn = parcel.readInt() != 0,
            overdrawnReminder = parcel.readInt() != 0,
            birthDateStr = parcel.readString(),
            showMarketingPopup = parcel.readInt() != 0)

    /**
     * Nullable strings are written as they are, and only the non-null fields are read back with
     * !!.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(idcNumber)
        dest.writeString(firstNameHeTemp)
        dest.writeString(lastNameHE)
        dest.writeString(firstNameEN)
        dest.writeString(lastNameEN)
        dest.writeString(state.name)
        dest.writeString(profileImage)
        dest.writeString(lastLoginStr)
        dest.writeString(email)
        dest.writeString(phoneNumber)
        dest.writeString(nickName)
        dest.writeString(gender.name)
        dest.writeString(houseNumber)
        dest.writeString(houseLetter)
        dest.writeString(entranceNumber)
        dest.writeString(apartmentNumber)
        dest.writeString(city)
        dest.writeString(address)
        dest.writeString(zip)
        dest.writeLong(termsSignedVersion)
        dest.writeString(userType.name)
        dest.writeInt(if (orderChecksAllowed) 1 else 0)
        dest.writeInt(if (overdrawn) 1 else 0)
        dest.writeInt(if (overdrawnReminder) 1 else 0)
        dest.writeString(birthDateStr)
        dest.writeInt(if (showMarketingPopup) 1 else 0)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    val isYoung: Boolean
        get() = userType == UserType.YOUNG

    /**
     * Empty parts still keep their comma separators. For example, city "X", address "Main", house
     * "5", apartment "0" and no zip give "X, Main  5 , , ".
     */
    fun getFullAddress(context: Context): String =
            "${buildCity()}, ${buildStreetAndHouseNumber()}, ${buildApartmentNumber(context)}, ${buildZipCode()}"

    private fun buildStreetAndHouseNumber(): String = "${buildAddress()} ${buildHouseNumber()}"

    /**
     * Null, empty and "0" all count as no apartment; otherwise the localized title is put before
     * the number.
     */
    private fun buildApartmentNumber(context: Context): String = when (apartmentNumber) {
        null,
        "",
        "0" -> ""
        else -> String.format("%s %s", context.getString(R.string.profile_apartment_title), apartmentNumber)
    }

    /**
     * The trailing space is kept, so it adds to the space that buildStreetAndHouseNumber puts
     * between address and house number.
     */
    fun buildAddress(): String = when (address) {
        null -> ""
        else -> String.format("%s ", address)
    }

    fun buildHouseNumber(): String = when (houseNumber) {
        null -> ""
        else -> String.format("%s ", houseNumber)
    }

    private fun buildZipCode(): String = when (zip) {
        null -> ""
        else -> String.format("%s", zip)
    }

    fun buildCity(): String = when (city) {
        null -> ""
        else -> String.format("%s", city)
    }

    /**
     * Uses the English name when either Hebrew part is empty, and the Hebrew first name is only
     * its first word.
     */
    fun getName(): String =
            if (TextUtils.isEmpty(firstNameHE) || TextUtils.isEmpty(lastNameHE))
                "$firstNameEN $lastNameEN"
            else "$firstNameHE $lastNameHE"

    // True during the week that starts at this year's birthday
    fun isShowingBirthdayHeader(): Boolean {
        if (birthDate == null) return false

        // For example, with a birthday of March 10 the target is March 17, and the result is true
        // while now is 0 to 6 whole days before March 17.
        val now = DateTime.now()
        val currYearbirthDate = birthDate.withYear(now.year().get()).plusDays(DAYS_BETWEEN_BIRTHDATE).toDateTime()
        val daysBetween = Days.daysBetween(now, currYearbirthDate).days
        return daysBetween in 0..6
    }

    // rawDate is expected as yyyyMMdd
    private fun translateBirthDate(rawDate: String?): DateTime? {
        // Null or empty input means no birth date, and nothing is logged for it.
        if (rawDate == null || rawDate.isEmpty()) return null

        try {
            val yearText = rawDate.substring(0, 4)
            val year = Integer.parseInt(yearText)

            val monthText = rawDate.substring(4, 6)
            val month = Integer.parseInt(monthText)

            val dayText = rawDate.substring(6, 8)
            val day = Integer.parseInt(dayText)

            // Time of day and time zone come from the current clock, not from the raw string.
            return DateTime.now().withYear(year).withMonthOfYear(month).withDayOfMonth(day).toDateTime()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

        return null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDetails> = object : Parcelable.Creator<UserDetails> {
            override fun createFromParcel(source: Parcel): UserDetails {
                return UserDetails(source)
            }

            override fun newArray(size: Int): Array<UserDetails?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Shifts this year's birthday forward by this many days before isShowingBirthdayHeader
         * checks its 0..6 day window.
         */
        private const val DAYS_BETWEEN_BIRTHDATE = 7
    }
}
