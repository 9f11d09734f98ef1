/*
 * Turns the user's account-type choice into a new onboarding process on the server. Each tap first
 * logs an analytics event and then goes through selectAccountType. That method saves the choice in
 * the shared OnboardingData and maps it to a process type. It then calls createProcess and gives
 * the returned PhaseData to the router, which moves to the next screen. The view's loading
 * indicator is shown while the request runs. On failure the error is handed back to the view.
 */
package com.solletor.fragment.onboarding.type

import com.solletor.R
import com.solletor.analytics.OnboardingEvent
import com.solletor.core.OnboardingPhaseRouter
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import com.solletor.model.OnboardingData
import com.solletor.model.onboarding.OnBoardingType
import com.solletor.network.endpoint.OnboardingRxEndpoint
import com.solletor.network.endpoint.OnboardingV2RxEndpoint
import com.solletor.network.endpoint.ProcessObType
import com.solletor.util.PhoneNumberUtils
import timber.log.Timber
import unnamed.AnalyticsManager
import unnamed.ScreenNavigator
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class OnboardingTypePresenter @Inject constructor(
    private val activityNavigator: ScreenNavigator,
    private val analytics: AnalyticsManager,
    private val onboardingData: OnboardingData,
    onboardingRxEndpoint: OnboardingRxEndpoint,
    private val onboardingV2RxEndpoint: OnboardingV2RxEndpoint,
    private val onboardingManager: OnboardingPhaseRouter,
    private val stringsMapper: ResourceStrings
) : StatefulPresenter<OnboardingTypeView>() {

    fun onJointAccountSelected() {
        analytics.track(
            OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.INTRO_JOINT_ACCOUNT_TYPE_CLICK)
                .build()
        )
        selectAccountType(OnBoardingType.JOINT)
    }

    fun onSingleAccountSelected() {
        analytics.track(
            OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.INTRO_SINGLE_ACCOUNT_TYPE_CLICK)
                .build()
        )
        selectAccountType(OnBoardingType.SINGLE)
    }

    override fun attachView(mvpView: OnboardingTypeView) {
        super.attachView(mvpView)
        analytics.track(
            OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.INTRO_ACCOUNT_TYPE_VIEW)
                .build()
        )
        // The title comes from a gendered string array, resolved when the view attaches.
        mvpView.setTitleText(stringsMapper.getGenderedString(R.array.choose_onboarding_type_title))
    }

    private fun selectAccountType(type: OnBoardingType) {
        // The choice is stored before the request, so it stays in OnboardingData even if the
        // request fails.
        onboardingData.onboardingAccountType = type
        // For example, SINGLE with isYoung true gives YOUNG, and with isYoung false gives ADULT;
        // JOINT always gives J1N.
        val processType = when (type) {
            OnBoardingType.SINGLE -> if (onboardingData.isYoung) ProcessObType.YOUNG else ProcessObType.ADULT
            OnBoardingType.JOINT -> ProcessObType.J1N
            OnBoardingType.SEGMENTATION -> TODO()
        }
        view?.showLoading(true)
        // The phone number must already be set (!! throws on null). It gets a country code before
        // it is sent.
        val phoneNumber = PhoneNumberUtils.ensureCountryCode(onboardingData.phoneNumber!!)
        addJob {
            // The request is registered through addJob, and its results are observed on the main
            // thread so both callbacks can update the view.
            onboardingV2RxEndpoint.createProcess(phoneNumber, processType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ phaseData ->
                    view?.showLoading(false)
                    onboardingManager.navigateToPhase(phaseData, activityNavigator)
                }, { throwable ->
                    Timber.i(throwable, "Error creating onboarding process")
                    view?.showLoading(false)
                    view?.showError(throwable)
                })
        }
    }
}
