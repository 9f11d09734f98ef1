/*
 * Collects an email address during onboarding, checks it on every keystroke and submits the
 * trimmed value to the presenter. Text changes run updateEmailState, which shows or clears the
 * field error and enables or disables the accept button. The keyboard Done action and the button
 * click both lead to onClickedAcceptButton. The presenter is attached at the end of createView and
 * detached in onDestroyView. onPause clears the field and hides the keyboard, and onResume focuses
 * it and shows the keyboard again.
 */
package com.solletor.fragment.onboarding.terms

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ResourceStrings
import com.solletor.core.ToolbarAction
import com.solletor.util.ErrorHandler
import com.solletor.util.PhoneNumberUtils
import com.telreto.common.util.EditorActionListener
import com.telreto.common.util.SimpleTextWatcher
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.AnimatingFillButton
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar
import com.telreto.common.widget.PinkClearableTextInputLayout
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.BackPressHandler
import android.support.v4.content.ContextCompat
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.setVisible
class OnboardingTermsEmailFragment : BaseScreenFragment(), OnboardingTermsEmailView,
    PepperToolbar.ActionListener,
    BackPressHandler {

    @Inject
    lateinit var presenter: TermsAndConditionsPresenter

    @Inject
    lateinit var stringsMapper: ResourceStrings

    @Inject
    lateinit var softKeyboard: SoftKeyboardHelper

    @BindView(R.id.toolbar_terms_and_conditions_email)
    @JvmField
    var toolbar: PepperToolbar? = null

    @BindView(R.id.input_email)
    @JvmField
    var emailInput: PinkClearableTextInputLayout? = null

    @BindView(R.id.button_email_accept)
    @JvmField
    var emailAcceptButton: AnimatingFillButton? = null

    @BindView(R.id.progress_terms_and_conditions_email)
    @JvmField
    var pepperProgressView: PepperProgressView? = null

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)

        val v = inflater.inflate(R.layout.fragment_terms_and_conditions_email, container, false)
        // Binding must come before the listener setup below, because the bound fields are null
        // until then and the ?. calls would do nothing.
        unbinder = ButterKnife.bind(this, v)

        emailInput?.setTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateEmailState()
            }
        })

        emailInput?.setImeOptions(EditorInfo.IME_ACTION_DONE)
        emailInput?.setOnEditorActionListener(object :
            EditorActionListener(EditorActionListener.ActionType.Done) {
            override fun onAction(): Boolean {
                // Done submits only while the button is enabled, meaning the latest validation
                // passed; returning true consumes the action either way, so an invalid address
                // just stays on screen.
                if (emailAcceptButton?.isEnabled == true) {
                    softKeyboard.hide(emailInput)
                    onClickedAcceptButton()
                }
                return true
            }
        })

        // The view is attached only after the bound views and listeners are ready.
        presenter.attachView(this)
        return v
    }

    override fun setLoading(loading: Boolean) {
        pepperProgressView?.let { setVisible(it, loading) }
    }

    override fun setActionsEnabled(actionsEnabled: Boolean) {
        // The title and colour are reapplied on every call; only the single toolbar action
        // changes, Back when actions are enabled and Call otherwise.
        toolbar?.setTitle(R.string.terms_and_conditions_email_screen_title)
        toolbar?.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.black))

        if (actionsEnabled) {
            toolbar?.setActions(arrayOf(ToolbarAction.BackBlack), this)
        } else {
            toolbar?.setActions(arrayOf(ToolbarAction.CallBlack), this)
        }
    }

    override fun mapError(throwable: Throwable): ErrorHandler.ErrorScreenParams {
        return ErrorHandler.ErrorScreenParams(this, throwable)
    }

    /**
     * Returns true for the two actions handled here and false for any other action.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        when (action) {
            ToolbarAction.CallBlack -> {
                val context = requireContext()
                PhoneNumberUtils.dialServiceCenter(context)
                return true
            }
            ToolbarAction.BackBlack -> {
                requireActivity().onBackPressed()
                return true
            }
            else -> {
                return false
            }
        }
    }

    override fun canGoBack(): Boolean {
        return false
    }

    override fun onBackPressed(): Boolean {
        // For users who are not segmented, back closes every activity in the task and the event is
        // consumed; segmented users get false, so other back handling applies.
        if (!presenter.isSegmentedUser()) {
            requireActivity().finishAffinity()
            return true
        }
        return false
    }

    /**
     * Any text that does not fully match the address pattern, including an empty or half-typed
     * one, shows the gendered error and disables the button.
     */
    private fun updateEmailState() {
        if (isEmailValid()) {
            emailInput?.setErrorEnabled(false)
            emailInput?.setError(null)
            emailAcceptButton?.enable()
        } else {
            emailInput?.setErrorEnabled(true)
            emailInput?.setError(
                stringsMapper.getGenderedString(R.array.terms_and_conditions_email_error_check_address))

            emailAcceptButton?.disable()
        }
    }

    private fun isEmailValid(): Boolean {
        // The trimmed text is checked, so leading or trailing spaces never make an address
        // invalid.
        return Patterns.EMAIL_ADDRESS.matcher(getTrimmedEmail()).matches()
    }

    private fun getTrimmedEmail(): String {
        val string = emailInput?.text.toString()

        var start = 0
        while (start <= string.length - 1) {
            val char = string[start]
            if (char > ' ') break
            start++
        }
        var end = string.length - 1
        while (end >= start) {
            val char = string[end]
            if (char > ' ') break
            end--
        }

        return string.subSequence(start, end + 1).toString()
    }

    @OnClick(R.id.button_email_accept)
    fun onClickedAcceptButton() {
        // The same trimmed value that passed validation is submitted.
        presenter.submitEmail(getTrimmedEmail())
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onPause() {
        emailInput?.let {
            it.clearFocus()
            it.setKeyboardVisibility(false)
            // The entered address is dropped on pause, so a resumed screen starts with an empty
            // field.
            it.text.clear()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        emailInput?.let {
            it.requestFocus()
            it.setKeyboardVisibility(true)
        }
    }

}
