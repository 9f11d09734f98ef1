/*
 * Shows a warning built from NewSavingWarningArguments: a title, an optional body, a main button
 * and an optional secondary text. Clicks on the button and on the secondary text go to the parent
 * fragment through WarningActions. This means the fragment must be hosted as a child of a fragment
 * that implements the interface, as NewSavingSummaryFragment does.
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
import com.solletor.model.arguments.NewSavingWarningArguments
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import kotlin.jvm.JvmField
import unnamed.BackPressHandler
import unnamed.ApplicationComponent
import unnamed.setVisible

class NewSavingWarningSubFragment : BaseScreenFragment(), BackPressHandler {

    /**
     * Set in createView from parentFragment. It stays null when there is no parent fragment, and
     * then both clicks are dropped.
     */
    private var listener: WarningActions? = null
    @BindView(R.id.fragment_saving_open_warning_title) @JvmField var titleTextView: PepperTextView? = null
    @BindView(R.id.fragment_saving_open_warning_content) @JvmField var contentTextView: PepperTextView? = null
    @BindView(R.id.fragment_saving_open_warning_button_sub_text) @JvmField var buttonSubtextTextView: PepperTextView? = null
    @BindView(R.id.fragment_saving_open_warning_button) @JvmField var buttonTextTextView: PepperTextView? = null
    @BindView(R.id.fragment_saving_open_warning_loader) @JvmField var pepperProgressView: PepperProgressView? = null

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_saving_open_warning, container, false)
        unbinder = ButterKnife.bind(this, view)
        val argument = argumentsAs(NewSavingWarningArguments::class.java)
        // This cast needs the parent fragment to implement WarningActions. A parent that does not
        // implement it throws ClassCastException, while a missing parent gives null.
        listener = parentFragment as WarningActions?
        titleTextView?.text = argument.warningTitle
        contentTextView?.text = argument.warningContent
        // The body and the secondary text are hidden when their argument is null or empty. The
        // title and button text are always set as given.
        contentTextView?.setVisible(!argument.warningContent.isNullOrEmpty())
        buttonSubtextTextView?.text = argument.warningButtonSubText
        buttonSubtextTextView?.setVisible(!argument.warningButtonSubText.isNullOrEmpty())
        buttonTextTextView?.text = argument.warningButtonText
        return view
    }

    @OnClick(R.id.fragment_saving_open_warning_button_wrapper)
    fun onClickContinueButton() {
        // The main button wrapper, not the inner text view, receives the click.
        listener?.onContinueClicked()
    }

    @OnClick(R.id.fragment_saving_open_warning_button_sub_text)
    fun onClickIWillPassTextView() {
        listener?.onIWillPassClicked()
    }

    /**
     * Always returns false, never claiming the back press for this sub fragment.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The parent fragment implements this interface to receive the warning's two clicks, one for
     * continuing and one for passing.
     */
    interface WarningActions {
        fun onContinueClicked()
        fun onIWillPassClicked()
    }

}
