/*
 * Shows a bonus screen with an amount of 250 ILS and a confetti animation before the document-scan
 * step. createView builds the title from the formatted price plus a string resource. It also
 * creates the ConfettiManager over the confetti holder and starts it only when a fragment of this
 * class is last in the fragment manager. stopConfetti cancels and drops the animator; it runs on
 * back press, on the continue click and in onDestroyView. Both analytics events carry the amount
 * as an additional detail rather than a string label.
 */
package com.solletor.fragment.onboarding.preDocumentsUpload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.analytics.OnboardingEvent
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.model.OnboardingData
import com.solletor.screen.onboarding.OnboardingFaqScreen
import com.telreto.common.util.ConfettiManager
import com.telreto.common.util.Currency
import com.telreto.common.util.PriceFormatter
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.BackPressHandler
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.ScreenNavigator

class PreDocumentsUpload3Fragment : BaseScreenFragment(), PepperToolbar.ActionListener, BackPressHandler {

    @BindView(R.id.pre_documents_upload_3_title)
    @JvmField
    var titleView: TextView? = null

    @BindView(R.id.pre_documents_upload_3_toolbar)
    @JvmField
    var toolbar: PepperToolbar? = null

    @BindView(R.id.pre_documents_upload_3_confetti_holder)
    @JvmField
    var confettiView: ViewGroup? = null

    @Inject
    lateinit var onboardingData: OnboardingData

    @Inject
    lateinit var activityNavigator: ScreenNavigator

    @Inject
    lateinit var analytics: AnalyticsManager

    /**
     * Null before createView and after stopConfetti. Both helpers use ?. on it, so calling them at
     * those times does nothing.
     */
    private var confettiAnimator: ConfettiManager? = null

    private fun startConfettiIfTop() {
        val fragmentManager = fragmentManager

        // Checks the class of the last fragment, not this instance. A missing manager or an empty
        // fragment list means no animation.
        if (fragmentManager != null &&
                fragmentManager.fragments.isNotEmpty() &&
                fragmentManager.fragments.last() is PreDocumentsUpload3Fragment) {

            confettiAnimator?.startAnimation()
        }
    }

    private fun stopConfetti() {
        confettiAnimator?.cancelAnimation()
        // Clearing the reference makes repeated calls from back press, the click and onDestroyView
        // into no-ops.
        confettiAnimator = null
    }
    
    override fun createView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_pre_documents_upload_3, container, false)
        unbinder = ButterKnife.bind(this, view)
        toolbar?.setActions(arrayOf(ToolbarAction.Faq), this)

        analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_BONUS_VIEW)
                .setAdditionalDetailsMap(mapOf("amount" to 250.toString()))
                .build())

        // Example: 250.0 in ILS is formatted, then a newline and the title string are appended, so
        // titleView shows the price above the title.
        val priceFormatter = PriceFormatter.formatPrice(
                250.0,
                Currency.fromCode("ILS"), 0.6f)
        val span = priceFormatter.append("\n").append(getString(R.string.pre_documents_upload_3_title))
        titleView?.text = span

        // Both !! throw if the fragment has no activity or the confetti holder was not bound.
        confettiAnimator = ConfettiManager.from(activity!!, confettiView!!)

        startConfettiIfTop()

        return view
    }

    /**
     * Its only side effect is stopping the confetti. It returns false in every case.
     */
    override fun onBackPressed(): Boolean {
        stopConfetti()
        return false
    }

    @OnClick(R.id.pre_documents_upload_3_continue_button)
    internal fun onClickCta() {
        stopConfetti()

        analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_BONUS_CLICK)
                .setAdditionalDetailsMap(mapOf("amount" to 250.toString()))
                .build())

        activityNavigator.addScreenWithBackStack(onboardingData.documentScanIntroScreen)
    }

    override fun onDestroyView() {
        stopConfetti()

        super.onDestroyView()
    }

    override fun injectComponent(fragmentVisitor: ApplicationComponent) {
        fragmentVisitor.visit(this)
    }

    override fun onToolbarAction(identifiable: Identifiable): Boolean {
        if (identifiable == ToolbarAction.Faq) {
            activityNavigator.showScreenWithBackStack(OnboardingFaqScreen())
            return true
        }

        return false
    }

    override fun canGoBack(): Boolean {
        return false
    }

    companion object
}
