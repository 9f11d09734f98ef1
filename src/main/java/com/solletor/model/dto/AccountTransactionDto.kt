/*
 * Carries the account side of one transaction as read-only, nullable values, with optional nested
 * MtDto, cheque, cash machine, deposit and loan objects. The balance and account amounts are
 * Doubles, while originAmount and exchangeRate stay as text.
 */
package com.solletor.model.dto

import android.support.annotation.Keep

@Keep
class AccountTransactionDto(val originAmount: String?,
                            val accountAmount: Double?,
                            val afterTransactionBalance: Double?,
                            val cardNumber: String?,
                            val cashMachineId: String?,
                            val mt: MtDto?,
                            val iban: String?,
                            val cheque: ChequeDto?,
                            val cashMachine: CashMachineDto?,
                            val deposit: DepositDto?,
                            val loan: LoanDto?,
                            val transactionStatus: String?,
                            val exchangeRate: String?,
                            val feeTypeDescription: String?,
                            val interestTypeDescription: String?)
