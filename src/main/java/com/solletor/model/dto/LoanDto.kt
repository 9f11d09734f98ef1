/*
 * Names a loan by number and name, the same shape as DepositDto.
 */
package com.solletor.model.dto

import android.support.annotation.Keep

@Keep
class LoanDto(val number: String?,
              val name: String?)
