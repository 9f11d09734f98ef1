/*
 * Shows the intro screen and routes its three choices: logging in on a new device, opening another
 * installed app or a web link in its place, or starting onboarding. Each choice records an
 * analytics event before it navigates. Login and start both push a phone validation screen onto
 * the back stack, each with a different flow. The injected fields are filled through the
 * application component, and the view is bound with ButterKnife when it is created.
 */
package com.solletor.fragment.intro

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.activity.AuthenticationActivity
import com.solletor.analytics.IntroEvent
import com.solletor.analytics.IntroEventFactory
import com.solletor.core.BaseScreenFragment
import com.solletor.features.kyc.KycImporter
import com.solletor.model.OnboardingData
import com.solletor.model.PhoneValidationFlow
import com.solletor.screen.onboarding.PhoneValidationScreen
import com.solletor.util.PreferencesStore
import com.solletor.util.getLaunchIntent
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.FragmentRouter
import unnamed.ApplicationComponent

class IntroFragment : BaseScreenFragment() {

    @Inject lateinit var navigator: FragmentRouter
    @Inject lateinit var analytics: AnalyticsManager
    @Inject lateinit var settings: PreferencesStore
    @Inject lateinit var onboardingData: OnboardingData
    @Inject lateinit var kycFeature: KycImporter

    /*****************************
     * Lifecycle Callbacks
     */

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, so the caller adds the returned view to container.
        val v = inflater.inflate(R.layout.fragment_intro, container, false)
        // The binding handle is kept in unbinder, a member of the base class.
        unbinder = ButterKnife.bind(this, v)

        // One view event is tracked on each createView call.
        analytics.track(IntroEventFactory.create(IntroEvent.AnalyticsName.INTRO_VIEW))

        return v
    }

    /*****************************
     * UI Events
     */

    fun onClickHaveAccount() {
        analytics.track(IntroEventFactory.create(IntroEvent.AnalyticsName.INTRO_LOGIN))
        // The authentication activity is started for result with request code 1 through the host
        // activity, so that activity, not this fragment, receives the result.
        val intent = AuthenticationActivity.createIntent(requireContext(), true)
        requireActivity().startActivityForResult(intent, 1)
        // The phone validation screen is pushed as well, in the LoginFromNewDevice flow.
        navigator.addScreenWithBackStack(PhoneValidationScreen(PhoneValidationFlow.LoginFromNewDevice))
    }

    fun onClickPepperPay() {
        analytics.track(IntroEventFactory.create(IntroEvent.AnalyticsName.INTRO_GO_TO_PAY_CLICK))

        // A null launch intent for that package sends the user to a web link instead.
        val launchIntent = context.getLaunchIntent("com.pepper.pay")
        if (launchIntent != null) {
            // activity?.startActivity does nothing when the fragment has no activity.
            activity?.startActivity(launchIntent)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.appsflyer.com/com.pepper.pay?pid=LDB&c=intro-screen-android"))
            activity?.startActivity(intent)
        }
    }

    fun onClickStart() {
        analytics.track(IntroEventFactory.create(IntroEvent.AnalyticsName.INTRO_CREATE_ACCOUNT))
        // This is the same screen as login, but in the Onboarding flow and without the
        // authentication activity.
        navigator.addScreenWithBackStack(PhoneValidationScreen(PhoneValidationFlow.Onboarding))
    }

    /**********************
     * Fragment Component
     */

    override fun injectComponent(component: ApplicationComponent) {
        // Fills the @Inject fields above; they are lateinit, so this must run before createView
        // reads analytics.
        component.visit(this)
    }

    /**********************
     * Fragment Navigation
     */

    override fun canGoBack(): Boolean {
        // Always false for this screen.
        return false
    }

    /**********************
     * Needed by Base Class
     */

    private var viewCache: HashMap<*, *>? = null

    override fun clearCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is cleared after the base class tears down the view.
        clearCache()
    }

    /**********************
     * Companion Object
     */

    companion object
}
