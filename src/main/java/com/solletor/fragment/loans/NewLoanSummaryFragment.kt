/*
 * Shows the summary of a new loan before approval and forwards user actions to its injected
 * presenter. createView binds the views, sets up the toolbar and hands the fragment arguments to
 * the presenter, which fills the screen back in through the LoanScreenView methods. The
 * presenter's fragment navigator is attached to the child fragment manager on resume and its stack
 * is cleared on pause, so in-app browser screens are tied to this fragment's visible lifetime.
 * Toolbar actions lead to back navigation, help contact, or a storage-permission request that ends
 * in a screenshot.
 */
package com.solletor.fragment.loans

import android.Manifest
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.HelpIconController
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.core.ToolbarAction
import com.solletor.fragment.inAppBrowser.InAppBrowserFragment
import com.solletor.model.arguments.NewLoanSummaryArguments
import com.solletor.screen.InAppBrowserScreen
import com.solletor.util.ErrorHandler
import com.solletor.widget.LoanSummaryDetailsView
import com.telreto.common.util.PriceFormatter
import com.telreto.common.util.StyledStrings
import com.telreto.common.util.ToastUtils
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import com.tbruyelle.rxpermissions.RxPermissions
import javax.inject.Inject
import android.support.v4.content.ContextCompat
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.BackPressHandler

