/*
 * A Screen without arguments whose create builds a new KycVerificationFragment each time.
 */
package com.solletor.screen

import com.solletor.feature.segmentation.kyc.KycVerificationFragment
import unnamed.Screen

class SegmentationKycSingleSelectionScreen : Screen() {

    override fun create() = KycVerificationFragment()
}
