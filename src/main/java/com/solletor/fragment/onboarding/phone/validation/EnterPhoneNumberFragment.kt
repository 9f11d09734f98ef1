/*
 * Collects a phone number for the phone validation flow and hands it to EnterPhoneNumberPresenter.
 * A text watcher runs updateValidation on every change to toggle the parent's CTA and prefix
 * error; the CTA click or the keyboard Done key then tracks an analytics event and calls
 * submitPhoneNumber. createView must set up the parent, views and arguments before the presenter
 * is attached, and onDestroyView detaches it. The presenter answers through the view methods,
 * which pass loading, navigation and button state on to the parent OnboardingContract.
 */
package com.solletor.fragment.onboarding.phone.validation

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import butterknife.BindView
import butterknife.ButterKnife

import com.solletor.R
import com.solletor.activity.AuthenticationActivity
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.MonitoringAgent
import com.solletor.fragment.BaseChildFragment
import com.solletor.fragment.onboarding.OnClickedCtaListener
import com.solletor.fragment.onboarding.OnboardingContract
import com.solletor.model.OnboardingData
import com.solletor.model.PhoneValidationFlow
import com.solletor.model.arguments.PhoneValidationArguments
import com.solletor.util.ErrorHandler
import com.solletor.util.PhoneNumberUtils
import com.solletor.util.PreferencesStore
import com.solletor.util.RealTimeConfig
import com.telreto.common.util.EditorActionListener
import com.telreto.common.util.SimpleTextWatcher
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.BaseClearableTextInputLayout

import javax.inject.Inject

import unnamed.AnalyticsManager
import unnamed.ApplicationComponent
import unnamed.Screen
import unnamed.ScreenNavigator

/**
 * Implements EnterPhoneNumberView; the PhoneValidationView interface below is a separate contract.
 */
