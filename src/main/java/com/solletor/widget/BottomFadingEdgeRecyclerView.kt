/*
 * Keeps normal RecyclerView behaviour but reports a top fading-edge strength of zero, so only the
 * bottom edge can fade.
 */
package com.solletor.widget

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

class BottomFadingEdgeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun getTopFadingEdgeStrength(): Float = 0f
}
