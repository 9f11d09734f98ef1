/*
 * Shows one of three age-rejection screens during onboarding, chosen by the error type in the
 * fragment arguments, and turns the user's choice into the next onboarding step. createView stores
 * the age classification in the shared onboarding data, tracks a view event and fills the layout.
 * The two click handlers then track their own events and branch on the same stored type. The
 * primary button either opens an external web page or submits the collected documents.
 * submitOnboardingDetails relies on the age type that createView stored to pick the adult or the
 * young endpoint, so createView must run before any click is handled.
 */
package com.solletor.fragment.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.analytics.OnboardingEvent
import com.solletor.core.BaseScreenFragment
import com.solletor.model.AppsflyerData
import com.solletor.model.OnboardingData
import com.solletor.model.arguments.OnboardingAgeErrorArguments
import com.solletor.model.onboarding.OnBoardingAgeType
import com.solletor.model.onboarding.OnboardingAgeErrorType
import com.solletor.network.endpoint.OnboardingEndpoint
import com.solletor.screen.IdScanScreen
import com.solletor.screen.IntroScreen
import com.google.firebase.analytics.FirebaseAnalytics
import com.telreto.common.widget.PepperProgressView
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ApplicationComponent
import unnamed.ScreenNavigator
import bolts.Task
import bolts.Continuation

class OnboardingAgeErrorFragment : BaseScreenFragment() {

    /**
     * Views bound by ButterKnife stay null until the bind call in createView, which is why every
     * use goes through a safe call.
     */
    @JvmField
    @BindView(R.id.icon)
    var icon: ImageView? = null
    @JvmField
    @BindView(R.id.title)
    var title: TextView? = null
    @JvmField
    @BindView(R.id.subtitle)
    var subtitle: TextView? = null
    @JvmField
    @BindView(R.id.cta)
    var cta: Button? = null
    @JvmField
    @BindView(R.id.second_CTA)
    var secondCta: TextView? = null
    @JvmField
    @BindView(R.id.pepper_progress)
    var progressView: PepperProgressView? = null
    /**
     * The injected fields are filled by injectComponent; being lateinit, reading any of them
     * before that injection throws.
     */
    @Inject
    lateinit var analytics: AnalyticsManager
    @Inject
    lateinit var appsflyerData: AppsflyerData
    @Inject
    lateinit var onboardingData: OnboardingData
    @Inject
    lateinit var onboardingEndpoint: OnboardingEndpoint
    @Inject
    lateinit var activityNavigator: ScreenNavigator
    /**
     * Taken from the hosting activity in createView and used only to tag under-16 users with a
     * user property.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Assigned once in createView from the arguments; bindErrorContent and both click handlers
     * read it, so none of them may run before createView.
     */
    private lateinit var type: OnboardingAgeErrorType

    override fun createView(inflater: LayoutInflater,
                            container: ViewGroup,
                            savedInstanceState: Bundle?): View {
        /**
         *  view
         */

        val rootView = inflater.inflate(R.layout.fragment_onboarding_age_error,
                                        container,
                                        false)

        // The bind must come before bindErrorContent, otherwise the views are still null and the
        // safe-call setters silently do nothing.
        unbinder = ButterKnife.bind(this, rootView)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        /**
         *  type
         */

        type = argumentsAs(OnboardingAgeErrorArguments::class.java).errorType

        // The when covers all three enum values and yields the view event. UNDER_18 and OVER_18
        // also store YOUNG or ADULT in the shared data, which submitOnboardingDetails later reads.
        // UNDER_16 leaves the stored age type as it was and sets an "under16" marker in Firebase
        // and Appsflyer instead.
        val eventType = when (type) {
            OnboardingAgeErrorType.UNDER_18 -> {
                onboardingData.onboardingAgeType = OnBoardingAgeType.YOUNG
                OnboardingEvent.AnalyticsName.OB_DETAILS_ERR1_BELOW_18_VIEW
            }

            OnboardingAgeErrorType.OVER_18  -> {
                onboardingData.onboardingAgeType = OnBoardingAgeType.ADULT
                OnboardingEvent.AnalyticsName.OB_DETAILS_ERR2_ABOVE_18_VIEW
            }

            OnboardingAgeErrorType.UNDER_16 -> {
                firebaseAnalytics.setUserProperty("AgeType","under16")
                appsflyerData.onboardingAgeType = "under16"
                OnboardingEvent.AnalyticsName.OB_DETAILS_ERR2_BELOW_16_VIEW
            }
        }

        // The onboarding_type detail is the string form of the stored age type, so for UNDER_16 it
        // reports whatever value the shared data already held.
        analytics.track(
                OnboardingEvent.Builder(eventType)
                        .setAdditionalDetailsMap(
                                mapOf(Pair(
                                        "onboarding_type", onboardingData.onboardingAgeType.toString())))
                        .build())

        /**
         *  content
         */

        bindErrorContent()

        return rootView
    }

