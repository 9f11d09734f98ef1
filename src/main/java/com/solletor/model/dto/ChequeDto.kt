/*
 * Identifies a cheque by account number, cheque number and image file name.
 */
package com.solletor.model.dto

import android.support.annotation.Keep

@Keep
    class ChequeDto(val accountNumber: String?,
                    val chequeNumber: String?,
                    val imageFileName: String?)
