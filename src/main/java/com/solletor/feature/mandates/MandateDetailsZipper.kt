/*
 * Pairs a fetched mandate with its payment list into one MandateAndPaymentsData; the details
 * presenter uses it as the zip function once both requests finish.
 */
package com.solletor.feature.mandates

import com.solletor.network.endpoint.MandateItem
import com.solletor.network.endpoint.MandatePaymentItem

import rx.functions.Func2

internal object MandateDetailsZipper : Func2<MandateItem, List<MandatePaymentItem>, MandateAndPaymentsData> {
  override fun call(
    mandate: MandateItem,
    payments: List<MandatePaymentItem>
  ): MandateAndPaymentsData {
    return MandateAndPaymentsData(
        mandate, payments
    )
  }
}