    /**
     * Picks an icon and four text resources per type; UNDER_18 and OVER_18 share the same icon and
     * differ only in their strings.
     */
    private fun bindErrorContent() {
        when (type) {

            OnboardingAgeErrorType.UNDER_18 -> {
                icon?.setImageResource(R.drawable.icon_uturn)
                title?.setText(R.string.personal_details_age_error_under_18_title)
                subtitle?.setText(R.string.personal_details_age_error_under_18_subtitle)
                cta?.setText(R.string.personal_details_age_error_under_18_cta)
                secondCta?.setText(R.string.personal_details_age_error_under_18_second_cta)
            }

            OnboardingAgeErrorType.OVER_18  -> {
                icon?.setImageResource(R.drawable.icon_uturn)
                title?.setText(R.string.personal_details_age_error_over_18_title)
                subtitle?.setText(R.string.personal_details_age_error_over_18_subtitle)
                cta?.setText(R.string.personal_details_age_error_over_18_cta)
                secondCta?.setText(R.string.personal_details_age_error_over_18_second_cta)
            }


            OnboardingAgeErrorType.UNDER_16 -> {
                icon?.setImageResource(R.drawable.icon_icecream)
                title?.setText(R.string.personal_details_age_error_under_16_title)
                subtitle?.setText(R.string.personal_details_age_error_under_16_subtitle)
                cta?.setText(R.string.personal_details_age_error_under_16_cta)
                secondCta?.setText(R.string.personal_details_age_error_under_16_second_cta)
            }
        }
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * First tracks the click event matching the current type, then performs that type's action.
     */
    @OnClick(R.id.cta)
    fun onClickCta() {
        val eventType: OnboardingEvent.AnalyticsName
        when (type) {
            OnboardingAgeErrorType.UNDER_18 -> {
                eventType = OnboardingEvent.AnalyticsName.OB_DETAILS_ERR1_BELOW_18_CLICK
            }

            OnboardingAgeErrorType.OVER_18  -> {
                eventType = OnboardingEvent.AnalyticsName.OB_DETAILS_ERR2_ABOVE_18_CLICK
            }

            OnboardingAgeErrorType.UNDER_16 -> {
                eventType = OnboardingEvent.AnalyticsName.OB_DETAILS_ERR2_BELOW_16_CLICK
            }
        }
        analytics.track(OnboardingEvent.Builder(eventType).build())

        // UNDER_16 hands the web page to whatever app handles ACTION_VIEW, while the other two
        // types submit the collected details.
        when (type) {
            OnboardingAgeErrorType.UNDER_16 ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bank.example/")))

            OnboardingAgeErrorType.OVER_18, OnboardingAgeErrorType.UNDER_18 -> {
                submitOnboardingDetails()
            }
        }
    }

    /**
     * UNDER_18 and UNDER_16 simply step back. OVER_18 sets the onboarding state to DocumentsScan
     * before pushing the ID scan screen, so the shared data reflects the step being opened.
     */
    @OnClick(R.id.second_CTA)
    fun onClickSecondCta() {
        when (type) {
            OnboardingAgeErrorType.UNDER_18 -> {
                analytics.track(
                        OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_DETAILS_ERR1_BELOW_18_GOBACK)
                                .build())
                requireActivity().onBackPressed()
            }

            OnboardingAgeErrorType.OVER_18  -> {
                analytics.track(
                        OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_DETAILS_ERR2_ABOVE_18_GOBACK)
                                .build())
                onboardingData.state = OnboardingData.State.DocumentsScan
                activityNavigator.pushScreen(IdScanScreen())
            }

            OnboardingAgeErrorType.UNDER_16 -> {
                analytics.track(
                        OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_DETAILS_ERR2_BELOW_16_GOBACK)
                                .build())
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Reached only for UNDER_18 and OVER_18. For example, OVER_18 stored ADULT, so it calls
     * submitDocumentsDetails including the credit card details. UNDER_18 stored YOUNG, so it calls
     * submitDocumentsDetailsYoung without them.
     */
    private fun submitOnboardingDetails() {

        // The !! makes this throw a NullPointerException if earlier onboarding steps left either
        // the ID card or the secondary card details unset.
        val idcDetails = onboardingData.idCardDetails!!
        val secondaryCardDetails = onboardingData.secondaryCardDetails!!

        val onboardingSubmit: Task<Void>

        if (onboardingData.onboardingAgeType == OnBoardingAgeType.ADULT) {
            onboardingSubmit =
                    onboardingEndpoint.submitDocumentsDetails(idcDetails,
                                                              secondaryCardDetails,
                                                              onboardingData.creditCardDetails,
                                                              onboardingData.isBiometricIdc)
        } else {
            onboardingSubmit =
                    onboardingEndpoint.submitDocumentsDetailsYoung(idcDetails,
                                                                   secondaryCardDetails,
                                                                   onboardingData.isBiometricIdc)
        }

        // The progress view is hidden only in the failure branch; on success it stays visible
        // while the intro screen is pushed.
        progressView?.show()
        // Once submitted, reset the onboarding data and restart from the intro screen
        onboardingSubmit.continueWith(object : Continuation<Void?, Void?> {
            // On failure the data is kept and the progress hidden so the action can be retried;
            // UI_THREAD_EXECUTOR keeps the navigation on the main thread.
            override fun then(task: Task<Void?>): Void? {
                // A cancelled task is handled the same as a faulted one.
                if (task.isFaulted || task.isCancelled) {
                    progressView?.hide()
                    return null
                }
                onboardingData.clear()
                activityNavigator.pushScreen(IntroScreen())
                return null
            }
        }, Task.UI_THREAD_EXECUTOR)
    }

    /**
     * Returns false; leaving this screen goes through the second button's handler instead.
     */
    override fun canGoBack(): Boolean {
        return false
    }
}
