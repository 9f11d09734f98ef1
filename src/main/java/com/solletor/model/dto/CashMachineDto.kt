/*
 * Holds a cash machine's id, address, type, fee and nested coordinates, all nullable.
 */
package com.solletor.model.dto

import android.support.annotation.Keep

@Keep
class CashMachineDto(
        val id: String?,
        val address: String?,
        val atmType: String?,
        val location: LocationDto?,
        val fee: String?
)
