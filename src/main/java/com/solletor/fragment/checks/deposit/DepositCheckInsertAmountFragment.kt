/*
 * Collects the amount of a cheque to deposit, checks it as the user types, and once it is valid
 * asks for camera permission before opening the cheque scanning screen with that amount.
 * createView inflates the layout and binds the views, then setupViews attaches the toolbar actions
 * and the input's filter and listeners. The text watcher decides after each edit whether the
 * continue button is enabled and which error is shown. Both a continue tap and the keyboard Done
 * action lead to scanCheckWithCamera. The toolbar help binding made in setupViews is released in
 * onDestroyView.
 */
package com.solletor.fragment.checks.deposit

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.analytics.DepositChequeEvent
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.screen.SearchATMScreen
import com.solletor.screen.checks.deposit.DepositCheckOCRScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.DecimalInputFilter
import com.solletor.util.DimensionConverter
import com.telreto.common.util.EditorActionListener
import com.telreto.common.util.PriceFormatter
import com.telreto.common.util.SimpleTextWatcher
import com.telreto.common.util.parseDoubleOrNull
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import com.telreto.common.widget.PinkClearableTextInputLayout
import com.tbruyelle.rxpermissions.RxPermissions
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.AnalyticsManager
import rx.functions.Action1
import unnamed.ScreenNavigator
import unnamed.ApplicationComponent
import android.support.v4.content.ContextCompat
import unnamed.Identifiable
import timber.log.Timber

class DepositCheckInsertAmountFragment : BaseScreenFragment(), PepperToolbar.ActionListener {

    @Inject lateinit var navigator: ScreenNavigator
    @Inject lateinit var toolbarChatManager: HelpIconController
    @Inject lateinit var resourceHelper: DimensionConverter
    @Inject lateinit var analytics: AnalyticsManager

    @JvmField @BindView(R.id.toolbar)
    var toolbar: PepperToolbar? = null

    @JvmField @BindView(R.id.amount_input_layout)
    var amountInputLayout: PinkClearableTextInputLayout? = null

    @JvmField @BindView(R.id.continue_button)
    var continueButton: PepperButton? = null

    @JvmField @BindView(R.id.find_atm_button)
    var nearestAtmButton: PepperTextView? = null

    /**
     * The range is inclusive in currency units and is compared against the parsed double, so 2 and
     * 20000 enable continue while 1.99 and 20000.01 show an error.
     */
    private val minimumAmount: Int = 2
    private val maximumAmount: Int = 20000

    /**
     * Text that cannot be parsed, such as an empty field, counts as 0.0. The zero case is checked
     * first, so clearing the field or typing 0 disables continue without showing an error. For
     * example, 1.5 shows the too-low error, 25000 shows the too-high error, and 150 clears the
     * error and enables continue.
     */
    private val textChangedListener = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            val amount = try {
                amountInputLayout?.text.toString().toDouble()
            } catch (nfe: NumberFormatException) {
                0.0
            }

