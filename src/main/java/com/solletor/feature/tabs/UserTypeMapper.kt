/*
 * Maps user details to their user type; the presenter uses it as the map step before
 * distinctUntilChanged.
 */
package com.solletor.feature.tabs

import com.solletor.model.user.UserDetails
import com.solletor.model.user.UserType
import rx.functions.Func1

internal object UserTypeMapper : Func1<UserDetails, UserType> {
    override fun call(details: UserDetails): UserType {
        return details.userType
    }
}
