/*
 * Data class holding a cheque's account number, cheque number and image file name, all nullable.
 */
package com.solletor.model.transaction

data class Cheque(
        val accountNumber:String?,
        val chequeNumber:String?,
        val imageFileName:String?
)
