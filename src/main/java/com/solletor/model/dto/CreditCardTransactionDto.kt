/*
 * Pairs the same transaction header with a CreditTransactionDto payload that is always required.
 * Unlike the checking-account variant, bookingDate is non-nullable here. This record carries
 * pgnUniqueId where that one carries paginationToken.
 */
package com.solletor.model.dto

import android.support.annotation.Keep

@Keep
class CreditCardTransactionDto(val creditCardTransaction: CreditTransactionDto,
                               val transactionId: String,
                               val transactionType: String,
                               val transactionDatetime: String,
                               val title: String,
                               val subTitle: String,
                               val temenosBusinessId: String?,
                               val merchant: MerchantDto?,
                               val currencyOrigin: String?,
                               val currencyAccount: String?,
                               val bookingDate: String,
                               val referenceNumber: String?,
                               val valueDate: String?,
                               val pgnUniqueId: String?)
