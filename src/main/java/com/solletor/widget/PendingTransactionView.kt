/*
 * Plays an endless sliding animation that moves alphaBg left by the full width of trianglesWrapper
 * over 800 ms, jumping back to its start on each cycle. The animator is built during init, either
 * at once when the wrapper already has a size or on its first layout change, and is stored in
 * triangleAnimator. Attaching to a window starts it again if it is not running, and detaching
 * cancels it.
 */
package com.solletor.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.support.v4.view.ViewCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.solletor.R

import kotlin.jvm.JvmOverloads

class PendingTransactionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.triangles_wrapper)
    @JvmField var trianglesWrapper: LinearLayout? = null
    @BindView(R.id.alpha_bg)
    @JvmField var alphaBg: View? = null

    private var triangleAnimator: ObjectAnimator? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.pending_transaction, this)
        ButterKnife.bind(this, this)

        startTriangleAnimation()
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    private fun startTriangleAnimation() {
        trianglesWrapper?.run {

            val trianglesWrapperWidth: Int
            // The width is only known once the wrapper has been laid out
            if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        val trianglesWrapperWidth = v.width
                        // The listener removes itself at once, so that later relayouts do not
                        // build and start more animators.
                        v.removeOnLayoutChangeListener(this)
                        // With a single target value, the animation runs from alphaBg's current
                        // translationX to that value; a wrapper 300 px wide gives a target of
                        // -300. The !! throws if alpha_bg did not bind.
                        val animator = ObjectAnimator.ofFloat(alphaBg!!, View.TRANSLATION_X, (-trianglesWrapperWidth).toFloat())
                        animator.duration = 800
                        // RESTART together with INFINITE snaps back to the start value after each
                        // 800 ms pass and repeats until the animator is cancelled.
                        animator.repeatMode = ValueAnimator.RESTART
                        animator.repeatCount = ValueAnimator.INFINITE
                        triangleAnimator = animator
                        animator.start()
                    }
                })
            } else {
                trianglesWrapperWidth = width
                val animator = ObjectAnimator.ofFloat(alphaBg!!, View.TRANSLATION_X, (-trianglesWrapperWidth).toFloat())
                animator.duration = 800
                animator.repeatMode = ValueAnimator.RESTART
                animator.repeatCount = ValueAnimator.INFINITE
                triangleAnimator = animator
                animator.start()
            }
        }
    }

    /**
     * If detach cancelled the animator, isStarted is false and it starts again here. If the first
     * layout has not happened yet, triangleAnimator is still null and nothing runs.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        triangleAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        // Cancelling before super stops the animator from updating a view that is leaving the
        // window.
        triangleAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
