/*
 * Submits the user's new first-login password, then routes to the next authentication setup
 * screen. The V1 onboarding version saves directly, while V2 first registers the device with the
 * binding token. Saving chains Bolts tasks: authenticate with the temporary password, store the
 * phone number and token, save through the endpoint, track analytics, fetch the authenticators,
 * then navigate on the UI thread. A failure in any onSuccessTask step skips the remaining steps
 * and reaches the final continueWith. There it is shown, and the CTA is re-enabled. The fragment
 * must set arguments before submitPassword is called.
 */
package com.solletor.fragment.login

import android.app.Activity
import com.solletor.analytics.FirstLoginEvent
import com.solletor.analytics.FirstLoginEventFactory
import com.solletor.core.StatefulPresenter
import com.solletor.model.OnboardingData
import com.solletor.model.arguments.FirstLoginPasswordArguments
import com.solletor.network.endpoint.AccountSettingsEndpoint
import com.solletor.screen.authentication.SetFingerprintScreen
import com.solletor.screen.authentication.SetPatternScreen
import com.solletor.util.PhoneNumberUtils
import com.solletor.util.PreferencesStore
import javax.inject.Inject
import timber.log.Timber
import unnamed.AnalyticsManager
import unnamed.ChannelFacade
import unnamed.ScreenLockSettings
import bolts.Task
import bolts.Continuation
import bolts.TaskCompletionSource
import unnamed.exhaustive

/**
 * Lets a user set a new password on first login.
 */
class FirstLoginPasswordPresenter @Inject constructor(
    private val analytics: AnalyticsManager,
    private val onboardingData: OnboardingData,
    private val authenticationManager: ChannelFacade,
    private val preferences: PreferencesStore,
    private val userEndpoint: AccountSettingsEndpoint
) : StatefulPresenter<FirstLoginPasswordView>() {



    /**
     * Assigned by the fragment in onViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var arguments: FirstLoginPasswordArguments


    /**
     * On failure it stops loading and reports the error, so saving never starts; on success it
     * proceeds on the UI thread.
     */
    private fun bindWithTransmit(activity: Activity, password: String) {
        view?.setLoading(true)
        authenticationManager
                .registerDevice(PhoneNumberUtils.toInternationalNumber(onboardingData.phoneNumber!!), arguments.bindingToken!!)
                .continueWith(Continuation<Void?, Void?> { task ->
                    if (task.isFaulted) {
                        view?.setLoading(false)
                        view?.showError(task.error)
                        Timber.e(task.error, "Failed binding with transmit")
                    } else {
                        saveNewPassword(activity, password)
                    }
                    null
                }, Task.UI_THREAD_EXECUTOR)
    }

    private fun saveNewPassword(activity: Activity, password: String) {
        view?.setLoading(true)
        view?.setCtaEnabled(false)
        view?.hideKeyboard()
        val international = PhoneNumberUtils.toInternationalNumber(onboardingData.phoneNumber!!)
        // Each onSuccessTask step runs only if the step before it succeeded; any fault passes
        // straight to the final continueWith.
        authenticationManager
            .authenticate(activity, international, onboardingData.tempPassword, ScreenLockSettings.AuthType.Password)
            .onSuccessTask(Continuation<String, Task<Void?>> { task ->
                val transmitToken = task.result
                // Stored before the server save, so these values remain even if the save fails;
                // handleBack clears the token.
                preferences.phoneNumber = onboardingData.phoneNumber
                preferences.transmitToken = transmitToken
                // Bridge the password save call into a task
                val completionSource = TaskCompletionSource<Void?>()
                userEndpoint
                    .saveNewPassword(arguments.tempPassword, password)
                    .subscribe(SaveSuccessCallback(completionSource), SaveFailureCallback(completionSource))
                completionSource.task

            }).onSuccessTask(Continuation<Void?, Task<List<ScreenLockSettings>>> {
                analytics.track(
                    FirstLoginEventFactory.create(FirstLoginEvent.AnalyticsName.PASSWORD_SET)
                )
                // Reuses the token just stored in preferences.
                return@Continuation authenticationManager.getAuthenticators(activity, international, preferences.transmitToken)
            }).continueWith(Continuation<List<ScreenLockSettings>, Void?> { task ->
                view?.setLoading(false)
                if (!task.isFaulted) {
                    // Onboarding data is cleared only after the whole chain succeeds.
                    onboardingData.clear()
                    // Uses the first fingerprint entry; the fingerprint screen appears only if
                    // that entry is required and not skippable, and otherwise the pattern screen
                    // appears.
                    val fingerprint = task.result
                        .firstOrNull { it.type == ScreenLockSettings.AuthType.Fingerprint }
                    if (fingerprint != null) {
                        if (!fingerprint.isSkippable && fingerprint.isRequired) {
                            view?.navigator?.addScreenWithBackStack(SetFingerprintScreen(true))
                        } else {
                            view?.navigator?.addScreenWithBackStack(SetPatternScreen(true, true))
                        }
                    } else {
                        view?.navigator?.addScreenWithBackStack(SetPatternScreen(true, true))
                    }
                } else {
                    view?.showError(task.error)
                    Timber.e(task.error, "saveNewPassword failed")
                    // Re-enabled so the user can retry after an error.
                    view?.setCtaEnabled(true)
                }
                null

            }, Task.UI_THREAD_EXECUTOR)
    }

        fun submitPassword(activity: Activity, newPassword: String) {
        when (onboardingData.onboardingVersion) {
            OnboardingData.OnboardingVersion.V1 ->
                saveNewPassword(activity, newPassword)

            OnboardingData.OnboardingVersion.V2 ->
                bindWithTransmit(activity, newPassword)
        }.exhaustive
    }

    /**
     * Clears the stored token and returns false, so the back press is not consumed.
     */
    fun handleBack(): Boolean {
        preferences.transmitToken = null
        return false
    }
}
