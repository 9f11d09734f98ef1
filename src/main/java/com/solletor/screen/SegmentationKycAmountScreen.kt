/*
 * A Screen without arguments whose create builds a new SegmentationKycAmountFragment each time.
 */
package com.solletor.screen

import com.solletor.feature.segmentation.kyc.SegmentationKycAmountFragment
import unnamed.Screen

class SegmentationKycAmountScreen : Screen() {

    override fun create() = SegmentationKycAmountFragment()
}
