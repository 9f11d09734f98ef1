/*
 * Shows a screen where the user types a purpose for a new saving and hands that text to
 * SavingsPurposePresenter. createView inflates and binds the layout, gives the toolbar Back and
 * Help actions, passes the screen arguments to the presenter and then attaches itself as the
 * presenter's view. onDestroyView undoes this by unbinding the help controller and detaching the
 * presenter. The presenter drives the input through showPurposeTitle and hideKeyboard. The typed
 * text comes back to onPurposeEntered either from the Continue button or from the keyboard's Done
 * action, and two private listeners route Done and keep focus on the input.
 */
package com.solletor.fragment.savings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.NewSavingPurposeArguments
import com.telreto.common.util.EditorActionListener
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperEditText
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent
import unnamed.Identifiable

class NewSavingPurposeFragment : BaseScreenFragment(), SavingsPurposeView, PepperToolbar.ActionListener {

    @BindView(R.id.fragment_saving_open_purpose_toolbar) @JvmField var toolbar: PepperToolbar? = null
    @BindView(R.id.fragment_saving_open_edit_text) @JvmField var savingPurposeInput: PepperEditText? = null
    @BindView(R.id.fragment_saving_open_purpose_continue_button) @JvmField var continueButton: PepperButton? = null

    @Inject lateinit var softKeyboard: SoftKeyboardHelper
    @Inject lateinit var toolbarChatManager: HelpIconController
    @Inject lateinit var presenter: SavingsPurposePresenter

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_saving_open_purpose, container, false)
        // ButterKnife fills the @BindView fields and wires the @OnClick method from this view, and
        // the returned Unbinder is kept in the base class's unbinder field.
        unbinder = ButterKnife.bind(this, view)

        toolbar?.let {
            it.setTitle(R.string.fragment_saving_open_purpose_toolbar_title)
            it.setActions(arrayOf(ToolbarAction.Back, ToolbarAction.Help), this)
            // The help controller gets the toolbar here and is unbound in onDestroyView.
            toolbarChatManager.bindToolbar(it)
        }

        // readArguments runs before attachView, so the presenter has the arguments by the time it
        // first gets this view.
        presenter.readArguments(argumentsAs(NewSavingPurposeArguments::class.java))
        presenter.attachView(this)
        return view
    }

    @OnClick(R.id.fragment_saving_open_purpose_continue_button)
    fun onContinueButtonClick() {
        // No check is made here, so the presenter receives the field text as typed.
        presenter.onPurposeEntered(savingPurposeInput?.text.toString())
    }

    override fun onDestroyView() {
        toolbarChatManager.unbind()
        // This mirrors createView: the help controller and presenter are released before the base
        // class tears the view down.
        presenter.detachView()
        super.onDestroyView()
    }

    // ------------------------------- [SavingsPurposeView] ---------------------------------------

    override fun showPurposeTitle(hint: String) {
        savingPurposeInput?.setHint(hint)
        // Each call replaces the field's focus and editor listeners instead of adding more, so
        // calling showPurposeTitle repeatedly is harmless.
        savingPurposeInput?.apply {
            onFocusChangeListener = RefocusOnFocusLossListener(this)
            setOnEditorActionListener(DoneActionListener(EditorActionListener.ActionType.Done, this@NewSavingPurposeFragment))
        }
        showKeyboard()
    }

    fun showKeyboard() {
        savingPurposeInput?.apply {
            // Focus is taken before the keyboard is shown, so the keyboard opens for this field.
            requestFocus()
            softKeyboard.show(this, 0)
        }
    }

    override fun hideKeyboard() {
        savingPurposeInput?.clearFocus()
        softKeyboard.hide(savingPurposeInput)
    }

    // ------------------------------- [PepperToolbar.ActionListener] --------------

    override fun onToolbarAction(action: Identifiable): Boolean {
        // Returns true for the actions this screen handles, and false for any other action to
        // report it unhandled.
        return when (action) {
            ToolbarAction.Back -> {
                activity?.onBackPressed()
                true
            }
            ToolbarAction.Help, ToolbarAction.HelpNewMessage -> {
                presenter.openContactUs()
                true
            }
            else -> false
        }
    }

    /**
     * This listener handles the keyboard's Done action. While the Continue button is enabled, Done
     * submits the same text the button would. While it is disabled, Done only hides the keyboard.
     */
    private class DoneActionListener(actionType: EditorActionListener.ActionType,
                                     private val fragment: NewSavingPurposeFragment) : EditorActionListener(actionType) {
        override fun onAction(): Boolean {
            fragment.continueButton?.apply {
                if (isEnabled()) {
                    fragment.presenter.onPurposeEntered(fragment.savingPurposeInput?.text.toString())
                } else {
                    fragment.hideKeyboard()
                }
            }
            // The action is reported as handled in every case, even when continueButton is null
            // and nothing was done.
            return true
        }
    }

    /**
     * Whenever the watched input loses focus, this listener requests focus for it again, keeping
     * the cursor in the purpose field.
     */
    private class RefocusOnFocusLossListener(private val text: PepperEditText) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (!hasFocus) text.requestFocus()
        }
    }
}
