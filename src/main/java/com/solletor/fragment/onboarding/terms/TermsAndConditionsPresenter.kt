/*
 * Lets a user submit an email on the terms step, then moves onboarding on to the next screen. The
 * public submitEmail method picks one of two flows from onboardingData.onboardingVersion. V1
 * chains Bolts tasks: set the email, create a token, then register the device. Its result is
 * handled on the UI thread, where it either reports an error or chooses the next screen itself. V2
 * makes one Rx call that returns PhaseData and lets OnboardingPhaseRouter choose the next screen.
 * Both flows show the view's loading state for the length of the request.
 */
package com.solletor.fragment.onboarding.terms

import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.BasePresenter
import com.solletor.core.OnboardingPhaseRouter
import com.solletor.model.OnboardingData
import com.solletor.network.endpoint.OnboardingEndpoint
import com.solletor.network.endpoint.OnboardingV2RxEndpoint
import com.solletor.network.endpoint.PhaseData
import com.solletor.screen.SegmentationKycParentScreen
import com.solletor.screen.onboarding.OnboardingSuccessScreen
import com.solletor.util.ErrorHandler
import com.solletor.util.PhoneNumberUtils
import com.solletor.util.PreferencesStore
import timber.log.Timber
import rx.functions.Action1
import unnamed.AnalyticsManager
import unnamed.ChannelFacade
import unnamed.ScreenNavigator
import rx.android.schedulers.AndroidSchedulers
import bolts.Task
import bolts.Continuation
import unnamed.exhaustive
import javax.inject.Inject

class TermsAndConditionsPresenter @Inject constructor(
    private val navigator: ScreenNavigator,
    private val onboardingEndpoint: OnboardingEndpoint,
    private val onboardingV2RxEndpoint: OnboardingV2RxEndpoint,
    private val onboardingData: OnboardingData,
    private val authenticationManager: ChannelFacade,
    private val onboardingManager: OnboardingPhaseRouter,
    private val preferences: PreferencesStore,
    private val analytics: AnalyticsManager,
    private val errorHandler: ErrorHandler
) : BasePresenter<OnboardingTermsEmailView>() {

    /**
     * Read once when the presenter is built, so later changes to onboardingData.isSegmentedUser do
     * not reach attachView or isSegmentedUser().
     */
    private val segmentedUser = onboardingData.isSegmentedUser

    private fun submitEmailV1(emailAddress: String) {
        view?.setLoading(true)
        val phoneNumber = onboardingData.phoneNumber
        // The phone number must already be set, because !! throws if it is null. It is converted
        // to international form before any request, so device registration gets that form.
        val internationalNumber = PhoneNumberUtils.toInternationalNumber(phoneNumber!!)
        onboardingEndpoint.setEmailAddress(emailAddress)
            .onSuccessTask(object : Continuation<Void, Task<OnboardingEndpoint.RequestTokenResponse>> {
                @Throws(Exception::class)
                override fun then(task: Task<Void>): Task<OnboardingEndpoint.RequestTokenResponse> {
                    // Passes the facade's current token, read at the time this step runs.
                    return onboardingEndpoint.createToken(authenticationManager.token)
                }
            })
            .onSuccessTask(object : Continuation<OnboardingEndpoint.RequestTokenResponse, Task<Void>> {
                @Throws(Exception::class)
                override fun then(task: Task<OnboardingEndpoint.RequestTokenResponse>): Task<Void> {
                    val response = task.result
                    // Binds the device to the international number using the token returned by the
                    // previous step.
                    return authenticationManager.registerDevice(
                        internationalNumber,
                        response.token
                    )
                }
            })
            .continueWith(object : Continuation<Void, Void> {
                @Throws(Exception::class)
                override fun then(task: Task<Void>): Void? {
                    view?.setLoading(false)
                    if (task.isFaulted) {
                        // The view turns the error into something the handler can use; if no view
                        // is attached, the handler gets null.
                        errorHandler.handleError(
                            view?.mapError(
                                task.error
                            )
                        )
                        Timber.e(
                            task.error,
                            "Failed setting email and binding with transmit"
                        )
                    } else {
                        analytics.track(
                            OnboardingEventFactory.create(
                                OnboardingEvent.AnalyticsName.TERMS_AND_CONDITIONS_EMAIL_SUBMITTED,
                                emailAddress
                            )
                        )
                        // Reads the live flag from onboardingData rather than the cached
                        // segmentedUser field. The state is updated before the next screen is
                        // added.
                        if (onboardingData.isSegmentedUser) {
                            onboardingData.state = OnboardingData.State.SegmentationKyc
                            navigator.addScreen(
                                SegmentationKycParentScreen(),
                                false
                            )
                        } else {
                            onboardingData.state = OnboardingData.State.OnboardingSuccess
                            // The finish time is recorded only on the non-segmented path;
                            // segmented users go on to KYC first.
                            preferences.onboardingFinishTime = System.currentTimeMillis()
                            navigator.addScreen(OnboardingSuccessScreen(), false)
                        }
                    }
                    // A Void continuation has no value to return, so it returns null.
                    return null
                }
            }, Task.UI_THREAD_EXECUTOR)
    }

    /**
     * Unlike V1, this flow does not choose the next screen itself: it hands the returned PhaseData
     * to the router.
     */
    private fun submitEmailV2(emailAddress: String) {
        view?.setLoading(true)
        addJob {
            onboardingV2RxEndpoint.setEmailAddress(emailAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action1<PhaseData> {
                    override fun call(phaseData: PhaseData) {
                        view?.setLoading(false)
                        onboardingManager.navigateToPhase(
                            phaseData,
                            navigator
                        )
                    }
                }, object : Action1<Throwable> {
                    override fun call(throwable: Throwable) {
                        Timber.e(
                            throwable,
                            "Failed setting email v2"
                        )
                        // The error is logged before the loading state is cleared and the error is
                        // handled, matching the V1 failure order.
                        view?.setLoading(false)
                        errorHandler.handleError(
                            view?.mapError(
                                throwable
                            )
                        )
                    }
                })
        }
    }

    override fun attachView(mvpView: OnboardingTermsEmailView) {
        super.attachView(mvpView)
        analytics.track(
            OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.TERMS_AND_CONDITIONS_EMAIL_VIEW)
                .build()
        )
        // Actions are enabled only when the cached segmented flag is true.
        view?.setActionsEnabled(segmentedUser)
    }

    fun isSegmentedUser(): Boolean {
        return segmentedUser
    }

    fun submitEmail(emailAddress: String) {
        // Each version value maps to exactly one flow; the email is sent only once, through the
        // chosen flow.
        when (onboardingData.onboardingVersion) {
            OnboardingData.OnboardingVersion.V1 -> submitEmailV1(emailAddress)
            OnboardingData.OnboardingVersion.V2 -> submitEmailV2(emailAddress)
        }.exhaustive
    }
}
