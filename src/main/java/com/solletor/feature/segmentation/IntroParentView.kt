/*
 * Defines the calls the intro screen accepts: page-scroll offsets, animations for a page position,
 * confetti control, toolbar and indicator setup, and the list of pages to show.
 */
package com.solletor.feature.segmentation

import com.solletor.core.CoreMarker

interface IntroParentView : CoreMarker {
    fun setPageOffset(position: Int, positionOffset: Float)
    fun setGiftPageOffset(giftPosition: Int, positionOffset: Float)
    fun setupToolbar()
    fun startGiftAnimation(giftPosition: Int)
    fun startExplainerAnimation(currentPosition: Int)
    fun stopConfetti()
    fun releaseConfetti()
    fun showExplainers(types: List<ExplainerType>)
    fun setupIndicator()
    fun setToolbarVisible(visible: Boolean)
}
