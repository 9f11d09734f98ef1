/*
 * Shows confetti over a parent view using four particle systems, one per confetti bitmap, driven
 * together. startAnimation needs the parent's width. If the width is known, each system emits at a
 * random x just above the top, and a Timer repeats that every 50 ms. If not, the start is
 * remembered and the pre-draw listener runs it once a positive width appears. stopAnimation and
 * cancelAnimation clear the pending start and cancel the timer, differing only in the calls made
 * on each system.
 */
package com.telreto.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.telreto.common.R
import com.plattysoft.leonids.ParticleSystem
import unnamed.DrawableHelper
import java.util.Random
import java.util.Timer
import java.util.TimerTask

/**
 * The primary constructor is private; instances come from the companion's from methods.
 */
class ConfettiManager private constructor(context: Context, parentView: ViewGroup) {
    /**
     * Holds purple, pink, weak purple and weak pink in that order; start, stop and cancel each
     * walk all four.
     */
    private val particleSystems: ArrayList<ParticleSystem>
    /**
     * Set when a start arrives before the width is known; stop and cancel clear it so a deferred
     * start does not fire after them.
     */
    private var pendingStart = false
    /**
     * Stays null until the parent reports a positive width, and startAnimation treats null as not
     * ready.
     */
    private var width: Int? = null
    private var timer: Timer? = null

    /**
     * Attaches the particle systems to the activity's content view.
     */
    private constructor(activity: Activity) : this(activity, activity.findViewById<View>(android.R.id.content) as ViewGroup)

    init {
        val confettiPurple = DrawableHelper.getBitmap(context, R.drawable.image_purple_confetti)
        val confettiPink = DrawableHelper.getBitmap(context, R.drawable.image_pink_confetti)
        val confettiWeakPurple = DrawableHelper.getBitmap(context, R.drawable.image_weak_purple_confetti)
        val confettiWeakPink = DrawableHelper.getBitmap(context, R.drawable.image_weak_pink_confetti)

        particleSystems = arrayListOf<ParticleSystem>().apply {
            add(createParticleSystem(context, confettiPurple, parentView))
            add(createParticleSystem(context, confettiPink, parentView))
            add(createParticleSystem(context, confettiWeakPurple, parentView))
            add(createParticleSystem(context, confettiWeakPink, parentView))
        }

        if (parentView.width > 0) {
            width = parentView.width
        } else {
            // Wait until the parent has been measured, then start any pending animation
            parentView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val observedWidth = parentView.width
                    // Zero-width passes keep the listener registered; it is removed only once a
                    // real width is seen.
                    if (observedWidth > 0) {
                        parentView.viewTreeObserver.removeOnPreDrawListener(this)
                        width = observedWidth
                        if (pendingStart) {
                            pendingStart = false
                            // Width is now set, so this call starts the animation instead of
                            // deferring again.
                            startAnimation()
                        }
                    }
                    return true
                }
            })
        }
    }

    fun startAnimation() {
        // A local copy allows the null check and fixes the width the timer task uses.
        val width = width
        if (width != null && width > 0) {
            // With width 1080, each system gets its own x in 0..1079 at y -20.
            particleSystems.forEach { it.a(random.nextInt(width), -20, 8) }

            // Cancelling first keeps repeated starts from stacking timers.
            timer?.cancel()
            timer = Timer().apply {
                // The first run has no delay, then it repeats every 50 ms with fresh random
                // positions.
                schedule(object : TimerTask() {
                    override fun run() {
                        particleSystems.forEach { it.a(random.nextInt(width), -20) }
                    }
                }, 0, 50)
            }
        } else {
            // The pre-draw listener picks this up once the parent has been measured.
            pendingStart = true
        }
    }

    fun stopAnimation() {
        pendingStart = false
        particleSystems.forEach {
            it.a(400)
            it.b()
        }
        timer?.purge()
        timer?.cancel()
    }

    // Stop and cancel immediately
    fun cancelAnimation() {
        pendingStart = false
        particleSystems.forEach {
            it.a()
        }
        timer?.purge()
        timer?.cancel()
    }

    /**
     * Every system gets the same settings; only the bitmap differs.
     */
    private fun createParticleSystem(context: Context, bitmap: Bitmap, parentView: ViewGroup): ParticleSystem {
        @Suppress("MagicNumber")
        return ParticleSystem(context, 200, bitmap, 8000, parentView).apply {
            this.a(.0f, .3f, 0, 180)
            this.a(80f, 150f)
            this.b(10)
            this.b(.8f, 1.2f)
            this.a(.00005f, 90)
        }
    }

    companion object {
        /**
         * One generator shared by all instances.
         */
        private val random: Random = Random()

        @JvmStatic
        fun from(activity: Activity): ConfettiManager = ConfettiManager(activity)

        @JvmStatic
        fun from(context: Context, parentView: ViewGroup): ConfettiManager = ConfettiManager(context, parentView)
    }
}
