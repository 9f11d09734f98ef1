/*
 * Runs the screen where the user types a one-time code during phone validation, acting as the view
 * that PhoneValidationPresenter drives. The parent fragment, cast to OnboardingContract in
 * createView, owns the title, the loading state and the main button, so most methods here must run
 * only after createView has set host. Each text edit resyncs the button's enabled state with the
 * code length, cancels the countdown and restores the no-code button. Submitting, from the host
 * button or the keyboard Done action, goes to presenter.submitCode, which calls back into the view
 * methods here. onDestroyView detaches the presenter and cancels the timer.
 */
package com.solletor.fragment.onboarding.phone.validation

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.support.transition.TransitionManager
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.fragment.onboarding.OnClickedCtaListener
import com.solletor.fragment.onboarding.OnboardingContract
import com.solletor.model.OnboardingData
import com.solletor.model.PhoneValidationFlow
import com.solletor.model.arguments.CodeValidationArguments
import com.solletor.util.ErrorHandler
import com.solletor.util.PhoneNumberUtils
import com.solletor.util.PreferencesStore
import com.telreto.common.util.EditorActionListener
import com.telreto.common.util.SimpleTextWatcher
import com.telreto.common.widget.BaseClearableTextInputLayout
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.JvmField
import timber.log.Timber
import unnamed.ScreenNavigator
import unnamed.ApplicationComponent
import unnamed.ChannelFacade
import unnamed.isVisible

