/*
 * Shows the screen for a frozen credit card: a remaining-time message, the last transaction, a
 * collapsible address and buttons to unfreeze, change the address, cancel the card or read more.
 * createView hands the card details from the arguments to the presenter, which then drives the
 * screen through the view callbacks (time, transaction, user details, loading, errors).
 * showContactUs opens the sensitive-action screen with CC_UNFREEZE, and only a RESULT_OK returned
 * under REQUEST_CODE makes the presenter unfreeze the card. The presenter is attached in
 * createView and detached in onDestroyView, together with the help icon binding.
 */
package com.solletor.fragment.creditCard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.CardView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.solletor.R
import com.solletor.activity.SensitiveActionActivity
import com.solletor.activity.SensitiveActionActivity.SensitiveActionType.CC_UNFREEZE
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.dialogs.CreditCardBlockingOptionsInfoDialog
import com.solletor.model.arguments.CreditCardActionsArguments
import com.solletor.model.transaction.CreditCardTransaction
import com.solletor.model.user.UserDetails
import com.solletor.util.ErrorHandler
import com.solletor.util.ViewAnimations
import com.solletor.widget.TransactionView
import unnamed.collapse
import unnamed.expand
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.toGone
import unnamed.toVisible

class CreditCardFreezeSummaryFragment : BaseScreenFragment(), CreditCardTransactionView, PepperToolbar.ActionListener {

    @Inject lateinit var presenter: CreditCardFreezePresenter
    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var toolbarChatManager: HelpIconController

    /**
     * Filled by ButterKnife.bind in createView and null before that, so every use below goes
     * through a safe call or an explicit cast.
     */
    @BindView(R.id.timer_message) @JvmField var timerView: PepperTextView? = null
    @BindView(R.id.progressView) @JvmField var progressView: PepperProgressView? = null
    @BindView(R.id.timeline_transaction_view) @JvmField var transactionView: TransactionView<CreditCardTransaction>? = null
    @BindView(R.id.last_transaction_card) @JvmField var lastTransactionCard: CardView? = null
    @BindView(R.id.scroll_view) @JvmField var scrollView: NestedScrollView? = null
    @BindView(R.id.pepper_toolbar) @JvmField var toolbar: PepperToolbar? = null
    @BindView(R.id.address_content) @JvmField var addressContent: PepperTextView? = null
    @BindView(R.id.address_wrapper) @JvmField var addressWrapper: LinearLayout? = null
    @BindView(R.id.expand_address) @JvmField var expandableArrow: ImageView? = null

    /**
     * Looked up again by tag in createView so that a dialog still held by the fragment manager is
     * referenced again; replaced on each more-info click.
     */
    private var moreInfoDialog: CreditCardBlockingOptionsInfoDialog? = null


    override fun showRemainingTime(time: String) {
        timerView?.text = time
    }

    override fun createView(inflater: LayoutInflater,
                            container: ViewGroup,
                            savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_credit_card_freeze_summary, container,
            false)
        // Binding has to come first, because the toolbar and the other view fields used below stay
        // null until it runs.
        unbinder = ButterKnife.bind(this, view)
        toolbar?.setActions(arrayOf(ToolbarAction.Back, ToolbarAction.Help), this)
        toolbar?.setTitle(R.string.cc_action_block_options)
        // The !! throws if the layout has no view with the pepper_toolbar id.
        toolbarChatManager.bindToolbar(toolbar!!)

        val creditCardDetails = argumentsAs(CreditCardActionsArguments::class.java).creditCardDetails
        // The details are assigned before attachView, so they are in place by the time the
        // presenter gets its view.
        presenter.creditCardDetails = creditCardDetails

        presenter.attachView(this)

        // The cast to a nullable type yields null when no fragment has this tag, but throws if a
        // fragment of another type is stored under it.
        moreInfoDialog = fragmentManager?.findFragmentByTag(MORE_INFO_DIALOG) as CreditCardBlockingOptionsInfoDialog?

