/*
 * Lets the user pick a new limit on a stepped seek bar and shows how much of the current limit is
 * used. A LimitIncreasePresenter drives the screen: onViewCreated gives it the screen arguments
 * and attaches this fragment as its view, and it then calls back into showToolbarTitle,
 * showLimitBars, showUsageInfo and showDetails. The seek bar listener set up in showLimitBars
 * enables the continue button and shows or hides the step error and the note text. Pressing
 * continue hands the selected amount back to the presenter, and onDestroyView detaches the
 * presenter before the base teardown.
 */
package com.solletor.feature.limit

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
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
import com.solletor.dialogs.AdditionalInfoBottomDialog
import com.solletor.model.arguments.LimitIncreaseArguments
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.widget.CircleProgressView
import com.solletor.widget.PaymentsSingleColorSeekBar
import com.telreto.common.util.PriceFormatter
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import unnamed.ApplicationComponent
import unnamed.ScreenNavigator
import unnamed.Identifiable
import unnamed.addSpansFromAnnotations

class LimitIncreaseFragment : BaseScreenFragment(), LimitSelectionView, PepperToolbar.ActionListener {

    @JvmField
    @BindView(R.id.limit_single_color_seekbar)
    var limitSingleColorSeekBar: PaymentsSingleColorSeekBar? = null
    @JvmField
    @BindView(R.id.limit_usage_progress)
    var circleProgress: CircleProgressView? = null
    @JvmField
    @BindView(R.id.limit_increase_usage_text)
    var usageDescriptionText: PepperTextView? = null
    @JvmField
    @BindView(R.id.limit_increase_description_text)
    var fromDescriptionText: PepperTextView? = null
    @JvmField
    @BindView(R.id.limit_increase_choose_new_text)
    var chooseNewText: PepperTextView? = null
    @JvmField
    @BindView(R.id.limit_increase_note_text)
    var noteText: PepperTextView? = null
    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: PepperToolbar? = null
    @JvmField
    @BindView(R.id.limit_increase_continue)
    var continueButton: PepperButton? = null

    @Inject
    lateinit var presenter: LimitIncreasePresenter
    @Inject
    lateinit var navigator: ScreenNavigator
    @Inject
    lateinit var toolbarChatManager: HelpIconController

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are assigned before attachView so they are already in place when the presenter
        // first gets this view.
        presenter.arguments = argumentsAs(LimitIncreaseArguments::class.java)
        presenter.attachView(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup,
            bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_limit_increase, container, false)
        // Binds the annotated fields and click handlers to the inflated view. The unbinder is kept
        // in the inherited field.
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    @OnClick(R.id.limit_increase_continue)
    fun onClickContinue() {
        // If the seek bar is not bound, continue submits nothing.
        limitSingleColorSeekBar?.let {
            presenter.submitAmount(it.amount)
        }
    }

    override fun showOption(limitIncreaseType: LimitIncreasePresenter.LimitIncreaseType) {

    }

    override fun showToolbarTitle(title: String) {
        toolbar?.title = title
        toolbar?.setActions(arrayOf(ToolbarAction.Help, ToolbarAction.Back), this)
        // The toolbar must be bound here, because the non-null assertion throws otherwise.
        toolbarChatManager.bindToolbar(toolbar!!)
    }

