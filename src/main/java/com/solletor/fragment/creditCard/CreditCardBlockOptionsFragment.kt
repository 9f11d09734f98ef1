/*
 * Shows the blocking choices for one credit card, cancel or freeze, each with a more-info dialog,
 * and can also show its last transaction. createView inflates and binds the layout, sets up the
 * Back and Help toolbar actions, passes the card details from the fragment arguments to the
 * presenter and attaches this fragment as its view. Button clicks are forwarded to the presenter.
 * As a CreditCardTransactionListener, the fragment reveals the last-transaction card when
 * onTransactionSelected is called. onDestroyView detaches the presenter and unbinds the help
 * controller.
 */
package com.solletor.fragment.creditCard

import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.CardView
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
import com.solletor.dialogs.CreditCardBlockingOptionsInfoDialog
import com.solletor.model.arguments.CreditCardActionsArguments
import com.solletor.model.transaction.CreditCardTransaction
import com.solletor.model.transaction.TransactionType
import com.solletor.util.ViewAnimations
import com.solletor.widget.TransactionView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import unnamed.ApplicationComponent
import unnamed.Identifiable

class CreditCardBlockOptionsFragment : BaseScreenFragment(), CreditCardTransactionListener,
    PepperToolbar.ActionListener {

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    @Inject
    internal lateinit var presenter: CreditCardBlockingOptionsPresenter

    @Inject
    internal lateinit var toolbarChatManager: HelpIconController

    @JvmField
    @BindView(R.id.toolbar)
    internal var toolbar: PepperToolbar? = null

    @JvmField
    @BindView(R.id.scroll_view)
    internal var scrollView: NestedScrollView? = null

    @JvmField
    @BindView(R.id.transaction)
    internal var transactionView: TransactionView<CreditCardTransaction>? = null

    @JvmField
    @BindView(R.id.last_card)
    internal var lastTransactionCard: CardView? = null

    /**
     * Holds the most recently created more-info dialog, or the one found by tag after recreation;
     * it is null when none exists.
     */
    private var moreInfoDialog: CreditCardBlockingOptionsInfoDialog? = null

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_credit_card_block_options, container, false)
        // From here on the @BindView fields are filled; the unbinder is stored on the base class.
        unbinder = ButterKnife.bind(this, view)

        toolbar?.setActions(arrayOf(ToolbarAction.Back, ToolbarAction.Help), this)
        toolbar?.setTitle(R.string.cc_action_block_options)
        toolbarChatManager.bindToolbar(toolbar!!)

        val arguments = argumentsAs(CreditCardActionsArguments::class.java)

        // The details are set before attachView, so they are already in place when the presenter
        // receives this view.
        presenter.creditCardDetails = arguments.creditCardDetails
        presenter.attachView(this)
        // A dialog that was showing is restored by the FragmentManager after recreation, so it is
        // looked up again by tag; the nullable cast yields null when none is found.
        moreInfoDialog = fragmentManager?.findFragmentByTag(MORE_INFO_DIALOG) as CreditCardBlockingOptionsInfoDialog?

        ViewAnimations.smoothScrollToBottom(activity, scrollView, 200, 1000, 2000)

        return view
    }

    @OnClick(R.id.cancel_credit_card_button)
    fun onClickCancelCreditCardButton() {
        presenter.onCancelChosen()
    }

    @OnClick(R.id.cancel_more_info)
    fun onCancelMoreInfoClick() {
        val title = getString(R.string.cc_blocking_options_more_info_cancel_title)
        val content = getString(R.string.cc_blocking_options_more_info_cancel_content)

        // Both more-info handlers reuse the same tag, and setTargetFragment with request code 0
        // lets the dialog reach back to this fragment.
        moreInfoDialog = presenter.createMoreInfoDialog(title, content)
        moreInfoDialog?.setTargetFragment(this, 0)
        moreInfoDialog?.show(fragmentManager, MORE_INFO_DIALOG)
    }

    @OnClick(R.id.freeze_button)
    fun onClickFreezeButton() {
        presenter.onFreezeChosen()
    }

    @OnClick(R.id.freeze_more_info)
    fun onFreezeMoreInfoClick() {
        val title = getString(R.string.cc_blocking_options_more_info_freeze_title)
        val content = getString(R.string.cc_blocking_options_more_info_freeze_content)

        moreInfoDialog = presenter.createMoreInfoDialog(title, content)
        moreInfoDialog?.setTargetFragment(this, 0)
        moreInfoDialog?.show(fragmentManager, MORE_INFO_DIALOG)
    }

    override fun onDestroyView() {
        // The presenter and help controller are released before super.onDestroyView tears the
        // views down.
        presenter.detachView()
        toolbarChatManager.unbind()
        super.onDestroyView()
    }

    /**
     * Returns true when it handles the action, so only Back and Help are consumed and anything
     * else reports false.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        when (action) {
            ToolbarAction.Back -> {
                activity?.onBackPressed()
                return true
            }

            ToolbarAction.Help -> {
                presenter.onContactUsClicked()
                return true
            }

            else -> return false
        }
    }

    override fun onTransactionSelected(creditCardTransaction: CreditCardTransaction) {
        // The last-transaction card becomes visible only once a transaction arrives.
        lastTransactionCard?.visibility = View.VISIBLE
        transactionView?.setTransaction(creditCardTransaction)

        // Only final transactions can be opened in detail
        if (creditCardTransaction.transactionType !=
            TransactionType.CREDIT_CARD_NOT_FINAL) {
            transactionView?.setOnClickListener {
                presenter.showTransactionScreen(creditCardTransaction)
            }
        }
    }

    companion object {
        /**
         * One tag is shared by the cancel and freeze dialogs, so at most one of them can be found
         * by lookup.
         */
        private const val MORE_INFO_DIALOG = "more_info_dialog"
    }
}
