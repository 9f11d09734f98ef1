package com.solletor.core

import com.google.gson.annotations.SerializedName
import com.solletor.fragment.loans.AllLoansEligibilityResponse
import com.solletor.fragment.loans.LoanType
import com.solletor.fragment.loans.SingleLoanEligibility
import com.solletor.network.endpoint.AllLoansEligibilityResponseDto
import com.solletor.network.endpoint.SingleLoanEligibilityDto
import java.util.ArrayList

/**
 * The server names a loan type by the LoanType constant's serialized name. A loan of a type the
 * app does not know is left out; missing amounts read as "0" and missing periods as none.
 */
fun fromEligibility(dto: AllLoansEligibilityResponseDto): AllLoansEligibilityResponse =
        AllLoansEligibilityResponse(dto.loans.mapNotNull { fromEligibility(it) })

private fun fromEligibility(dto: SingleLoanEligibilityDto): SingleLoanEligibility? {
    val loanType = LoanType.values().firstOrNull { type ->
        val serialized = LoanType::class.java.getField(type.name).getAnnotation(SerializedName::class.java)
        serialized?.value == dto.loanType || type.name == dto.loanType
    } ?: return null
    return SingleLoanEligibility(dto.interestRate,
            dto.interestWithoutPrime,
            dto.prime,
            dto.maxLoanAmount,
            dto.minLoanAmount,
            dto.customerId,
            dto.generalInfo,
            loanType,
            dto.instituteAmount ?: "0",
            dto.currentAccountAmount ?: "0",
            dto.periods ?: ArrayList())
}
