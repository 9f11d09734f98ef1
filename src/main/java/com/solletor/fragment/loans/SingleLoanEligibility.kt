/*
 * Holds one loan offer's eligibility data. Rates and amounts are kept as strings, which
 * LoanPaymentSplitter parses to Float, and the periods are a list of integers.
 */
package com.solletor.fragment.loans

import java.util.ArrayList

data class SingleLoanEligibility(val interestRate: String,
                                 val interestWithoutPrime: String,
                                 val prime: String,
                                 val maxLoanAmount: String,
                                 val minLoanAmount: String,
                                 val customerId: String,
                                 val generalInfo: String,
                                 val loanType: LoanType,
                                 val instituteAmount: String,
                                 val currentAccountAmount: String,
                                 val periods: ArrayList<Int>)
