/*
 * Drives the screen for opening a new saving. createView binds the views, sets up the toolbar,
 * passes the screen arguments to the presenter and attaches this fragment as its view. The
 * presenter then fills in the screen through the SavingDetailsView methods: saving info, seek bar
 * bounds, yield text, terms and the state of the Continue button. Seek bar moves, deposit-day
 * choices, subheader taps and Continue are sent back to the presenter. The presenter stays
 * attached from createView until onDestroyView.
 */
package com.solletor.fragment.savings

import android.os.Bundle
import android.support.v7.widget.CardView
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.NewSavingContentArguments
import com.solletor.util.ErrorHandler
import com.solletor.widget.PaymentsSingleColorSeekBar
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.colorCompat
import unnamed.isVisible

class NewSavingContentFragment : BaseScreenFragment(), SavingDetailsView, PepperToolbar.ActionListener {

    /**
     * Filled by injectComponent before createView uses it to load arguments and attach the view.
     */
    @Inject
    lateinit var presenter: NewSavingPresenter

    @Inject
    lateinit var toolbarChatManager: HelpIconController

    @BindView(R.id.toolbar)
    @JvmField
    var toolbar: PepperToolbar? = null

    @BindView(R.id.saving_info_wrapper)
    @JvmField
    var subheaderWrapper: CardView? = null
    @BindView(R.id.pepper_monthly)
    @JvmField
    var subheaderPepperLeft: PepperButton? = null
    @BindView(R.id.pepper_security)
    @JvmField
    var subheaderPepperMiddle: PepperButton? = null
    @BindView(R.id.pepper_gross)
    @JvmField
    var subheaderPepperRight: PepperButton? = null

    @BindView(R.id.amount_title)
    @JvmField
    var seekBarTitleView: PepperTextView? = null
    @BindView(R.id.estimated_yield_label)
    @JvmField
    var yieldTextView: PepperTextView? = null
    @BindView(R.id.interes_amount_available)
    @JvmField
    var seekBarSubtitleTextView: PepperTextView? = null
    @BindView(R.id.seekBar)
    @JvmField
    var singleColorSeekBar: PaymentsSingleColorSeekBar? = null

    @BindView(R.id.terms_description)
    @JvmField
    var termsDescriptionView: PepperTextView? = null

    @BindView(R.id.pepper_continue)
    @JvmField
    var pepperContinueButton: PepperButton? = null

    @BindView(R.id.radio_group)
    @JvmField
    var radioGroup: RadioGroup? = null

    @BindView(R.id.pepper_progress_view)
    @JvmField
    var pepperProgressView: PepperProgressView? = null
    @BindView(R.id.saving_name)
    @JvmField
    var savingNameTextView: TextView? = null
    @BindView(R.id.linear_layout_datepicker_wrapper)
    @JvmField
    var depositDatePickerWrapper: View? = null

    // Text of the checked radio button in the deposit-day group
    private val selectedRadioText: String
        get() = (radioGroup?.let { group -> (0 until group.childCount).map { group.getChildAt(it) } }
            ?.first { (it as RadioButton).isChecked } as RadioButton).text.toString()

    /**
     * Unbinds the help icon and detaches the presenter before super tears down the view, so
     * neither keeps working with views that are being released.
     */
    override fun onDestroyView() {
        toolbarChatManager.unbind()
        presenter.detachView()
        super.onDestroyView()
    }

