/*
 * Pairs one mandate with its payments so both travel together as a single value.
 */
package com.solletor.feature.mandates

import com.solletor.network.endpoint.MandateItem
import com.solletor.network.endpoint.MandatePaymentItem

data class MandateAndPaymentsData(
        val mandate: MandateItem,
        val payments: List<MandatePaymentItem>
)
