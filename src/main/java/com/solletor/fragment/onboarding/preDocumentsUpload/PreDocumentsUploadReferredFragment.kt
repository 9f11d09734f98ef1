/*
 * Shows a referral success screen for an invited user. It tracks bonus and referral events,
 * shrinks the shekel sign in the subtitle and plays confetti while the screen is on top. The
 * confetti controller is created in createView and released by stopConfetti. stopConfetti runs on
 * continue, on back press and when the view is destroyed. The terms button resolves a download URL
 * from Firebase Storage and opens it in an HTML screen, with a progress view shown while the
 * request is pending. The toolbar offers an FAQ action, and back navigation is disabled.
 */
package com.solletor.fragment.onboarding.preDocumentsUpload

import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.solletor.R
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.ReferralEvent
import com.solletor.analytics.ReferralEventFactory
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.model.OnboardingData
import com.solletor.screen.HTMLScreen
import com.solletor.screen.onboarding.OnboardingFaqScreen
import com.google.firebase.storage.FirebaseStorage
import com.telreto.common.util.ConfettiManager
import com.telreto.common.util.showToast
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar

import javax.inject.Inject

import unnamed.AnalyticsManager
import unnamed.BackPressHandler
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.ScreenNavigator
import unnamed.isVisible

class PreDocumentsUploadReferredFragment : BaseScreenFragment(),
    PepperToolbar.ActionListener,
    BackPressHandler {

    @Inject
    lateinit var activityNavigator: ScreenNavigator

    @Inject
    lateinit var analytics: AnalyticsManager

    @Inject
    lateinit var onboardingData: OnboardingData

    @JvmField
    @BindView(R.id.pre_documents_upload_referred_toolbar)
    var toolbar: PepperToolbar? = null

    @JvmField
    @BindView(R.id.pre_documents_upload_referred_subtitle)
    var subtitleView: TextView? = null

    @JvmField
    @BindView(R.id.pre_documents_upload_referred_confetti)
    var confettiHolder: ViewGroup? = null
    /**
     * Set only in createView and nulled by stopConfetti, so any stop after the first does nothing.
     */
    private var confettiController: ConfettiManager? = null

    @JvmField
    @BindView(R.id.pre_documents_referral_progress_view)
    var progressView: PepperProgressView? = null

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        // Tracked before inflation, so it fires every time the view is recreated, with the amount
        // sent as the string "400".
        analytics.track(
            OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_BONUS_VIEW)
                .setAdditionalDetailsMap(mapOf("amount" to 400.toString()))
                .build()
        )

        return inflater.inflate(
            R.layout.fragment_pre_documents_upload_referred,
            container,
            false
        ).apply {
            unbinder = ButterKnife.bind(this@PreDocumentsUploadReferredFragment, this)

            toolbar?.setActions(arrayOf(ToolbarAction.Faq), this@PreDocumentsUploadReferredFragment)

            // Shrink the currency sign inside the subtitle
            val subtitle = getString(R.string.pre_documents_upload_referred_subtitle)
            // The span covers one character; for example, if the sign sits at index 4, the span
            // covers 4 to 5, drawn at 60% size.
            val shekelsStart = subtitle.indexOf('₪')
            subtitleView?.text = SpannableString(subtitle).apply {
                setSpan(RelativeSizeSpan(.6f), shekelsStart, shekelsStart + 1, 0)
            }

            // Both !! need the fragment attached and the holder already bound, which is why this
            // runs after ButterKnife.bind.
            confettiController = ConfettiManager.from(activity!!, confettiHolder!!)
            startConfettiIfTop()
        }
    }

    private fun startConfettiIfTop() {
        // If there is no fragment manager, nothing happens. The check is on type, not identity, so
        // confetti starts only when the last fragment is of this class.
        fragmentManager?.apply {
            if (fragments.isNotEmpty()
                && fragments.last() is PreDocumentsUploadReferredFragment
            ) {
                confettiController?.startAnimation()
            }
        }
    }

    @OnClick(R.id.pre_documents_upload_referred_continue_button)
    internal fun onClickCta() {
        // Stopped before navigating so the animation does not keep running under the next screen.
        stopConfetti()

        analytics.track(
            ReferralEventFactory.create(
                ReferralEvent.AnalyticsName.REFERRAL_INVITED_SUCCESS_CONTINUE
            )
        )

        // The referral event and the onboarding click event are both tracked for the same tap.
        analytics.track(
            OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_BONUS_CLICK)
                .setAdditionalDetailsMap(mapOf("amount" to 400.toString()))
                .build()
        )

        activityNavigator.addScreenWithBackStack(onboardingData.documentScanIntroScreen)
    }

    override fun onBackPressed(): Boolean {
        stopConfetti()
        // Only cancels the confetti; returning false leaves the back press unconsumed for the
        // caller.
        return false
    }

    override fun canGoBack() = false

    override fun onDestroyView() {
        // Released before the superclass tears down the view, while the confetti holder still
        // exists.
        stopConfetti()
        super.onDestroyView()
    }

    private fun stopConfetti() {
        confettiController?.apply {
            cancelAnimation()
        }
        confettiController = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after createView, in addition to the bonus-view event tracked there.
        analytics.track(
            ReferralEventFactory.create(ReferralEvent.AnalyticsName.REFERRAL_INVITED_SUCCESS)
        )
    }

    @OnClick(R.id.pre_documents_upload_referred_terms_button)
    internal fun onClickTerms() {
        // Stays visible until either the success or the failure listener fires.
        progressView?.isVisible = true

        // The storage path is "html/" plus the file name from resources; downloadUrl completes
        // asynchronously, so the listeners run later.
        FirebaseStorage.getInstance().reference.child("html/${getString(R.string.referrals_terms_html_file_name)}")
            .downloadUrl
            .addOnSuccessListener {
                progressView?.isVisible = false

                // Opens the resolved URL as a string under the referral terms title.
                activityNavigator.showScreenWithBackStack(
                    HTMLScreen(
                        R.string.title_referrals_terms,
                        it.toString(),
                        true
                    )
                )
            }
            .addOnFailureListener {
                progressView?.isVisible = false

                // Any failure only hides the progress view and shows a toast, leaving the user on
                // this screen.
                showToast(R.string.firebase_download_problem)
            }
    }

    override fun onToolbarAction(action: Identifiable): Boolean =
        if (action == ToolbarAction.Faq) {
            // Returns true once the FAQ screen is shown, and false for any other action.
            activityNavigator.showScreenWithBackStack(OnboardingFaqScreen())

            true
        } else {
            false
        }
}
