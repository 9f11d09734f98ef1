/*
 * Shows one existing saving. It reads the user's accounts and saving summaries from two stores,
 * then fetches this saving's details and the available saving products from the endpoint. From the
 * result it fills the header, yield card, term labels, transaction list, other-savings list and
 * store list. loadSavingData is the only place data arrives: its subscriber stores the results in
 * fields and then calls the update methods, which read those fields, so the click handlers depend
 * on a load having finished. Handlers log an analytics event and then navigate. Store selections
 * pass through onSavingLoaded and may open a warning sub-screen in the child fragment manager. The
 * nested holder classes and zipper objects merge stream values into one object per emission.
 */
package com.solletor.fragment.savings

import com.solletor.util.navigateTo
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.solletor.R
import com.solletor.adapter.savings.ExistingSavingMoreSavingsAdapter
import com.solletor.adapter.savings.ExistingSavingTransactionAdapter
import com.solletor.analytics.ExistingSavingsEvent
import com.solletor.analytics.ExistingSavingsEventFactory
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ResourceStrings
import com.solletor.core.SavingsStore
import com.solletor.core.BankAccountsStore
import com.solletor.core.ToolbarAction
import com.solletor.model.BankAccountDetails
import com.solletor.model.arguments.ExistingSavingArguments
import com.solletor.model.savings.AvailableSavings
import com.solletor.model.savings.Saving
import com.solletor.model.savings.SavingDetails
import com.solletor.model.savings.SavingSummary
import com.solletor.model.savings.SavingType
import com.solletor.model.savings.SavingsTransaction
import com.solletor.network.endpoint.SavingsEndpoint
import com.solletor.screen.HTMLScreen
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.NewSavingPurposeScreen
import com.solletor.screen.NewSavingWarningSubScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.screen.savings.EditingSavingDepositToScreen
import com.solletor.screen.savings.EditingSavingModifyMonthlyScreen
import com.solletor.screen.savings.EditingSavingWithdrawScreen
import com.solletor.screen.savings.EditingSavingWithdrawWarningScreen
import com.solletor.screen.savings.ExistingSavingScreen
import com.solletor.screen.savings.ExistingSavingTransactionsScreen
import com.solletor.util.BetweenItemsDividerDecoration
import com.solletor.util.ErrorHandler
import com.solletor.util.FinanceFormatter
import com.solletor.util.RealTimeConfig
import com.solletor.widget.DrawableDividerItemDecoration
import com.telreto.common.util.PercentFormatter
import com.telreto.common.util.PriceFormatter
import com.telreto.common.util.SpanFormatter
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar

import java.util.ArrayList

import javax.inject.Inject

import timber.log.Timber

import unnamed.AnalyticsManager
import unnamed.ScreenNavigator
import unnamed.ApplicationComponent
import unnamed.FragmentRouter
import unnamed.Identifiable
import unnamed.exhaustive
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription
import rx.Observable
import bolts.Continuation
import bolts.Task
import rx.functions.Func1
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import rx.functions.Func3

/**
 * Acts as the toolbar listener, the store item callback, the other-savings selection listener and
 * the warning sub-screen's action handler, so every one of those events lands in this fragment.
 */
