/*
 * Shows the summary of a chosen limit change: a highlighted title with the new limit, usage
 * progress, recovery time and, when provided, interest rates. A LimitIncreaseSummaryPresenter
 * receives the screen arguments and this fragment in createView, then fills the screen through
 * showSummary, showProgress, showRecoveryTime and showInterests. Continue calls submitAmount with
 * no value, so the amount comes from the presenter's own state. While a submission is running, the
 * presenter toggles setButtonEnabled. highlightText colors the given substrings pink, optionally
 * in bold.
 */
package com.solletor.feature.limit

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.LimitIncreaseSummaryArguments
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.ErrorHandler
import com.solletor.widget.CircleProgressView
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import android.support.v4.content.ContextCompat
import unnamed.ApplicationComponent
import unnamed.ScreenNavigator
import unnamed.Identifiable

class LimitIncreaseSummaryFragment : BaseScreenFragment(), PepperToolbar.ActionListener, LimitInfoView {

    @JvmField
    @BindView(R.id.limit_increase_summary_progress)
    var progressView: PepperProgressView? = null
    @JvmField
    @BindView(R.id.limit_increase_continue)
    var continueButton: PepperButton? = null

    @JvmField
    @BindView(R.id.summary_recovery_reset_time)
    var recoveryTimeText: PepperTextView? = null

    @JvmField
    @BindView(R.id.summary_title)
    var summaryTitleText: PepperTextView? = null

    @JvmField
    @BindView(R.id.summary_limit_usage_text)
    var usageDescription: PepperTextView? = null

    @JvmField
    @BindView(R.id.summary_interests)
    var summaryInterestsText: PepperTextView? = null

    @JvmField
    @BindView(R.id.summary_limit_usage_progress)
    var usageProgress: CircleProgressView? = null

    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: PepperToolbar? = null

    @JvmField
    @BindView(R.id.ca_increase_summary_tip_icon)
    var tipIcon: ImageView? = null

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var presenter: LimitIncreaseSummaryPresenter
    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var toolbarChatManager: HelpIconController

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup,
            savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_limit_increase_summary, container, false)
        // Binding happens before attachView, so the presenter's callbacks find the views already
        // bound.
        unbinder = ButterKnife.bind(this, view)
        // The presenter is attached in createView rather than onViewCreated. Its arguments are set
        // first so they exist when it starts.
        presenter.arguments = argumentsAs(LimitIncreaseSummaryArguments::class.java)
        presenter.attachView(this)
        return view
    }

    @OnClick(R.id.limit_increase_continue)
    fun onClickContinue() {
        presenter.submitAmount()
    }

    /**
     * The continue button is enabled or disabled, and the progress view is shown while it is disabled.
     */
    override fun setButtonEnabled(enabled: Boolean) {
        continueButton?.isEnabled = enabled
        if (enabled) {
            progressView?.hide()
        } else {
            progressView?.show()
        }
    }

    override fun showToolbarTitle(title: String) {
        toolbar?.title = title
        toolbar?.setActions(arrayOf(ToolbarAction.Help, ToolbarAction.Back), this)
        // The toolbar must be bound, since the non-null assertion throws otherwise.
        toolbarChatManager.bindToolbar(toolbar!!)
    }

    override fun showSummary(summaryTitle: String, newLimit: String) {
        // In the title, the new limit is pink and bold. The usage line only inserts it into a
        // resource template, with no spans.
        summaryTitleText?.text = highlightText(summaryTitle, true, newLimit)
        usageDescription?.text =
                getString(R.string.limit_increase_summary_usage_description, newLimit)
    }

    /**
     * usagePercent is passed straight to the circle view without clamping here.
     */
    override fun showProgress(usagePercent: Int) {
        usageProgress?.setProgress(usagePercent)
    }

    override fun showRecoveryTime(recoveryTime: String) {
        recoveryTimeText?.text =
                getString(R.string.limit_increase_summary_recovery_time, recoveryTime)
    }

    override fun showInterests(annualInterest: String, harigaInterest: String) {
        // This method is what makes the tip icon and interest text visible. Tapping the icon asks
        // the presenter to open the fair credit terms.
        tipIcon?.visibility = View.VISIBLE
        tipIcon?.setOnClickListener { presenter.openFairCreditTerms() }
        summaryInterestsText?.visibility = View.VISIBLE
        val summaryText = getString(R.string.ca_increase_summary_interests_text, annualInterest, harigaInterest)
        // Both rates are colored pink but not bolded. If the two rate strings are equal, both
        // spans land on their first occurrence.
        summaryInterestsText?.text = highlightText(summaryText, false, annualInterest, harigaInterest)
    }

    override fun onToolbarAction(item: Identifiable): Boolean {
        if (item == ToolbarAction.Back) {
            // requireActivity throws if the fragment is no longer attached.
            requireActivity().onBackPressed()
            return true
        } else if (item == ToolbarAction.Help) {
            navigator.showScreenWithBackStack(ContactUsScreen("LIMIT_INCREASE"))
            return true
        }

        return false
    }

    override fun onDestroyView() {
        // The presenter stops addressing this view before the base teardown runs.
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * For each highlight, the first occurrence in text is found and spanned up to start plus its
     * length. For example, in "New limit 5,000" the highlight "5,000" gives start 10 and end 15.
     */
    private fun highlightText(text: CharSequence, bold: Boolean, vararg highlights: String): SpannableString {
        val spanString = SpannableString(text)
        for (highlight in highlights) {
            val start = text.indexOf(highlight)
            val end = start + highlight.length
            // The color is read again for each highlight, and the fragment must have a context.
            val pinkColor = ContextCompat.getColor(context!!, R.color.pink)
            spanString.setSpan(ForegroundColorSpan(pinkColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (bold) {
                spanString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return spanString
    }
}
