/*
 * Provides a round tile holding a title and a sum that switches between three size presets. The
 * caller passes in every size, margin and text size, adds the view to a LinearLayout, and then
 * calls applyState. applyState rewrites the text visibility, the size and the margins for the
 * chosen state.
 */
package com.solletor.widget

import android.annotation.SuppressLint
import android.content.Context
import android.support.annotation.DrawableRes
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.solletor.R
import com.telreto.common.util.ScreenUtils

import kotlin.math.pow
import kotlin.math.sqrt

@SuppressLint("ViewConstructor")
class ComparisonCircleView constructor(
    context: Context,
    @DrawableRes bgRes: Int,
    private val minSize: Int,
    private val maxSize: Int,
    private val normalSize: Int,
    private val normalMarginLeft: Int,
    private val normalMarginTop: Int,
    private val normalMarginRight: Int,
    private val normalMarginBottom: Int,
    private val minimizedMargin: Int,
    private val textSizeNormal: Int,
    private val textSizeExpanded: Int)
    : LinearLayout(context) {

    @BindView(R.id.view_circle_comparison_title)
    lateinit var titleView: TextView

    @BindView(R.id.view_circle_comparison_sum)
    lateinit var sumView: TextView

    /**
     * Anyone can read this, but only applyState changes it.
     */
    var state = ViewState.NORMAL
        private set

    enum class ViewState {
        NORMAL,
        MINIMIZED,
        EXPANDED
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundResource(bgRes)
        val padding = ScreenUtils.dpToPx(context, 8).toInt()
        setPadding(padding, padding, padding, padding)
        LayoutInflater.from(context).inflate(R.layout.view_circle_comparison, this)
        // Binding fills the lateinit title and sum views, and nothing may read them before this
        // runs.
        ButterKnife.bind(this)
    }

    private fun setSize(size: Int) {
        // This writes into the existing layout params, so the view must be added to a parent
        // before it is called.
        layoutParams.width = size
        layoutParams.height = size
    }

    /**
     * Every branch casts layoutParams to LinearLayout.LayoutParams, so the parent must be a
     * LinearLayout. NORMAL shows only a one-line title and EXPANDED shows a two-line title plus
     * the sum, both honouring textHidden. MINIMIZED hides both texts whatever textHidden says.
     */
    fun applyState(state: ViewState, textHidden: Boolean) {
        this.state = state

        when (state) {
            ViewState.NORMAL -> {
                titleView.maxLines = 1
                titleView.visibility = if (textHidden) View.GONE else View.VISIBLE
                // Text sizes are given in sp.
                if (!textHidden) titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeNormal.toFloat())
                sumView.visibility = View.GONE
                setSize(normalSize)
                (layoutParams as LinearLayout.LayoutParams)
                    .setMargins(normalMarginLeft, normalMarginTop, normalMarginRight, normalMarginBottom)
            }
            ViewState.EXPANDED -> {
                titleView.maxLines = 2
                titleView.visibility = if (textHidden) View.GONE else View.VISIBLE
                if (!textHidden) titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeExpanded.toFloat())
                sumView.visibility = if (!textHidden) View.VISIBLE else View.GONE
                setSize(maxSize)
                (layoutParams as LinearLayout.LayoutParams).setMargins(0, 0, 0, 0)
            }
            ViewState.MINIMIZED -> {
                titleView.visibility = View.GONE
                sumView.visibility = View.GONE
                setSize(minSize)
                (layoutParams as LinearLayout.LayoutParams)
                    .setMargins(minimizedMargin, minimizedMargin, minimizedMargin, minimizedMargin)
            }
        }
    }

    // Presses are only accepted when they start inside the circle.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (event.action == MotionEvent.ACTION_DOWN) {
            // The touch's distance from the centre is compared with half the width. In a 100 by
            // 100 view, a touch at (90, 90) is about 56.6 away, which is more than 50, so it is
            // refused.
            val distance = sqrt((event.x - width / 2).toDouble().pow(2.0)
                .plus((event.y - height / 2).toDouble().pow(2.0))).toFloat()
            if (distance <= width / 2) super.onTouchEvent(event) else false
        } else
            super.onTouchEvent(event)
    }

    fun setTitleAndSum(title: CharSequence, sum: CharSequence) {
        titleView.text = title
        sumView.text = sum
    }
}
