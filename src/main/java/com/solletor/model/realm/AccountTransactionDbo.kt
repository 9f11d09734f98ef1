/*
 * Stores an account transaction as a Realm object and converts it both ways. The secondary
 * constructor copies fields from an AccountTransactionDto, wrapping each nested DTO in its
 * matching Dbo only when it is present. toModel builds an AccountTransaction and calls toModel on
 * each nested Dbo that is set.
 */
package com.solletor.model.realm

import com.solletor.model.dto.AccountTransactionDto
import com.solletor.model.transaction.AccountTransaction

import io.realm.RealmObject

/**
 * The class is open and every parameter has a default because Realm subclasses model classes and
 * creates them through a no-argument constructor.
 */
open class AccountTransactionDbo(
        var originAmount: String? = null,
        var accountAmount: Double? = null,
        var afterTransactionBalance: Double? = null,
        var cardNumber: String? = null,
        var cashMachineId: String? = null,
        var mt: MtDbo? = null,
        var iban: String? = null,
        var cheque: ChequeDbo? = null,
        var cashMachine: CashMachineDbo? = null,
        var deposit: DepositDbo? = null,
        var loan: LoanDbo? = null,
        var transactionStatus: String? = null,
        var exchangeRate: String? = null,
        var feeTypeDescription: String? = null,
        var interestTypeDescription: String? = null
) : RealmObject() {

    /**
     * feeTypeDescription and interestTypeDescription are not passed, so an object built from a DTO
     * keeps both null.
     */
    constructor(at: AccountTransactionDto) : this(
            at.originAmount,
            at.accountAmount,
            at.afterTransactionBalance,
            at.cardNumber,
            at.cashMachineId,
            at.mt?.let { MtDbo(it) },
            at.iban,
            at.cheque?.let { ChequeDbo(it) },
            at.cashMachine?.let { CashMachineDbo(it) },
            at.deposit?.let { DepositDbo(it) },
            at.loan?.let { LoanDbo(it) },
            at.transactionStatus,
            at.exchangeRate
    )

    /**
     * originAmount and accountAmount are asserted non-null, so toModel throws when either is
     * unset, for example on an object made by the no-argument constructor.
     */
    fun toModel() = AccountTransaction(
            originAmount!!,
            accountAmount!!,
            afterTransactionBalance,
            cardNumber,
            cashMachineId,
            mt?.toModel(),
            iban,
            cheque?.toModel(),
            cashMachine?.toModel(),
            deposit?.toModel(),
            loan?.toModel(),
            transactionStatus,
            exchangeRate,
            feeTypeDescription,
            interestTypeDescription
    )
}
