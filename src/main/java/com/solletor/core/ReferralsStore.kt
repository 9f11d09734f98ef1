/*
 * Publishes the user's remaining referral count. The count comes from each UserDto update or is
 * set directly through updateRemainingReferrals.
 */
package com.solletor.core

import com.solletor.model.user.UserDto
import unnamed.ValueHolder
import rx.subjects.BehaviorSubject
import rx.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReferralsStore @Inject constructor(dataManager: UserSession) : ValueHolder<ReferralsDetails>() {

    /**
     * The subject is seeded with zero so the referrals getter has a value before any update
     * arrives.
     */
    private var referralsSubject = BehaviorSubject.create<ReferralsDetails>(ReferralsDetails(0))

    val referrals: ReferralsDetails
        get() = referralsSubject.value

    init {
        dataManager.addListener(object : UserDtoListener {
            override fun onUserUpdated(userDto: UserDto) {
                // Emits on every update, even when the count is unchanged.
                referralsSubject.onNext(ReferralsDetails(userDto.remainingReferrals))
            }
        })
    }

    override fun createObservable(): Observable<ReferralsDetails> = referralsSubject.asObservable()

    fun updateRemainingReferrals(remaining: Int) {
        referralsSubject.onNext(ReferralsDetails(remaining))
    }
}
