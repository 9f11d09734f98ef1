/*
 * Drives a loan-amount screen: the user picks an amount on a seek bar, a repayment period from a
 * list and a payment day from radio buttons, and the choices go to the presenter. createView binds
 * the views, restores the selected period index and passes the fragment arguments to the
 * presenter. The LoanCalculatorView overrides fill the screen: one adds a single-color or
 * dual-color seek bar, another sets up the toolbar and the period list. Each amount change asks
 * the presenter for fresh period options, keyed by the adapter's selected index, which also
 * survives state saving.
 */
package com.solletor.fragment.loans

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.solletor.R
import com.solletor.core.CoreMarker
import com.solletor.core.HelpIconController
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.NewLoanContentArguments
import com.solletor.util.ErrorHandler
import com.solletor.widget.DrawableDividerItemDecoration
import com.solletor.widget.PaymentsDualColorSeekBar
import com.solletor.widget.PaymentsSingleColorSeekBar
import com.telreto.common.util.SpanFormatter
import com.telreto.common.util.PriceFormatter
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperToolbar

import java.util.Date

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.ApplicationComponent
import org.joda.time.format.DateTimeFormat
import unnamed.Identifiable
import unnamed.setVisible

/**
 * Acts as the MVP view, the toolbar action listener and the period adapter's callback, so the
 * presenter, toolbar and list all call back into this one object.
 */
class NewLoanContentFragment : MvpFragment<LoanCalculatorView>(), LoanCalculatorView, PepperToolbar.ActionListener, LoanPeriodAdapter.OnPeriodSelectedListener {

    @Inject override lateinit var presenter : NewLoanContentPresenter

    @Inject lateinit var toolbarChatManager : HelpIconController

    // Bindviews
    @JvmField @BindView(R.id.new_loan_header_name) var newLoanHeaderName : TextView? = null
    @JvmField @BindView(R.id.new_loan_first_payment_amount) var firstPaymentInfoView : TextView? = null
    @JvmField @BindView(R.id.new_loan_interest_info) var interestInfoView : TextView? = null
    @JvmField @BindView(R.id.toolbar) var toolbar : PepperToolbar? = null
    @JvmField @BindView(R.id.main_frame_wrapper) var mainCardWrapper : LinearLayout? = null
    @JvmField @BindView(R.id.new_loan_info_content_bottom) var infoContentBottomView : TextView? = null
    @JvmField @BindView(R.id.new_loan_header_image_view) var loanHeaderImageView : ImageView? = null
    @JvmField @BindView(R.id.new_loan_continue_button) var continueButton : PepperButton? = null
    @JvmField @BindView(R.id.new_loan_institute_reminder_text_view) var studentInstituteReminder : TextView? = null
    @JvmField @BindView(R.id.loading_progress_bar) var pepperProgressBar : View? = null
    @JvmField @BindView(R.id.period_recyclerview) var loanPeriodsRecyclerView : RecyclerView? = null
    @JvmField @BindView(R.id.payment_day_radio_group) var paymentDayRadioGroup : RadioGroup? = null

    /**
     * Holds the period items and the selected index that is saved in onSaveInstanceState and
     * restored in createView.
     */
    private var loanPeriodAdapter = LoanPeriodAdapter()

    /**
     * Stays null until setupStandardSeekbar creates it; getSingleColorSeekBarParameters returns
     * null while it is null.
     */
    private var singleColorSeekBar : PaymentsSingleColorSeekBar? = null
    /**
     * Stays null until setupSeekbarRange creates it; getDualColorSeekBarParameters returns null
     * while it is null.
     */
    private var dualColorSeekBar : PaymentsDualColorSeekBar? = null

