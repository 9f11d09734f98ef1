/*
 * Pairs a checking-account header with a required AccountTransactionDto payload. The id, type,
 * timestamp, title and subtitle are declared non-nullable, while merchant, currencies, dates and
 * references may be absent. It mirrors CreditCardTransactionDto's header but ends with
 * paginationToken instead of pgnUniqueId and allows a null bookingDate.
 */
package com.solletor.model.dto

import android.support.annotation.Keep

@Keep
class CheckingAccountTransactionDto(val accountTransaction: AccountTransactionDto,
                                    val transactionId: String,
                                    val transactionType: String,
                                    val transactionDatetime: String,
                                    val title: String,
                                    val subTitle: String,
                                    val temenosBusinessId: String?,
                                    val merchant: MerchantDto?,
                                    val currencyOrigin: String?,
                                    val currencyAccount: String?,
                                    val bookingDate: String?,
                                    val referenceNumber: String?,
                                    val valueDate: String?,
                                    val paginationToken: String?)
