/*
 * Single callback through which the presenter hands user details to the screen.
 */
package com.solletor.fragment.youngAdultWelcome

import com.solletor.core.CoreMarker
import com.solletor.model.user.UserDetails

interface YoungAdultWelcomeView : CoreMarker {
    fun showUserDetails(userDetails: UserDetails)
}
