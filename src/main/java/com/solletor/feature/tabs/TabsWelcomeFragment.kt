/*
 * Shows a confetti animation: createView starts it, and a tap on the click stub is forwarded to
 * the activity as a back press. The animation is cancelled and its controller dropped on a back
 * press or when the view is destroyed.
 */
package com.solletor.feature.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.telreto.common.util.ConfettiManager
import kotlin.jvm.JvmField
import unnamed.BackPressHandler
import unnamed.ApplicationComponent

/**
 * Welcome screen with a confetti animation.
 */
class TabsWelcomeFragment
    : BaseScreenFragment(), BackPressHandler {

    @BindView(R.id.welcome_confetti_holder) @JvmField internal var confettiHolder: ViewGroup? = null
    @BindView(R.id.welcome_click_stub) @JvmField internal var clickStub: View? = null

    // Non-null only between createView and the first releaseConfetti call.
    private var confettiController: ConfettiManager? = null

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup,
                            savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_tabs_welcome, container, false)

        unbinder = ButterKnife.bind(this, view)

        // Both !! throw if the fragment has no activity or the holder was not bound.
        confettiController =
                ConfettiManager.from(activity!!, confettiHolder!!)
        confettiController?.startAnimation()

        clickStub?.setOnClickListener { activity?.onBackPressed() }
        return view
    }

    // Always returns false after stopping the animation.
    override fun onBackPressed(): Boolean {
        releaseConfetti()
        return false
    }

    override fun onDestroyView() {
        releaseConfetti()
        super.onDestroyView()
    }

    // Once the first call has run, later calls do nothing, because the controller is null by then.
    private fun releaseConfetti() {
        confettiController?.cancelAnimation()
        confettiController = null
    }
}
