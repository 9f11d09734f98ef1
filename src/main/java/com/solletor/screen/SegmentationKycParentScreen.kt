/*
 * A Screen without arguments whose create builds a new SegmentationKycParentFragment each time.
 */
package com.solletor.screen

import com.solletor.feature.segmentation.kyc.SegmentationKycParentFragment
import unnamed.Screen

class SegmentationKycParentScreen : Screen() {

    override fun create() = SegmentationKycParentFragment()
}
