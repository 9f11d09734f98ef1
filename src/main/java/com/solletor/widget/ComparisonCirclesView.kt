/*
 * Lays out four overlapping circles in a centered horizontal row and switches them between NORMAL,
 * EXPANDED and MINIMIZED states according to a selected index. The constructor sizes each circle
 * as a fraction of the screen width minus padding and keeps them in a list whose order gives the
 * index reported to the listener. setItems sets text, visibility and states without animation.
 * Taps then alternate between one expanded circle with the rest minimized and all circles normal,
 * and each change is animated by a transition begun on the parent before the states are applied.
 * setItems must run before the first tap, since every selection change calls the listener stored
 * there.
 */
package com.solletor.widget

import android.content.Context
import android.support.transition.Transition
import android.support.transition.TransitionManager
import android.support.transition.AutoTransition
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout

import butterknife.ButterKnife
import butterknife.OnClick

import com.solletor.R
import com.telreto.common.util.ScreenUtils
import com.telreto.common.util.TransitionListenerAdapter

import java.util.ArrayList

class ComparisonCirclesView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener {

    private var callback: OnItemSelectedListener? = null

    /**
     * -1 means nothing is selected (all NORMAL), -2 comes only from setItems and means all
     * MINIMIZED, and any other value is an index into circles.
     */
    private var selectedIndex: Int = 0
    /**
     * Holds circle1 to circle4, biggest normal size first, but the views are added to the layout
     * from circle4 to circle1, so index 0 is the rightmost view.
     */
    internal var circles: MutableList<ComparisonCircleView>
    private var animating: Boolean = false

    init {
        ButterKnife.bind(this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // With a 1080 px screen and no padding, contentWidth is 1080, so maxSize is 486 and the
        // normal sizes are 410, 270, 216 and 194 for circle1 to circle4.
        val contentWidth = (ScreenUtils.getScreenSize(context).x - paddingRight - paddingLeft).toFloat()

        val minSize = ScreenUtils.dpToPx(context, 12).toInt()
        val maxSize = (contentWidth * 0.45).toInt()
        val textSizeSmall = ScreenUtils.dpToPx(context, 8).toInt()
        val negativeMargin = ScreenUtils.dpToPx(context, -4).toInt()
        val circle3Size = (contentWidth * 0.2).toInt()

        // Margins of circle4 follow circle3's size: with circle3Size 216, the left margin is -21
        // and the top margin 43.
        val circle4 = createCircle(context, minSize, (contentWidth * 0.18).toInt(), maxSize, R.drawable.circle_comparison_item_bg_1, Gravity.CENTER_VERTICAL, 10, textSizeSmall, (-circle3Size * 0.1f).toInt(), (circle3Size * 0.2f).toInt(), negativeMargin, negativeMargin)

        val circle2Size = (contentWidth * 0.25).toInt()
        // This is negative 30% of circle2's size, e.g. -81 for 270, and is used as both left and
        // top margin of circle3, so it overlaps its left neighbour and rises.
        val circle3Offset = (-circle2Size * 0.3f).toInt()
        val circle3 = createCircle(context, minSize, circle3Size, maxSize, R.drawable.circle_comparison_item_bg_2, Gravity.CENTER_VERTICAL, 12, textSizeSmall, circle3Offset, circle3Offset, 0, negativeMargin)

        val circle2 = createCircle(context, minSize, circle2Size, maxSize, R.drawable.circle_comparison_item_bg_3, Gravity.BOTTOM, 12, textSizeSmall, 0, negativeMargin, negativeMargin, negativeMargin)

        val circle1 = createCircle(context, minSize, (contentWidth * 0.38).toInt(), maxSize, R.drawable.circle_comparison_item_bg_4, Gravity.CENTER_VERTICAL, 14, textSizeSmall, negativeMargin, negativeMargin, negativeMargin, negativeMargin)

        circles = ArrayList()

        circles.add(circle1)
        circles.add(circle2)
        circles.add(circle3)
        circles.add(circle4)

    }

    /**
     * Begins a delayed transition on the parent, so state changes made right after this call
     * animate over 150 ms with overshoot, and callers apply states after calling it. When it ends,
     * a zero-duration transition re-applies every circle's current state without animation, and
     * only that one's end clears animating, so taps stay ignored until then.
     */
    private fun animateSelection() {
        animating = true
        val transitionSet = AutoTransition()
        transitionSet.addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {

                val scaleTransitionSet = AutoTransition()
                scaleTransitionSet.duration = 0L
                scaleTransitionSet.addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        animating = false
                    }
                })
                TransitionManager.endTransitions(parent as ViewGroup)
                TransitionManager.beginDelayedTransition(parent as ViewGroup, scaleTransitionSet)

