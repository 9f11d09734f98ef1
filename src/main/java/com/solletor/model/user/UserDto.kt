/*
 * Holds a signed-in user's profile and product summaries and moves it across Android Parcels by
 * hand. UserDto.writeToParcel writes its own fields in a fixed order and hands the address and
 * every list element to the nested DTOs' writeToParcel. CREATOR.createFromParcel reads the same
 * sequence back and calls each nested CREATOR at the same point. The parcel has no field markers,
 * so every class must write and read in exactly the same order. Nullable strings go through
 * writeString and readString, other optional values use an int presence flag, and enums travel as
 * their name strings and are rebuilt with valueOf.
 */
package com.solletor.model.user

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import com.solletor.model.login.LoginState
import com.solletor.model.savings.SavingType

@Keep
data class UserDto(

    val idcNumber: String,
    val firstNameHE: String,
    val lastNameHE: String,
    val firstNameEN: String,
    val lastNameEN: String,

    val state: LoginState,

    val profileImage: String?,
    val lastLogin: String,
    val email: String,
    val phoneNumber: String,

    val address: AddressDto,
    val nickName: String?,
    val gender: UserGender?,
    val remainingReferrals: Int,
    val termsSignedVersion: Long,
    val accountType: AccountTypeDto,
    val isEligibleToOrderChequebooks: Boolean,
    val overdrawn: Boolean?,
    val overdrawnReminder: Boolean?,

    val birthDate: String?,
    val showMarketingPopup: Boolean,

    val accounts: List<BankAccountDto> = arrayListOf(),
    val creditCards: List<CreditCardDto> = arrayListOf(),
    val savings: List<SavingSummaryDto> = arrayListOf(),
    val loans: List<LoanSummaryDto> = arrayListOf()

) : Parcelable {

    /**
     * Every field is nullable and goes through writeString, which accepts null. readString gives
     * the null back, so no presence flags are needed here.
     */
    @Keep
    data class AddressDto(val houseNumber: String?,
                          val houseLetter: String?,
                          val entranceNumber: String?,
                          val apartmentNumber: String?,
                          val city: String?,
                          val address: String?,
                          val zip: String?) : Parcelable {

        /**
         * Returns 0 because the parcel holds only plain values and no file descriptors; the other
         * describeContents overrides do the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes seven strings in declaration order, and createFromParcel below reads them back in
         * that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(houseNumber)
                writeString(houseLetter)
                writeString(entranceNumber)
                writeString(apartmentNumber)
                writeString(city)
                writeString(address)
                writeString(zip)
            }
        }

        /**
         * A companion object named CREATOR becomes the static CREATOR field that the Parcelable
         * mechanism looks up to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<AddressDto> {
            override fun createFromParcel(parcel: Parcel): AddressDto {
                return AddressDto(
                    houseNumber = parcel.readString(),
                    houseLetter = parcel.readString(),
                    entranceNumber = parcel.readString(),
                    apartmentNumber = parcel.readString(),
                    city = parcel.readString(),
                    address = parcel.readString(),
                    zip= parcel.readString())
            }

            /**
             * Returns an array of the requested size filled with nulls, for the framework to
             * populate.
             */
            override fun newArray(size: Int): Array<AddressDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Amounts and balances are kept as strings. id is the only non-string field and is written
     * with writeLong between iban and name.
     */
    @Keep
    data class BankAccountDto(val category: String,
                              val currency: String,
                              val customer: String,
                              val iban: String,
                              val id: Long,
                              val name: String,
                              val status: String,
                              val prevMonthWorkingBalance: String,
                              val workingBalance: String
                              ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(category)
                writeString(currency)
                writeString(customer)
                writeString(iban)
                writeLong(id)
                writeString(name)
                writeString(status)
                writeString(prevMonthWorkingBalance)
                writeString(workingBalance)
            }
        }

        companion object CREATOR : Parcelable.Creator<BankAccountDto> {
            override fun createFromParcel(parcel: Parcel): BankAccountDto {
                // Mirrors writeToParcel: four strings, then readLong for id at the fifth position,
                // then four more strings. Reading id as a string would shift every later field.
                return BankAccountDto(
                    category = parcel.readString()!!,
                    currency = parcel.readString()!!,
                    customer = parcel.readString()!!,
                    iban = parcel.readString()!!,
                    id = parcel.readLong(),
                    name = parcel.readString()!!,
                    status = parcel.readString()!!,
                    prevMonthWorkingBalance = parcel.readString()!!,
                    workingBalance = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BankAccountDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * status is a required enum, while cardType and the four limit strings are optional.
     */
    @Keep
    data class CreditCardDto(val billingDay: String,
                             val id: String,
                             val name: String,
                             val nextChargeAmount: String,
                             val status: CreditCardStatus,
                             val previousCreditCharge: String,
                             val dailyLimitAbroad: String?,
                             val dailyLimitDomestic: String?,
                             val usageLimitAbroad: String?,
                             val usageLimitDomestic: String?,
                             val cardType: CardTypeDto?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(billingDay)
                writeString(id)
                writeString(name)
                writeString(nextChargeAmount)
                // Stored as the constant name. CreditCardStatus.valueOf on read throws
                // IllegalArgumentException if the name is not a constant of that enum.
                writeString(status.name)
                writeString(previousCreditCharge)
                writeString(dailyLimitAbroad)
                writeString(dailyLimitDomestic)
                writeString(usageLimitAbroad)
                writeString(usageLimitDomestic)
                // Presence flag for the optional enum. For example, DEBIT writes int 1 then
                // "DEBIT", while null writes only int 0 and no string.
                if (cardType != null) {
                    writeInt(1)
                    writeString(cardType.name)
                } else {
                    writeInt(0)
                }

            }
        }

        companion object CREATOR : Parcelable.Creator<CreditCardDto> {
            override fun createFromParcel(parcel: Parcel): CreditCardDto {
                return CreditCardDto(
                    billingDay = parcel.readString()!!,
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    nextChargeAmount = parcel.readString()!!,
                    status = CreditCardStatus.valueOf(parcel.readString()!!),
                    previousCreditCharge = parcel.readString()!!,
                    dailyLimitAbroad = parcel.readString(),
                    dailyLimitDomestic = parcel.readString(),
                    usageLimitAbroad = parcel.readString(),
                    usageLimitDomestic = parcel.readString(),
                    cardType = when(parcel.readInt() != 0) {
                        // The name string is read only when the flag is non-zero. With flag 0
                        // nothing more is consumed, which matches the write side.
                        true -> CardTypeDto.valueOf(parcel.readString()!!)
                        else -> null
                    }
                )
            }

            override fun newArray(size: Int): Array<CreditCardDto?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Nine required fields: eight strings followed by productType, which is sent as its enum name.
     */
    @Keep
    data class SavingSummaryDto(val savingNumber: String,
                                val savingBalance: String,
                                val savingId: String,
                                val savingName: String,
                                val hebrewName: String,
                                val productId: String,
                                val hebrewNote: String,
                                val hebrewDescription: String,
                                val productType: SavingType
                                ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(savingNumber)
                writeString(savingBalance)
                writeString(savingId)
                writeString(savingName)
                writeString(hebrewName)
                writeString(productId)
                writeString(hebrewNote)
                writeString(hebrewDescription)
                // Read back with SavingType.valueOf, so the name must still match a SavingType
                // constant.
                writeString(productType.name)

            }
        }

        companion object CREATOR : Parcelable.Creator<SavingSummaryDto> {
            override fun createFromParcel(parcel: Parcel): SavingSummaryDto {
                return SavingSummaryDto(
                    savingNumber = parcel.readString()!!,
                    savingBalance = parcel.readString()!!,
                    savingId = parcel.readString()!!,
                    savingName = parcel.readString()!!,
                    hebrewName = parcel.readString()!!,
                    productId = parcel.readString()!!,
                    hebrewNote = parcel.readString()!!,
                    hebrewDescription = parcel.readString()!!,
                    productType = SavingType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<SavingSummaryDto?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Five required strings, with the remaining amount kept as text rather than a number.
     */
    @Keep
    data class LoanSummaryDto(val loanId: String,
                              val loanName: String,
                              val totalAmountLeftToReturn: String,
                              val productId: String,
                              val loanNumber: String
                              ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Written in declaration order, and createFromParcel reads the five strings in the same
         * order with !!.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(loanId)
                writeString(loanName)
                writeString(totalAmountLeftToReturn)
                writeString(productId)
                writeString(loanNumber)

            }
        }

        companion object CREATOR : Parcelable.Creator<LoanSummaryDto> {
            override fun createFromParcel(parcel: Parcel): LoanSummaryDto {
                return LoanSummaryDto(
                    loanId = parcel.readString()!!,
                    loanName = parcel.readString()!!,
                    totalAmountLeftToReturn = parcel.readString()!!,
                    productId = parcel.readString()!!,
                    loanNumber = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LoanSummaryDto?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Sent as its constant name and rebuilt with valueOf, so renaming a constant changes what is
     * written and what can be read.
     */
    @Keep
    enum class CardTypeDto{
        CREDIT, DEBIT
    }

    /**
     * Required on UserDto and always written by name, with no presence flag.
     */
    @Keep
    enum class AccountTypeDto{
        YOUNG, ADULT
    }

    /**
     * Optional on UserDto, so it is written behind an int presence flag.
     */
    @Keep
    enum class UserGender {
        MALE, FEMALE
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here defines the parcel layout that createFromParcel must follow step by step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(idcNumber)
            writeString(firstNameHE)
            writeString(lastNameHE)
            writeString(firstNameEN)
            writeString(lastNameEN)
            writeString(state.name)
            writeString(profileImage)
            writeString(lastLogin)
            writeString(email)
            writeString(phoneNumber)
            // address is non-null, so its seven strings go inline with no flag. The flags value
            // passed down is 0.
            address.writeToParcel(parcel, 0)
            writeString(nickName)
            // 1 followed by the gender name when set, or a single 0 when null.
            if (gender != null) {
                writeInt(1)
                writeString(gender.name)
            } else {
                writeInt(0)
            }
            writeInt(remainingReferrals)
            writeLong(termsSignedVersion)
            writeString(accountType.name)
            // Booleans are stored as int 1 or 0, and reading treats any non-zero value as true.
            writeInt(if (isEligibleToOrderChequebooks) 1 else 0)
            // Nullable Boolean stored as up to two ints: null writes 0, true writes 1,1, and false
            // writes 1,0.
            if (overdrawn != null) {
                writeInt(1)
                writeInt(if (overdrawn) 1 else 0)
            } else {
                writeInt(0)
            }
            if (overdrawnReminder != null) {
                writeInt(1)
                writeInt(if (overdrawnReminder) 1 else 0)
            } else {
                writeInt(0)
            }
            writeString(birthDate)
            writeInt(if (showMarketingPopup) 1 else 0)

            // Each list is written as its size followed by that many element blocks. For example,
            // two accounts write int 2 and then two BankAccountDto blocks; an empty list writes
            // only 0.
            writeInt(accounts.size)
            accounts.forEach { it.writeToParcel(parcel, 0) }

            writeInt(creditCards.size)
            creditCards.forEach { it.writeToParcel(parcel, 0) }

            writeInt(savings.size)
            savings.forEach { it.writeToParcel(parcel, 0) }

            writeInt(loans.size)
            loans.forEach { it.writeToParcel(parcel, 0) }

        }
    }

    /**
     * Besides creating instances, this companion holds string category codes that play no part in
     * parceling.
     */
    companion object CREATOR: Parcelable.Creator<UserDto> {

        const val CATEGORY_INVEST_ACCOUNT = "1102"
        const val CATEGORY_LDB_ACCOUNT = "1001"
        const val CATEGORY_LDB_YOUNG_ACCOUNT = "1003"

        /**
         * Kotlin evaluates named arguments in the order they appear at the call site. So the order
         * of these lines, not the constructor's parameter order, decides the read sequence, and it
         * must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): UserDto {
            return UserDto(
                    idcNumber = parcel.readString()!!,
                    firstNameHE = parcel.readString()!!,
                    lastNameHE = parcel.readString()!!,
                    firstNameEN = parcel.readString()!!,
                    lastNameEN = parcel.readString()!!,
                    state = LoginState.valueOf(parcel.readString()!!),
                    profileImage = parcel.readString(),
                    lastLogin = parcel.readString()!!,
                    email = parcel.readString()!!,
                    phoneNumber = parcel.readString()!!,
                    address = AddressDto.CREATOR.createFromParcel(parcel),
                    nickName = parcel.readString(),
                    gender = when(parcel.readInt() != 0){
                        // The gender name is read only when the preceding flag is non-zero;
                        // otherwise gender is null and no string is consumed.
                        true -> UserGender.valueOf(parcel.readString()!!)
                        else -> null
                    },
                remainingReferrals = parcel.readInt(),
                    termsSignedVersion = parcel.readLong(),
                    accountType = AccountTypeDto.valueOf(parcel.readString()!!),
                    isEligibleToOrderChequebooks = parcel.readInt() != 0,
                    overdrawn = when {
                        // The first readInt is the presence flag, and only when it is non-zero is
                        // a second int read as the value. Ints 1,0 give false, 1,1 give true, and
                        // a lone 0 gives null.
                        parcel.readInt() != 0 -> parcel.readInt() != 0
                        else -> null
                    },
                    overdrawnReminder = when {
                        // Same two-step read as overdrawn, taken right after it, as writeToParcel
                        // orders them.
                        parcel.readInt() != 0 -> parcel.readInt() != 0
                        else -> null
                    },
                    birthDate = parcel.readString(),
                    showMarketingPopup = parcel.readInt() != 0,
                    accounts = ArrayList<BankAccountDto>().apply {
                        // Reads the count and then counts down, adding one parsed account per
                        // step. A count of 0 skips the loop and leaves the list empty.
                        var size = parcel.readInt()
                        while (size != 0) {
                            add(BankAccountDto.CREATOR.createFromParcel(parcel))
                            --size
                        }
                    },
                    creditCards = ArrayList<CreditCardDto>().apply {
                        // Same count-then-elements pattern. Each CreditCardDto consumes its own
                        // presence flag for cardType, so the next card starts right after it.
                        var size = parcel.readInt()
                        while (size != 0) {
                            add(CreditCardDto.CREATOR.createFromParcel(parcel))
                            --size
                        }
                    },
                    savings = ArrayList<SavingSummaryDto>().apply {
                        // Each element consumes exactly the nine strings that
                        // SavingSummaryDto.writeToParcel wrote.
                        var size = parcel.readInt()
                        while (size != 0) {
                                add(SavingSummaryDto.CREATOR.createFromParcel(parcel))
                            --size
                        }
                    },
                    loans = ArrayList<LoanSummaryDto>().apply {
                        // Loans are the last block in the parcel, so any mismatch earlier shows up
                        // here as a wrong count or a failed !!.
                        var size = parcel.readInt()
                        while (size != 0) {
                            add(LoanSummaryDto.CREATOR.createFromParcel(parcel))
                            --size
                        }
                    }
            )
        }

        /**
         * Returns a null-filled array of the requested size, like the nested creators do.
         */
        override fun newArray(size: Int): Array<UserDto?> {
            return arrayOfNulls(size)
        }
    }
}
