/*
 * Gives every ViewPager page-change callback an empty body, so subclasses override only the
 * callbacks they need.
 */
package com.telreto.common.util

import android.support.v4.view.ViewPager

open class PageChangeAdapter : ViewPager.OnPageChangeListener {
	override fun onPageScrollStateChanged(state: Int) = Unit

	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

	override fun onPageSelected(position: Int) = Unit
}