    override fun setSubtitle(interestInfoText: String) {
        interestInfoView?.setText(interestInfoText)
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Returns true when the action is handled here: Back goes to the activity's back handling, and
     * both help actions open contact us; any other action returns false.
     */
    override fun onToolbarAction(actionItem: Identifiable): Boolean {
        return when (actionItem) {
            ToolbarAction.Back -> {
                requireActivity().onBackPressed()
                true
            }
            ToolbarAction.Help, ToolbarAction.HelpNewMessage -> {
                presenter.openContactUs()
                return true
            }
            else -> false
        }
    }

    override fun showMessage(aboutLoanText: String) {
        infoContentBottomView?.setText(aboutLoanText)
    }

    /**
     * Builds the single-color seek bar in code and puts it into the card, so it only exists once
     * the presenter has chosen this variant.
     */
    override fun setupStandardSeekbar(minAmount: Float, maxAmount: Float, showReminder: Boolean) {
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        singleColorSeekBar = PaymentsSingleColorSeekBar(context, null)
        singleColorSeekBar?.layoutParams = layoutParams
        // Index 1 places the bar directly after the card's first child, so it sits between the
        // header and the rest of the layout.
        mainCardWrapper?.addView(singleColorSeekBar, 1) // insert as the second child of the card

        studentInstituteReminder?.setVisible(showReminder)

        singleColorSeekBar?.run {
            setRange(minAmount, maxAmount.toFloat())
            // Runs on every amount change: it refreshes the accessibility text, the continue
            // button, the period list and, if enabled, the reminder text.
            setOnAmountChangedListener(PaymentsSingleColorSeekBar.SingleColorAmountListener { newAmount ->
                // Update seekbar description
                seekBar.contentDescription = String.format(getString(R.string.new_loan_seekbar_content_description), Math.round(amount).toInt())
                // Update continue buton
                continueButton?.isEnabled = newAmount >= minAmount

                // Period options depend on the amount, and the current selection index is passed
                // so it can be kept; a null result leaves the existing items unchanged.
                val periodList = presenter.buildPeriodOptions(newAmount, loanPeriodAdapter.selectedIndex)
                periodList?.run { loanPeriodAdapter.setItems(this) }

                if( showReminder ) {
                    // Update the reminder text with the selected amount
                    val currencyPrefix = context.getString(R.string.currency_symbol)
                    // The formatted price is wrapped by SpanFormatter so it can be put into the
                    // reminder template as a span.
                    val formattedAmount = PriceFormatter.formatPrice(newAmount.toDouble(), currencyPrefix, 0.8f)
                    val currencyValue = SpanFormatter.format("%s", formattedAmount)

                    val reminderTemplate = getString(R.string.new_loan_institute_reminder)
                    studentInstituteReminder?.text = SpanFormatter.format(reminderTemplate, currencyValue)
                }
            })

            // Starts the bar at the lowest allowed amount.
            setAmount(minAmount)

            // The initial accessibility text reports 0 until the listener first replaces it.
            seekBar.contentDescription = String.format(getString(R.string.new_loan_seekbar_content_description), 0)
        }
    }

    /**
     * Dual-color variant of the seek bar setup: it takes a starting amount and two string
     * resources for the labels of its two portions, and never shows the institute reminder.
     */
    override fun setupSeekbarRange(initialAmount: Float, minAmount: Float, maxAmount: Float) {
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        dualColorSeekBar = PaymentsDualColorSeekBar(context, null)
        dualColorSeekBar?.layoutParams = layoutParams
        mainCardWrapper?.addView(dualColorSeekBar, 1)

        dualColorSeekBar?.run {
            setRange(context, minAmount, maxAmount, initialAmount, R.string.new_loan_seekbar_first_portion_postfix, R.string.new_loan_seekbar_second_portion_postfix)
            setOnAmountChangedListener(PaymentsDualColorSeekBar.DualColorAmountListener { newAmount ->
                // Update seekbar description
                seekBar.contentDescription = String.format(getString(R.string.new_loan_seekbar_content_description), Math.round(amount))
                // Update continue buton
                continueButton?.isEnabled = newAmount >= minAmount

                // Rebuilds the period options on each change, the same way as the single-color
                // listener.
                val periodList = presenter.buildPeriodOptions(newAmount, loanPeriodAdapter.selectedIndex)
                periodList?.run { loanPeriodAdapter.setItems(this) }
            })

            seekBar.contentDescription = String.format(getString(R.string.new_loan_seekbar_content_description), 0)
        }
    }

    override fun showHeaderImage(imageResId: Int) {
        loanHeaderImageView?.setImageResource(imageResId)
    }

    override fun setLoading(loading: Boolean) {
        pepperProgressBar?.setVisible(loading)
    }

    /**
     * Sets up the toolbar with Back and Help and binds the chat manager to it, fills the header
     * and first-payment text, attaches the period list, then loads the first period options for
     * the given amount.
     */
    override fun showDateSelection(loanName: String, amount: Float, interestRate: Float, firstPaymentDate: Date) {
        toolbar?.run {
            // Setup Toolbar
            setActions(arrayOf(ToolbarAction.Back, ToolbarAction.Help), this@NewLoanContentFragment)
            setTitle(R.string.new_loan_new_loan)

            // Setup Chat
            toolbarChatManager.bindToolbar(this)
        }

        // Prints only the month and year, as a two-digit month, a slash and a four-digit year.
        val dateTimeFormatter = DateTimeFormat.forPattern("MM/yyyy")

        newLoanHeaderName?.setText(loanName)

        val firstPaymentDateText = dateTimeFormatter.print(firstPaymentDate.time)
        firstPaymentInfoView?.text = getString(R.string.new_loan_info_button_first_payment_text, firstPaymentDateText)

        // Init the loan period items (radiobuttons)
        loanPeriodsRecyclerView?.adapter = loanPeriodAdapter
        loanPeriodsRecyclerView?.layoutManager = LinearLayoutManager(context)
        // Adds a grey divider between the period rows.
        loanPeriodsRecyclerView?.addItemDecoration(DrawableDividerItemDecoration(context, R.drawable.grey_divider, 1, 0))

        presenter.buildPeriodOptions(amount, loanPeriodAdapter.selectedIndex)?.run { loanPeriodAdapter.setItems(this) }
    }

    /**
     * Tags the error screen with CONTINUE_REQUEST_CODE so that an OK result can be routed back to
     * continue in onActivityResult.
     */
    override fun buildErrorHandler(exception: Throwable): ErrorHandler.ErrorScreenParams {
        return ErrorHandler.ErrorScreenParams(this, exception).apply { setRequestCode(CONTINUE_REQUEST_CODE) }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_new_loan_content, container, false)
        unbinder = ButterKnife.bind(this, view)

        loanPeriodAdapter.setCallback(this)

        // With saved state the previous selection is restored, defaulting to 0 if the key is
        // absent; a fresh start always selects index 0.
        savedInstanceState?.run {
            loanPeriodAdapter.selectedIndex = getInt(IK_SELECTED_PERIOD_INDEX, 0)
        } ?: run {
            loanPeriodAdapter.selectedIndex = 0
        }

        val arguments = argumentsAs(NewLoanContentArguments::class.java)
        // The arguments go to the presenter after binding, so the views it updates are already
        // bound.
        presenter.applyArguments(arguments)

        return view
    }

