/*
 * View contract with a single call that receives the KycMultiSelectionModel options to display.
 */
package com.solletor.feature.segmentation.kyc

import com.solletor.core.CoreMarker
import com.solletor.features.kyc.multiselection.KycMultiSelectionModel

interface KycMultiSelectionView : CoreMarker {
    fun showOptions(optionList: List<KycMultiSelectionModel>)
}
