/*
 * A Screen without arguments whose create builds a new SegmentationErrorFragment.
 */
package com.solletor.screen

import unnamed.Screen
import unnamed.SegmentationErrorFragment

class SegmentationErrorScreen : Screen() {

    override fun create() = SegmentationErrorFragment()
}