class NewLoanSummaryFragment : MvpFragment<LoanScreenView>(), LoanScreenView, PepperToolbar.ActionListener,
    InAppBrowserFragment.ClickListenerProvider, BackPressHandler {
    /**
     * Each bound view stays null until ButterKnife.bind runs in createView, which is why every use
     * goes through a safe call.
     */
    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: PepperToolbar? = null

    @JvmField
    @BindView(R.id.branch_first_name)
    var titleTextView: PepperTextView? = null

    @JvmField
    @BindView(R.id.loan_screen_background)
    var backgroundImage: ImageView? = null

    @JvmField
    @BindView(R.id.new_loan_details_continue_button)
    var continueButton: PepperButton? = null

    @JvmField
    @BindView(R.id.new_loan_details_view)
    var loanDetailsView: LoanSummaryDetailsView? = null

    @JvmField
    @BindView(R.id.new_loan_details_view_full_terms_button)
    var fullTermsButton: TextView? = null

    @JvmField
    @BindView(R.id.new_loan_summary_progress)
    var pepperProgressView: PepperProgressView? = null

    /**
     * Filled through injectComponent; as a lateinit it throws if createView or a lifecycle method
     * reads it before injection.
     */
    @Inject
    override lateinit var presenter: NewLoanSummaryPresenter

    @Inject
    lateinit var toolbarChatManager: HelpIconController

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_new_loan_details, container, false)
        // Binds the @BindView fields to this layout and keeps the unbinder in the inherited field.
        unbinder = ButterKnife.bind(this, view)

        toolbar?.let { tb ->
            tb.setActions(arrayOf(ToolbarAction.Back, ToolbarAction.Screenshot, ToolbarAction.Help), this)
            tb.setTitle(R.string.new_loan_new_loan)
            // Bound here and released in onDestroyView, matching the view's lifetime.
            toolbarChatManager.bindToolbar(tb)
        }

        val loanArguments = argumentsAs(NewLoanSummaryArguments::class.java)
        // The presenter receives the screen's arguments before the view is returned.
        presenter.loadArguments(loanArguments)
        return view
    }

    // Back closes the in-app browser when it is the topmost child fragment.
    override fun onBackPressed(): Boolean {
        // Only the last fragment in the child manager is checked; returning false leaves the press
        // unhandled here.
        val topFragment = childFragmentManager.fragments.lastOrNull()
        if (topFragment is InAppBrowserFragment) {
            presenter.fragmentNavigator.remove(InAppBrowserScreen::class.java, true)
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Attached on every resume, since onPause clears the navigator's stack.
        presenter.fragmentNavigator.attachFragmentManager(childFragmentManager)
    }

    override fun onPause() {
        // Clears the stack before super.onPause, the reverse of the order used in onResume.
        presenter.fragmentNavigator.clearStack()
        super.onPause()
    }

    override val mvpView: LoanScreenView
        get() = this

    override fun getClickListeners(): List<InAppBrowserFragment.InAppBrowserClickListener> {
        // A browser click tagged "extraAction" makes the same presenter call as
        // onClickedFuturePayments.
        return listOf(InAppBrowserFragment.InAppBrowserClickListener("extraAction") {
            presenter.showFuturePayments()
        })
    }

    override fun getErrorMessage(throwable: Throwable): ErrorHandler.ErrorScreenParams {
        return ErrorHandler.ErrorScreenParams(this, throwable).apply {
            // Error screens get the presenter's back button.
            setBackButton(NewLoanSummaryPresenter.errorBackButton())
        }
    }

    override fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            pepperProgressView?.show()
        } else {
            pepperProgressView?.hide()
        }
    }

    override fun showError() {
        ToastUtils.showToast(this, R.string.firebase_download_problem)
    }

    override fun showPayment(amount: String, loanName: String) {
        val ctx = requireContext()
        val pinkColor = ContextCompat.getColor(ctx, R.color.pink)
        val colorSpan = ForegroundColorSpan(pinkColor)
        with(SpannableStringBuilder()) {
            // The trailing space separates the title from the amount appended next.
            val titleText = "%s ".format(getString(R.string.new_loan_summary_title_text))
            append(titleText)

            // Marks where the amount begins so the pink span covers only the formatted price; for
            // example, a 6-character title gives a start of 6, and a 4-character price ends the
            // span at 10.
            val start = length
            append(PriceFormatter.formatPrice(amount, getString(R.string.currency_symbol), .80f))
            setSpan(colorSpan, start, length, 0)

            append("\n")
            append(loanName)
            // The builder itself becomes the text, so the colour span is kept.
            titleTextView?.text = this
        }

        fullTermsButton?.text = StyledStrings.getStyledString(this, R.string.new_loan_summary_full_terms)
    }

    override fun showLoanIcon(loanIcon: Int) {
        backgroundImage?.setImageResource(loanIcon)
    }

    override fun showLoanSummary(
        startDate: String,
        endDate: String,
        nextChargeDate: String,
        interestRate: String,
        interestAmount: String,
        monthlyAmount: String
    ) {
        loanDetailsView?.bindLoanDetails(
            startDate, endDate, nextChargeDate, interestRate, interestAmount, monthlyAmount
        )
    }

    override fun showLoanSchedule(
        startDate: String,
        endDate: String,
        nextChargeDate: String,
        interestRate: String,
        interestAmount: String,
        monthlyAmount: String,
        isSubsidized: Boolean,
        instituteAmount: String?,
        studentAmount: String?
    ) {
        // Same fields as showLoanSummary plus the subsidy flag and the institute and student
        // amounts.
        loanDetailsView?.bindLoanDetailsWithSubsidy(
            startDate, endDate, nextChargeDate, interestRate, interestAmount, monthlyAmount, isSubsidized, instituteAmount, studentAmount
        )
    }

    override fun onToolbarAction(action: Identifiable): Boolean {
        return when (action) {
            ToolbarAction.Back -> {
                // Hands back to the activity's own back handling instead of closing this fragment
                // directly.
                activity?.onBackPressed()
                true
            }
            // Both help icons, with or without a new message, open contact.
            ToolbarAction.Help, ToolbarAction.HelpNewMessage -> {
                presenter.contactUs()
                true
            }
            ToolbarAction.Screenshot -> {
                // The screenshot itself is only taken later, by PermissionGrantedCallback, once
                // permission is granted.
                requestStoragePermission()
                true
            }
            else -> false
        }
    }

    private fun requestStoragePermission() {
        val activity = activity
        // With no attached activity the request is skipped silently.
        if (activity != null) {
            // Granted results go to PermissionGrantedCallback, failures to PermissionErrorLogger.
            RxPermissions(activity).c(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(PermissionGrantedCallback(activity, this), PermissionErrorLogger)
        }
    }

    /**
     * These click handlers only forward to the presenter.
     */
    fun onClickContinueButton() {
        presenter.approveLoan()
    }

    fun onClickedFuturePayments() {
        presenter.showFuturePayments()
    }

    fun onClickViewFullTerms() {
        presenter.fetchLoanTerms()
    }

    override fun onDestroyView() {
        // Releases the toolbar binding from createView before the base class tears the view down.
        toolbarChatManager.unbind()
        super.onDestroyView()
    }
}
