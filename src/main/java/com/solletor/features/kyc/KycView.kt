/*
 * Adds back navigation, answer submission, retry and info-dialog actions to the error view.
 */
package com.solletor.features.kyc

import com.solletor.model.kyc.KycInputEntry

interface KycView : KycErrorView {

    fun goBack()

    fun submitEntry(inputEntry: KycInputEntry)

    fun onRetry()

    fun showAdditionalInfo(infoText: String, infoTitle: String)
}
