/*
 * Shows one existing loan. createView inflates and binds the layout, hides the content, and hands
 * ExistingLoanArguments to ExistingLoanPresenter. The fragment then serves as the LoanDetailsView
 * that the presenter calls to fill in the amount, summary, future payments, backgrounds and title.
 * Clicks, toolbar actions and activity results go back to the presenter as method calls.
 */
package com.solletor.fragment.loans

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.CoreMarker
import com.solletor.core.HelpIconController
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.ExistingLoanArguments
import com.solletor.network.endpoint.LoanFuturePayment
import com.solletor.util.ErrorHandler
import com.solletor.widget.FutureLoanView
import com.solletor.widget.LoanSummaryDetailsView
import com.solletor.widget.PaymentsProgressBar
import com.telreto.common.util.PriceFormatter
import com.telreto.common.util.SpanFormatter
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.setVisible
class ExistingLoanFragment : MvpFragment<LoanDetailsView>(), LoanDetailsView,
    PepperToolbar.ActionListener {

    /**
     * View fields start null and every use below is a safe call, so a presenter callback that
     * arrives before binding leaves the screen unchanged.
     */
    @JvmField
    var contentScrollView: View? = null
    @JvmField
    var loaderProgress: PepperProgressView? = null
    @JvmField
    var loanDetailsView: LoanSummaryDetailsView? = null
    @JvmField
    var paymentsChart: PaymentsProgressBar? = null
    @JvmField
    var leftToPayTitle: TextView? = null
    @JvmField
    var leftToPayContent: TextView? = null
    @JvmField
    var firstFuturePaymentView: FutureLoanView? = null
    @JvmField
    var secondFuturePaymentView: FutureLoanView? = null
    @JvmField
    var studentLoanInitialMessage: PepperTextView? = null
    @JvmField
    var studentLoanInitialMessageCard: View? = null
    @JvmField
    var toolbar: PepperToolbar? = null
    @JvmField
    var headerBg: ImageView? = null
    @JvmField
    var bottomBg: ImageView? = null
    @Inject
    lateinit var toolbarChatManager: HelpIconController
    @Inject
    override lateinit var presenter: ExistingLoanPresenter

    protected fun getMvpViewImpl(): LoanDetailsView {
        return this
    }

    override fun setProgressVisible(visible: Boolean) {
        loaderProgress?.let { setVisible(it, visible) }
    }

    /**
     * Toggles the loaded-content views. bottomBg always takes the opposite
     * state, so it shows while the content is hidden.
     */
    override fun setContentVisible(visible: Boolean) {
        leftToPayTitle?.let { setVisible(it, visible) }
        leftToPayContent?.let { setVisible(it, visible) }
        contentScrollView?.let { setVisible(it, visible) }
        bottomBg?.let { setVisible(it, !visible) }
    }

    /**
     * Only the title's visibility is forced here. leftToPayContent keeps whatever visibility
     * setContentVisible last gave it.
     */
    override fun showAmountLeftToReturn(totalAmountLeftToReturn: String) {
        leftToPayTitle?.let { setVisible(it, true) }
        // The text is set even while setContentVisible has hidden leftToPayContent, so it is ready
        // when the content is shown.
        leftToPayContent?.text = PriceFormatter.formatPrice(
            totalAmountLeftToReturn,
            getString(R.string.currency_symbol),
            0.6f
        )
    }

    override fun showStudentLoanInitialMessage(instituteName: String) {
        // The institute name goes through SpanFormatter.formatBold before it is placed into the
        // existing_loan_good_luck string.
        studentLoanInitialMessage?.text = SpanFormatter.format(
            getString(R.string.existing_loan_good_luck),
            SpanFormatter.formatBold("%s", instituteName)
        )

        // Only this method touches the card's visibility, and it only ever shows the card, so the
        // card stays visible for the life of the view.
        studentLoanInitialMessageCard?.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // RESULT_OK becomes true, and RESULT_CANCELED or any other code becomes false. The Intent
        // is not passed on, so the presenter sees only the request code and success.
        presenter.onNavigationResult(requestCode, resultCode == Activity.RESULT_OK)
    }

    override fun mapError(throwable: Throwable): ErrorHandler.ErrorScreenParams {
        // Tags the error screen with REQUEST_CODE_ERROR, which is 2. A result for that request
        // reaches the presenter through onActivityResult with requestCode 2.
        val res = ErrorHandler.ErrorScreenParams(this, throwable)
        res.setRequestCode(REQUEST_CODE_ERROR)
        res.setAllowFeed(true)

        return res
    }

    override val mvpView: LoanDetailsView
        get() {
            getMvpViewImpl()
            return this
        }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, pairing with the bindToolbar call in showTitle.
        toolbarChatManager.unbind()
        super.onDestroyView()
    }

    /**
     * Switches both backgrounds to the standard-loan look. showStudentLoanBackground switches them to the
     * student-loan look.
     */
    override fun showStandardLoanBackground() {
        headerBg?.setImageResource(R.drawable.loan_standard_top_bg)
        bottomBg?.setImageResource(R.color.loan_image_color)
    }

    override fun showStudentLoanBackground() {
        headerBg?.setImageResource(R.drawable.student_loan_header_bg)
        bottomBg?.setImageResource(R.drawable.student_loan_background_gradient)
    }

    override fun showTitle(loanName: String) {
        // Each call rebuilds the title from existing_loan_toolbar_title and loanName, and resets
        // the Back and Help actions with this fragment as listener. It then binds the toolbar to
        // toolbarChatManager again.
        toolbar?.setTitle(getString(R.string.existing_loan_toolbar_title, loanName))
        toolbar?.setActions(arrayOf(ToolbarAction.Back, ToolbarAction.Help), this)
        toolbar?.let { toolbarChatManager.bindToolbar(it) }
    }

    override fun showFuturePayments(
        total: Int,
        paid: Int,
        firstPayment: LoanFuturePayment?,
        secondPayment: LoanFuturePayment?
    ) {
        paymentsChart?.setProgress(total, paid, true)
        // A null payment leaves its view untouched, and a non-null one only makes its view
        // visible, so nothing here hides a payment view shown earlier.
        firstPayment?.let {
            firstFuturePaymentView?.setPayment(it.chargeDate, it.totalDue)
            firstFuturePaymentView?.let { view -> setVisible(view, true) }
        }
        secondPayment?.let {
            secondFuturePaymentView?.setPayment(it.chargeDate, it.totalDue)
            secondFuturePaymentView?.let { view -> setVisible(view, true) }
        }
    }

    override fun setupStudentInfoViews(
        startDate: String,
        endDate: String,
        nextChargeDate: String,
        interestRate: String,
        interestAmount: String,
        monthlyAmount: String,
        withSubsidy: Boolean,
        instituteAmount: String?,
        studentAmount: String?
    ) {
        loanDetailsView?.bindLoanDetailsWithSubsidy(
            startDate,
            endDate,
            nextChargeDate,
            interestRate,
            interestAmount,
            monthlyAmount,
            withSubsidy,
            instituteAmount,
            studentAmount
        )
    }

    override fun showLoanSummary(
        startDate: String,
        endDate: String,
        nextChargeDate: String,
        interestRate: String,
        interestAmount: String,
        monthlyAmount: String?
    ) {
        // A null monthlyAmount is passed on as an empty string.
        loanDetailsView?.bindLoanDetails(
            startDate,
            endDate,
            nextChargeDate,
            interestRate,
            interestAmount,
            monthlyAmount.orEmpty()
        )
    }

    override fun onToolbarAction(action: Identifiable): Boolean {
        // Actions are compared by identity. Back is still reported as handled when the fragment is
        // detached and activity is null.
        if (action === ToolbarAction.Back) {
            activity?.onBackPressed()
            return true
        }

        // Help and HelpNewMessage both open contact-us. Any other action returns false, so it
        // counts as unhandled.
        if (action === ToolbarAction.Help || action === ToolbarAction.HelpNewMessage) {
            presenter.showContactUs()
            return true
        }
        return false
    }

    /**
     * These three click handlers forward straight to the presenter and change no views themselves.
     */
    fun onClickedAllLoanDetails() {
        presenter.showLoanTerms()
    }

    fun onClickedAllFuturePayments() {
        presenter.loadFuturePayments()
    }

    fun onClickedPayLoan() {
        presenter.checkPayOff()
    }

    override fun injectComponent(visitor: ApplicationComponent) {
        visitor.visit(this)
    }

    /**
     * bind must run before setContentVisible(false). Otherwise the fields are still null, the safe
     * calls skip, and the content stays in its layout state.
     */
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_existing_loan, container, false)
        unbinder = ButterKnife.bind(this, view)
        setContentVisible(false)
        // The arguments are handed over only after the content is hidden, so the presenter starts
        // from hidden content.
        presenter.setArguments(argumentsAs(ExistingLoanArguments::class.java))
        return view
    }

    companion object {
        private const val REQUEST_CODE_ERROR = 2
    }
}
