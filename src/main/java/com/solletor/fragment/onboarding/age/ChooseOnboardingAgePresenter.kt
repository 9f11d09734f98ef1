/*
 * Acts on the user's adult or young age choice, branching on the onboarding version held in
 * OnboardingData. In V1 the choice goes to the onboarding endpoint. On success it records the
 * returned customer data, starts a background KYC import and opens LegibleForAccountScreen. In V2
 * there is no network call, and only ADULT moves on, to ChooseOnboardingTypeScreen.
 */
package com.solletor.fragment.onboarding.age

import com.solletor.analytics.KycEvent
import com.solletor.analytics.OnboardingEvent
import com.solletor.core.BasePresenter
import com.solletor.core.MonitoringAgent
import com.solletor.features.kyc.KycImporter
import com.solletor.model.OnboardingData
import com.solletor.model.onboarding.OnBoardingAgeType
import com.solletor.network.endpoint.OnboardingRxEndpoint
import com.solletor.screen.ChooseOnboardingTypeScreen
import com.solletor.screen.LegibleForAccountScreen
import javax.inject.Inject
import unnamed.AnalyticsManager
import rx.schedulers.Schedulers
import unnamed.Identities
import unnamed.ScreenNavigator
import rx.android.schedulers.AndroidSchedulers

class ChooseOnboardingAgePresenter @Inject
constructor(
    private val activityNavigator: ScreenNavigator,
    private val analytics: AnalyticsManager,
    private val onboardingData: OnboardingData,
    private val onboardingRxEndpoint: OnboardingRxEndpoint,
    private val appDynamicsHelper: MonitoringAgent,
    private val kycImporter: KycImporter
) : BasePresenter<AgeSelectionView>() {

    override fun attachView(view: AgeSelectionView) {
        super.attachView(view)

        // This is tracked on every attach, so recreating the fragment's view sends the event
        // again.
        OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.INTRO_AGE_GROUP_VIEW).build().let {
            analytics.track(it)
        }
    }

    fun selectAdult() {
        onAgeTypeSelected(OnBoardingAgeType.ADULT)
    }

    fun selectYoung() {
        onAgeTypeSelected(OnBoardingAgeType.YOUNG)
    }

    private fun onAgeTypeSelected(type: OnBoardingAgeType) {
        // For example, YOUNG under V1 goes to the endpoint, while YOUNG under V2 reaches the no-op
        // branch and nothing changes.
        when (onboardingData.onboardingVersion) {
            OnboardingData.OnboardingVersion.V1 -> submitAgeSelection(type)
            OnboardingData.OnboardingVersion.V2 -> showAccountTypeScreen(type)
        }.let { Identities.exhaustive(it) }
    }

    private fun submitAgeSelection(ageType: OnBoardingAgeType) {
        view?.setLoading(true)

        // Results are observed on the Android main thread because the callbacks touch the view,
        // the navigator and OnboardingData.
        addJob {
            onboardingRxEndpoint
                .setAccountAgeSelection(ageType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Shared onboarding fields are written only on success; on error they keep
                    // their previous values.
                    onboardingData.customerId = it.onboardingCustomerId
                    onboardingData.isReferred = it.isReferral
                    onboardingData.onboardingAgeType = ageType

                    when (ageType) {
                        OnBoardingAgeType.ADULT -> OnboardingEvent.AnalyticsName.INTRO_AGE_GROUP_IM_ADULT_CLICK
                        OnBoardingAgeType.YOUNG -> OnboardingEvent.AnalyticsName.INTRO_AGE_GROUP_IM_YOUNG_CLICK
                    }.let { OnboardingEvent.Builder(it).build() }.let { analytics.track(it) }.let { Identities.exhaustive(it) }

                    appDynamicsHelper.setUserData(MonitoringAgent.UserDataType.CUSTOMER_ID, it.onboardingCustomerId)

                    // The KYC import is not waited on. Navigation below happens at once, success
                    // is ignored, and a failure is only tracked as an analytics event.
                    kycImporter
                            .importKyc()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                /* no-op */
                            }, {
                                KycEvent.AnalyticsName.KYC_IMPORT_ERROR.let { KycEvent.Builder(it).build() }.let { analytics.track(it) }
                            })

                    view?.setLoading(false)

                    onboardingData.state = OnboardingData.State.LegibleForAccount
                    activityNavigator.showScreenWithBackStack(LegibleForAccountScreen())
                }, {
                    view?.setLoading(false)
                    view?.showError(it)
                })
        }
    }

    private fun showAccountTypeScreen(type: OnBoardingAgeType) {
        when (type) {
            OnBoardingAgeType.ADULT -> {
                onboardingData.state = OnboardingData.State.ChooseOnboardingAccountType
                activityNavigator.showScreenWithBackStack(ChooseOnboardingTypeScreen())
            }
            else -> {
                // no-op
            }
        }
    }
}
