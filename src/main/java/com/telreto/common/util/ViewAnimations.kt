/*
 * Every movement goes through start, which runs a move and a fade side by side in one
 * AnimationSet, each with its own duration, and reports to one listener. expand and collapse drive
 * the layout height through HeightAnimation, while animateIn and animateOut translate the view.
 * collapse and animateOut wrap the caller's listener, so the view's visibility is set when the set
 * ends, before the caller hears of it.
 */
package com.telreto.common.util

import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation

/**
 * Shows and hides views with animations: expand and collapse grow and shrink the view's height
 * while it fades, animateIn and animateOut slide it down into and up out of its place while it
 * fades. The first duration is the movement's, the second the fade's.
 */
object ViewAnimations {

    /**
     * Fades the view in.
     */
    @JvmStatic
    fun animate(view: View, duration: Int) {
        view.visibility = View.VISIBLE
        view.startAnimation(AlphaAnimation(0f, 1f).apply { this.duration = duration.toLong() })
    }

    @JvmStatic
    @JvmOverloads
    fun expand(view: View, duration: Int, fadeDuration: Int = duration, listener: Animation.AnimationListener? = null) {
        // The height the view takes with its content at the parent's width.
        val parentWidth = (view.parent as? View)?.width ?: 0
        // Without a parent width (not laid out yet, or a parent that is not a View), the width is
        // left unspecified and the view takes the width it asks for.
        val widthSpec = if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
                        else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight = view.measuredHeight
        // The height is set to 0 before the view turns visible, so its first laid-out frame has no
        // height and the view grows from there.
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        // A measured height of 240px, for example, is 120px halfway through; at the end
        // WRAP_CONTENT replaces the fixed number, so later content changes still resize the view.
        val grow = HeightAnimation(view, 0, targetHeight, ViewGroup.LayoutParams.WRAP_CONTENT)
        start(view, grow, duration, AlphaAnimation(0f, 1f), fadeDuration, listener)
    }

    @JvmStatic
    @JvmOverloads
    fun collapse(view: View, duration: Int, fadeDuration: Int = duration, listener: Animation.AnimationListener? = null) {
        // The animation starts from the height of the last measure, the one shown now; with no
        // final height it ends at 0 until the end listener sets WRAP_CONTENT.
        val shrink = HeightAnimation(view, view.measuredHeight, 0, null)
        start(view, shrink, duration, AlphaAnimation(1f, 0f), fadeDuration, object : SimpleAnimationListener() {
            override fun onAnimationStart(animation: Animation) {
                listener?.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.GONE
                // Ready to expand again with its content's height.
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                view.alpha = 1f
                listener?.onAnimationEnd(animation)
            }
        })
    }

    @JvmStatic
    fun animateIn(view: View, duration: Int, fadeDuration: Int, listener: Animation.AnimationListener?) {
        view.visibility = View.VISIBLE
        // The slide starts one view height above the view's place; a view not yet laid out has
        // height 0 and only fades.
        val slide = TranslateAnimation(0f, 0f, -view.height.toFloat(), 0f)
        start(view, slide, duration, AlphaAnimation(0f, 1f), fadeDuration, listener)
    }

    @JvmStatic
    fun animateOut(view: View, duration: Int, fadeDuration: Int, listener: Animation.AnimationListener?) {
        val slide = TranslateAnimation(0f, 0f, 0f, -view.height.toFloat())
        start(view, slide, duration, AlphaAnimation(1f, 0f), fadeDuration, object : SimpleAnimationListener() {
            override fun onAnimationStart(animation: Animation) {
                listener?.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animation) {
                // INVISIBLE rather than GONE keeps the view's space, so the layout around it does
                // not shift.
                view.visibility = View.INVISIBLE
                listener?.onAnimationEnd(animation)
            }
        })
    }

    private fun start(view: View, move: Animation, duration: Int, fade: Animation, fadeDuration: Int,
                      listener: Animation.AnimationListener?) {
        move.duration = duration.toLong()
        fade.duration = fadeDuration.toLong()
        // false lets each child keep its own interpolator; with no duration set on the set, each
        // child runs for its own duration.
        val set = AnimationSet(false)
        set.addAnimation(move)
        set.addAnimation(fade)
        // The set ends, and the listener hears it, when the longer of the two durations is over.
        set.setAnimationListener(listener)
        view.startAnimation(set)
    }

    /**
     * Sets the view's height step by step; at the end it takes finalHeight when given.
     */
    private class HeightAnimation(private val view: View, private val from: Int, private val to: Int,
                                  private val finalHeight: Int?) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // interpolatedTime runs from 0 to 1; from 240 to 0 at 0.25, for example, gives 180.
            view.layoutParams.height = if (interpolatedTime >= 1f && finalHeight != null) finalHeight
                                       else (from + (to - from) * interpolatedTime).toInt()
            // Changing layoutParams.height alone does not lay the view out again.
            view.requestLayout()
        }

        override fun willChangeBounds() = true
    }
}