        (addressWrapper as View).collapse(200)
        // The address starts collapsed (the cast above throws if the wrapper was not bound), and
        // the scroll view is then smoothly scrolled to the bottom.
        ViewAnimations.smoothScrollToBottom(activity, scrollView, 200, 1000, 2000)

        return view
    }

    override fun showContactUs() {
        val intent = SensitiveActionActivity.createIntent(requireActivity(), CC_UNFREEZE)
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * Results for other request codes go to super; a cancelled or any other non-OK result for
     * REQUEST_CODE does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE) {
            // The sensitive action was confirmed by the user
            if (resultCode == Activity.RESULT_OK) {
                presenter.unfreezeCard()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    @OnClick(R.id.btn_change_address)
    fun onClickChangeAddressButton() {
        presenter.showContactUs()
    }

    @OnClick(R.id.btn_freeze_card)
    fun onClickFreezeButton() {
        presenter.onUnfreezeClicked()
    }

    @OnClick(R.id.btn_cancel_card)
    fun onClickCancelCreditCardButton() {
        presenter.redirectToCancel()
    }

    @OnClick(R.id.more_info_cancel)
    fun onCancelMoreInfoClick() {
        val title = getString(R.string.cc_blocking_options_more_info_cancel_title)
        val content = getString(R.string.cc_blocking_options_more_info_cancel_content)
        // The presenter builds the dialog from the two strings; the target fragment lets the
        // dialog reach back to this fragment, and the tag lets createView find it again.
        moreInfoDialog = presenter.createMoreInfoDialog(title, content)
        moreInfoDialog?.setTargetFragment(this, 0)
        moreInfoDialog?.show(fragmentManager, MORE_INFO_DIALOG)
    }

    /**
     * The presenter and help icon are released before super, while the views are still bound.
     */
    override fun onDestroyView() {
        presenter.detachView()
        toolbarChatManager.unbind()
        super.onDestroyView()
    }

    override fun showTransaction(creditCardTransaction: CreditCardTransaction) {
        // The card is only ever made visible here, never hidden again, and each call replaces the
        // click listener with one bound to the new transaction.
        lastTransactionCard?.visibility = View.VISIBLE
        transactionView?.setTransaction(creditCardTransaction)
        transactionView?.setOnClickListener { presenter.showTransactionDetails(creditCardTransaction!!) }
    }

    @OnClick(R.id.expand_button)
    fun onClickExpandButton() {
        // The wrapper's visibility decides the toggle: when VISIBLE it collapses over 200 ms and
        // the arrow turns back to 0°; otherwise it expands and the arrow turns to 180°.
        when {
             addressWrapper?.visibility == View.VISIBLE -> {
                 (addressWrapper as View).collapse(200)
                 expandableArrow?.animate()?.rotation(0f)
             }
             else -> {
                 (addressWrapper as View).expand(200)
                 expandableArrow?.animate()?.rotation(180f)
             }
        }
    }

    override fun showUserDetails(userDetails: UserDetails?) {
        // A null userDetails sets the text to null, clearing the address.
        addressContent?.text = userDetails?.getFullAddress(requireContext())
    }

    override fun showError(throwable: Throwable) {
        val errorScreenParams = ErrorHandler.ErrorScreenParams(this, throwable)
        // allowFeed is set on the params before they are handed to the shared error handler.
        errorScreenParams.allowFeed = true
        errorHandler.handleError(errorScreenParams)
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Actions are compared by identity with the ToolbarAction objects; returning false for any
     * other action leaves it unhandled.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        if (action === ToolbarAction.Back) {
            activity?.onBackPressed()
            return true
        } else if (action === ToolbarAction.Help) {
            presenter.onContactUsClicked()
            return true
        }
        return false
    }

    override fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            progressView?.toVisible()
        } else {
            progressView?.toGone()
        }
    }

    companion object {
        private const val MORE_INFO_DIALOG = "more_info_dialog"
        /**
         * Identifies the sensitive-action result in onActivityResult.
         */
        private const val REQUEST_CODE = 123
    }
}