                circles.forEach { circle -> circle.applyState(circle.state, false) }

            }
        })
        transitionSet.interpolator = OvershootInterpolator()
        transitionSet.duration = 150L
        TransitionManager.endTransitions(parent as ViewGroup)
        TransitionManager.beginDelayedTransition(parent as ViewGroup, transitionSet)
    }

    private fun setSelectedIndex(index: Int) {
        selectedIndex = index
        callback!!.onItemSelected(index)
    }

    /**
     * A tap while any selection exists, including the all-minimized -2 state, resets every circle
     * to NORMAL. Otherwise the tapped circle expands and the rest minimize: tapping list index 2
     * gives MINIMIZED, MINIMIZED, EXPANDED, MINIMIZED and reports 2.
     */
    override fun onClick(v: View) {
        if (animating)
            return

        if (selectedIndex != -1) {
            onClickSelf()
        } else {

            animateSelection()

            setSelectedIndex(circles.indexOf(v))

            val circlesCount = circles.size
            for (i in 0 until circlesCount) {
                val circle = circles[i]
                circle.applyState(if (i == selectedIndex) ComparisonCircleView.ViewState.EXPANDED else ComparisonCircleView.ViewState.MINIMIZED, true)
            }

            isEnabled = true
        }
    }

    /**
     * With no id, ButterKnife binds this to taps on the view itself. It animates all circles back
     * to NORMAL, reports -1 and disables this view.
     */
    @OnClick
    internal fun onClickSelf() {

        animateSelection()

        circles.forEach { circle -> circle.applyState(ComparisonCircleView.ViewState.NORMAL, true) }

        setSelectedIndex(-1)
        isEnabled = false
    }

    /**
     * Each circle starts as a minSize square with its margins and gravity and gets this view as
     * click listener. It is added at once, so call order sets on-screen order.
     */
    private fun createCircle(context: Context, minSize: Int, normalSize: Int, maxSize: Int, bgRes: Int, gravity: Int, textSizeNormal: Int, textSizeSmall: Int, leftMargin: Int, topMargin: Int, rightMargin: Int, bottomMargin: Int): ComparisonCircleView {

        val circle = ComparisonCircleView(context, bgRes, minSize, maxSize, normalSize, leftMargin, topMargin, rightMargin, bottomMargin, textSizeSmall, textSizeNormal, 14)

        val params = LinearLayout.LayoutParams(minSize, minSize)

        params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        params.gravity = gravity

        circle.layoutParams = params

        circle.setOnClickListener(this)

        addView(circle)

        return circle
    }

    /**
     * States are applied without animation. -2 minimizes all and -1 shows all NORMAL, and both
     * leave this view disabled; any other index expands that circle and minimizes the rest.
     * Circles past items.size are GONE and items past four are ignored, so two items with index 1
     * give circle1 MINIMIZED, circle2 EXPANDED and the others hidden.
     */
    fun setItems(callback: OnItemSelectedListener, items: List<ComparisonItem>, selectedIndex: Int) {

        this.callback = callback
        this.selectedIndex = selectedIndex

        isEnabled = selectedIndex != -1 && selectedIndex != -2

        val circlesSize = circles.size
        for (i in 0 until circlesSize) {
            val circle = circles[i]

            if (i < items.size) {
                circle.visibility = View.VISIBLE

                val viewState = if (selectedIndex == -2)
                    ComparisonCircleView.ViewState.MINIMIZED
                else if (selectedIndex == -1)
                    ComparisonCircleView.ViewState.NORMAL
                else
                    if (selectedIndex == i)
                        ComparisonCircleView.ViewState.EXPANDED
                    else
                        ComparisonCircleView.ViewState.MINIMIZED

                circle.applyState(viewState, false)

                val item = items[i]
                circle.setTitleAndSum(item.title, item.sum)
            } else {
                circle.visibility = View.GONE
            }
        }
    }

    class ComparisonItem(val title: CharSequence, val sum: CharSequence)

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

}
