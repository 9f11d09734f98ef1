/*
 * Keeps the latest user details in a BehaviorSubject that is fed by a listener registered on the
 * session when the store is built. Each user DTO update is mapped to UserDetails, records a user
 * type state in preferences if none was stored yet, and is then pushed to subscribers. Readers
 * either take the current value directly or subscribe to the stream, which replays the last value
 * to new subscribers.
 */
package com.solletor.core

import com.solletor.model.user.UserDetails
import com.solletor.model.user.UserDto
import com.solletor.model.user.UserType
import com.solletor.model.user.UserTypeState
import com.solletor.util.PreferencesStore
import javax.inject.Inject
import javax.inject.Singleton
import rx.subjects.BehaviorSubject
import rx.Observable
import unnamed.ValueHolder

/**
 * Provides a stream of user details. Use this if you need the latest [UserDetails].
 */
@Singleton class UserDetailsStore @Inject constructor(dataManager: UserSession, preferences: PreferencesStore) :
        ValueHolder<UserDetails>() {

    private val subject: BehaviorSubject<UserDetails> = BehaviorSubject.create()

    init {
        dataManager.addListener(object : UserDtoListener {
            override fun onUserUpdated(userDto: UserDto) {
                val userDetails = buildUserDetails(userDto)
                // If no user type state was stored yet, derive it from the user's account type
                if (preferences.lastLoggedUserState == UserTypeState.UNSPECIFIED) {
                    // A user type not matched here leaves the state UNSPECIFIED, so this check
                    // runs again on the next update.
                    when (userDetails.userType) {
                        UserType.NORMAL -> preferences.lastLoggedUserState = UserTypeState.CONFIRMED_AS_ADULT
                        UserType.YOUNG -> preferences.lastLoggedUserState = UserTypeState.REGISTERED_AS_YOUNG
                    }
                }

                // Emitted after the preference write, so subscribers see the details only once the
                // state is stored.
                subject.onNext(userDetails)
            }
        })
    }

    fun getCurrentDetails(): UserDetails {
        // Returns the value last pushed in onUserUpdated without subscribing.
        return subject.value
    }

    override fun createObservable(): Observable<UserDetails> {
        return subject.asObservable()
    }

    private fun buildUserDetails(userDto: UserDto): UserDetails {
        return with(userDto) {
            // Arguments are positional: a null gender becomes MALE, the null overdrawn flags
            // become false, and the address is spread into its seven components in order.
            UserDetails(
                    idcNumber,
                    firstNameHE,
                    lastNameHE,
                    firstNameEN,
                    lastNameEN,
                    state,
                    profileImage,
                    lastLogin,
                    email,
                    phoneNumber,
                    nickName,
                    gender ?: UserDto.UserGender.MALE,
                    address.component1(),
                    address.component2(),
                    address.component3(),
                    address.component4(),
                    address.component5(),
                    address.component6(),
                    address.component7(),
                    termsSignedVersion,
                    when (accountType) {
                        // This when is an expression, so its branches must cover every accountType
                        // value; ADULT maps to NORMAL.
                        UserDto.AccountTypeDto.YOUNG -> UserType.YOUNG
                        UserDto.AccountTypeDto.ADULT -> UserType.NORMAL
                    },
                    isEligibleToOrderChequebooks,
                    (overdrawn ?: false),
                    (overdrawnReminder ?: false),
                    birthDate,
                    showMarketingPopup
            )
        }
    }
}
