/*
 * A Screen without arguments whose create builds a new SegmentationKycIntroFragment each time.
 */
package com.solletor.screen

import com.solletor.feature.segmentation.kyc.SegmentationKycIntroFragment
import unnamed.Screen

class SegmentationKycIntroScreen : Screen() {

    override fun create() = SegmentationKycIntroFragment()
}
