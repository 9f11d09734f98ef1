/*
 * Runs a checking account screen with three parts: a paged balance and usage header, a collapsible
 * loans and savings list, and a transaction list that loads more pages as the user scrolls.
 * createView inflates and binds the layout, reads MainTabArguments and builds each list. It then
 * gives the presenter the tab host and any pending deep-link operation. The presenter pushes data
 * back through the CheckingAccountView callbacks such as showHeader, showTransactions and
 * showLoansAndSavings. Clicks, toolbar actions and scrolling near the end of the list call back
 * into the presenter, and onResume resets the transactions each time the screen returns.
 */
package com.solletor.fragment.checkingAccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import ca.barrenechea.widget.recyclerview.decoration.b
import com.solletor.R
import com.solletor.adapter.transactions.CheckingAccountTransactionsListAdapter
import com.solletor.adapter.transactions.HeaderPagerAdapter
import com.solletor.core.HelpIconController
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.core.ToolbarAction
import com.solletor.feature.tabs.TabItem
import com.solletor.feature.tabs.TabsBackHandler
import com.solletor.fragment.creditCard.TransactionHeaderBalanceView
import com.solletor.fragment.creditCard.TransactionHeaderUsageView
import com.solletor.model.arguments.MainTabArguments
import com.solletor.model.loans.LoanSummary
import com.solletor.model.savings.SavingSummary
import com.solletor.model.transaction.CheckingAccountTransaction
import com.solletor.util.ErrorHandler
import com.solletor.util.getLaunchIntent
import com.telreto.common.util.PageChangeAdapter
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import com.telreto.common.widget.viewPagerIndicator.CirclePageIndicator
import javax.inject.Inject
import unnamed.Identifiable
import android.support.v4.content.ContextCompat
import unnamed.ApplicationComponent
import unnamed.setVisible
class CheckingAccountFragment : MvpFragment<CheckingAccountView>(), CheckingAccountView, PepperToolbar.ActionListener,
    CheckingAccountTransactionsListAdapter.OnTransactionClickListener,
    LoansAndSavingsAdapter.OnLoanSavingClickListener, TabsBackHandler {

  /**
   * Injected through injectComponent, so it must be set before createView, which calls it
   * directly.
   */
  @Inject
  override lateinit var presenter: CheckingAccountPresenter
  @Inject
  lateinit var errorHandler: ErrorHandler
  @Inject
  lateinit var toolbarChatManager: HelpIconController
  /**
   * ButterKnife fills these views in createView. They are nullable, and each use goes through a
   * safe call except the toolbar passed to bindToolbar.
   */
  @BindView(R.id.toolbar_pepper_view_status) @JvmField
  var toolbar: PepperToolbar? = null
  @BindView(R.id.checking_account_amount_usage_view) @JvmField
  var headerCirclePageIndicator: CirclePageIndicator? = null
  @BindView(R.id.transactions_checkingAccountFragment) @JvmField
  var transactionsRecyclerView: RecyclerView? = null
  @BindView(R.id.checking_account_appbar) @JvmField
  var appBarLayout: AppBarLayout? = null
  @BindView(R.id.checking_account_number) @JvmField
  var accountNumberText: PepperTextView? = null
  @BindView(R.id.checking_account_overdraft_warning) @JvmField
  var overdraftWarningView: View? = null
  @BindView(R.id.invest_layout) @JvmField
  var investWrapper: View? = null
  @BindView(R.id.invest_text) @JvmField
  var investContent: PepperTextView? = null
  @BindView(R.id.emptyview_wrapper) @JvmField
  var emptyStateView: RelativeLayout? = null
  @BindView(R.id.loans_and_savings_recycler_view) @JvmField
  var loansSavingsRecyclerView: RecyclerView? = null
  private var headerAdapter: HeaderPagerAdapter? = null
  private var loansAndSavingsAdapter: LoansAndSavingsAdapter? = null
  private var transactionsAdapter: CheckingAccountTransactionsListAdapter? = null
  private var transactionsDecoration: b? = null
  /**
   * Starts false, so the loans and savings list first shows only the presenter's preview.
   * onClickExpandButton flips it and showLoansAndSavings reads it.
   */
  private var loansSavingsExpanded: Boolean = false
  @BindView(R.id.loans_and_savings_expand_collapse_button) @JvmField
  var loansSavingsExpandCollapseButton: View? = null
  @BindView(R.id.loans_and_savings_arrow) @JvmField
  var loansSavingsArrow: ImageView? = null
  @BindView(R.id.header_viewpager) @JvmField
  var headerViewPager: ViewPager? = null
  @BindView(R.id.checking_account_progress_bar) @JvmField
  var headerProgressBar: PepperProgressView? = null
  /**
   * Assigned in createView before any read, and replaced in clearDeepLinkArguments.
   */
  private lateinit var arguments: MainTabArguments

  /**
   * Each page selection reports the new position to the presenter, including the jump made by
   * showSecondHeaderPage. The indicator is linked only after the pager has its adapter.
   */
  private fun setupHeader() {
    headerAdapter = HeaderPagerAdapter()
    headerViewPager?.addOnPageChangeListener(object : PageChangeAdapter() {
      override fun onPageSelected(position: Int) {
        presenter.trackAccountView(position)
      }
    })
    headerViewPager?.setAdapter(headerAdapter)
    headerCirclePageIndicator?.setViewPager(headerViewPager)
  }

  private fun setupLoansAndSavings() {
    loansAndSavingsAdapter = LoansAndSavingsAdapter(this)
    // Lays out every row but refuses vertical scrolling itself.
    val linearLayoutManager = object : LinearLayoutManager(context) {
      override fun canScrollVertically(): Boolean {
        return false
      }
    }
    loansSavingsRecyclerView?.setLayoutManager(linearLayoutManager)
    val decoration = DividerItemDecoration(loansSavingsRecyclerView?.context, linearLayoutManager.orientation)
    loansSavingsRecyclerView?.addItemDecoration(decoration)
    loansSavingsRecyclerView?.setAdapter(loansAndSavingsAdapter)
  }

  /**
   * Transactions share one adapter instance with the decoration built from it, so showTransactions
   * can update both together.
   */
  private fun setupTransactions() {
    transactionsAdapter = CheckingAccountTransactionsListAdapter(this)
    transactionsDecoration = b(transactionsAdapter)
    transactionsRecyclerView?.addItemDecoration(transactionsDecoration!!)

    val linearLayoutManager = LinearLayoutManager(context)

    transactionsRecyclerView?.setLayoutManager(linearLayoutManager)
    transactionsRecyclerView?.setAdapter(transactionsAdapter)
    // No item animator and a fixed size, because rows are replaced in bulk and the loading row is
    // added and removed often.
    transactionsRecyclerView?.setItemAnimator(null)
    transactionsRecyclerView?.setHasFixedSize(true)
    transactionsRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // While the presenter is already loading, scrolling requests nothing, so one page is never
        // asked for twice. Example: with 40 items and the last visible position at 35, 40 <= 40
        // fires a load; at position 34, 40 <= 39 does not.
        if (this@CheckingAccountFragment.presenter.isLoading) {
          return
        }
        // Request the next page once the last visible item is close to the end of the list
        if (linearLayoutManager.itemCount <= linearLayoutManager.findLastVisibleItemPosition() + 5) {
          this@CheckingAccountFragment.presenter.loadTransactions()
        }
      }
    })
  }

  /**
   * The page switch is posted so it runs after the pager's pending layout. It jumps to page 1
   * without animation and only then shows the pager, while the indicator is shown at once.
   */
  private fun showSecondHeaderPage() {
    headerViewPager?.post(Runnable {
      headerViewPager?.setCurrentItem(1, false)
      headerViewPager?.let { setVisible(it, true) }
    })
    headerCirclePageIndicator?.let { setVisible(it, true) }
  }

  private fun configureHeaderIndicator() {
    headerCirclePageIndicator?.setStrokeWidth(4.0f)
    // Needs an attached context; the non-null assertion throws if the fragment is detached.
    headerCirclePageIndicator?.setStrokeColor(ContextCompat.getColor(context!!, R.color.transblack))
    headerCirclePageIndicator?.setRadius(15.0f)
    headerCirclePageIndicator?.setPageColor(ContextCompat.getColor(context!!, R.color.white_with_30_alpha))
    headerCirclePageIndicator?.setFillColor(ContextCompat.getColor(context!!, R.color.white))
    headerCirclePageIndicator?.getOrientation()
    headerCirclePageIndicator?.setSnap(true)
  }

  override fun setLoading(isLoading: Boolean) {
    if (isLoading) {
      headerProgressBar?.show()
      return
    }
    if (!isLoading) {
      headerProgressBar?.hide()
    }
  }

  override val mvpView: CheckingAccountView
    get() = this

  /**
   * A non-null balance is shown as the prefix string, a space, then the balance. A null balance
   * hides the whole invest row.
   */
  override fun showInvestBalance(investBalance: String?) {
    if (investBalance != null) {
      investContent?.setText(String.format("%s %s", getString(R.string.checking_account_invest_content_prefix), investBalance))
    } else {
      investWrapper?.setVisibility(View.GONE)
    }
  }

  /**
   * Setup runs in a fixed order. Views are bound before the lists are built, the indicator is
   * styled before setupHeader links it, and the presenter gets its tab host before the pending
   * deep-link operation.
   */
  public override fun createView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
    val inflateLayout = inflater.inflate(R.layout.fragment_checking_account, container, false)
    unbinder = ButterKnife.bind(this, inflateLayout)
    arguments = argumentsAs(MainTabArguments::class.java)
    // Back is put before Help and List only when the arguments ask for a back button.
    toolbar?.setActions(
        arrayOf<ToolbarAction>(*(if (arguments.showBackButton) arrayOf(ToolbarAction.Back, ToolbarAction.Help, ToolbarAction.List) else arrayOf(
            ToolbarAction.Help, ToolbarAction.List))), this
    )

    setupTransactions()
    configureHeaderIndicator()
    setupHeader()
    setupLoansAndSavings()

    toolbarChatManager.bindToolbar(toolbar!!)

    presenter.setActivityHost(tabController)
    presenter.setPendingOperation(arguments.deepLinkExtra)
    return inflateLayout
  }

  override fun clearDeepLinkArguments() {
    val tabItem = TabItem.ACCOUNT_TRANSACTIONS
    // Keeps showBackButton but drops the deep-link extra and points at ACCOUNT_TRANSACTIONS. The
    // serialized form is written back so later reads of the arguments see the cleared state.
    val newArguments = MainTabArguments(tabItem, null, arguments.showBackButton)
    setArgumentsData(newArguments.serialize())
    arguments = newArguments
  }

  /**
   * If the list is already at the top, this only expands the app bar and returns false, so the
   * back press goes on. Otherwise it consumes the press and scrolls smoothly to the top.
   */
  override fun isBackHandled(): Boolean {
    if (transactionsRecyclerView != null && transactionsRecyclerView!!.computeVerticalScrollOffset() == 0) {
      appBarLayout?.setExpanded(true, true)
      return false
    }

    // One-shot listener. When scrolling reaches the idle state (0), it expands the app bar and
    // removes itself.
    transactionsRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == 0) {
          appBarLayout?.setExpanded(true, true)
          recyclerView.removeOnScrollListener(this)
        }
      }
    })
    transactionsRecyclerView?.smoothScrollToPosition(0)
    return true
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Request codes 2 and 3 are handled here and never passed to super. Only RESULT_OK triggers a
    // refresh; any other result is dropped.
    if (requestCode == 2 || requestCode == 3) {
      if (resultCode == Activity.RESULT_OK) {
        presenter.refresh()
        return
      }
      return
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  @OnClick(R.id.loans_and_savings_expand_collapse_button)
  fun onClickExpandButton() {
    // Expanded shows the presenter's full summaries, collapsed shows its preview. The arrow turns
    // 180 or 0 degrees and its content description switches to match the next action.
    loansSavingsExpanded = !loansSavingsExpanded
    if (loansSavingsExpanded) {
      val disclaimers = presenter.summaries
      loansAndSavingsAdapter?.updateData(disclaimers.first, disclaimers.second)
      loansSavingsArrow?.setContentDescription(getString(R.string.checking_account_savings_and_loans_button_collapse))
      loansSavingsArrow?.animate()?.rotation(180.0f)
    } else {
      val disclaimers = presenter.getSummaryPreview()
      loansAndSavingsAdapter?.updateData(disclaimers.first, disclaimers.second)
      loansSavingsArrow?.setContentDescription(getString(R.string.checking_account_savings_and_loans_button_expand))
      loansSavingsArrow?.animate()?.rotation(0.0f)
    }
    // Swaps in a default LinearLayoutManager and attaches the adapter again after each toggle.
    val linearLayoutManager = LinearLayoutManager(context)
    loansSavingsRecyclerView?.setLayoutManager(linearLayoutManager)
    loansSavingsRecyclerView?.setAdapter(loansAndSavingsAdapter)
  }

  @OnClick(R.id.invest_layout)
  fun onClickInvestButton() {
    // If a launch intent resolves for that package, it is started. Otherwise the presenter handles
    // the invest navigation.
    val intent = context.getLaunchIntent("com.pepper.invest")
    if (intent != null) {
      context?.startActivity(intent)
    } else {
      presenter.openPepperInvest()
    }
  }

  @OnClick(R.id.checking_account_overdraft_warning)
  fun onClickOverdraftWarning() {
    presenter.openOverdraft()
  }

  override fun onDestroyView() {
    // The help icon controller is released before the view is torn down.
    toolbarChatManager.unbind()
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, including the return from a transaction opened through
    // onTransactionClicked.
    presenter.resetTransactions()
  }

  override fun setOverdraftWarningVisible(visible: Boolean) {
    overdraftWarningView?.let { setVisible(it, visible) }
  }

  /**
   * The decoration is updated before the adapter gets the new list. The empty state depends on the
   * adapter's item count after the update, and is only changed while a context is attached.
   */
  override fun showTransactions(checkingAccountTransactions: List<CheckingAccountTransaction>) {
    transactionsDecoration?.a()
    transactionsAdapter?.setTransactions(checkingAccountTransactions)

    if (context != null) {
      if (this.transactionsAdapter?.itemCount == 0) {
        emptyStateView?.setVisibility(View.VISIBLE)
        emptyStateView?.animate()?.alpha(1.0f)
      } else {
        emptyStateView?.setVisibility(View.GONE)
      }
    }
  }

  /**
   * Adds or removes the adapter's trailing loading row while a page request is in progress.
   */
  override fun setLoadingRowVisible(visible: Boolean) {
    if (visible) {
      transactionsAdapter?.addLoadingItem()
      return
    }
    if (!visible) {
      transactionsAdapter?.removeLoadingItem()
    }
  }

  override fun showLoansAndSavings(loansAndSavingsSet: Pair<List<LoanSummary>, List<SavingSummary>>) {
    // The toggle appears only when loans and savings together number more than two. Example: 2
    // loans plus 1 saving gives 3, so it is shown; 1 plus 1 gives 2, so it is hidden.
    if (loansAndSavingsSet.first.size + loansAndSavingsSet.second.size > 2) {
      loansSavingsExpandCollapseButton?.setVisibility(View.VISIBLE)
    } else {
      loansSavingsExpandCollapseButton?.setVisibility(View.GONE)
    }

    // Shows the preview, or all of them while expanded (a refresh keeps the arrow's state), not
    // the list passed in.
    val disclaimers = if (loansSavingsExpanded) presenter.summaries else presenter.getSummaryPreview()
    loansAndSavingsAdapter?.updateData(disclaimers.first, disclaimers.second)
  }

  /**
   * Does nothing when detached. A non-empty first name gives the title as the prefix, a space and
   * the name; an empty one falls back to the generic title.
   */
  override fun showDetails(firstName: String, accountNumber: String, iban: String) {
    if (context == null) {
      return
    }
    val title = if (!firstName.isEmpty()) "${getString(R.string.account_of_prefix)} $firstName" else getString(R.string.my_account)
    toolbar?.setTitle(title)
    accountNumberText?.setText(getString(R.string.checking_account_number_title_pattern, *arrayOf(accountNumber)))
  }

  override fun showHeader(balanceData: TransactionHeaderBalanceView.BalanceData, usageData: TransactionHeaderUsageView.UsageData?) {
    // Header data is set before the switch to the second page, so that page already holds the new
    // balance.
    headerAdapter?.setHeaderData(balanceData, usageData)
    showSecondHeaderPage()
  }

  override fun onTransactionClicked(transaction: CheckingAccountTransaction) {
    // Clicks that arrive after the fragment has left its activity are ignored.
    if (activity == null) {
      return
    }
    presenter.openTransaction(transaction)
  }

  override fun onItemClick(type: AccountKind, id: String) {
    presenter.openExistingProduct(type, id)
  }

  override fun showError(throwable: Throwable, requestCode: Int) {
    // The request code goes on the error parameters, and navigation uses the same tab controller
    // given to the presenter.
    val errorParams = ErrorHandler.ErrorScreenParams(this, throwable)
    errorParams.setRequestCode(requestCode)
    errorParams.setNavigator(tabController)
    errorHandler.handleError(errorParams)
  }

  override fun injectComponent(component: ApplicationComponent) {
    component.visit(this)
  }

  override fun onToolbarAction(action: Identifiable): Boolean {
    // Back is consumed only when an activity exists to forward it to. Otherwise the checks go on
    // and the method returns false.
    if (action == ToolbarAction.Back && activity != null) {
      activity?.onBackPressed()
      return true
    }

    // Both the plain and the new-message help icons open the same contact screen.
    if (action == ToolbarAction.Help || action == ToolbarAction.HelpNewMessage) {
      presenter.openContactUs()
      return true
    }

    if (action == ToolbarAction.List) {
      // Passes the visible header page, or 0 when the pager is missing, so the presenter knows
      // which page the action list is for.
      presenter.openAccountActions(headerViewPager?.currentItem ?: 0)
      return true
    }
    return false
  }
}
