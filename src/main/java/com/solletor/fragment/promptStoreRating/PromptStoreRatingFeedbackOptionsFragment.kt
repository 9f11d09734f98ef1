/*
 * Shows five feedback reasons after a store rating prompt and reports which one the user taps. On
 * creation the fragment binds its widgets, puts a cancel action on the toolbar, then attaches to
 * the presenter, which at once calls showFeedbackOptions with its ordered list of types. Each of
 * the five buttons maps to a fixed index from 0 to 4. The presenter resolves that index against
 * the same list it sent, so button order on screen and list order must stay aligned. Button labels
 * come from string resources chosen by type, not from the type's toString.
 */
package com.solletor.fragment.promptStoreRating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.ApplicationComponent
import unnamed.Identifiable

/**
 * Acts as both the options view and the toolbar listener, so the toolbar routes its cancel action
 * back here.
 */
class PromptStoreRatingFeedbackOptionsFragment : BaseScreenFragment(), PromptStoreRatingFeedbackOptionsView,
        PepperToolbar.ActionListener {

    /**
     * Bound widgets stay null until ButterKnife.bind runs in createView, which is why every access
     * uses a safe call.
     */
    @BindView(R.id.toolbar_prompt_store_rating_feedback_options)
    @JvmField
    var toolbar: PepperToolbar? = null

    /**
     * The five choice buttons are filled by position: firstChoice shows list element 0 and
     * fifthChoice shows element 4.
     */
    @BindView(R.id.button_prompt_store_rating_feedback_options_first_choice)
    @JvmField
    var firstChoice: PepperTextView? = null

    @BindView(R.id.button_prompt_store_rating_feedback_options_second_choice)
    @JvmField
    var secondChoice: PepperTextView? = null

    @BindView(R.id.button_prompt_store_rating_feedback_options_third_choice)
    @JvmField
    var thirdChoice: PepperTextView? = null

    @BindView(R.id.button_prompt_store_rating_feedback_options_fourth_choice)
    @JvmField
    var fourthChoice: PepperTextView? = null

    @BindView(R.id.button_prompt_store_rating_feedback_options_fifth_choice)
    @JvmField
    var fifthChoice: PepperTextView? = null

    /**
     * Must be injected before createView runs, since reading an unset lateinit property throws.
     */
    @Inject
    lateinit var presenter: PromptStoreRatingFeedbackOptionsPresenter

    override fun createView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        val inflate = inflater.inflate(R.layout.fragment_prompt_store_rating_feedback_options, container, false)
        // Binding must come before setActions and attachView, because both touch bound widgets:
        // attachView triggers showFeedbackOptions, which writes to the choice buttons.
        unbinder = ButterKnife.bind(this, inflate)
        toolbar?.setActions(arrayOf(ToolbarAction.CancelBlack), this)
        presenter.attachView(this)
        return inflate
    }

    /**
     * Maps each type to its on-screen label; OTHER, and any type not listed, falls to the else
     * branch.
     */
    private fun getChoiceText(feedbackType: PromptStoreRatingFeedbackType): String = when (feedbackType) {
        AGENTS_NOT_AVAILABLE -> getString(R.string.prompt_store_rating_feedback_options_choice_no_answer)
        APP_NOT_WORKING -> getString(R.string.prompt_store_rating_feedback_options_choice_not_working)
        TOO_COMPLICATED -> getString(R.string.prompt_store_rating_feedback_options_choice_too_complicated)
        DID_NOT_LIKE_IT -> getString(R.string.prompt_store_rating_feedback_options_choice_did_not_like)
        else -> getString(R.string.prompt_store_rating_feedback_options_choice_other)
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Requires at least five entries: a shorter list throws IndexOutOfBoundsException, and entries
     * past the fifth are ignored. With the presenter's list, OTHER always lands on fifthChoice.
     */
    override fun showFeedbackOptions(feedbackTypesList: MutableList<PromptStoreRatingFeedbackType>) {
        firstChoice?.text = getChoiceText(feedbackTypesList[0])
        secondChoice?.text = getChoiceText(feedbackTypesList[1])
        thirdChoice?.text = getChoiceText(feedbackTypesList[2])
        fourthChoice?.text = getChoiceText(feedbackTypesList[3])
        fifthChoice?.text = getChoiceText(feedbackTypesList[4])
    }

    /**
     * Each click handler passes its button's fixed position, which the presenter looks up in its
     * own list; for example, tapping the third button sends index 2.
     */
    @OnClick(R.id.button_prompt_store_rating_feedback_options_first_choice)
    internal fun onClickFirstOption() {
        presenter.onFeedbackTypeSelected(0)
    }

    @OnClick(R.id.button_prompt_store_rating_feedback_options_second_choice)
    internal fun onClickSecondOption() {
        presenter.onFeedbackTypeSelected(1)
    }

    @OnClick(R.id.button_prompt_store_rating_feedback_options_third_choice)
    internal fun onClickThirdOption() {
        presenter.onFeedbackTypeSelected(2)
    }

    @OnClick(R.id.button_prompt_store_rating_feedback_options_fourth_choice)
    internal fun onClickFourthOption() {
        presenter.onFeedbackTypeSelected(3)
    }

    @OnClick(R.id.button_prompt_store_rating_feedback_options_fifth_choice)
    internal fun onClickFifthOption() {
        presenter.onFeedbackTypeSelected(4)
    }

    /**
     * Only CancelBlack is handled, by delegating to the activity's back press; returning false
     * leaves any other action unhandled.
     */
    override fun onToolbarAction(identifiable: Identifiable): Boolean = when (identifiable) {
        ToolbarAction.CancelBlack -> {
            activity?.onBackPressed()
            true
        }
        else -> {
            false
        }
    }
}
