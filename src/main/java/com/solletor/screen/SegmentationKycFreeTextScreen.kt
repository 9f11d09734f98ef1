/*
 * A Screen without arguments whose create builds a new SegmentationKycFreeTextFragment each time.
 */
package com.solletor.screen

import com.solletor.feature.segmentation.kyc.SegmentationKycFreeTextFragment
import unnamed.Screen

class SegmentationKycFreeTextScreen : Screen() {

    override fun create() = SegmentationKycFreeTextFragment()
}
