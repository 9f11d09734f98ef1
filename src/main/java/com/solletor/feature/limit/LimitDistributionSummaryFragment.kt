/*
 * Shows a summary of a limit distribution before it is submitted. In createView the injected
 * presenter receives the screen arguments and is attached. It then pushes the title, the new
 * limits with their dates, usage progress, interests and recovery time through LimitChangeView.
 * Continue asks the presenter to submit, and setButtonsEnabled ties the button state to a progress
 * view. Toolbar Back and Help are handled here, and the presenter is detached in onDestroyView.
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
import com.solletor.model.arguments.LimitDistributionSummaryArguments
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.ErrorHandler
import com.solletor.widget.CircleProgressView
import com.telreto.common.util.PriceFormatter.formatPrice
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ScreenNavigator
import unnamed.ApplicationComponent
import android.support.v4.content.ContextCompat.getColor
import unnamed.Identifiable

class LimitDistributionSummaryFragment : BaseScreenFragment(), PepperToolbar.ActionListener, LimitChangeView {

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_limit_distribution_summary, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Views are bound before the arguments are set, and the arguments are set before
        // attachView, so the presenter has both when it starts pushing data.
        presenter.arguments = argumentsAs(LimitDistributionSummaryArguments::class.java)
        presenter.attachView(this)
        return view
    }

    override fun showTitle(title: String) {
        toolbar?.setTitle(title)
        toolbar?.setActions(arrayOf(ToolbarAction.Help, ToolbarAction.Back), this)
        toolbarChatManager.bindToolbar(toolbar!!)
    }

    override fun showNewLimits(ccNewLimit: String,
                             caNewLimit: String,
                             currentAccountUntilDate: String,
                             creditCardUntilDate: String) {


        // Each limit is formatted once, and the same string is reused in the title and in its
        // usage line, so the later indexOf lookups in highlightSpans find exactly these texts.
        val ccNewLimitText = formatPrice(ccNewLimit, getString(R.string.currency_symbol), 0.8f).toString()
        val caNewLimitText = formatPrice(caNewLimit, getString(R.string.currency_symbol), 0.8f).toString()

        // Each limit is placed next to its date: ccNewLimitText with creditCardUntilDate, then
        // caNewLimitText with currentAccountUntilDate.
        val summaryText = getString(
                R.string.limit_distribution_summary_title,
                ccNewLimitText,
                creditCardUntilDate,
                caNewLimitText,
                currentAccountUntilDate)

        // If both formatted limits are identical, both lookups land on the first occurrence, so
        // only one amount in the title gets highlighted.
        summaryTitle?.setText(
                highlightSpans(summaryText, true, ccNewLimitText, caNewLimitText))

        ccUsageDescription?.setText(
                getString(R.string.limit_distribution_summary_usage_description, ccNewLimitText))
        caUsageDescription?.setText(
                getString(R.string.limit_distribution_summary_usage_description, caNewLimitText))
    }

    override fun showProgress(caProgress: Int, ccProgress: Int) {

        caUsageProgress?.setProgress(caProgress)
        ccUsageProgress?.setProgress(ccProgress)
    }

    override fun showInterests(annualInterest: String, harigaInterest: String) {
        // The interest texts are inserted as given, without price formatting, and are highlighted
        // pink without bold.
        val summaryText = getString(R.string.limit_distribution_summary_interests_text, annualInterest, harigaInterest)

        summaryInterests?.setText(highlightSpans(summaryText, false, annualInterest, harigaInterest))
    }

    override fun showRecoveryTime(recoveryTime: String) {
        recoveryTimeText?.setText(getString(R.string.limit_distribution_summary_recovery_time, recoveryTime))
    }

    override fun setButtonsEnabled(enable: Boolean) {
        // The button and the progress view move in opposite directions: disabling the button shows
        // progress and enabling it hides progress, so one call marks the start or end of a busy
        // period.
        continueButton?.isEnabled = enable
        if(enable) progressView?.hide() else progressView?.show()
    }



    /**
     * Works like the distribution screen's helper: pink, and bold when asked, on the first indexOf
     * match of each text. Each text must occur in sequence.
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
        // requireActivity throws if the fragment is detached. Help opens contact us directly with
        // section LIMIT_INCREASE instead of going through the presenter. Any other item, including
        // null, returns false.
        if (item === ToolbarAction.Back) {
            requireActivity().onBackPressed()
            return true
        }

        if (item === ToolbarAction.Help) {
            navigator.showScreenWithBackStack(ContactUsScreen("LIMIT_INCREASE"))
            return true
        }

        return false
    }

    @OnClick(R.id.continue_button)
    fun onClickContinue(){
        // Submission is left entirely to the presenter; this screen only reflects its state
        // through setButtonsEnabled and the show methods.
        presenter.submitLimitChange()
    }

    override fun onDestroyView() {
        // Detaching before super stops the presenter from calling into this view during the base
        // class's onDestroyView.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    @JvmField @BindView(R.id.ca_usage_description) var caUsageDescription: PepperTextView? = null
    @JvmField @BindView(R.id.ca_usage_progress) var caUsageProgress: CircleProgressView? = null
    @JvmField @BindView(R.id.cc_usage_description) var ccUsageDescription: PepperTextView? = null
    @JvmField @BindView(R.id.cc_usage_progress) var ccUsageProgress: CircleProgressView? = null
    @JvmField @BindView(R.id.continue_button) var continueButton: PepperButton? = null
    @JvmField @BindView(R.id.progress_view) var progressView: PepperProgressView? = null
    @JvmField @BindView(R.id.recovery_time_text) var recoveryTimeText: PepperTextView? = null
    @JvmField @BindView(R.id.summary_interests) var summaryInterests: PepperTextView? = null
    @JvmField @BindView(R.id.summary_title) var summaryTitle: PepperTextView? = null
    @JvmField @BindView(R.id.toolbar) var toolbar: PepperToolbar? = null

    @Inject internal lateinit var navigator: ScreenNavigator
    @Inject internal lateinit var presenter: LimitDistributionSummaryPresenter
    @Inject internal lateinit var errorHandler: ErrorHandler
    @Inject internal lateinit var toolbarChatManager: HelpIconController


}
