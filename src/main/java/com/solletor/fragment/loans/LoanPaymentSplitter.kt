/*
 * Works out who funds a student loan from a SingleLoanEligibility, whose string amounts are parsed
 * with toFloat, and splits a chosen amount between the institute and the current account.
 */
package com.solletor.fragment.loans

class LoanPaymentSplitter {

    data class StudentLoanPaymentPartition(val actualInstituteAmountPortion: Float, val actualCurrentAccountAmountPortion: Float)

    enum class FundingParties {
        INSTITUTE_ONLY, STUDENT_ONLY, BOTH_PARTIES
    }

    companion object {

        fun resolveFundingParties(loanEligibility: SingleLoanEligibility): FundingParties {
            val instituteAmount = loanEligibility.instituteAmount.toFloat()
            val currentAccountAmount = loanEligibility.currentAccountAmount.toFloat()

            // When neither amount is positive, the result is STUDENT_ONLY, the same as when only
            // the current account amount is positive.
            return if (instituteAmount > 0f && currentAccountAmount > 0f) {
                FundingParties.BOTH_PARTIES
            } else if (instituteAmount > 0f) {
                FundingParties.INSTITUTE_ONLY
            } else {
                FundingParties.STUDENT_ONLY
            }
        }

        fun splitAmount(amount: Float, loanEligibility: SingleLoanEligibility): StudentLoanPaymentPartition {
            val instituteAmount = loanEligibility.instituteAmount.toFloat()

            // The institute share is filled first and the rest goes to the account: with an
            // institute amount of 3000, a loan of 5000 splits into 3000 and 2000, while a loan of
            // 2000 splits into 2000 and 0.
            val actualInstituteAmountPortion = if (amount > instituteAmount) instituteAmount else amount
            val actualCurrentAccountAmountPortion = if (amount > instituteAmount) amount - instituteAmount else 0f

            return StudentLoanPaymentPartition(actualInstituteAmountPortion, actualCurrentAccountAmountPortion)
        }

    }

}
