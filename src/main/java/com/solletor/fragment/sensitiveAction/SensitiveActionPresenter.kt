/*
 * Decides which credential the confirmation screen asks for and performs the authentication.
 * loadArguments must run first, because it fills toolbarTitle and messageText from the action
 * type, and attachView reads both when it picks password, pattern or fingerprint mode from the
 * stored identification method. Each authenticateWith* call shows progress and reads the stored
 * phone number. It then asks the ChannelFacade to authenticate with the host activity and handles
 * the result on the UI thread. On success the result is stored as preferences.transmitToken, and
 * the host activity finishes with RESULT_OK.
 */
package com.solletor.fragment.sensitiveAction

import android.app.Activity
import com.solletor.R
import com.solletor.activity.SensitiveActionActivity
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.model.AuthenticationMethod
import com.solletor.model.arguments.SensitiveActionArguments
import com.solletor.util.PhoneNumberUtils
import com.solletor.util.PreferencesStore
import com.solletor.util.patternToString
import com.telreto.common.util.PhoneNumbers
import com.telreto.common.widget.PatternView
import javax.inject.Inject
import unnamed.ChannelFacade
import unnamed.ScreenLockSettings
import bolts.Task
import bolts.Continuation

class SensitiveActionPresenter @Inject constructor(private val preferences: PreferencesStore,
                                                   private val stringsMapper: ResourceStrings,
                                                   private val authenticationManager: ChannelFacade) : BasePresenter<SensitiveActionView>() {


    /**
     * Set only by loadArguments; reading either field before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbarTitle: String
    private lateinit var messageText: String

    override fun attachView(mvpView: SensitiveActionView) {
        super.attachView(mvpView)
        // Any identification method other than the three listed shows no mode, so the screen stays
        // as the layout inflated it.
        when (preferences.identificationMethod) {
            AuthenticationMethod.Password -> {
                view?.showPasswordMode(toolbarTitle, messageText)
            }
            AuthenticationMethod.Pattern -> {
                view?.showPatternMode(toolbarTitle, messageText)
            }
            AuthenticationMethod.Fingerprint -> {
                view?.showFingerprintMode(toolbarTitle)
            }
            else -> {
            }
        }
    }

    fun loadArguments(sensitiveActionValidationArguments: SensitiveActionArguments) {
        // Each listed action type fills both strings from its own pair of resources. A type with
        // no branch leaves them unset, so the following attachView would throw.
        when (sensitiveActionValidationArguments.sensitiveActionType) {
            SensitiveActionActivity.SensitiveActionType.LIMIT_DISTRIBUTION -> {
                toolbarTitle = stringsMapper.getString(R.string.sensitive_action_increase_limit_toolbar_title)
                messageText = stringsMapper.getString(R.string.sensitive_action_increase_limit_message_text)
            }
            SensitiveActionActivity.SensitiveActionType.CC_FREEZE -> {
                toolbarTitle = stringsMapper.getString(R.string.cc_action_authentication_freeze_toolbar_title)
                messageText = stringsMapper.getString(R.string.cc_action_authentication_freeze_message)
            }
            SensitiveActionActivity.SensitiveActionType.CC_RENEWAL -> {
                toolbarTitle = stringsMapper.getString(R.string.cc_action_authentication_renewal_toolbar_title)
                messageText = stringsMapper.getString(R.string.cc_action_authentication_renewal_message)
            }
            SensitiveActionActivity.SensitiveActionType.CC_CANCEL -> {
                toolbarTitle = stringsMapper.getString(R.string.cc_action_authentication_cancel_toolbar_title)
                messageText = stringsMapper.getString(R.string.cc_action_authentication_cancel_message)
            }
            SensitiveActionActivity.SensitiveActionType.CC_UNFREEZE -> {
                toolbarTitle = stringsMapper.getString(R.string.cc_action_authentication_unfreeze_toolbar_title)
                messageText = stringsMapper.getString(R.string.cc_action_authentication_unfreeze_message)
            }
            SensitiveActionActivity.SensitiveActionType.EDIT_EMAIL -> {
                toolbarTitle = stringsMapper.getString(R.string.profile_edit_authentication_edit_email_toolbar_title)
                messageText = stringsMapper.getString(R.string.profile_edit_authentication_edit_email_message)
            }
        }
    }

    /**
     * Starts fingerprint authentication with no credential string, only the AuthType. A stored
     * phone number and an attached view are both required, because either being null throws
     * NullPointerException from !!.
     */
    fun authenticateWithFingerprint() {
        view?.showProgress(true)
        val mobileNumber = preferences.phoneNumber!!
        val normalizedNumber = PhoneNumberUtils.toInternationalNumber(mobileNumber)
        val activity = view?.getHostActivity()!!
        val authenticationTask = authenticationManager.authenticate(activity, normalizedNumber, null, ScreenLockSettings.AuthType.Fingerprint)
        // The continuation runs on Task.UI_THREAD_EXECUTOR, so it may update views. view is read
        // again when it runs rather than being captured at call time.
        authenticationTask.continueWith(object : Continuation<String, Void?> {
            override fun then(task: Task<String>): Void? {
                view?.showProgress(false)
                // Cancelling the fingerprint prompt leaves the screen through back navigation.
                // Only a result that is neither cancelled nor faulted stores the token and
                // finishes.
                if (task.isCancelled()) {
                    view?.navigateBack()
                } else if (!task.isFaulted()) {
                    preferences.transmitToken = task.getResult()
                    setResultAndFinish()
                }
                return null
            }
        }, Task.UI_THREAD_EXECUTOR)
    }

    /**
     * Hides the keyboard and shows progress before the request is sent. Unlike the pattern and
     * fingerprint paths, the phone number here is normalized with PhoneNumbers.normalizeNumber.
     */
    fun authenticateWithPassword(passwordString: String) {
        view?.hideKeyboard()
        view?.showProgress(true)
        val activity = view?.getHostActivity()!!
        val mobile = preferences.phoneNumber!!
        val normalizedPhoneNumber = PhoneNumbers.normalizeNumber(mobile)

        val authenticationTask = authenticationManager.authenticate(activity, normalizedPhoneNumber, passwordString, ScreenLockSettings.AuthType.Password)
        authenticationTask.continueWith(object : Continuation<String, Void?> {
            override fun then(task: Task<String>): Void? {
                view?.showProgress(false)
                // Any fault is shown as an incorrect-password error on the field. The entered text
                // is not cleared here.
                if (task.isFaulted()) {
                    view?.showPasswordError()
                } else {
                    preferences.transmitToken = task.getResult()
                    setResultAndFinish()
                }
                return null
            }
        }, Task.UI_THREAD_EXECUTOR)
    }

    fun authenticateWithPattern(pattern: MutableList<PatternView.Cell>) {
        view?.showProgress(true)
        val mobile = preferences.phoneNumber!!
        val normalizedPhoneNumber = PhoneNumberUtils.toInternationalNumber(mobile)
        // The drawn cells are sent to the ChannelFacade as the string form produced by
        // patternToString.
        val patternString = patternToString(pattern)

        val activity = view?.getHostActivity()!!
        val authenticationTask = authenticationManager.authenticate(activity, normalizedPhoneNumber, patternString, ScreenLockSettings.AuthType.Pattern)
        authenticationTask.continueWith(object : Continuation<String, Void?> {
            override fun then(task: Task<String>): Void? {
                view?.showProgress(false)
                // The drawn pattern is cleared for either outcome, so a retry after an error
                // starts from an empty grid.
                view?.clearPattern()
                if (task.isFaulted()) {
                    view?.showPatternError()
                } else {
                    preferences.transmitToken = task.getResult()
                    setResultAndFinish()
                }
                return null
            }
        }, Task.UI_THREAD_EXECUTOR)
    }

    /**
     * Returns the host activity's own intent with RESULT_OK and finishes the activity. If the view
     * is no longer attached, nothing happens.
     */
    private fun setResultAndFinish() {
        val activity = view?.getHostActivity()
        activity?.let {
            activity.setResult(Activity.RESULT_OK, activity.intent)
            activity.finish()
        }
    }
}