    override fun showLimitBars(currentLimit: Float, minLimit: Float, maxLimit: Float,
            limitIncreaseType: LimitIncreasePresenter.LimitIncreaseType) {
        // The bar spans minLimit..maxLimit in steps of 100, for example 500..5000. It starts at
        // the current limit, so continue stays in its initial state until the user moves the bar.
        limitSingleColorSeekBar?.setRangeWithStep(minLimit, maxLimit, 100F)
        var selectedAmount = currentLimit
        limitSingleColorSeekBar?.setAmount(selectedAmount)
        limitSingleColorSeekBar?.setOnAmountChangedListener(object : PaymentsSingleColorSeekBar.SingleColorAmountListener {
            override fun onAmountChanged(amount: Float) {
                selectedAmount = amount
                // Continue is enabled only for a changed amount at or above the minimum. For
                // example, with current 3000 and minimum 500, 3000 keeps it disabled and 3500
                // enables it.
                continueButton?.isEnabled =
                        amount >= minLimit && amount != currentLimit
                // Only whole steps of 100 are accepted, except for the minimum itself
                if (amount % 100 != 0F && amount != minLimit) {
                    // This overrides the enabling above. For example, with minimum 250, the amount
                    // 250 passes, but 350 disables continue and shows the step error.
                    continueButton?.isEnabled = false
                    limitSingleColorSeekBar?.setError(R.string.payments_seek_steps_error)
                } else {
                    // 0 is passed in place of the error string resource when the step rule holds.
                    limitSingleColorSeekBar?.setError(0)
                }
                // The note appears only when the new amount is below the current limit. Equal or
                // higher amounts hide it.
                if (amount < currentLimit) {
                    noteText?.visibility = View.VISIBLE
                    when (limitIncreaseType) {
                        LimitIncreasePresenter.LimitIncreaseType.CA -> {
                            // For CA, exactly 0 shows the resetting text and any other lower
                            // amount shows the decreasing text. CC always shows its own decreasing
                            // text.
                            if (amount == 0F) {
                                noteText?.text = addSpansFromAnnotations(
                                        R.string.ca_increase_resetting_text)
                            } else {
                                noteText?.text = addSpansFromAnnotations(
                                        R.string.ca_increase_decreasing_text)
                            }
                        }
                        LimitIncreasePresenter.LimitIncreaseType.CC -> {
                            noteText?.text = addSpansFromAnnotations(
                                    R.string.cc_increase_decreasing_text)
                        }
                    }
                } else {
                    noteText?.visibility = View.GONE
                }
            }
        })
    }

    override fun showUsageInfo(fromDescription: String, chooseNewTitle: String, usageProgress: Int,
            limitUsage: String, currentLimit: String) {
        // Only the usage line is rebuilt with formatting and spans. The other texts and the
        // progress value are set as given.
        usageDescriptionText?.text = buildUsageDescription(limitUsage, currentLimit)
        fromDescriptionText?.text = fromDescription
        chooseNewText?.text = chooseNewTitle
        circleProgress?.setProgress(usageProgress)
    }

    override fun showDetails(title: String, description: String) {
        // The dialog is shown under a fixed tag, with this fragment set as its target using
        // request code 0.
        val additionalInfoBottomDialog = AdditionalInfoBottomDialog().newInstance(description, title)
        additionalInfoBottomDialog.setTargetFragment(this, 0)
        additionalInfoBottomDialog.show(requireFragmentManager(), LIMIT_INCREASE_INFO_DIALOG)
    }

    override fun onDestroyView() {
        // The presenter drops this view before the base class tears the view down.
        presenter.detachView()
        super.onDestroyView()
    }

    @OnClick(R.id.circle_info_icon)
    fun onInfoClick() {
        presenter.showAdditionalInfo()
    }

    /**
     * Returns true for the two handled actions. Back goes to the activity's back handling, and
     * Help opens the contact screen under the "LIMIT_INCREASE" key. Any other action returns false
     * so it is not consumed.
     */
    override fun onToolbarAction(item: Identifiable): Boolean {
        if (item == ToolbarAction.Back) {
            activity?.onBackPressed()
            return true
        } else if (item == ToolbarAction.Help) {
            navigator.showScreenWithBackStack(ContactUsScreen("LIMIT_INCREASE"))
            return true
        }

        return false
    }

    /**
     * Both amounts are formatted with the currency symbol from resources and the same 0.8f
     * argument, then inserted into the usage template.
     */
    private fun buildUsageDescription(usage: String, total: String): SpannableString {
        val usageString = PriceFormatter.formatPrice(usage, getString(R.string.currency_symbol), 0.8f)
        val totalString = PriceFormatter.formatPrice(total, getString(R.string.currency_symbol), 0.8f)
        val fullText =
                getString(R.string.limit_increase_usage_description, usageString, totalString)
        val spannableString = SpannableString(fullText)
        // indexOf finds the first occurrence. When usage and total format to the same text, the
        // one appearing first in the template gets the bold span.
        val totalIndex = fullText.indexOf(totalString.toString())
        val end = totalIndex + totalString.toString().length
        spannableString.setSpan(StyleSpan(Typeface.BOLD), totalIndex, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    companion object {
        /**
         * Tag under which the info bottom sheet is added to the fragment manager.
         */
        private const val LIMIT_INCREASE_INFO_DIALOG = "LIMIT_INCREASE_INFO_DIALOG"
    }

}
