/*
 * Lets the user pick a new amount on a stepped slider and previews how that choice lowers the
 * account limit shown in the note text. The injected presenter gets the screen arguments and is
 * attached in createView. Through LimitDistributionView it then pushes the title, usage, slider
 * range and info dialog. The slider listener checks each amount, enables or disables continue and
 * rewrites the note. Continue hands the chosen amount back to the presenter, which is detached in
 * onDestroyView.
 */
package com.solletor.feature.limit

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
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
import com.solletor.model.arguments.LimitDistributionArguments
import com.solletor.widget.CircleProgressView
import com.solletor.widget.PaymentsSingleColorSeekBar
import com.solletor.widget.PaymentsSingleColorSeekBar.SingleColorAmountListener
import com.telreto.common.util.PriceFormatter.formatPrice
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ScreenNavigator
import android.support.v4.content.ContextCompat.getColor
import unnamed.Identifiable
import unnamed.ApplicationComponent

class LimitDistributionFragment : BaseScreenFragment(), LimitDistributionView, PepperToolbar.ActionListener {

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_limit_distribution, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Views are bound first and arguments are set before attachView, so anything the presenter
        // does on attach finds both its input and the bound views.
        presenter.arguments = argumentsAs(LimitDistributionArguments::class.java)
        presenter.attachView(this)
        return view
    }

    override fun showTitle(title: String) {
        toolbar?.setTitle(title)
        toolbar?.setActions(arrayOf(ToolbarAction.Help, ToolbarAction.Back), this)
        // toolbar!! needs the view to be bound already; the help icon controller receives the
        // toolbar after its actions are set.
        toolbarChatManager.bindToolbar(toolbar!!)
    }

    companion object {
        private const val LIMIT_INCREASE_INFO = "LIMIT_DISTRIBUTION_INFO_DIALOG"
    }

    /**
     * Formats both amounts with the currency symbol, fills them into the usage template and bolds
     * the first occurrence of the formatted current limit. If both amounts format to the same
     * text, the bold lands on whichever one comes first in the template.
     */
    private fun buildUsageDescription(limitUsage: String, currentLimit: String): SpannableString {
        val limitStr = formatPrice(limitUsage, getString(R.string.currency_symbol), 0.8f)
        val currentStr = formatPrice(currentLimit, getString(R.string.currency_symbol), 0.8f)

        val text = SpannableString(getString(R.string.limit_increase_usage_description, limitStr, currentStr))
        val start = text.indexOf(currentStr.toString())
        val end = start + currentStr.length
        text.setSpan(StyleSpan(Typeface.BOLD), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)

        return text
    }

    /**
     * progress goes to the circle unchanged; the note shows the unchanged account limit, the same
     * text the slider listener restores when the amount goes back to its initial value.
     */
    override fun showUsage(progress : Int, limitUsage: String, currentLimit: String, currentAccountLimit: Double) {
        usageDescriptionText?.setText(buildUsageDescription(limitUsage, currentLimit))
        circleProgress?.setProgress(progress)
        noteText?.setText(getString(R.string.limit_distribution_osh_current, formatPrice(currentAccountLimit, getString(R.string.currency_symbol), 0.8f)))
    }

    override fun showInfo() {
        val desc = getString(R.string.limit_distribution_additional_info_description)
        val title = getString(R.string.limit_distribution_additional_info_title)

        val dialog = AdditionalInfoBottomDialog().newInstance(desc, title)

        // Request code 0 with this fragment as target lets the dialog reach back here; the tag
        // names the dialog in the fragment manager.
        dialog.setTargetFragment(this, 0)
        dialog.show(requireFragmentManager(), LIMIT_INCREASE_INFO)
    }

    override fun showLimitSlider(initialAmount: Float, min: Float, max: Float, currentAccountLimit : Float) {
        // The step of 100 matches the whole-hundreds rule checked in the listener below.
        limitSingleColorSeekBar?.setRangeWithStep(min, max, 100f)

        var currentAmount = initialAmount
        limitSingleColorSeekBar?.amount = currentAmount
        limitSingleColorSeekBar?.setOnAmountChangedListener(object : SingleColorAmountListener {

            override fun onAmountChanged(amount: Float) {
                currentAmount = amount

                // Continue is enabled only for an amount at or above min that differs from the
                // starting one; the hundreds check below can still turn it off.
                continueButton?.isEnabled = !(amount < min || amount == initialAmount)
                // Amounts other than the minimum must be whole hundreds
                if(amount % 100f != 0f && amount != min) {
                    continueButton?.isEnabled = false
                    limitSingleColorSeekBar?.setError(R.string.payments_seek_steps_error)
                } else {
                    limitSingleColorSeekBar?.setError(0)
                }

                // Example: initialAmount 1000, min 500, currentAccountLimit 3000. Moving to 1500
                // shows the limit dropping from 3000 to 3000 - (1500 - 1000) = 2500, with 2500 in
                // bold pink. Moving back to 1000, or below 500, restores the plain current-limit
                // note.
                if(amount == initialAmount || amount < min){
                    noteText?.setText(getString(R.string.limit_distribution_osh_current, formatPrice(currentAccountLimit.toDouble(), getString(R.string.currency_symbol), 0.8f)))
                }else{
                    val currentLimitStr = formatPrice(currentAccountLimit.toDouble(), getString(R.string.currency_symbol), 0.8f).toString()
                    val newLimitStr = formatPrice(currentAccountLimit.toDouble() - (amount- initialAmount), getString(R.string.currency_symbol), 0.8f).toString()

                    val decreasingText =  getString(R.string.limit_distribution_osh_decreasing_text, currentLimitStr, newLimitStr)

                    noteText?.setText(highlightSpans(decreasingText, true, newLimitStr))
                }
            }
        })
    }

    @OnClick(R.id.continue_button)
    fun onClickContinueToSummary(){
        // The seek bar's amount is read at click time; if the seek bar is not bound, nothing is
        // sent.
        limitSingleColorSeekBar?.let { presenter.showLimitChangePopup(it.amount) }
    }

    /**
     * Colours each given text pink, and also bolds it when bold is set, at its first indexOf match
     * in sequence. Each text must occur in sequence, and a text that also appears earlier gets the
     * earlier position.
     */
    private fun highlightSpans(sequence: CharSequence, bold : Boolean, vararg texts: String): SpannableString {
        val text = SpannableString(sequence)
        for (s in texts) {
            val start = sequence.indexOf(s)
            val end = start + s.length

            text.setSpan(ForegroundColorSpan(getColor(context!!, R.color.pink)), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
            if(bold){
                text.setSpan(StyleSpan(Typeface.BOLD), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return text
    }

    override fun onToolbarAction(item: Identifiable?): Boolean {
        // Actions are matched by identity. Back defers to the activity and Help goes through the
        // presenter; any other item, including null, returns false and stays unhandled.
        if (item === ToolbarAction.Back) {
            activity?.onBackPressed()
            return true
        }

        if (item === ToolbarAction.Help) {
            presenter.openContactUs()
            return true
        }

        return false
    }

    override fun onDestroyView() {
        // Detaching before super stops the presenter from calling into this view while the base
        // class's onDestroyView runs.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun injectComponent(component: ApplicationComponent) {
        component!!.visit(this)
    }

    @OnClick(R.id.info_button)
    fun onInfoClick() {
        presenter.onInfoClicked()
    }

    @JvmField @BindView(R.id.circle_progress) var circleProgress: CircleProgressView? = null
    @JvmField @BindView(R.id.continue_button) var continueButton: PepperButton? = null
    @JvmField @BindView(R.id.limit_single_color_seek_bar) var limitSingleColorSeekBar: PaymentsSingleColorSeekBar? = null
    @JvmField @BindView(R.id.note_text) var noteText: PepperTextView? = null
    @JvmField @BindView(R.id.toolbar) var toolbar: PepperToolbar? = null
    @JvmField @BindView(R.id.usage_description_text) var usageDescriptionText: PepperTextView? = null

    @Inject internal lateinit var navigator : ScreenNavigator
    @Inject internal lateinit var presenter : LimitDistributionPresenter
    @Inject internal lateinit var toolbarChatManager: HelpIconController

}