            when {
                amount == 0.0 -> {
                    continueButton?.disable()
                    amountInputLayout?.setError(null)
                }
                amount < minimumAmount -> {
                    amountInputLayout?.setError(
                            resources.getString(R.string.deposit_check_insert_amount_too_low_error_text))
                    continueButton?.disable()
                }
                amount > maximumAmount -> {
                    // The maximum is formatted with the currency symbol so the error message can
                    // quote the limit.
                    val maximumAmountString = PriceFormatter.formatPrice(
                            maximumAmount.toString(), getString(R.string.currency_symbol), 1.0f)
                    amountInputLayout?.setError(resources.getString(
                            R.string.deposit_check_insert_amount_too_high_error_text, maximumAmountString))
                    continueButton?.disable()
                }
                else -> {
                    amountInputLayout?.setError(null)
                    continueButton?.enable()
                }
            }
        }
    }

    /**
     * The Done action starts scanning only when the continue button is enabled, which reflects the
     * latest validation by the text watcher. Otherwise it returns false.
     */
    private val doneActionListener = object : EditorActionListener(EditorActionListener.ActionType.Done) {
        override fun onAction(): Boolean = when {
            continueButton?.isEnabled ?: false -> {
                scanCheckWithCamera()
                true
            }
            else -> false
        }
    }

    /**
     * Does nothing when the fragment has no activity. If permission is denied, nothing happens. A
     * failure of the permission request is only logged.
     */
    private fun scanCheckWithCamera() {
        if (activity != null) {
            RxPermissions(activity!!).request(Manifest.permission.CAMERA)
                    .subscribe(Action1 { granted ->
                        if (granted) {
                            // The amount is parsed again from the field's current text. If parsing
                            // yields null, navigation and analytics are both skipped.
                            val amount: Double? = amountInputLayout?.text.toString()
                                    .parseDoubleOrNull()

                            amount?.let {
                                // The screen is committed with all four transition animations set
                                // to zero, and the deposit amount event is tracked afterwards with
                                // the amount as text.
                                navigator.createScreen(DepositCheckOCRScreen(it)).apply {
                                    setAnimations(0, 0, 0, 0)
                                    commit()
                                }

                                analytics.track(DepositChequeEvent.Builder(
                                        DepositChequeEvent.AnalyticsName.DEPOSIT_CHECK_AMOUNT)
                                        .setAdditionalDetails(amount.toString()).build())
                            }
                        }
                    }, Action1<Throwable> { throwable: Throwable ->
                        Timber.e(throwable, "request for CAMERA permission failed")
                    })
        }
    }

    @OnClick(R.id.continue_button)
    fun onClickContinueButton() {
        amountInputLayout?.let {
            // Returns early when the field's text has length zero. If the input view is null, the
            // check is skipped and scanning is attempted anyway.
            if (it.text?.length == 0) return@onClickContinueButton
        }
        scanCheckWithCamera()
    }

    @OnClick(R.id.find_atm_button)
    fun onFindAtmClick() {
        analytics.track(DepositChequeEvent
                .Builder(DepositChequeEvent.AnalyticsName.DEPOSIT_CHECK_ATMLOCATE).build())
        navigator.showScreenWithBackStack(SearchATMScreen())
    }

    /**
     * The help icon controller bound to the toolbar in setupViews is unbound before the superclass
     * tears down the view.
     */
    override fun onDestroyView() {
        toolbarChatManager.unbind()
        super.onDestroyView()
    }

    private fun setupViews() {
        toolbar?.let {
            it.setActions(arrayOf(ToolbarAction.BackBlack, ToolbarAction.HelpGrey), this)
            it.setTitle(R.string.deposit_check_toolbar_title)
            // The title colour is resolved through requireContext, which needs the fragment to be
            // attached when setupViews runs.
            it.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            toolbarChatManager.bindToolbar(it, true)
        }

        amountInputLayout?.let {
            it.setOnEditorActionListener(doneActionListener)
            // The filter is set before the text watcher, so characters it rejects never reach
            // validation.
            it.setFilters(arrayOf(DecimalInputFilter(5, 2)))
            it.setTextChangedListener(textChangedListener)
            it.setClearButtonContentDescription(
                    getString(R.string.cheque_deposit_clear_button_content_description))
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        val view = inflater.inflate(R.layout.fragment_deposit_check_insert_amount, container, false)
        // Binding must come before setupViews, because setupViews reads the bound view fields and
        // skips any that are still null.
        unbinder = ButterKnife.bind(this, view)
        setupViews()
        return view
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Both help variants open the contact screen with the same fixed topic key. Returns false for
     * any action it does not handle.
     */
    override fun onToolbarAction(item: Identifiable): Boolean = when (item) {
        ToolbarAction.BackBlack -> {
            activity?.onBackPressed()
            true
        }
        ToolbarAction.HelpGrey, ToolbarAction.HelpNewMessageGrey -> {
            navigator.showScreenWithBackStack(ContactUsScreen("CHEQUE_DEPOSIT_AMOUNT"))
            true
        }
        else -> false
    }
}
