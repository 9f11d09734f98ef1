/*
 * Request body with the old and new passwords, private but still serialized.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class SaveNewPasswordRequest(
    private val oldPassword: String,
    private val newPassword: String
)
