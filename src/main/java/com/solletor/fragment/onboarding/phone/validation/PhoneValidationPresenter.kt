/*
 * Drives the phone-code verification screen for two paths: onboarding and login. submitCode picks
 * the path from flow. Onboarding sends the code to the V1 or V2 endpoint, chosen by
 * onboardingData.onboardingVersion, and moves to the next screen based on the server's answer.
 * Login authenticates through authenticationManager, stores the returned token, syncs the user
 * data and finishes the host activity. The fields status and strikes together decide the no-code
 * button's text and what a tap on it does, so updateStatus must run before getNoCodeButtonText or
 * showResendPrompt, and flow must be assigned before any method reads it.
 */
package com.solletor.fragment.onboarding.phone.validation

import android.app.Activity

import com.solletor.R
import com.solletor.activity.AuthenticationActivity
import com.solletor.analytics.LoginEvent
import com.solletor.analytics.LoginEventFactory
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.BasePresenter
import com.solletor.core.MonitoringAgent
import com.solletor.core.OnboardingPhaseRouter
import com.solletor.core.ResourceStrings
import com.solletor.core.UserSession
import com.solletor.features.kyc.KycImporter
import com.solletor.model.AuthenticationMethod
import com.solletor.model.OnboardingData
import com.solletor.model.PhoneValidationFlow
import com.solletor.model.errorScreen.ErrorCta
import com.solletor.model.onboarding.OnBoardingAgeType
import com.solletor.model.onboarding.OnBoardingType
import com.solletor.model.user.ObTypeReponse
import com.solletor.network.endpoint.CodeVerificationResponseV2
import com.solletor.network.endpoint.OnboardingRxEndpoint
import com.solletor.network.endpoint.OnboardingV2RxEndpoint
import com.solletor.network.endpoint.OnboardingStatusV2
import com.solletor.screen.ChooseOnboardingGenderScreen
import com.solletor.screen.ErrorScreen
import com.solletor.screen.SegmentationErrorScreen
import com.solletor.screen.SegmentationIntroParentScreen
import com.solletor.screen.onboarding.PhoneValidationScreen
import com.solletor.util.ErrorHandler
import com.solletor.util.PhoneNumberUtils
import com.solletor.util.PreferencesStore

import javax.inject.Inject

import timber.log.Timber

import unnamed.AnalyticsManager
import unnamed.ChannelFacade
import unnamed.ScreenLockSettings
import unnamed.ScreenNavigator
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import bolts.Continuation
import bolts.Task
import unnamed.exhaustive