class ExistingSavingFragment : BaseScreenFragment(), PepperToolbar.ActionListener,
        SavingCallback, ExistingSavingMoreSavingsAdapter.SavingSelectionListener,
        NewSavingWarningSubFragment.WarningActions {

    /**
     * Holds the single active load; loadSavingData and onDestroyView clear it, so at most one load
     * subscription is alive at a time.
     */
    private val subscriptions = CompositeSubscription()

    @Inject lateinit var fragmentNavigator: FragmentRouter
    @Inject lateinit var activityNavigator: ScreenNavigator
    @Inject lateinit var toolbarChatManager: HelpIconController
    @Inject lateinit var bankAccountsManager: BankAccountsStore
    @Inject lateinit var savingsManager: SavingsStore

    @Inject lateinit var realTimeConfig: RealTimeConfig
    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var analytics: AnalyticsManager
    @Inject lateinit var stringsMapper: ResourceStrings
    @Inject lateinit var savingsEndpoint: SavingsEndpoint

    /**
     * ButterKnife fills these views in createView. The update methods dereference most of them
     * with !!, so they may only run while the view is bound.
     */
    @BindView(R.id.existing_saving_toolbar)
    @JvmField var toolbar: PepperToolbar? = null
    @BindView(R.id.existing_saving_header_saved_amount)
    @JvmField var savedAmountSoFar: PepperTextView? = null
    @BindView(R.id.existing_saving_header_interest_amount)
    @JvmField var interestSum: PepperTextView? = null
    @BindView(R.id.existing_saving_yield_title)
    @JvmField var yieldTitle: PepperTextView? = null
    @BindView(R.id.existing_saving_yield_content)
    @JvmField var yieldContent: PepperTextView? = null
    @BindView(R.id.existing_saving_start_date_term)
    @JvmField var startDateTerm: PepperTextView? = null
    @BindView(R.id.existing_saving_end_date_term)
    @JvmField var endDateTerm: PepperTextView? = null
    @BindView(R.id.existing_saving_exit_point_term)
    @JvmField var exitPointTerm: PepperTextView? = null
    @BindView(R.id.existing_saving_frequency_term)
    @JvmField var frequencyTerm: PepperTextView? = null
    @BindView(R.id.existing_saving_interest_term)
    @JvmField var interestTerm: PepperTextView? = null
    @BindView(R.id.existing_saving_transaction_list_title)
    @JvmField var transactionListTitle: PepperTextView? = null
    @BindView(R.id.saving_more_existing_savings)
    @JvmField var moreExistingSavingsCard: View? = null
    @BindView(R.id.saving_more_existing_savings_expand_collapse)
    @JvmField var moreExistingSavingsExpandCollapse: ImageView? = null
    @BindView(R.id.saving_more_existing_savings_title)
    @JvmField var moreExistingSavingsTitle: PepperTextView? = null
    @BindView(R.id.saving_more_existing_savings_list_recycler)
    @JvmField var moreExistingSavingsRecyclerView: RecyclerView? = null
    @BindView(R.id.saving_store_title)
    @JvmField var storeTitle: PepperTextView? = null
    @BindView(R.id.saving_store_list_recycler)
    @JvmField var storeRecycler: RecyclerView? = null
    @BindView(R.id.saving_transaction_list)
    @JvmField var transactionListCard: View? = null
    @BindView(R.id.existing_saving_transaction_list_recycler)
    @JvmField var transactionListRecycler: RecyclerView? = null
    @BindView(R.id.existing_saving_withdraw_funds_from_saving_monthly)
    @JvmField var monthlyWithdraw: PepperButton? = null
    @BindView(R.id.monthly_saving_subheader)
    @JvmField var monthlySubHeader: View? = null
    @BindView(R.id.one_time_saving_subheader)
    @JvmField var oneTimeSubHeader: View? = null
    @BindView(R.id.flexible_saving_subheader)
    @JvmField var flexibleSubHeader: View? = null
    @BindView(R.id.existing_saving_terms_link)
    @JvmField var termsLink: PepperTextView? = null
    @BindView(R.id.existing_saving_withdraw_funds_from_saving_one_time)
    @JvmField var flexibleWithdrawFrom: PepperButton? = null
    @BindView(R.id.existing_saving_edit_deposit_amount_one_time)
    @JvmField var flexibleDepositTo: PepperButton? = null
    @BindView(R.id.existing_saving_item_transactions_expand)
    @JvmField var transactionExpand: PepperTextView? = null
    @BindView(R.id.progress_view)
    @JvmField var pepperProgressView: PepperProgressView? = null
    @BindView(R.id.progress_bar_wrapper)
    @JvmField var progressWrapper: View? = null
    @BindView(R.id.existing_saving_yield_wrapper)
    @JvmField var yieldWrapper: CardView? = null

    /**
     * Read once in createView; loadSavingData takes savingId from it with !!, so the screen must
     * be opened with ExistingSavingArguments.
     */
    private var arguments: ExistingSavingArguments? = null

    /**
     * Summaries of all the user's savings, the current one included; updateMoreSavings decides
     * from their count whether the other-savings card is shown.
     */
    private var savingSummaries: List<SavingSummary>? = null
    private var savingDetails: SavingDetails? = null
    /**
     * lateinit and assigned only by a successful load; any handler that reads it before the first
     * emission throws UninitializedPropertyAccessException.
     */
    private lateinit var availableSavings: AvailableSavings
    /**
     * Created once per view in createView and refilled by updateStoreList on every successful
     * load.
     */
    private var menuAdapter: SavingsMenuAdapter? = null
    private var moreSavingsAdapter: ExistingSavingMoreSavingsAdapter? = null
    private var transactionAdapter: ExistingSavingTransactionAdapter? = null
    /**
     * Tracks whether the other-savings list shows every summary or only the first three. Only
     * onExpandMoreExistingSavingsClicked changes it.
     */
    private var expansionState = ExpansionState.COLLAPSED
    /**
     * The first account from the accounts store; its working balance is passed to the new-saving
     * purpose screen.
     */
    private lateinit var accountDetails: BankAccountDetails

    /**
     * Logs the terms event with the product type as text; when details are not loaded yet,
     * Kotlin's nullable toString sends "null". Each known type then opens its own HTML terms
     * screen, and a null type opens nothing.
     */
    fun onTermsLinkClicked() {
        val type = savingDetails?.productType
        analytics.track(ExistingSavingsEventFactory.create(ExistingSavingsEvent.AnalyticsName.SAVINGS_SAVING_TERMS,
                type.toString()))
        when (type) {
            SavingType.MONTHLY -> {
                navigateTo(tabController, activityNavigator, HTMLScreen(
                        R.string.saving_monthly_terms,
                        getString(R.string.file_address_terms_monthly_savings_html)))
            }
            SavingType.ONE_TIME -> {
                navigateTo(tabController, activityNavigator, HTMLScreen(
                        R.string.saving_one_time_terms,
                        getString(R.string.file_address_terms_one_time_savings_html)))
            }
            SavingType.FLEXIBLE -> {
                navigateTo(tabController, activityNavigator, HTMLScreen(
                        R.string.saving_flexible_terms,
                        getString(R.string.file_address_terms_flexible_savings_html)))
            }
            null -> {}
        }
    }


    /**
     * COLLAPSED limits the other-savings list to three entries. EXPANDED shows them all and keeps
     * the arrow rotated 180 degrees.
     */
    private enum class ExpansionState {
        EXPANDED, COLLAPSED
    }

    /**
     * The button is dimmed and made unclickable only when the balance is exactly 0.0; any other
     * balance, negative included, enables it at full opacity.
     */
    private fun updateMonthlyWithdrawButton() {
        if (savingDetails!!.currentBalance == 0.0) {
            monthlyWithdraw!!.isClickable = false
            monthlyWithdraw!!.alpha = .5f
        } else {
            monthlyWithdraw!!.isClickable = true
            monthlyWithdraw!!.alpha = 1f
        }
    }

    /**
     * Binds the views, reads the arguments, wires the Back and Help toolbar actions and creates
     * the store adapter before loadSavingData starts, because the load's subscriber later refills
     * that adapter.
     */
    override fun createView(inflater: LayoutInflater,
                            container: ViewGroup,
                            savedInstanceState: Bundle?): View {

        val rootView = inflater.inflate(R.layout.fragment_existing_saving, container, false)
        unbinder = ButterKnife.bind(this, rootView)

        arguments = argumentsAs(ExistingSavingArguments::class.java)

        // Passing this registers the fragment as the listener, so toolbar taps reach
        // onToolbarAction.
        toolbar!!.setActions(arrayOf(ToolbarAction.Back, ToolbarAction.Help), this)
        toolbarChatManager.bindToolbar(toolbar!!, false)

        menuAdapter = SavingsMenuAdapter(this)

        loadSavingData()
        return rootView
    }

    /**
     * Back goes through the activity's back handling. Both help variants open the contact screen
     * tagged "EXISTING_SAVING". Any other action returns false so the toolbar can handle it.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        when (action) {
            ToolbarAction.Back -> {
                activity!!.onBackPressed()
                return true
            }
            ToolbarAction.Help,
            ToolbarAction.HelpNewMessage -> {
                activityNavigator.pushScreen(ContactUsScreen("EXISTING_SAVING"))
                return true
            }
        }
        return false
    }

    /**
     * Waits for the fragment task from the router. It removes the warning sub-screen only when
     * that screen is the current fragment, so a tap that arrives after it has gone changes
     * nothing.
     */
    override fun onContinueClicked() {
        fragmentNavigator.getFragmentTask().continueWith(object : Continuation<Fragment, Void> {
            override fun then(task: Task<Fragment>): Void? {
                if (task.result is NewSavingWarningSubFragment) {
                    fragmentNavigator.remove(NewSavingWarningSubScreen::class.java, true)
                }
                return null
            }
        })
    }

    /**
     * Replaces the whole screen stack with the main tabs alone, so back navigation does not return
     * here.
     */
    override fun onIWillPassClicked() {
        activityNavigator.setScreens(listOf(MainTabsScreen()))
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }


    /**
     * Only request code 1 together with RESULT_OK reloads the data. Any other result is passed to
     * the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadSavingData()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Shows the progress view and cancels any earlier load first. It then combines the latest
     * account list and saving summaries. On each store emission, switchMap drops the previous
     * detail requests and issues two new ones, both keyed by the first account's id. Results are
     * delivered on the main thread.
     */
    fun loadSavingData() {
        pepperProgressView?.show()
        progressWrapper?.visibility = View.VISIBLE
        subscriptions.clear()
        subscriptions.add(Observable.combineLatest(
                bankAccountsManager.createObservable(), savingsManager.createObservable(),
                AccountsAndSavingsZipper)
                .switchMap(object : Func1<AccountsAndSavings, Observable<SavingsFullDetails>> {
                    override fun call(accountsAndSavings: AccountsAndSavings): Observable<SavingsFullDetails> {
                        // just() repeats the accounts value so the zipper gets it together with
                        // both endpoint results. Nothing is emitted until both requests have
                        // produced a value.
                        return Observable.combineLatest(Observable.just(accountsAndSavings),
                                savingsEndpoint.getSavingDetails(
                                        arguments!!.savingId, accountsAndSavings.account.id.toString()),
                                savingsEndpoint.getAvailableSavings(accountsAndSavings.account.id),
                                SavingsFullDetailsZipper)
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Action1<SavingsFullDetails> {
                    // The fields are assigned before the update methods run, because each update
                    // method reads them. updateMonthlyWithdrawButton, for example, uses
                    // savingDetails.
                    override fun call(savingsFullDetails: SavingsFullDetails) {
                        pepperProgressView?.hide()
                        progressWrapper?.visibility = View.GONE
                        availableSavings = savingsFullDetails.availableSavingsResult
                        savingDetails = savingsFullDetails.savingDetails
                        accountDetails = savingsFullDetails.accounts.account
                        savingSummaries = savingsFullDetails.accounts.summaries

                        analytics.track(ExistingSavingsEventFactory.create(ExistingSavingsEvent.AnalyticsName.SAVINGS_SAVING_PAGE,
                                savingDetails!!.productType.toString()))

                        toolbar!!.setTitle(savingDetails!!.savingName)
                        updateSummaryAmounts()
                        updateYieldCard()
                        updateTermLabels()
                        updateTransactionList()
                        // updateMoreSavings creates moreSavingsAdapter; the expand toggle
                        // dereferences it with !!, so it needs at least one successful load.
                        updateMoreSavings()
                        updateStoreList()
                        updateMonthlyWithdrawButton()
                    }
                }, object : Action1<Throwable> {
                    // A failure hides the progress view, logs the error and hands it to the error
                    // handler with this fragment as the owner of the error screen.
                    override fun call(throwable: Throwable) {
                        pepperProgressView!!.hide()
                        progressWrapper!!.visibility = View.GONE
                        Timber.e(throwable, "Failed to get account/savings data")
                        errorHandler.handleError(ErrorHandler.ErrorScreenParams(this@ExistingSavingFragment, throwable))
                    }
                }))
    }

    /**
     * Clearing the subscriptions here stops a late result from writing to views that are no longer
     * bound.
     */
    override fun onDestroyView() {
        toolbarChatManager.unbind()
        subscriptions.clear()
        super.onDestroyView()
    }

    /**
     * Opens the withdraw screen with the current details and the maximum deposit value from the
     * available products; it needs a completed load.
     */
    @OnClick(R.id.existing_saving_withdraw_funds_from_saving_one_time)
    fun onFlexibleWithdrawFromClicked() {
        analytics.track(ExistingSavingsEventFactory.create(ExistingSavingsEvent.AnalyticsName.SAVINGS_DRAW_FUNDS,
                savingDetails!!.productType.toString()))
        navigateTo(tabController, activityNavigator, EditingSavingWithdrawScreen(
                savingDetails, availableSavings.savingMaxAllowedDepositValue))
    }

    @OnClick(R.id.existing_saving_edit_deposit_amount_one_time)
    fun onFlexibleDepositToClicked() {
        analytics.track(ExistingSavingsEventFactory.create(ExistingSavingsEvent.AnalyticsName.SAVINGS_EDIT_SAVING,
                savingDetails!!.productType.toString()))
        navigateTo(tabController, activityNavigator, EditingSavingDepositToScreen(
                savingDetails, availableSavings.savingMaxAllowedDepositValue))
    }

    /**
     * The monthly edit path passes the same arguments as the flexible deposit path, but goes to
     * the monthly-amount editing screen.
     */
    @OnClick(R.id.existing_saving_edit_deposit_amount_monthly)
    fun onMonthlyEditDepositClicked() {
        analytics.track(ExistingSavingsEventFactory.create(ExistingSavingsEvent.AnalyticsName.SAVINGS_EDIT_SAVING,
                savingDetails!!.productType.toString()))
        navigateTo(tabController, activityNavigator, EditingSavingModifyMonthlyScreen(
                savingDetails, availableSavings.savingMaxAllowedDepositValue))
    }

    /**
     * Clicks can still reach this handler while the button looks disabled only if isClickable is
     * set back to true; updateMonthlyWithdrawButton manages that flag from the balance.
     */
    @OnClick(R.id.existing_saving_withdraw_funds_from_saving_monthly)
    fun onMonthlyWithdrawDepositClicked() {
        analytics.track(ExistingSavingsEventFactory.create(ExistingSavingsEvent.AnalyticsName.SAVINGS_DRAW_FUNDS,
                savingDetails!!.productType.toString()))
        navigateTo(tabController, activityNavigator, EditingSavingWithdrawScreen(
                savingDetails, availableSavings.savingMaxAllowedDepositValue))
    }

    /**
     * Collapsed to expanded passes every summary to the adapter and turns the arrow 180 degrees.
     * Expanded to collapsed limits the list to three again and turns it back. The state flips on
     * every tap.
     */
    @OnClick(R.id.saving_more_existing_savings_expand_collapse)
    fun onExpandMoreExistingSavingsClicked() {
        if (expansionState == ExpansionState.COLLAPSED) {
            moreSavingsAdapter!!.setFilteredSavings(
                    savingSummaries, savingDetails
            )
            moreExistingSavingsExpandCollapse!!.animate().rotation(180f)
            expansionState = ExpansionState.EXPANDED
        } else {
            moreSavingsAdapter!!.setFilteredSavingsLimited(
                    savingSummaries, savingDetails, 3
            )
            moreExistingSavingsExpandCollapse!!.animate().rotation(0f)
            expansionState = ExpansionState.COLLAPSED
        }
    }

    /**
     * Opens the full transaction list screen with every transaction, not the three shown inline.
     */
    @OnClick(R.id.saving_item_transactions_show_all_attached)
    fun onExpandTransactionsClicked() {
        analytics.track(ExistingSavingsEventFactory.create(ExistingSavingsEvent.AnalyticsName.SAVINGS_TRANSACTIONS_OPEN,
                savingDetails!!.productType.toString()))
        navigateTo(tabController, activityNavigator, ExistingSavingTransactionsScreen(
                savingDetails!!.transactions
        ))
    }

    /**
     * Attaching the child fragment manager on resume, and clearing the router stack in onPause,
     * keeps the router tied to this fragment only while it is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        fragmentNavigator.attachFragmentManager(childFragmentManager)
    }

    override fun onPause() {
        fragmentNavigator.clearStack()
        super.onPause()
    }

    /**
     * The event is tagged with the type of the saving on screen, not the chosen one. The chosen
     * summary's savingId opens a new instance of this same screen.
     */
    override fun onSavingSelected(saving: SavingSummary) {
        analytics.track(ExistingSavingsEventFactory.create(ExistingSavingsEvent.AnalyticsName.SAVINGS_GO_TO_OTHER_SAVING,
                savingDetails!!.productType.toString()))
        navigateTo(tabController, activityNavigator, ExistingSavingScreen(
                saving.savingId
        ))
    }

    /**
     * Monthly products go straight to the purpose screen. One-time and flexible products first
     * pass the eligibility check. exhaustive makes the compiler require a branch for each
     * SavingType.
     */
    override fun onSavingLoaded(saving: Saving) {
        when (saving.productType) {
            SavingType.ONE_TIME, SavingType.FLEXIBLE -> {
                handleEligibilityStatus(saving)
            }
            SavingType.MONTHLY -> {
                activityNavigator.pushScreen(NewSavingPurposeScreen(saving,
                        availableSavings.savingMaxAllowedDepositValue,
                        accountDetails.workingBalance))
            }
        }.exhaustive
    }

    /**
     * With a null eligibility nothing happens. Status "12" and status "13" each show the warning
     * sub-screen with a different message and the same button text. Every other status opens the
     * purpose screen with the maximum deposit value and the account's working balance.
     */
    private fun handleEligibilityStatus(saving: Saving) {
        val eligibility = saving.eligibility
        if (eligibility != null) {
            when (eligibility.status) {
                "12" -> {
                    val messageWarn = getString(R.string.savings_store_item_one_time_error_second_time)
                    val buttonText = getString(R.string.savings_store_item_one_time_error_button)
                    fragmentNavigator.showScreenWithBackStack(NewSavingWarningSubScreen(messageWarn, null, null, buttonText))
                }
                "13" -> {
                    val messageWarn = getString(R.string.savings_store_item_one_time_error_not_enough_money)
                    val buttonText = getString(R.string.savings_store_item_one_time_error_button)
                    fragmentNavigator.showScreenWithBackStack(NewSavingWarningSubScreen(messageWarn, null, null, buttonText))
                }
                else -> {
                    activityNavigator.pushScreen(NewSavingPurposeScreen(saving,
                            availableSavings.savingMaxAllowedDepositValue, accountDetails.workingBalance))
                }
            }
        }
    }

    /**
     * The analytics event needs loaded details and is skipped without them. Navigation to the
     * withdraw warning screen happens in both cases.
     */
    fun onWithdrawFromSavingClicked() {
        if (savingDetails != null) {
            analytics.track(ExistingSavingsEventFactory.create(ExistingSavingsEvent.AnalyticsName.SAVINGS_DRAW_FUNDS,
                    savingDetails!!.productType.toString()))
        }
        navigateTo(tabController, activityNavigator, EditingSavingWithdrawWarningScreen())
    }

    /**
     * One summary or none hides the card. Two summaries use the singular title. Three show every
     * entry without the toggle. More than three show three entries plus the toggle: with 5
     * summaries, three rows appear and the arrow is visible.
     */
    private fun updateMoreSavings() {
        if (savingSummaries!!.size > 1) {

            moreExistingSavingsCard!!.visibility = View.VISIBLE

            if (savingSummaries!!.size == 2) {
                moreExistingSavingsTitle!!.setText(R.string.existing_saving_item_another_single_saving_title)
            }

            val layoutManager = LinearLayoutManager(context)

            moreExistingSavingsRecyclerView!!.setHasFixedSize(false)
            moreExistingSavingsRecyclerView!!.itemAnimator = null
            moreExistingSavingsRecyclerView!!.layoutManager = layoutManager
            moreExistingSavingsRecyclerView!!.setNestedScrollingEnabled(false)
            moreExistingSavingsRecyclerView!!
                    .addItemDecoration(DrawableDividerItemDecoration(context, R.drawable.grey_divider, 1, 0))
            // A new adapter is built on each load, and the expansion state is not reset here.
            moreSavingsAdapter = ExistingSavingMoreSavingsAdapter(this)

            if (savingSummaries!!.size > 3) {
                moreSavingsAdapter!!.setFilteredSavingsLimited(
                        savingSummaries, savingDetails, 3)
                moreExistingSavingsExpandCollapse!!.visibility = View.VISIBLE
            } else {
                moreSavingsAdapter!!.setFilteredSavings(
                        savingSummaries, savingDetails)
                moreExistingSavingsExpandCollapse!!.visibility = View.GONE
            }
            moreExistingSavingsRecyclerView!!.adapter = moreSavingsAdapter
        } else {
            moreExistingSavingsCard!!.visibility = View.GONE
        }
    }

    /**
     * Fills the store adapter with the available products other than the current saving's type,
     * then sets up the list.
     */
    private fun updateStoreList() {
        if (savingDetails != null) {
            val savingType = savingDetails!!.productType
            if (savingType != null) {
                menuAdapter?.addSavingsExcluding(availableSavings, savingType)
            }
        }

        val layoutManager = LinearLayoutManager(context)
        storeRecycler!!.setHasFixedSize(false)
        storeRecycler?.itemAnimator = null
        storeRecycler?.layoutManager = layoutManager
        storeRecycler?.setNestedScrollingEnabled(false)
        storeRecycler?.addItemDecoration(BetweenItemsDividerDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.savings_divider)))

        storeRecycler!!.adapter = menuAdapter
        storeTitle?.let {
            // More than two store entries use the plural title: 3 entries are plural, 2 are
            // singular.
            it.text = if (menuAdapter!!.itemCount > 2) {
                getString(R.string.existing_saving_store_savings_title_plural)
            } else {
                getString(R.string.existing_saving_store_savings_title_single)
            }
        }
    }

    /**
     * Formats the balance and interest sum into the header templates. It then shows exactly one of
     * the three subheaders, the one that matches the product type.
     */
    private fun updateSummaryAmounts() {
        savedAmountSoFar!!.text = SpanFormatter.format(getString(R.string.existing_saving_item_header_amount),
                PriceFormatter.formatPrice(savingDetails!!.currentBalance, 0.5f))
        interestSum!!.text = SpanFormatter.format(getString(R.string.existing_saving_item_header_interest_sum),
                PriceFormatter.formatPrice(savingDetails!!.currentInterestSum, 1f))
        when (savingDetails!!.productType) {
            SavingType.MONTHLY -> {
                monthlySubHeader!!.visibility = View.VISIBLE
                oneTimeSubHeader!!.visibility = View.GONE
                flexibleSubHeader!!.visibility = View.GONE
            }
            SavingType.ONE_TIME -> {
                monthlySubHeader!!.visibility = View.GONE
                oneTimeSubHeader!!.visibility = View.VISIBLE
                flexibleSubHeader!!.visibility = View.GONE
            }
            SavingType.FLEXIBLE -> {
                monthlySubHeader!!.visibility = View.GONE
                oneTimeSubHeader!!.visibility = View.GONE
                flexibleSubHeader!!.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Monthly shows the recurring amount in the accent color and the balance at maturity. One-time
     * shows the principal and the rate. Flexible hides the whole yield card.
     */
    private fun updateYieldCard() {
        val colorAccent = ContextCompat.getColor(context!!, R.color.warm_pink)

        when (savingDetails!!.productType) {
            SavingType.MONTHLY -> {
                yieldTitle!!.text = SpanFormatter.formatWithColor(
                        getString(R.string.existing_saving_item_summary_monthly_amount),
                        PriceFormatter.formatPrice(java.lang.Double.valueOf(savingDetails!!.recurringAmount), 0.8f),
                        colorAccent)
                yieldContent!!.text = SpanFormatter.format(
                        getString(R.string.existing_saving_item_summary_monthly_summary),
                        PriceFormatter.formatPrice(savingDetails!!.balanceAtMaturity, 0.8f))
            }
            SavingType.ONE_TIME -> {
                yieldTitle!!.text = SpanFormatter.format(
                        getString(R.string.existing_saving_item_summary_one_time_amount),
                        PriceFormatter.formatPrice(
                                savingDetails!!.balanceAtMaturityWithoutInterest, 0.8f),
                        SpanFormatter.formatWithColor("%s",
                                PercentFormatter.format(savingDetails!!.savingInterestRate.toFloat() / 100),
                                colorAccent))
                // Interest at maturity is the gap between the two maturity balances: 10,500 minus
                // 10,000 gives 500.
                val interestAtMaturity = savingDetails!!.balanceAtMaturity - savingDetails!!
                        .balanceAtMaturityWithoutInterest
                yieldContent!!.text = SpanFormatter.format(
                        getString(R.string.existing_saving_item_summary_one_time_content),
                        SpanFormatter.format("%s",
                                PriceFormatter.formatPrice(savingDetails!!.balanceAtMaturity, 0.8f)),
                        SpanFormatter.format("%s",
                                PriceFormatter.formatPrice(interestAtMaturity, 0.8f)))
            }
            SavingType.FLEXIBLE -> {
                yieldWrapper?.visibility = View.GONE
            }
        }
    }

    /**
     * Monthly and flexible labels embed the start and end dates and an interest line built from
     * the matching product. One-time labels use fixed strings. Flexible hides the exit point row.
     */
    private fun updateTermLabels() {

        when (savingDetails!!.productType) {
            SavingType.MONTHLY -> {
                startDateTerm?.text =
                        getString(R.string.saving_summary_monthly_start_date_title,
                                savingDetails!!.savingStartDate)
                endDateTerm?.text =
                        getString(R.string.saving_summary_monthly_end_date_title,
                                savingDetails!!.savingEndDate)
                exitPointTerm?.text =
                        getString(R.string.saving_summary_monthly_exit_point_title)
                frequencyTerm?.text =
                        getString(R.string.saving_summary_monthly_frequency_title)
                // The interest line comes from the available product of the same type, not from
                // this saving's details; if no such product exists, it is empty.
                val monthlySaving: Saving? = availableSavings.findSavingByType(SavingType.MONTHLY)
                interestTerm?.text =
                        buildInterestText(monthlySaving)
            }

            SavingType.ONE_TIME -> {
                startDateTerm?.text =
                        getString(R.string.saving_summary_one_time_start_date_title,
                                savingDetails!!.savingStartDate)
                endDateTerm?.setText(R.string.saving_summary_one_time_end_date_title)
                exitPointTerm?.setText(R.string.saving_summary_one_time_exit_point_title)
                frequencyTerm?.setText(R.string.saving_summary_one_time_frequency_title)
                interestTerm?.setText(R.string.saving_summary_simple_interest_title)
            }

            SavingType.FLEXIBLE -> {
                startDateTerm?.text =
                        getString(R.string.saving_summary_flexible_start_date_title,
                                savingDetails!!.savingStartDate)
                endDateTerm?.text =
                        getString(R.string.saving_summary_flexible_end_date_title,
                                savingDetails!!.savingEndDate)
                exitPointTerm?.visibility = View.GONE
                frequencyTerm?.setText(R.string.saving_summary_flexible_frequency_title)

                val flexibleSaving: Saving? = availableSavings.findSavingByType(SavingType.FLEXIBLE)
                interestTerm?.text = buildInterestText(flexibleSaving)
            }
        }
    }

    /**
     * Serves both monthly and flexible products. A null product yields an empty string, so the
     * interest row is left blank.
     */
    private fun buildInterestText(flexibleSaving: Saving?): String {
        return flexibleSaving?.let {
            FinanceFormatter.formatAllValues(stringsMapper, R.string.saving_summary_detailed_interest_title,
                    it.margin, it.prime, it.interestRate)
        } ?: ""
    }

    /**
     * Only monthly savings show the transaction card. More than three transactions show the first
     * three plus the expand link. One to three show them all. None show the empty title and leave
     * the adapter as it was.
     */
    private fun updateTransactionList() {
        if (savingDetails!!.productType == SavingType.MONTHLY) {

            transactionListCard!!.visibility = View.VISIBLE

            // With 5 transactions, items 0, 1 and 2 are copied into a new list and the expand link
            // becomes visible.
            if (savingDetails!!.transactions.size > 3) {
                val transactionsList = ArrayList<SavingsTransaction>()
                transactionsList.add(savingDetails!!.transactions[0])
                transactionsList.add(savingDetails!!.transactions[1])
                transactionsList.add(savingDetails!!.transactions[2])
                transactionAdapter = ExistingSavingTransactionAdapter(transactionsList)
                transactionListTitle!!.setText(R.string.existing_saving_item_transactions_title)
                transactionExpand!!.visibility = View.VISIBLE
            } else if (savingDetails!!.transactions.size > 0) {
                transactionAdapter = ExistingSavingTransactionAdapter(savingDetails!!.transactions)
                transactionListTitle!!.setText(R.string.existing_saving_item_transactions_title)
                transactionExpand!!.visibility = View.GONE
            } else {
                transactionListTitle!!.setText(R.string.existing_saving_item_transactions_no_transactions)
                transactionExpand!!.visibility = View.GONE
            }

            val context = context
            val layoutManager = LinearLayoutManager(context)
            transactionListRecycler!!.setHasFixedSize(false)
            transactionListRecycler!!.itemAnimator = null
            transactionListRecycler!!.layoutManager = layoutManager
            transactionListRecycler!!.setNestedScrollingEnabled(false)
            transactionListRecycler!!.adapter = transactionAdapter
        } else {
            transactionListCard!!.visibility = View.GONE
        }
    }

    companion object


    /**
     * Keeps only the first account of the list. An empty account list throws
     * IndexOutOfBoundsException here, and the load's error handler receives it.
     */
    class AccountsAndSavings(account: List<BankAccountDetails>,
                             savings: List<SavingSummary>) {

        val account: BankAccountDetails = account[0]
        val summaries: List<SavingSummary>  = savings
    }

    /**
     * Used by the outer combineLatest to pair the latest account list with the latest summaries.
     */
    private object AccountsAndSavingsZipper : Func2<List<BankAccountDetails>, List<SavingSummary>, AccountsAndSavings> {
        override fun call(accounts: List<BankAccountDetails>, savings: List<SavingSummary>): AccountsAndSavings {
            return AccountsAndSavings(accounts, savings)
        }
    }

    /**
     * One immutable bundle per emission, so the subscriber receives accounts, details and
     * available products together.
     */
    class SavingsFullDetails(accounts: AccountsAndSavings,
                             savings: SavingDetails,
                             availableSavings: AvailableSavings) {

        val accounts: AccountsAndSavings = accounts
        val savingDetails: SavingDetails = savings
        val availableSavingsResult: AvailableSavings = availableSavings
    }

    /**
     * Used by the inner combineLatest to join the repeated accounts value with both endpoint
     * results.
     */
    private object SavingsFullDetailsZipper :
            Func3<AccountsAndSavings, SavingDetails, AvailableSavings, SavingsFullDetails> {
        override fun call(accounts: AccountsAndSavings,
                       savings: SavingDetails,
                       availableSavings: AvailableSavings): SavingsFullDetails {
            return SavingsFullDetails(accounts, savings, availableSavings)
        }
    }


}
