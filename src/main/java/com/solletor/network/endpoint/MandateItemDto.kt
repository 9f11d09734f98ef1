/*
 * Carries one mandate's details, mostly as strings.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep
import com.solletor.feature.mandates.MandateChangeType

@Keep
data class MandateItemDto(val instituteCode: String,
                          val instituteName: String,
                          val mandateId: String,
                          var lastChargedAmount: String,
                          var initiator: String,
                          var expireDate: String,
                          var maxAmount: String,
                          var referenceNum: String,
                          var requestDate: String,
                          val mandateStatus: MandateChangeType?)
