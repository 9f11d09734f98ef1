/*
 * Runs the enter-phone-number step of onboarding. sendPhoneNumber resets the shared OnboardingData
 * and asks the endpoint to start verification for the full number. On the main thread it then
 * either stores the returned onboarding version and opens code validation, or reports the failure.
 * The view is reached only through view?., so UI calls are skipped while no view is attached, but
 * writes to OnboardingData and preferences still happen.
 */
package com.solletor.fragment.onboarding.phone.validation

import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.BasePresenter
import com.solletor.core.MonitoringAgent
import com.solletor.model.OnboardingData
import com.solletor.model.PhoneValidationFlow
import com.solletor.model.onboarding.OnBoardingType
import com.solletor.network.endpoint.OnboardingV2RxEndpoint
import com.solletor.screen.onboarding.CodeValidationScreen
import com.solletor.util.PreferencesStore
import com.telreto.common.network.ServerException
import javax.inject.Inject
import timber.log.Timber
import unnamed.AnalyticsManager
import unnamed.ChannelFacade
import rx.android.schedulers.AndroidSchedulers

class EnterPhoneNumberPresenter
@Inject
constructor(
        private val onboardingV2RxEndpoint: OnboardingV2RxEndpoint,
        private val onboardingData: OnboardingData,
        private val preferences: PreferencesStore,
        private val appDynamicsHelper: MonitoringAgent,
        private val analytics: AnalyticsManager,
        private val authenticationManager: ChannelFacade) : BasePresenter<EnterPhoneNumberView>() {

    override fun attachView(view: EnterPhoneNumberView) {
        super.attachView(view)

        analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.VALIDATION_PHONE_NUMBER_VIEW))
    }

    // basePhoneNumber is the value that gets stored: in OnboardingData, and in preferences on the
    // strike-limit error. fullPhoneNumber is sent to the server and handed to the monitoring
    // agent.
    fun sendPhoneNumber(basePhoneNumber: String, fullPhoneNumber: String) {
        onboardingData.clear()
        // Assigned after clear() so the reset cannot touch the new number.
        onboardingData.phoneNumber = basePhoneNumber

        view?.hideKeyboard()
        view?.setProgressVisible(true)

        // Results are moved to the Android main thread because both callbacks update the view.
        addJob {
            onboardingV2RxEndpoint.requestPhoneVerification(fullPhoneNumber, authenticationManager.token)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onboardingVersion ->
                        onboardingData.onboardingVersion = onboardingVersion
                        // Only V1 forces the account type to SINGLE. For other versions the
                        // account type keeps whatever clear() left.
                        if (onboardingVersion == OnboardingData.OnboardingVersion.V1) {
                            onboardingData.onboardingAccountType = OnBoardingType.SINGLE
                        }

                        appDynamicsHelper.setUserData(MonitoringAgent.UserDataType.PHONE, fullPhoneNumber)
                        view?.showScreen(CodeValidationScreen(PhoneValidationFlow.Onboarding, null))
                        view?.setProgressVisible(false)
                    }, { error ->
                        Timber.e(error, "failed to send number to server")
                        view?.setProgressVisible(false)

                        // Only a ServerException whose errorInfo carries code "303" takes the
                        // strike-limit path and saves the base number to preferences. A null
                        // errorInfo, any other code, or any other error type goes to showError.
                        if (error is ServerException) {
                            val errorInfo = error.errorInfo
                            if (errorInfo != null && "303" == errorInfo.errorCode) {
                                preferences.phoneNumber = basePhoneNumber
                                view?.showStrikeLimitError()
                            } else {
                                view?.showError(error)
                            }
                        } else {
                            view?.showError(error)
                        }
                    })
        }
    }
}
