/*
 * Runs a screen where the user types a six-character code twice, then hands the second copy to
 * FirstLoginPasswordPresenter. On each edit of either field, a text watcher checks the pair: both
 * six characters long, equal to each other, and accepted by hasDifferentChars. The result shows,
 * hides, enables and disables the parent fragment's CTA button through ParentFragmentCallback. The
 * presenter calls back through FirstLoginPasswordView to set loading, the CTA, the keyboard,
 * errors and navigation. parentCallback is set in onViewCreated and cleared in onDestroyView, and
 * onResume dereferences it with !!, so it relies on that lifecycle order.
 */
package com.solletor.fragment.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.solletor.R
import com.solletor.core.CoreMarker
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.core.ToolbarAction
import com.solletor.fragment.onboarding.OnClickedCtaListener
import com.solletor.fragment.onboarding.ParentFragmentCallback
import com.solletor.model.arguments.FirstLoginPasswordArguments
import com.solletor.util.ErrorHandler
import com.solletor.util.PhoneNumberUtils
import com.solletor.util.hasDifferentChars
import com.telreto.common.util.EditorActionListener
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_first_login_password.*
import unnamed.FragmentRouter
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.BackPressHandler

class FirstLoginPasswordFragment : MvpFragment<FirstLoginPasswordView>(), OnClickedCtaListener, PepperToolbar.ActionListener, BackPressHandler, FirstLoginPasswordView {

    /**
     * Filled by injection in injectComponent, which also supplies errorHandler and softKeyboard.
     */
    @Inject override lateinit var presenter: FirstLoginPasswordPresenter
    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var softKeyboard: SoftKeyboardHelper

    /**
     * All CTA, title and loading changes go to the parent fragment through this reference; while
     * it is null, the safe-call forwarders do nothing.
     */
    private var parentCallback: ParentFragmentCallback? = null
    /**
     * Recomputed by the text watcher on every edit of either field; only the Done action on the
     * second field reads it.
     */
    private var canSubmit: Boolean = false

