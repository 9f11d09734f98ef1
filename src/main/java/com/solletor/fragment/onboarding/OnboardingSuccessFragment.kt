package com.solletor.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.BaseScreenFragment
import com.solletor.model.OnboardingData
import com.solletor.screen.FirstLoginScreen
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ApplicationComponent
import unnamed.ScreenNavigator

/**
 * End of account opening. Reports the completed onboarding, then leads to the first login with the
 * temporary password that phone validation stored.
 */
class OnboardingSuccessFragment : BaseScreenFragment() {

    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var onboardingData: OnboardingData

    @Inject
    lateinit var analytics: AnalyticsManager

    /**
     * Onboarding is over; there is no step to go back to.
     */
    override fun canGoBack(): Boolean = false

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_onboarding_success, container, false)
        view.findViewById<View>(R.id.onboarding_success_cta_button)!!.setOnClickListener { onClickContinue() }

        // Reported once per screen, not again when it is restored.
        if (savedInstanceState == null) {
            analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.COMPLETED_ONBOARDING))
            analytics.track(OnboardingEventFactory.create(
                    if (onboardingData.isYoung) OnboardingEvent.AnalyticsName.COMPLETED_ONBOARDING_YOUNG
                    else OnboardingEvent.AnalyticsName.COMPLETED_ONBOARDING_ADULT))
        }
        return view
    }

    private fun onClickContinue() {
        analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.WOOHOO_ACCOUNT_CLICK))
        // Saved first, so a restart resumes at the first login.
        onboardingData.state = OnboardingData.State.FirstLogin
        navigator.pushScreen(FirstLoginScreen(onboardingData.tempPassword!!))
    }
}
