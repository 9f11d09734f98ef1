package com.telreto.common.util

import android.widget.SeekBar

open class SimpleSeekBarListener : SeekBar.OnSeekBarChangeListener {
	/**
	 * The touch callbacks do nothing, so subclasses override only what they need.
	 */
	override fun onStopTrackingTouch(seekBar: SeekBar) = Unit

	override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

	override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean): Unit = throw NullPointerException()

}
