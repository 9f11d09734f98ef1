/*
 * Screen where the user enters a mandate code, acting as the view for NewMandatePresenter.
 * createView inflates the layout, binds views with ButterKnife, styles the suggestion link and
 * wires the code field, so softKeyboard must already be injected by then. The presenter is
 * attached in onViewCreated and detached in onDestroyView. In between, every edit of the code goes
 * to presenter.onCodeChanged, and the screen is updated through the MandateEditView methods for
 * toolbar title, institute name, confirm state, loading and errors. Approve hands off to
 * presenter.openEditScreen; the link and the help action open other screens through the navigator.
 */
package com.solletor.feature.mandates

import android.animation.Animator
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.model.errorScreen.ErrorBack
import com.solletor.model.errorScreen.ErrorCta
import com.solletor.screen.MandateInstituteSelectionScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.ErrorHandler
import com.solletor.util.ViewAnimations
import com.telreto.common.util.SimpleTextWatcher
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.AnimatingFillButton
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import com.telreto.common.widget.PinkClearableTextInputLayout
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.ScreenNavigator

class NewMandateFragment : BaseScreenFragment(), MandateEditView, PepperToolbar.ActionListener {

    @Inject
    lateinit var navigator: ScreenNavigator
    @Inject
    lateinit var errorHandler: ErrorHandler
    @Inject
    lateinit var presenter: NewMandatePresenter
    @Inject
    lateinit var toolbarChatManager: HelpIconController

    @Inject
    lateinit var softKeyboard: SoftKeyboardHelper
    @BindView(R.id.new_mandate_institute_title)
    @JvmField
    var instituteSuggestion: PepperTextView? = null
    @BindView(R.id.new_mandate_membership_code_suggestion)
    @JvmField
    var suggestionLink: PepperTextView? = null
    @BindView(R.id.new_mandate_code_edit_text)
    @JvmField
    var codeInputLayout: PinkClearableTextInputLayout? = null
    @BindView(R.id.approve_button)
    @JvmField
    var approveButton: AnimatingFillButton? = null
    @BindView(R.id.toolbar)
    @JvmField
    var toolbar: PepperToolbar? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_new_mandate, container, false)

        // Binds the annotated views and click handlers; this must precede the two setup calls,
        // which read the bound views.
        unbinder = ButterKnife.bind(this, view)

        setupSuggestionLink()
        setupCodeInputListeners()
        return view
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached only once the view exists, so any view method the presenter calls reaches views
        // that are already bound.
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Taking focus on each resume lets the focus listener bring the keyboard back up.
        codeInputLayout?.requestFocus()
    }

    /**
     * Sets the Help and CancelText actions with this fragment as listener. toolbar!! throws if
     * this runs before the views are bound.
     */
    override fun setToolbarTitle(title: String) {
        toolbar?.setTitle(title)
        toolbar?.setActions(arrayOf(ToolbarAction.Help, ToolbarAction.CancelText), this)
        toolbarChatManager.bindToolbar(toolbar!!)
    }


    @OnClick(R.id.approve_button)
    fun onClickApprove() {
        presenter.openEditScreen()
    }

    @OnClick(R.id.new_mandate_membership_code_suggestion)
    fun onClickSuggestionsLink() {
        navigator.showScreenWithBackStack(MandateInstituteSelectionScreen())
    }

    override fun setConfirmEnabled(isEnabled: Boolean) {
        approveButton?.setEnabled(isEnabled)
    }

    /**
     * CancelText acts as a back press, and either help action opens the contact screen tagged
     * "NEW_MANDATE". Returns true when handled and false for any other action.
     */
    override fun onToolbarAction(item: Identifiable?): Boolean {
        if (item === ToolbarAction.CancelText) {
            requireActivity().onBackPressed()
        } else if (item === ToolbarAction.Help || item === ToolbarAction.HelpNewMessage) {
            navigator.showScreenWithBackStack(ContactUsScreen("NEW_MANDATE"))
        } else {
            return false
        }
        return true
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            // The progress view is looked up on each call; requireView throws if the fragment has
            // no view.
            requireView().findViewById<PepperProgressView>(R.id.new_mandate_progress_view)!!.show()
        } else {
            requireView().findViewById<PepperProgressView>(R.id.new_mandate_progress_view)!!.hide()
        }
    }

    /**
     * Three cases. If the title is empty and "X" arrives, the text is set and a fade animation
     * starts. If a title shows and "" arrives, the fade runs first and the text is cleared only in
     * onAnimationEnd, so the old name stays visible while it plays. Otherwise, e.g. "A" to "B",
     * the text is swapped without animation. With a null view the first two checks are false and
     * the else branch does nothing.
     */
    override fun setInstituteTitle(suggestion: String) {
        if (instituteSuggestion?.getText()?.length == 0 && suggestion != "") {
            instituteSuggestion?.setText(suggestion)
            ViewAnimations.createFadeAnimator(instituteSuggestion, 300, 1, 0, null).start()
        } else if ((instituteSuggestion?.getText()?.length ?: 0) > 0 && suggestion == "") {
            ViewAnimations.createFadeAnimator(instituteSuggestion, 300, 0, 0, object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    instituteSuggestion?.setText(suggestion)
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            }).start()
        } else {
            instituteSuggestion?.setText(suggestion)
        }
    }

    /**
     * Failures open the shared error screen, whose call to action and back button both lead to the
     * mandate menu.
     */
    override fun showError(throwable: Throwable) {
        val screenParams = ErrorHandler.ErrorScreenParams(this, throwable)
        screenParams.setCta(ErrorCta.MandateMenu)
        screenParams.setBackButton(ErrorBack.MandateMenu)
        errorHandler.handleError(screenParams)
    }

    override fun onDestroyView() {
        // The presenter is detached before the base class tears the view down.
        presenter.detachView()
        super.onDestroyView()
    }

    private fun setupSuggestionLink() {
        val suggestionText = getString(R.string.direct_debit_new_mandate_code_suggestion)
        val text = SpannableString(suggestionText)
        // The last four characters are styled as the link
        val start = suggestionText.length - 4
        // For a 20-character string the span covers 16 to 20. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge out of the styling. A string shorter than four characters gives
        // a negative start, and setSpan would throw.
        val end = suggestionText.length
        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.pink)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        suggestionLink?.setText(text)
    }

    private fun setupCodeInputListeners() {
        codeInputLayout?.setTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Forwards every change, including deletions, so the presenter sees the current
                // code.
                presenter.onCodeChanged(s)
            }
        })
        codeInputLayout?.let {
            // Registers the focus listener through the instrumentation helper; the keyboard opens
            // whenever the field gains focus.
            InstrumentationCallbacks.setOnFocusChangeListenerCalled(it, object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View, hasFocus: Boolean) {
                    if (hasFocus) {
                        softKeyboard.show(codeInputLayout!!, 0)
                    }
                }
            }
            )
        }
        // Shows the keyboard directly as well, because the listener fires only on a change of
        // focus and the field may already hold it.
        codeInputLayout?.requestFocus()
        softKeyboard.show(codeInputLayout!!, 0)
    }
}
