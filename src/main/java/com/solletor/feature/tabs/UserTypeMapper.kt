package com.solletor.feature.tabs

import com.solletor.model.user.UserDetails
import com.solletor.model.user.UserType
import unnamed.Func

/**
 * Reduces details to the user type, so distinctUntilChanged compares only that value.
 */
internal object UserTypeMapper : Func<UserDetails, UserType> {
    override fun call(details: UserDetails): UserType {
        return details.userType
    }
}
