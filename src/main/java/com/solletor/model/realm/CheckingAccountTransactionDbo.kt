/*
 * Maps one checking-account transaction between its DTO, a Realm-stored row and the domain model.
 * The secondary constructor copies a DTO field by field, stamps the caller's account id, and wraps
 * the nested account transaction and any merchant in their own Dbo types. toModel reverses this,
 * unwrapping those nested objects through their own toModel calls. Every property defaults to
 * null, which gives Realm the no-argument constructor it needs.
 */
package com.solletor.model.realm

import com.solletor.model.dto.CheckingAccountTransactionDto
import com.solletor.model.transaction.CheckingAccountTransaction
import com.solletor.model.transaction.TransactionType
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * transactionId is the primary key, so Realm holds at most one row per id.
 */
open class CheckingAccountTransactionDbo(
        var accountId: String? = null,
        var accountTransaction: AccountTransactionDbo? = null,
        @PrimaryKey var transactionId: String? = null,
        var transactionType: String? = null,
        var transactionDatetime: String? = null,
        var title: String? = null,
        var subTitle: String? = null,
        var temenosBusinessId: String? = null,
        var merchant: MerchantDbo? = null,
        var currencyOrigin: String? = null,
        var currencyAccount: String? = null,
        var bookingDate: String? = null,
        var referenceNumber: String? = null,
        var valueDate: String? = null,
        var paginationToken: String? = null
) : RealmObject() {
    /**
     * A null merchant stays null instead of becoming an empty MerchantDbo.
     */
    constructor(cat: CheckingAccountTransactionDto, accountId: String) : this(
            accountId,
            AccountTransactionDbo(cat.accountTransaction),
            cat.transactionId,
            cat.transactionType,
            cat.transactionDatetime,
            cat.title,
            cat.subTitle,
            cat.temenosBusinessId,
            cat.merchant?.let(::MerchantDbo),
            cat.currencyOrigin,
            cat.currencyAccount,
            cat.bookingDate,
            cat.referenceNumber,
            cat.valueDate,
            cat.paginationToken)

    /**
     * Throws NullPointerException if any required field is null, for example a row stored with no
     * title; the optional fields pass through as null.
     */
    fun toModel(): CheckingAccountTransaction = CheckingAccountTransaction(
            accountTransaction!!.toModel(),
            transactionId!!,
            transactionType?.let {
                // Only a non-null type string is converted; null stays null, and so does a type
                // no constant is named after (the sync drops such rows, as the card Dbo does).
                TransactionType.values().firstOrNull { type -> type.name == it }
            },
            transactionDatetime!!,
            title!!,
            subTitle!!,
            temenosBusinessId,
            merchant?.toModel(),
            currencyOrigin,
            currencyAccount,
            bookingDate!!,
            referenceNumber,
            valueDate,
            paginationToken)
}
