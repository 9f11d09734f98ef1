/*
 * Holds a party's name, account, phone and contact. Alone among these DTOs it is a data class,
 * with value-based equality and copy.
 */
package com.solletor.model.dto

import android.support.annotation.Keep

@Keep
data class MtDto(val partyName: String?,
                 val description: String?,
                 val accountNumber: String?,
                 val phone: String?,
                 val contactName: String?)
