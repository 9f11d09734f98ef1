/*
 * Holds the account-side details of one transaction: its amounts, the balance after it, and
 * optional cheque, cash machine, deposit or loan records. CheckingAccountTransaction reads
 * originAmount and accountAmount from it.
 */
package com.solletor.model.transaction

data class AccountTransaction(
        val originAmount: String,
        val accountAmount: Double,
        val afterTransactionBalance: Double?,
        val cardNumber: String?,
        val cashMachineId: String?,
        val mt: Mt?,
        val iban: String?,
        val cheque: Cheque?,
        val cashMachine: CashMachine?,
        val deposit: Deposit?,
        val loan: Loan?,
        val transactionStatus: String?,
        val exchangeRate: String?,
        val feeTypeDescription: String?,
        val interestTypeDescription: String?

)
