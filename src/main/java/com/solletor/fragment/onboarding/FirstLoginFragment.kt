/*
 * Hosts the first-login flow. On a fresh start it pushes the password step through the injected
 * FragmentRouter and logs a view event, then lets the active child step control the shared title,
 * progress bar and CTA button through the callback setters. The router is attached to the child
 * fragment manager in onResume, and clearStack() is called on it in onPause. CTA clicks and back
 * presses go to whatever fragment sits in R.id.content. View references are nulled in
 * onDestroyView, so every setter tolerates a missing view.
 */
package com.solletor.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.analytics.FirstLoginEvent
import com.solletor.analytics.FirstLoginEventFactory
import com.solletor.core.BaseScreenFragment
import com.solletor.model.arguments.FirstLoginArguments
import com.solletor.screen.FirstLoginPasswordScreen
import com.telreto.common.widget.AnimatingFillButton
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ApplicationComponent
import unnamed.BackPressHandler
import unnamed.FragmentRouter

/**
 * First login after onboarding: hosts the permanent-password step (and the quick-login steps that
 * follow it) as child screens and owns the title, progress and CTA button they drive through
 * ParentFragmentCallback.
 */
class FirstLoginFragment : BaseScreenFragment(), ParentFragmentCallback, BackPressHandler {

    /**
     * Filled through injectComponent; because it is lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: FragmentRouter

    @Inject
    lateinit var analytics: AnalyticsManager

    /**
     * Nullable because these views exist only between createView and onDestroyView.
     */
    private var title: PepperTextView? = null
    private var progressView: PepperProgressView? = null
    private var ctaButton: AnimatingFillButton? = null

    override fun getRouter(): FragmentRouter = navigator

    /**
     * Back is left to onBackPressed, which asks the current step first.
     */
    override fun canGoBack(): Boolean = false

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_first_login, container, false)
        title = view.findViewById(R.id.first_login_title)
        progressView = view.findViewById(R.id.first_login_progress_bar)
        ctaButton = view.findViewById(R.id.first_login_cta_button)
        // The lambda captures the fragment, which is why onDestroyView removes the listener again.
        ctaButton?.setOnClickListener { onClickedCta() }

        // A restored fragment gets its step back from the child fragment manager.
        if (savedInstanceState == null) {
            val arguments = argumentsAs(FirstLoginArguments::class.java)
            navigator.addScreen(FirstLoginPasswordScreen(arguments.tempPassword, arguments.bindingToken), false)
            // Tracked only on a fresh creation, so recreating the fragment from saved state does
            // not log a second view event.
            analytics.track(FirstLoginEventFactory.create(FirstLoginEvent.AnalyticsName.FIRST_LOGIN_VIEW))
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the router to this fragment's child manager on every resume, paired with the
        // clearStack call in onPause.
        navigator.attachFragmentManager(childFragmentManager)
    }

    override fun onPause() {
        navigator.clearStack()
        super.onPause()
    }

    override fun onDestroyView() {
        ctaButton?.setOnClickListener(null)
        title = null
        progressView = null
        ctaButton = null
        super.onDestroyView()
    }

    /**
     * The step in R.id.content must implement OnClickedCtaListener.
     */
    private fun onClickedCta() {
        (childFragmentManager.findFragmentById(R.id.content) as OnClickedCtaListener).onClickedCta()
    }

    override fun onBackPressed(): Boolean {
        val current = childFragmentManager.findFragmentById(R.id.content)
        // Returns false when there is no current step or the step is not a BackPressHandler, which
        // leaves back handling to the caller.
        return (current as? BackPressHandler)?.onBackPressed() ?: false
    }

    override fun setButtonEnabled(enabled: Boolean) {
        ctaButton?.isEnabled = enabled
    }

    override fun setLoading(loading: Boolean) {
        // Each of these step-facing setters uses safe calls, so a step that calls one after
        // onDestroyView has no effect instead of crashing.
        if (loading) {
            progressView?.show()
        } else {
            progressView?.hide()
        }
    }

    override fun setButtonVisibility(visibility: Int) {
        ctaButton?.visibility = visibility
    }

    override fun setButtonText(text: String) {
        ctaButton?.text = text
    }

    override fun setTitle(text: String) {
        title?.text = text
    }
}
