package com.solletor.network.endpoint

import android.support.annotation.Keep

/**
 *  @property loans The loans data
 */
@Keep
data class AllLoansEligibilityResponseDto(val loans: List<SingleLoanEligibilityDto>)