    private fun setupToolbar() {
        toolbar?.run {
            setTitle(R.string.fragment_saving_open_toolbar_title)
            setActions(arrayOf(ToolbarAction.Back, ToolbarAction.Help), this@NewSavingContentFragment)
            toolbarChatManager.bindToolbar(this)
        }
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun setLoading(isLoading: Boolean) {
        pepperProgressView?.isVisible = isLoading
    }

    @OnClick(R.string.title_terms_and_condition)
    fun onTermsButtonClick() {
        presenter.showTerms()
    }

    /**
     * The detail layout and the left subheader button share one handler, so either tap opens the
     * deposit info.
     */
    @OnClick(R.id.layout_detail, R.id.pepper_monthly)
    fun onSubHeaderLeftButtonClick() {
        presenter.showDepositInfo()
    }

    @OnClick(R.id.pepper_security)
    fun onSubHeaderMiddleButtonClick() {
        presenter.showYieldInfo()
    }

    @OnClick(R.id.pepper_gross)
    fun onSubHeaderRightButtonClick() {
        presenter.showExitPopup()
    }

    /**
     * Butter Knife calls this for the button being unchecked as well as the one being checked. The
     * early return drops the unchecking call, so the presenter sees each selection once. The
     * button is set back to checked after the presenter has handled it.
     */
    @OnCheckedChanged(R.id.radio_button_1, R.id.radio_button_2, R.id.radio_button_3)
    fun depositDayChanged(button: RadioButton, checked: Boolean) {
        if (!checked) return
        presenter.onChargeDaySelected(button)
        button.isChecked = true
    }

    /**
     * Nothing happens if the seek bar is not bound. The day text comes from selectedRadioText,
     * whose first() throws if no deposit-day button is checked.
     */
    @OnClick(R.id.pepper_continue)
    fun onContinueClick() {
        singleColorSeekBar?.let {
            presenter.createSaving(it.amount, selectedRadioText)
        }
    }

    /**
     * The three subheader texts are set even when showSubheader is false. They stay filled while
     * the card is hidden.
     */
    override fun showSavingInfo(
        savingName: String,
        frequencyText: String,
        extraInfoText: String,
        exitPointText: String,
        showSubheader: Boolean
    ) {
        savingNameTextView?.text = savingName
        subheaderWrapper?.isVisible = showSubheader
        subheaderPepperLeft?.text = frequencyText
        subheaderPepperMiddle?.text = extraInfoText
        subheaderPepperRight?.text = exitPointText

    }

    /**
     * The range is set before the initial amount, so that amount lies within the new bounds. The
     * listener is registered first as well, so later moves reach the presenter. The yield text
     * starts from minimumDeposit, not initialDeposit. An empty subtitle hides its view.
     */
    override fun setupDepositSeekBar(
        seekBarTitle: String,
        seekBarSubtitle: String,
        minimumDeposit: Float,
        maximumDeposit: Float,
        initialDeposit: Float
    ) {
        seekBarTitleView?.text = seekBarTitle
        seekBarSubtitleTextView?.text = seekBarSubtitle
        seekBarSubtitleTextView?.isVisible = seekBarSubtitle.isNotEmpty()
        presenter.updateYieldText(minimumDeposit)

        singleColorSeekBar?.run {
            setRange(minimumDeposit, maximumDeposit)
            setOnAmountChangedListener(object : PaymentsSingleColorSeekBar.SingleColorAmountListener {
                // The accessibility text uses the rounded amount, so 12.6 becomes 13. The
                // presenter then re-evaluates the Continue button and the yield for each change.
                override fun onAmountChanged(newAmount: Float) {
                    seekBar.contentDescription = getString(R.string.saving_open_seekbar_content_description).format(Math.round(newAmount))
                    presenter.updateContinueButton(newAmount)
                    presenter.updateYieldText(amount)
                }
            })
            amount = initialDeposit
            // Starts the description at 0 whatever initialDeposit is. It is replaced on the first
            // amount change.
            contentDescription = getString(R.string.saving_open_seekbar_content_description).format(0)
            // Continue starts disabled only for a zero initial amount. After that, its state is
            // driven through setContinueEnabled.
            pepperContinueButton?.isEnabled = amount != 0F
        }
    }

    override fun showYieldText(yieldText: SpannedString, visible: Boolean) {
        yieldTextView?.text = yieldText
        yieldTextView?.isVisible = visible
    }

    override fun showTermsDescription(termsDescription: String) {
        termsDescriptionView?.text = termsDescription
    }

    /**
     * requireContext throws if the fragment is not attached to a context.
     */
    override fun getHighlightColor(): Int {
        return requireContext().colorCompat(R.color.warm_pink)
    }

    override fun setContinueEnabled(enabled: Boolean) {
        pepperContinueButton?.isEnabled = enabled
    }

    override fun setDepositDatePickerVisible(visible: Boolean) {
        depositDatePickerWrapper?.isVisible = visible
    }

    /**
     * Binding must come before setupToolbar, because the toolbar is a bound view. The arguments
     * are loaded before attachView, so the presenter already has them when the view is attached.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_saving_open_content, container, false)
        unbinder = ButterKnife.bind(this, rootView)
        setupToolbar()
        presenter.loadArguments(argumentsAs(NewSavingContentArguments::class.java))
        presenter.attachView(this)
        return rootView
    }

    override fun mapError(throwable: Throwable): ErrorHandler.ErrorScreenParams {
        return ErrorHandler.ErrorScreenParams(this, throwable)
    }

    /**
     * Returns true for actions it handles and false for the rest. Both help variants open
     * contact-us, even though only Help is registered in setupToolbar.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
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

}