class EnterPhoneNumberFragment : BaseChildFragment(), OnClickedCtaListener,
    EnterPhoneNumberView {

    @Inject
    lateinit var handler: ErrorHandler
    @Inject
    lateinit var onboardingData: OnboardingData
    @Inject
    lateinit var presenter: EnterPhoneNumberPresenter
    @Inject
    lateinit var softKeyboard: SoftKeyboardHelper
    @Inject
    lateinit var settings: PreferencesStore
    @Inject
    lateinit var analytics: AnalyticsManager
    @Inject
    lateinit var realTimeConfig: RealTimeConfig
    @Inject
    lateinit var monitoringAgent: MonitoringAgent
    @Inject
    lateinit var activityNavigator: ScreenNavigator

    /**
     * Set from parentFragment in createView; every override that touches the parent's loading,
     * title, button or router needs that cast done first.
     */
    private lateinit var parent: OnboardingContract
    private lateinit var arguments: PhoneValidationArguments

    /**
     * Stays null until ButterKnife binds the view, so every use goes through a safe call.
     */
    @BindView(R.id.enter_phone_number_input) @JvmField
    var inputLayout: BaseClearableTextInputLayout? = null

    /**
     * Submits from the Done key only when isValidPhoneNumber accepts the text, so an invalid
     * number neither tracks the event nor reaches the presenter.
     */
    private val doneListener = object :
        EditorActionListener(EditorActionListener.ActionType.Done) {
        override fun onAction(): Boolean {
            val phone = inputLayout?.text.toString()
            return if (isValidPhoneNumber(phone)) {
                // Track Phone Number Submission
                analytics.track(
                    OnboardingEventFactory.create(
                        OnboardingEvent.AnalyticsName.VALIDATION_PHONE_NUMBER_SUBMITTED
                    )
                )
                submitPhoneNumber()
                true
            } else {
                false
            }
        }
    }

    /**
     * Sends the presenter a local form and a country-coded form of the same typed text, each
     * derived by PhoneNumberUtils.
     */
    private fun submitPhoneNumber() {
        val local = PhoneNumberUtils.toLocalNumber(inputLayout?.text.toString())
        val international = PhoneNumberUtils.ensureCountryCode(inputLayout?.text.toString())
        presenter.sendPhoneNumber(local, international)
    }

    /**
     * Accepts only non-empty text that begins with "05" and is exactly 10 characters, e.g.
     * "0501234567" passes while "051234567" fails on length.
     */
    private fun isValidPhoneNumber(mobileNumber: String): Boolean {
        val isEmpty = mobileNumber.isEmpty()
        val hasValidPrefix = hasValidPrefix(mobileNumber)
        val hasMinLength = mobileNumber.length == INTERNATIONAL_NUMBER_LENGTH
        return !isEmpty && hasValidPrefix && hasMinLength
    }

    /**
     * The lone "0" case spares a user who has typed only the first digit from the prefix error; it
     * can never meet the length check.
     */
    private fun hasValidPrefix(mobileNumber: String): Boolean {
        return mobileNumber == "0" || mobileNumber.startsWith(MOBILE_NUMBER_PREFIX)
    }

    /**
     * Enables the CTA on the same prefix and length rule as isValidPhoneNumber, and shows the
     * prefix error only for non-empty text with a wrong start: "07" shows it, while "0" or ""
     * clear it with an empty string.
     */
    private fun updateValidation(mobileNumber: String) {
        val isEmpty = mobileNumber.isEmpty()
        val hasValidPrefix = hasValidPrefix(mobileNumber)
        val isValidCTA = hasValidPrefix && mobileNumber.length == INTERNATIONAL_NUMBER_LENGTH

        parent.setButtonEnabled(isValidCTA)
        inputLayout?.setError(
            if (!isEmpty && !hasValidPrefix) {
                getString(R.string.enter_phone_number_check_prefix_error)
            } else {
                ""
            })
    }

    /**
     * Opens AuthenticationActivity for result with REQUEST_CODE; nothing happens if the fragment
     * has no activity.
     */
    override fun showStrikeLimitError() {
        activity?.let { activity ->
            activity.startActivityForResult(
                AuthenticationActivity.createIntent(activity, true), REQUEST_CODE
            )
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        parent.setLoading(visible)
    }

    override fun hideKeyboard() {
        softKeyboard.hide(inputLayout)
    }

    /**
     * Does no check of its own; the CTA is enabled only when updateValidation finds a valid
     * number.
     */
    override fun onClickedCta() {
        // Track Phone Number Submission
        analytics.track(
            OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.VALIDATION_PHONE_NUMBER_SUBMITTED)
        )
        submitPhoneNumber()
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun showError(error: Throwable) {
        handler.handleError(ErrorHandler.ErrorScreenParams(this, error))
    }

    override fun showScreen(screen: Screen) {
        parent.router.showScreenWithBackStack(screen)
    }

    /**
     * Order matters: parent is cast first, views are bound before the input is configured, and
     * arguments are read before the CTA step uses their flow.
     */
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        parent = parentFragment as OnboardingContract
        return inflater.inflate(R.layout.fragment_enter_phone_number, container, false)
            .also { unbinder = ButterKnife.bind(this@EnterPhoneNumberFragment, it) }
            .also { arguments = argumentsAs(PhoneValidationArguments::class.java) }
            .also {
                inputLayout?.setMaxLength(10)
                inputLayout?.setHint(getString(R.string.enter_phone_number_hint))
                inputLayout?.setOnEditorActionListener(doneListener)
                inputLayout?.editText?.contentDescription = getString(R.string.enter_phone_number_hint)
                inputLayout?.setTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable) {
                        updateValidation(s.toString())
                    }
                })
            }
            .also {
                // Only the Onboarding flow gets its own CTA text; every other flow falls back to
                // the new-device text.
                val ctaResData =
                    when (arguments.flow) {
                        PhoneValidationFlow.Onboarding ->
                            R.string.enter_phone_number_cta_onboarding_flow
                        else -> R.string.enter_phone_number_cta_new_device_flow
                    }

                // Show CTA Text
                parent.setButtonText(getString(ctaResData))
            }
            .also { presenter.attachView(this@EnterPhoneNumberFragment) }
    }

    /**
     * Detaches the presenter before super tears the view down, pairing the attach at the end of
     * createView.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        parent.setTitle(getString(R.string.enter_phone_number_title))
        // Re-syncs the CTA and error with text already in the field, since the watcher fires only
        // on changes.
        updateValidation(inputLayout?.text.toString())
        // Focus the input once this page is the one shown inside the phone validation flow
        activityNavigator.getFragmentTask().continueWith { task ->
            if (task.result is PhoneValidationFragment) {
                // Focus needs both checks: the activity's current fragment is a
                // PhoneValidationFragment and the parent router's current fragment is this
                // instance; each continuation returns null as its result.
                parent.router.getFragmentTask().continueWith { innerTask ->
                    if (innerTask.result === this@EnterPhoneNumberFragment) {
                        inputLayout?.requestFocus()
                        inputLayout?.setKeyboardVisibility(true)
                    }
                    null
                }
            }
            null
        }
    }

    /**
     * Hides the keyboard before pausing so it does not stay open once the page leaves.
     */
    override fun onPause() {
        inputLayout?.setKeyboardVisibility(false)
        super.onPause()
    }

    companion object {
        /**
         * Both the prefix and the length are shared by isValidPhoneNumber and updateValidation, so
         * changing one changes both rules.
         */
        private const val MOBILE_NUMBER_PREFIX = "05"
        private const val INTERNATIONAL_NUMBER_LENGTH = 10
        private const val REQUEST_CODE = 1
    }
}
