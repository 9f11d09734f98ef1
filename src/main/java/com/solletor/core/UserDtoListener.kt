/*
 * Callback that UserSession invokes with each newly loaded or restored user.
 */
package com.solletor.core

import com.solletor.model.user.UserDto

interface UserDtoListener {
    fun onUserUpdated(user: UserDto)
}