    /**
     * Marks only the item equal to the chosen one as selected and clears every other; a null item
     * clears all of them. notifyDataSetChanged then redraws every row.
     */
    override fun onPeriodSelected(loanPeriodItem: LoanPeriodAdapter.LoanPeriodItem?) {
        for (item in loanPeriodAdapter.getItems()){
            item.isSelected = item == loanPeriodItem
        }

        loanPeriodAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the user's amount, period and payment day only if the dual-color bar exists;
     * otherwise null.
     */
    override fun getDualColorSeekBarParameters() : NewLoanContentPresenter.UserChosenParameters? {
        return dualColorSeekBar?.run {
            NewLoanContentPresenter.UserChosenParameters(seekBarAmount = amount, selectedPeriod = loanPeriodAdapter.selectedPeriodText, selectedDayOfPayment = selectedPaymentDayText)
        }
    }

    override fun getSingleColorSeekBarParameters() : NewLoanContentPresenter.UserChosenParameters? {
        return singleColorSeekBar?.run {
            NewLoanContentPresenter.UserChosenParameters(seekBarAmount = amount, selectedPeriod = loanPeriodAdapter.selectedPeriodText, selectedDayOfPayment = selectedPaymentDayText)
        }
    }

    /**
     * Expects the radio group to be bound, every child to be a RadioButton and one child to be
     * checked; otherwise the cast or first throws. Returns the text of the first checked button.
     */
    private val selectedPaymentDayText : String
        get() {
            // First checked child of the radio group
            val checkedButton = paymentDayRadioGroup?.let { group ->
                (0 until group.childCount).asSequence()
                        .map { group.getChildAt(it) }
                        .first { child -> (child as RadioButton).isChecked }
            }

            return (checkedButton as RadioButton).text.toString()
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved after the superclass so createView can restore the period selection after the
        // fragment is recreated.
        outState.putInt(IK_SELECTED_PERIOD_INDEX, loanPeriodAdapter.selectedIndex)
    }

    override fun onDestroyView() {
        // Unbinds the chat manager from the toolbar before the views are destroyed.
        toolbarChatManager.unbind()
        super.onDestroyView()
    }

    fun onClickedFirstPaymentInfoButton() {
        presenter.onInfoClicked(NewLoanContentPresenter.InfoType.FIRST_PAY)
    }

    fun onClickedInterestInfoButton() {
        presenter.onInfoClicked(NewLoanContentPresenter.InfoType.INTEREST)
    }

    fun onClickedEarlyExitInfoButton() {
        presenter.onInfoClicked(NewLoanContentPresenter.InfoType.EARLY_PAYOFF)
    }

    fun onClickedLoanTerms() {
        presenter.openTerms()
    }

    /**
     * Open online chat
     */
    fun onClickedChat() {
        presenter.openContactUs()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // An OK result from the error screen opened by buildErrorHandler runs the continue action
        // again; other request codes go to the superclass.
        when (requestCode) {
            CONTINUE_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    onClickContinueButton()
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }

    }

    fun onClickContinueButton() {
        presenter.onContinueClicked()
    }

    private fun asLoanContentView(): LoanCalculatorView {
        return this
    }

    /**
     * The MVP base gets this fragment itself as its LoanCalculatorView.
     */
    override val mvpView: LoanCalculatorView
        get() = asLoanContentView()

    companion object {
        // Bundle key for the selected period index used in onSaveInstanceState and createView.
        private val IK_SELECTED_PERIOD_INDEX = "selectedPereiod"
        // Request code shared by buildErrorHandler and onActivityResult; both must use the same
        // value for the continue retry to happen.
        private val CONTINUE_REQUEST_CODE = 3
    }
}