    /**
     * Runs whenever either field gains or loses focus, because hasFocus is not checked. It flags
     * each non-empty field whose length is not exactly 6: "123" and "1234567" both get the error,
     * while an empty field gets none.
     */
    private val focusChangeListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {

            val firstAttempted = first_login_password_wrapper.text.toString().length == 6
            val showFirstError = first_login_password_wrapper.text.toString().isNotEmpty() && !firstAttempted
            val secondAttempted = first_login_password_validation_wrapper.text.toString().length == 6
            val showSecondError = first_login_password_validation_wrapper.text.toString().isNotEmpty() && !secondAttempted

            if (showFirstError) {
                first_login_password_wrapper.setError(getString(R.string.first_login_code_too_short_error))
            }

            if (showSecondError) {
                first_login_password_validation_wrapper.setError(getString(R.string.first_login_code_too_short_error))
            }
        }
    }

    /**
     * Attached only to the second field. It hides the keyboard on any editor action, but submits
     * only on Done with a valid pair. Returning false leaves the action unconsumed.
     */
    private val editorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
            softKeyboard.hide(first_login_password_wrapper)
            if (canSubmit && actionId == EditorInfo.IME_ACTION_DONE) {
                onClickedCta()
                return true
            }
            return false
        }
    }

    /**
     * Navigation goes through the parent's router and is null once parentCallback is cleared.
     */
    override val navigator: FragmentRouter?
        get() = parentCallback?.router

    /**
     * The presenter drives this fragment through the view interface it implements itself.
     */
    override val mvpView: FirstLoginPasswordView
        get() = asFirstLoginView()

    protected fun asFirstLoginView(): FirstLoginPasswordView = this

    override fun setCtaEnabled(enabled: Boolean) {
        parentCallback?.setButtonEnabled(enabled)
    }

    override fun setLoading(loading: Boolean) {
        parentCallback?.setLoading(loading)
    }

    override fun hideKeyboard() {
        softKeyboard.hide(first_login_password_wrapper)
    }

    /**
     * The presenter clears the stored token and returns false, so the back press still falls
     * through to default handling.
     */
    override fun onBackPressed(): Boolean = presenter.handleBack()



    /**
     * Sends only the second field's text; when the CTA is enabled, the watcher has already
     * confirmed it equals the first.
     */
    override fun onClickedCta() {
        presenter.submitPassword(requireActivity(), first_login_password_validation_wrapper.text.toString())
    }

    /**
     * Each field gets its own watcher instance, but every instance reads both fields, so an edit
     * in either one re-evaluates the whole pair.
     */
    private fun createTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val isPasswordFirstValid = first_login_password_wrapper.text.toString().length == 6
                val isPasswordSecondValid = first_login_password_validation_wrapper.text.toString().length == 6
                val isValidDigits = hasDifferentChars(first_login_password_wrapper.text.toString())
                val isSamePassword = first_login_password_wrapper.text.toString() == first_login_password_validation_wrapper.text.toString()

                // Clears both errors first, so an error from an earlier edit disappears once its
                // condition no longer holds.
                first_login_password_wrapper.setError("")
                first_login_password_validation_wrapper.setError("")

                // Submission needs a 6-character first code, equal fields and isAllSameChar true.
                // Any other state also hides the parent's CTA button.
                canSubmit = when (isPasswordFirstValid && isSamePassword && isValidDigits) {
                    true -> true
                    false -> {
                        parentCallback!!.setButtonVisibility(View.GONE)
                        parentCallback!!.setButtonEnabled(false)
                        false
                    }
                }
                when {
                    isPasswordFirstValid && !isValidDigits -> first_login_password_wrapper.setError(getString(R.string.first_login_code_same_digits_error))
                    isPasswordFirstValid && isPasswordSecondValid && !isSamePassword -> first_login_password_validation_wrapper.setError(getString(R.string.first_login_code_different_password_error))
                    isPasswordFirstValid && isSamePassword -> {
                        parentCallback!!.setButtonVisibility(View.VISIBLE)
                        parentCallback!!.setButtonEnabled(true)
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }
    }

    /**
     * Detaches the focus listeners and drops the parent reference before the view goes away.
     */
    override fun onDestroyView() {
        first_login_password_wrapper.setFocusChangedListener(null)
        first_login_password_validation_wrapper.setFocusChangedListener(null)
        parentCallback = null
        super.onDestroyView()
    }

    /**
     * Sets the shared button text and toolbar title each time this screen resumes, since the
     * parent's controls are shared.
     */
    override fun onResume() {
        super.onResume()
        parentCallback!!.setButtonText(getString(R.string.new_loan_bottom_card_continue))
        parentCallback!!.setTitle(getString(R.string.first_login_toolbar_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come before any submission, because the presenter reads binding and temp-password
        // values from these arguments.
        presenter.arguments = argumentsAs(FirstLoginPasswordArguments::class.java)
        setUpViews()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setUpViews() {
        // This cast fails if the parent fragment is missing or does not implement
        // ParentFragmentCallback.
        parentCallback = parentFragment as ParentFragmentCallback
        // Starts with the CTA hidden and disabled until the watcher sees a matching pair.
        parentCallback?.setButtonVisibility(View.GONE)
        parentCallback?.setButtonEnabled(false)
        first_login_password_wrapper.setHint(getString(R.string.first_login_enter_code))
        first_login_password_wrapper.setTextChangedListener(createTextWatcher())
        first_login_password_wrapper.setFocusChangedListener(focusChangeListener)
        // Next on the first field moves focus to the second instead of submitting.
        first_login_password_wrapper.setOnEditorActionListener(object : EditorActionListener(EditorActionListener.ActionType.Next) {
            override fun onAction(): Boolean {
                first_login_password_validation_wrapper.requestFocus()
                return true
            }
        })
        first_login_password_validation_wrapper.setHint(getString(R.string.first_login_enter_code_again))
        // Makes the keyboard offer Done, the only action editorActionListener submits on.
        first_login_password_validation_wrapper.setImeOptions(EditorInfo.IME_ACTION_DONE)
        first_login_password_validation_wrapper.setTextChangedListener(createTextWatcher())
        first_login_password_validation_wrapper.setFocusChangedListener(focusChangeListener)
        first_login_password_validation_wrapper.setOnEditorActionListener(editorActionListener)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View
            = inflater.inflate(R.layout.fragment_first_login_password, container, false)

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Back goes to the activity's back handling, and Help dials the service center; any other
     * action returns false as unhandled.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        when (action) {
            ToolbarAction.Back -> {
                requireActivity().onBackPressed()
                return true
            }
            ToolbarAction.Help -> {
                PhoneNumberUtils.dialServiceCenter(requireContext())
                return true
            }
            else -> return false
        }
    }

    override fun showError(error: Throwable) {
        errorHandler.handleError(ErrorHandler.ErrorScreenParams(this, error))
    }
}