class PhoneValidationPresenter @Inject constructor(
    private val onboardingManager: OnboardingPhaseRouter,
    private val onboardingRxEndpoint: OnboardingRxEndpoint,
    private val onboardingV2RxEndpoint: OnboardingV2RxEndpoint,
    private val onboardingData: OnboardingData,
    private val analytics: AnalyticsManager,
    private val stringsMapper: ResourceStrings,
    private val authenticationManager: ChannelFacade,
    private val preferences: PreferencesStore,
    private val activityNavigator: ScreenNavigator,
    appDynamicsHelper: MonitoringAgent,
    kycImporter: KycImporter,
    private val errorHandler: ErrorHandler,
    private val dataManager: UserSession
) : BasePresenter<PhoneValidationView>() {

    /**
     * Stays null until updateStatus runs. While it is null, getNoCodeButtonText throws and onStatusAction
     * does nothing.
     */
    private var status: ValidationState? = null
    /**
     * Counts wrong codes and resend taps in the NORMAL state. It starts at 0, and no method shown
     * here lowers it or resets it.
     */
    private var strikes: Int = 0

    /**
     * Onboarding selects the onboarding requests; any other value selects the login requests. It
     * is lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var flow: PhoneValidationFlow
    /**
     * Only read in the NORMAL state, where it chooses between the "send new code" text and the
     * "code not received" text.
     */
    var codeSent: Boolean = false

    /**
     * The view-shown event is tracked on every attach, so it fires again each time a view is
     * reattached.
     */
    override fun attachView(mvpView: PhoneValidationView) {
        super.attachView(mvpView)
        analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.VALIDATION_VERIFICATION_CODE_VIEW))
    }

    /**
     * Holds the code-verification and sync subscriptions. detachView calls clear rather than
     * unsubscribe, so the same instance can still take new subscriptions after a later attach.
     */
    private val subscriptions = CompositeSubscription()

    override fun detachView() {
        subscriptions.clear()
        super.detachView()
    }

    private fun incrementStrikes() {
        strikes += 1
        // EXCEED_ENTER_NUMBER is never downgraded. From any other state, the second strike
        // switches to EXCEED_STRIKES. Example: NORMAL with strikes at 1, then a wrong code makes
        // 2, status becomes EXCEED_STRIKES, and the button reads check_number.
        if (status != ValidationState.EXCEED_ENTER_NUMBER) {
            if (strikes >= 2) {
                status = ValidationState.EXCEED_STRIKES
            }
        }
    }

    /**
     * Updates the status of validation.
     *
     * @param strikes The strikes.
     */
    fun updateStatus(strikes: Int) {
        // The parameter shadows the field and is not stored, so the strikes field keeps its value.
        // Example: 2 gives EXCEED_ENTER_NUMBER, while 0 or 1 gives NORMAL.
        this.status = if (strikes > 1) {
            ValidationState.EXCEED_ENTER_NUMBER
        } else {
            ValidationState.NORMAL
        }
    }

    /**
     * Send a request to resend the code.
     */
    private fun sendResendRequest() {
        // Onboarding always resends through the V2 endpoint, whatever onboardingVersion holds. The
        // login path leaves the resend to the view.
        when (flow) {
            PhoneValidationFlow.Onboarding -> {
                // Use v2
                // The full number, as the first request and the code check send it.
                val phoneNumber = PhoneNumberUtils.ensureCountryCode(onboardingData.phoneNumber!!)
                analytics.track(
                    OnboardingEventFactory
                        .create(OnboardingEvent.AnalyticsName.VALIDATION_CODE_REQUESTED_AGAIN)
                )
                // The returned version is discarded by NoOpVersionCallback. A failure is only
                // logged by RequestFailureLogger, so the screen shows no error for a failed
                // resend.
                addJob {
                    onboardingV2RxEndpoint
                        .requestPhoneVerification(phoneNumber, authenticationManager.token)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(NoOpVersionCallback, RequestFailureLogger)
                }
            }
            else -> {
                analytics
                    .track(LoginEventFactory.create(LoginEvent.AnalyticsName.LOGIN_VERIFICATION_RESEND))
                view?.requestOtpCode()
            }
        }
    }

    // region login related
    /**
     * Syncs the user data, then finishes the host activity with RESULT_OK.
     */
    private fun finishSession() {
        // The subscription is added to subscriptions, so detachView cancels a pending sync. While
        // it runs, the success callback relies on view!! and throws if no view is attached.
        subscriptions.add(
            dataManager.sync(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val activity = view!!.getHostActivity()
                    // The activity's own starting intent is handed back as the result data.
                    activity.setResult(Activity.RESULT_OK, activity.intent)
                    activity.finish()
                }, {
                    // On a failed sync, the error is shown and the screen is made usable again.
                    // The code is kept, so the user can submit again.
                    view?.handleError(it)
                    view?.setLoading(false)
                    view?.setCtaEnabled(true)
                })
        )
    }

    /**
     * The loading state is turned on before the request and is only turned off by the callbacks of
     * the chosen verifier. The !! calls throw if the phone number or the view is missing.
     */
    private fun submitOnboardingCode() {
        val completePhone = PhoneNumberUtils.ensureCountryCode(onboardingData.phoneNumber!!)
        val code = view!!.getCode()
        view?.hideKeyboard()
        view?.stopCountdown()
        view?.setLoading(true)
        // Using exhaustive forces this when to cover every onboarding version.
        when (onboardingData.onboardingVersion) {
            OnboardingData.OnboardingVersion.V2 -> {
                verifyOnboardingCodeV2(completePhone, code)
            }
            OnboardingData.OnboardingVersion.V1 -> {
                verifyOnboardingCodeV1(completePhone, code)
            }
        }.exhaustive
    }

    /**
     * The login path reads the phone number from preferences, not from onboardingData, and the !!
     * throws if it is absent.
     */
    private fun submitLoginCode() {
        val code = view!!.getCode()
        view?.hideKeyboard()
        view?.stopCountdown()
        view?.setLoading(true)

        val completePhone = preferences.phoneNumber!!
        // The bolts continuation runs on the UI thread executor, so the view calls inside it run
        // on the main thread. This task is not added to subscriptions, so detachView does not
        // cancel it.
        authenticationManager.authenticate(
            view!!.getHostActivity(), completePhone, code,
            ScreenLockSettings.AuthType.OTP
        ).continueWith(
            Continuation<String, Void?> {
                // A faulted task marks a failed attempt. Its exception goes to handleError, which
                // either blocks the user or counts a strike.
                if (it.isFaulted) {
                    analytics
                        .track(
                            LoginEventFactory
                                .create(LoginEvent.AnalyticsName.LOGIN_VERIFICATION_CODE_WRONG)
                        )
                    handleError(it.error)
                } else {
                    // On success the token is saved and the identification method is set to
                    // Password before syncing. Loading stays on until finishSession completes or
                    // fails.
                    val token = it.result
                    preferences.transmitToken = token
                    preferences.identificationMethod = AuthenticationMethod.Password
                    finishSession()
                }
                // A Continuation typed with Void? must return null.
                null
            }, Task.UI_THREAD_EXECUTOR
        )
    }

    /**
     * Each submit records an analytics event for its flow before the code is sent.
     */
    fun submitCode() {
        when (flow) {
            PhoneValidationFlow.Onboarding -> {
                analytics.track(
                    OnboardingEventFactory
                        .create(OnboardingEvent.AnalyticsName.VALIDATION_VERIFICATION_CODE_SUBMITTED)
                )
                submitOnboardingCode()
            }
            else -> {
                analytics.track(
                    LoginEventFactory
                        .create(LoginEvent.AnalyticsName.LOGIN_VERIFICATION_CODE_SUBMIT)
                )
                submitLoginCode()
            }
        }
    }

    /**
     * Any error from validatePhoneCode is treated as a wrong code: it counts a strike and
     * refreshes the button text, which throws if status is still null.
     */
    private fun verifyOnboardingCodeV2(completePhone: String, code: String) {
        subscriptions.add(
            onboardingV2RxEndpoint.validatePhoneCode(completePhone, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The token and the entered code are stored before routing, so the next
                        // screens can use them.
                        onboardingData.token = it.obToken
                        onboardingData.tempPassword = code
                        handleV2Response(it)
                    },
                    {
                        Timber.i(it, "Error validating onboarding code v2")
                        // Loading is turned off here only. On success it stays on while the next
                        // screen is pushed.
                        view?.setLoading(false)
                        analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.VALIDATION_INCORRECT_CODE_SUBMITTED))
                        view?.setCodeError(stringsMapper.getString(R.string.code_validation_wrong_code))
                        incrementStrikes()
                        view?.setNoCodeButtonText(getNoCodeButtonText())
                    })
        )
    }

    /**
     * The V1 request also sends onboardingAgeType. A missing onboardingType is mapped to
     * UNSUPPORTED.
     */
    private fun verifyOnboardingCodeV1(
        completePhone: String,
        code: String
    ) {
        subscriptions.add(
            onboardingRxEndpoint.validatePhoneCode(completePhone, code, onboardingData.onboardingAgeType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        view?.setLoading(false)
                        val response = it.onboardingType ?: ObTypeReponse.UNSUPPORTED
                        onboardingData.token = it.onboardingToken
                        onboardingData.tempPassword = code
                        handleV1Response(response)
                    },
                    {
                        view?.setLoading(false)
                        Timber.i(it, "Error validating onboarding code v1")
                        analytics
                            .track(
                                OnboardingEventFactory
                                    .create(
                                        OnboardingEvent.AnalyticsName
                                            .VALIDATION_INCORRECT_CODE_SUBMITTED
                                    )
                            )
                        view?.setCodeError(stringsMapper.getString(R.string.code_validation_wrong_code))
                        incrementStrikes()
                        view?.setNoCodeButtonText(getNoCodeButtonText())
                    })
        )
    }

    /**
     * Each server answer sets the matching onboardingData fields before pushing the next screen.
     * Every screen is pushed with false as the second argument.
     */
    private fun handleV1Response(response: ObTypeReponse) {
        when (response) {
            // An existing user is sent to AuthenticationActivity with request code 1. The same
            // screen is then pushed again in the LoginFromNewDevice flow.
            ObTypeReponse.EXIST -> {
                val intent = AuthenticationActivity.createIntent(view!!.getHostActivity(), true)
                view!!.getHostActivity().startActivityForResult(intent, 1)
                activityNavigator.pushScreen(PhoneValidationScreen(PhoneValidationFlow.LoginFromNewDevice), false)
            }
            ObTypeReponse.NEW -> {
                // go to gender screen
                onboardingData.state = OnboardingData.State.ChooseOnboardingGender
                activityNavigator.pushScreen(ChooseOnboardingGenderScreen(), false)
            }
            ObTypeReponse.SEGMENTATION,
            ObTypeReponse.SEGMENTATION_WARNING -> {
                onboardingData.onboardingAccountType = OnBoardingType.SEGMENTATION
                // The warning flag is true only for SEGMENTATION_WARNING. Both segmentation
                // answers set the account type and set the age type to ADULT.
                onboardingData.isSegmentedWarning = response == ObTypeReponse.SEGMENTATION_WARNING
                onboardingData.onboardingAgeType = OnBoardingAgeType.ADULT
                onboardingData.state = OnboardingData.State.SegmentationIntro
                activityNavigator.pushScreen(SegmentationIntroParentScreen(), false)
            }
            ObTypeReponse.SEGMENTATION_ERROR -> {
                activityNavigator.pushScreen(SegmentationErrorScreen(), false)
            }
            // Reached when V1 returned no onboardingType or returned UNSUPPORTED.
            ObTypeReponse.UNSUPPORTED -> {
                throw NotImplementedError()
            }
        }.exhaustive
    }

    /**
     * NEW leads to gender choice. The other three statuses mark the account as JOINT and pass the
     * server's phaseData to onboardingManager, which picks the screen.
     */
    private fun handleV2Response(response: CodeVerificationResponseV2) {
        when (response.obStatus) {
            OnboardingStatusV2.NEW -> {
                onboardingData.state = OnboardingData.State.ChooseOnboardingGender
                activityNavigator.pushScreen(ChooseOnboardingGenderScreen(), false)
            }
            OnboardingStatusV2.IN_PROGRESS,
            OnboardingStatusV2.J2N_APPROVAL,
            OnboardingStatusV2.J2N_PENDING -> {
                onboardingData.onboardingAccountType = OnBoardingType.JOINT
                onboardingManager.navigateToPhase(response.phaseData, activityNavigator)
            }
        }.exhaustive
    }

    /**
     * A locked authenticator shows a blocking error screen with a call-help action and does not
     * count a strike. Any other error shows the wrong-code message and counts one.
     */
    private fun handleError(throwable: Exception) {
        view?.setLoading(false)
        if (errorHandler.isAuthenticatorLocked(throwable)) {
            val builder = ErrorScreen.Builder(stringsMapper.getString(R.string.blocked_title))
            builder.setSubtitleText(stringsMapper.getString(R.string.blocked_subtitle))
            builder.setButtonText(stringsMapper.getString(R.string.blocked_button_cta))
            builder.setButtonIcon(R.drawable.icon_pepper_help_outline_white)
            builder.setCtaHandler(ErrorCta.CallHelp)
            activityNavigator.showScreenWithBackStack(builder.build())
        } else {
            view?.setCodeError(stringsMapper.getString(R.string.code_validation_wrong_code))
            incrementStrikes()
            view?.setNoCodeButtonText(getNoCodeButtonText())
        }
    }
    //endregion

    // The OTP code length is 6.
    val codeLength: Int
        get() {
            // Both branches return 6, so the flow does not change the length. Reading flow here
            // still requires it to be assigned.
            return if (flow == PhoneValidationFlow.Onboarding) {
                6
            } else {
                6
            }
        }

    /**
     * Returns the no-code button's text id based on the status.
     *
     * @throws IllegalStateException if status is not set.
     */
    fun getNoCodeButtonText(): Int {
        // Maps each state to a string resource. Example: NORMAL with codeSent true gives
        // send_new_code, EXCEED_ENTER_NUMBER gives talk_to_us, and EXCEED_STRIKES gives
        // check_number.
        return when (status) {
            ValidationState.NORMAL -> {
                if (codeSent) {
                    R.string.code_validation_send_new_code
                } else {
                    R.string.code_validation_code_not_received
                }
            }
            ValidationState.EXCEED_ENTER_NUMBER -> {
                R.string.code_validation_talk_to_us
            }
            ValidationState.EXCEED_STRIKES -> {
                R.string.code_validation_check_number
            }
            else -> {
                throw IllegalStateException("status is null")
            }
        }
    }

    /**
     * In NORMAL, each tap counts a strike before resending. Example: the first tap moves strikes
     * from 0 to 1 and stays NORMAL; a later wrong code reaches 2 and switches to EXCEED_STRIKES.
     * The button is hidden until showResendPrompt shows it again.
     */
    fun onStatusAction() {
        when (status) {
            ValidationState.NORMAL -> {
                incrementStrikes()
                sendResendRequest()
                view?.setNoCodeButtonVisible(false)
                view?.showCountdown()
            }
            ValidationState.EXCEED_ENTER_NUMBER -> {
                view?.callServiceCenter()
            }
            ValidationState.EXCEED_STRIKES -> {
                view?.returnToPhoneNumber()
            }
            // A tap before updateStatus has run does nothing.
            null -> {
            }
        }
    }

    /**
     * Shows the status text on the no-code button, shows the button and stops the countdown.
     */
    fun showResendPrompt() {
        // The text is computed first, so a null status throws before the button is made visible.
        view?.setNoCodeButtonText(getNoCodeButtonText())
        view?.setNoCodeButtonVisible(true)
        view?.stopCountdown()
    }

}
