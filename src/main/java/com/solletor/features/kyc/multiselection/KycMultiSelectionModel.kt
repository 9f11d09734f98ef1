/*
 * One answer row, paired with whether it is shown as selected.
 */
package com.solletor.features.kyc.multiselection

import com.solletor.model.kyc.KycAnswer

data class KycMultiSelectionModel(
        val kycAnswer: KycAnswer,
        val isSelected: Boolean = false
)
