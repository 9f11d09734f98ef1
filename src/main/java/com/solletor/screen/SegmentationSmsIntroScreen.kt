/*
 * A Screen without arguments whose create builds a new SegmentationSmsIntroFragment.
 */
package com.solletor.screen

import com.solletor.feature.segmentation.SegmentationSmsIntroFragment
import unnamed.Screen

class SegmentationSmsIntroScreen : Screen() {

    override fun create() = SegmentationSmsIntroFragment()
}
