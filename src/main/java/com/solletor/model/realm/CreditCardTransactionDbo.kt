/*
 * Stores a credit card transaction in Realm, alongside its nested credit transaction and merchant
 * records. The secondary constructor builds a record from a network DTO and a card id, and toModel
 * turns a stored record back into the domain object. Every property is nullable because Realm
 * fills the fields after creating an empty instance.
 */
package com.solletor.model.realm

import com.solletor.model.dto.CreditCardTransactionDto
import com.solletor.model.transaction.CreditCardTransaction
import com.solletor.model.transaction.CreditTransaction
import com.solletor.model.transaction.Merchant
import com.solletor.model.transaction.TransactionType
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import timber.log.Timber

/**
 * Every property defaults to null, so Kotlin generates the no-argument constructor that Realm
 * needs to create stored objects.
 */
open class CreditCardTransactionDbo(
        var cardId: String? = null,
        var creditTransaction: CreditTransactionDbo? = null,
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
        var pgnUniqueId: String? = null
) : RealmObject() {

    /**
     * The DTO does not carry the card id, so the caller supplies it. The nested DTOs are wrapped
     * in their own Dbo types, and merchant stays null when the DTO has none.
     */
    constructor(
            cct: CreditCardTransactionDto,
            cardId: String
    ) : this(
            cardId,
            CreditTransactionDbo(cct.creditCardTransaction),
            cct.transactionId,
            cct.transactionType,
            cct.transactionDatetime,
            cct.title,
            cct.subTitle,
            cct.temenosBusinessId,
            cct.merchant?.let { MerchantDbo(it) },
            cct.currencyOrigin,
            cct.currencyAccount,
            cct.bookingDate,
            cct.referenceNumber,
            cct.valueDate,
            cct.pgnUniqueId
    )

    fun toModel(): CreditCardTransaction {
        // Throws NullPointerException if creditTransaction, transactionId, transactionDatetime,
        // title, subTitle or bookingDate is null. The other fields pass through as stored,
        // possibly null.
        return CreditCardTransaction(
                creditTransaction!!.toModel(),
                transactionId!!,
                transactionType?.let {
                    try {
                        // Matches the stored string exactly against each constant's name. A name
                        // with no match makes first throw, which is caught below, so an unknown
                        // type becomes null instead of failing the whole conversion.
                        return@let TransactionType::class.java.enumConstants.first {
                            it.name == transactionType
                        }
                    } catch (e: NoSuchElementException) {
                        Timber.e("Unknown enum ${TransactionType::class.java.simpleName} with name: $transactionType")
                        return@let null
                    }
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
                pgnUniqueId
        )
    }

}
