/*
 * A Screen without arguments whose create builds a new SegmentationIntroParentFragment each time.
 */
package com.solletor.screen

import com.solletor.feature.segmentation.SegmentationIntroParentFragment
import unnamed.Screen

class SegmentationIntroParentScreen : Screen() {

    override fun create() = SegmentationIntroParentFragment()
}