class CodeValidationFragment : BaseScreenFragment(),
    OnClickedCtaListener,
    PhoneValidationView {
    @BindView(R.id.fragment_code_validation_content)
    @JvmField var content: ViewGroup? = null
    @BindView(R.id.fragment_code_validation_code)
    @JvmField var inputLayout: BaseClearableTextInputLayout? = null
    @BindView(R.id.fragment_code_validation_no_code)
    @JvmField var noCodeButton: TextView? = null
    @Inject lateinit var onboardingData: OnboardingData
    @Inject lateinit var preferences: PreferencesStore
    @Inject lateinit var authenticationManager: ChannelFacade
    @Inject lateinit var activityNavigator: ScreenNavigator
    @Inject lateinit var errorHandler: ErrorHandler
    @BindView(R.id.fragment_code_validation_subtitle)
    @JvmField var subtitleView: TextView? = null
    @Inject lateinit var presenter: PhoneValidationPresenter
    @BindView(R.id.fragment_code_validation_remaining)
    @JvmField var timeRemainingView: TextView? = null
    @BindView(R.id.fragment_code_validation_timer)
    @JvmField var timeRemainingWrapper: RelativeLayout? = null

    /**
     * Set from parentFragment in createView; the methods that use host!! throw if they run before
     * that.
     */
    private var host: OnboardingContract? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Submits only when the code has exactly the presenter's length, but always returns true, so
     * the Done action counts as handled even when nothing is submitted.
     */
    private val doneActionListener = object : EditorActionListener(EditorActionListener.ActionType.Done) {
        override fun onAction(): Boolean {
            if (isCodeLengthValid(inputLayout!!.text.toString())) {
                presenter.submitCode()
            }
            return true
        }
    }

    /**
     * Uses the stored phone number, which must be non-null here; a failed request is only logged,
     * and the continuation returns null because it produces no value.
     */
    override fun requestOtpCode() {
        val activity = this.activity!!
        val phone: String = preferences.phoneNumber!!
        authenticationManager.requestOtpCode(activity, phone).continueWith { task ->
            if (task.isFaulted()) {
                Timber.e(task.getError(), "Request phone verification failed")
            }
            null
        }
    }

    override fun setCodeError(error: String) {
        inputLayout!!.setError(error)
    }

    override fun getHostActivity(): Activity = requireActivity()

    override fun callServiceCenter() {
        PhoneNumberUtils.dialServiceCenter(requireContext())
    }

    /**
     * Null checks let this run even when the timer was never started or the timer view isn't
     * bound.
     */
    override fun stopCountdown() {
        if (countDownTimer != null) countDownTimer!!.cancel()
        if (timeRemainingWrapper != null) timeRemainingWrapper!!.isVisible = false
    }

    /**
     * The delayed transition starts before the visibility changes so that they are animated; while
     * loading, both the content and the host's button are hidden.
     */
    override fun setLoading(loading: Boolean) {
        host!!.setLoading(loading)
        TransitionManager.beginDelayedTransition(content!!)
        host!!.setButtonVisibility(if (loading) View.GONE else View.VISIBLE)
        content!!.visibility = if (loading) View.GONE else View.VISIBLE
    }

    /**
     * Unlike the other host calls, this is a no-op when host is null.
     */
    override fun setCtaEnabled(enabled: Boolean) = host?.setButtonEnabled(enabled) ?: Unit

    override fun returnToPhoneNumber() {
        host!!.onRetry()
    }

    override fun getCode() = inputLayout!!.text.toString()

    override fun hideKeyboard() {
        inputLayout!!.setKeyboardVisibility(false)
    }

    override fun setNoCodeButtonVisible(visible: Boolean) {
        if (noCodeButton != null) noCodeButton!!.isVisible = visible
    }

    @OnClick(R.id.fragment_code_validation_no_code)
    fun onClickNoCodeButton() {
        presenter.onStatusAction()
    }

    override fun onClickedCta() {
        presenter.submitCode()
    }

    /**
     * Detaching first stops the presenter from calling back into views that are being torn down;
     * cancelling stops onTick from writing to an unbound label.
     */
    override fun onDestroyView() {
        presenter.detachView()
        if (countDownTimer != null) countDownTimer!!.cancel()
        super.onDestroyView()
    }

    override fun onPause() {
        inputLayout!!.setKeyboardVisibility(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        host!!.setButtonText(getString(R.string.code_validation_cta))
        host!!.setTitle(getString(R.string.code_validation_title))
        // Resyncs the host button with whatever text survived the pause, because the host may have
        // changed it for another page.
        updateSubmitState(inputLayout!!.text.toString())

        // Show the keyboard once this page is the visible one
        activityNavigator.getFragmentTask().continueWith { task ->
            if (task.getResult() === host) {
                host!!.router.getFragmentTask().continueWith { task1 ->
                    if (task1.getResult() === this@CodeValidationFragment) {
                        inputLayout!!.requestFocus()
                        inputLayout!!.setKeyboardVisibility(true)
                    }
                    null
                }
            }
            null
        }
    }

    override fun showCountdown() {
        timeRemainingWrapper!!.visibility = View.VISIBLE
        startCountdown()
    }

    override fun setNoCodeButtonText(textRes: Int) {
        noCodeButton!!.setText(textRes)
    }

    private fun startCountdown() {
        // startCountdown runs from both createView and showCountdown. Cancelling first keeps a
        // single timer driving the label.
        if (countDownTimer != null) countDownTimer!!.cancel()
        // 20,000 ms with a 200 ms tick; the label shows whole seconds by integer division, so
        // 19,850 ms remaining reads " 19" followed by the seconds string.
        countDownTimer = object : CountDownTimer(COUNTDOWN_DURATION_MILLIS, COUNTDOWN_INTERVAL_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks can still arrive after the fragment is detached, so the label is only
                // written while it is attached to an activity.
                if (activity != null && isAdded) {
                    val message = String.format(Locale.getDefault(), " %d %s", (millisUntilFinished / 1000).toInt(), getString(R.string.seconds))
                    timeRemainingView!!.text = message
                }
            }

            override fun onFinish() {
                if (activity != null && isAdded) {
                    // When the countdown ends with no edit having cancelled it, the presenter
                    // decides how to offer a resend.
                    presenter.showResendPrompt()
                }
            }
        }.start()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // Casting a null parent gives null, but a non-null parent that isn't an OnboardingContract
        // throws here.
        host = parentFragment as OnboardingContract?
        val argument = argumentsAs(CodeValidationArguments::class.java)
        presenter.flow = argument.flow
        // Presenter state is set before the view is bound; attachView comes only at the end, on
        // both return paths.
        presenter.updateStatus(host!!.currentStep)
        // The Onboarding flow gets the light layout; every other flow gets the dark one.
        val layoutId = if (argument.flow == PhoneValidationFlow.Onboarding) R.layout.fragment_code_validation_light else R.layout.fragment_code_validation_dark
        val view = inflater.inflate(layoutId, container, false)
        unbinder = ButterKnife.bind(this, view)

        // Configure view from presenter
        inputLayout!!.setMaxLength(presenter.codeLength)
        inputLayout!!.setHint(getString(R.string.code_validation_hint))
        inputLayout!!.setOnEditorActionListener(doneActionListener)
        inputLayout!!.setTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Any edit counts as the code having been sent, and it permanently hides the
                // countdown until showCountdown restarts it.
                presenter.codeSent = true
                updateSubmitState(s.toString())
                countDownTimer?.cancel()
                inputLayout!!.setError("")
                // Reset no-code button
                noCodeButton!!.setText(presenter.getNoCodeButtonText())
                noCodeButton!!.visibility = View.VISIBLE
                // Hide countdown
                timeRemainingWrapper!!.visibility = View.GONE
            }
        })

        // Runs after binding because the timer writes to timeRemainingView.
        startCountdown()

        // Subtitle
        val number: String?
        if (argument.flow == PhoneValidationFlow.Onboarding) {
            // Returning here skips setting the subtitle text, so the presenter is attached
            // before returning.
            if ( onboardingData.phoneNumber == null) {
                subtitleView!!.visibility = View.GONE
                presenter.attachView(this)
                return view
            }
            // Onboarding shows the number held in onboardingData, converted to local form; other
            // flows show the stored preference number unchanged.
            number = PhoneNumberUtils.toLocalNumber( onboardingData.phoneNumber!!)
        } else {
            number = preferences.phoneNumber
        }
        subtitleView!!.text = getString(R.string.code_validation_message, number)
        presenter.attachView(this)

        return view
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun handleError(error: Throwable) {
        errorHandler.handleError(ErrorHandler.ErrorScreenParams(this, error))
    }

    // region Helpers
    private fun updateSubmitState(code: String) {
        val valid = isCodeLengthValid(code)
        host!!.setButtonEnabled(valid)
    }

    private fun isCodeLengthValid(code: String): Boolean {
        // Exact match only: with a codeLength of 6, "12345" is rejected and "123456" is accepted.
        return code.length == presenter.codeLength
    }
    // endregion

    companion object {
        /**
         * Twenty seconds in total, updated five times per second, although the label changes only
         * once per second.
         */
        private const val COUNTDOWN_DURATION_MILLIS = 20000L
        private const val COUNTDOWN_INTERVAL_MILLIS = 200L
    }
}
