/*
 * Lets the user type free-text feedback for the reason picked on the previous screen, then send
 * it. createView binds widgets, sets a back action, installs the text watcher, and copies the
 * feedback type from the fragment arguments into the presenter. Only then does it attach, because
 * the presenter's attachView reads that type to call showFeedbackType. Tapping the send button
 * hides the keyboard and hands the typed text to the presenter, which posts it and navigates on.
 */
package com.solletor.fragment.promptStoreRating

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.fragment.promptStoreRating.PromptStoreRatingFeedbackType.AGENTS_NOT_AVAILABLE
import com.solletor.fragment.promptStoreRating.PromptStoreRatingFeedbackType.APP_NOT_WORKING
import com.solletor.fragment.promptStoreRating.PromptStoreRatingFeedbackType.DID_NOT_LIKE_IT
import com.solletor.fragment.promptStoreRating.PromptStoreRatingFeedbackType.TOO_COMPLICATED
import com.solletor.model.arguments.PromptStoreRatingFeedbackArguments
import com.telreto.common.util.SimpleTextWatcher
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperToolbar

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.ApplicationComponent
import unnamed.Identifiable

/**
 * Acts as both view and toolbar listener; the back action is the only toolbar action it handles.
 */
class PromptStoreRatingFeedbackTextFragment : BaseScreenFragment(), PromptStoreRatingFeedbackTextView,
        PepperToolbar.ActionListener {

    @BindView(R.id.prompt_store_rating_feedback_text_toolbar)
    @JvmField
    var toolbar: PepperToolbar? = null

    @BindView(R.id.prompt_store_rating_feedback_text_title)
    @JvmField
    var title: TextView? = null

    @BindView(R.id.prompt_store_rating_feedback_text_input)
    @JvmField
    var input: EditText? = null

    @BindView(R.id.prompt_store_rating_feedback_text_cta)
    @JvmField
    var ctaButton: PepperButton? = null

    @Inject
    lateinit var presenter: PromptStoreRatingFeedbackTextPresenter

    /**
     * Used only to hide the keyboard before the text is sent.
     */
    @Inject
    lateinit var softKeyboard: SoftKeyboardHelper

    override fun createView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        val inflate = inflater.inflate(R.layout.fragment_prompt_store_rating_feedback_text, container, false)
        unbinder = ButterKnife.bind(this, inflate)
        toolbar?.setActions(arrayOf(ToolbarAction.BackBlack), this)
        setupInputListener()
        // Must precede attachView, because the presenter reads its lateinit
        // promptStoreRatingFeedbackType there and would throw if it were unset.
        presenter.promptStoreRatingFeedbackType = argumentsAs(PromptStoreRatingFeedbackArguments::class.java).promptStoreRatingFeedbackType
        presenter.attachView(this)
        return inflate
    }

    // The send button is only enabled while the input is not empty
    private fun setupInputListener() {
        // The watcher reacts only to changes, so this code does not set the button's state before
        // the first edit.
        input?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Only a truly empty string disables the button; whitespace-only text, such as a
                // single space, counts as non-empty and enables it.
                if (s.toString().isEmpty()) {
                    ctaButton?.disable()
                } else {
                    ctaButton?.enable()
                }
            }
        })
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Uses the same string resources as the options screen's labels, so the title matches the
     * button the user tapped; OTHER uses the else branch.
     */
    override fun showFeedbackType(promptStoreRatingFeedbackType: PromptStoreRatingFeedbackType) {
        when (promptStoreRatingFeedbackType) {
            AGENTS_NOT_AVAILABLE -> title?.setText(getString(R.string.prompt_store_rating_feedback_options_choice_no_answer))
            APP_NOT_WORKING -> title?.setText(getString(R.string.prompt_store_rating_feedback_options_choice_not_working))
            TOO_COMPLICATED -> title?.setText(getString(R.string.prompt_store_rating_feedback_options_choice_too_complicated))
            DID_NOT_LIKE_IT -> title?.setText(getString(R.string.prompt_store_rating_feedback_options_choice_did_not_like))
            else -> title?.setText(getString(R.string.prompt_store_rating_feedback_options_choice_other))
        }
    }

    @OnClick(R.id.prompt_store_rating_feedback_text_cta)
    internal fun onClickCta() {
        // The keyboard is hidden before sending, so it is already gone when the presenter later
        // navigates to the success screen.
        softKeyboard.hide(input)
        presenter.sendFeedback(input?.text.toString())
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on each resume so the window pans rather than resizes while the keyboard is
        // open; it changes the mode on the host activity's window, not only on this fragment.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Handles only BackBlack, by delegating to the activity's back press, and returns false for
     * any other action.
     */
    override fun onToolbarAction(identifiable: Identifiable): Boolean = when (identifiable) {
        ToolbarAction.BackBlack -> {
            activity?.onBackPressed()
            true
        }
        else -> {
            false
        }
    }
}
