/*
 * Shows the credit card tab: it combines the user details and card streams, picks a selected card
 * and switches between three layouts. These are an activation view for a single new credit card, a
 * debit-to-credit view when every card is a debit card, and a header pager above a transaction
 * list. For the list layout, updateLayout resets the list state and then calls loadSummary, which
 * fills the header pager, and loadTransactions, which pairs the stored transactions stream with
 * summaries. The transactionsLoading and transactionsLoaded flags and transactionsSubscription
 * decide when scrolling, onResume or an error-screen result may start a new load. With more than
 * one card, a popup lets the user pick another card, which runs updateLayout again.
 */
package com.solletor.fragment.creditCard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.annotation.Nullable
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import ca.barrenechea.widget.recyclerview.decoration.b
import com.solletor.R
import com.solletor.adapter.transactions.CreditCardDropDownAdapter
import com.solletor.adapter.transactions.CreditCardTransactionsListAdapter
import com.solletor.adapter.transactions.HeaderPagerAdapter
import com.solletor.analytics.CreditCardActionEvent
import com.solletor.analytics.CreditCardActionEventFactory
import com.solletor.core.BaseScreenFragment
import com.solletor.core.CreditCardsStore
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.core.UserDetailsStore
import com.solletor.feature.tabs.TabItem
import com.solletor.feature.tabs.TabsBackHandler
import com.solletor.model.CardType.CREDIT
import com.solletor.model.CardType.DEBIT
import com.solletor.model.CreditCardDetails
import com.solletor.model.arguments.MainTabArguments
import com.solletor.model.creditCard.CreditCardUtils
import com.solletor.model.transaction.CreditCardTransaction
import com.solletor.model.user.CreditCardStatus
import com.solletor.model.user.CreditCardStatus.LC_ACTIVATION_ERROR
import com.solletor.model.user.CreditCardStatus.SENT_TO_CUSTOMER
import com.solletor.model.user.CreditUsageState
import com.solletor.model.user.UserDetails
import com.solletor.network.endpoint.CheckingSummaryEndpoint
import com.solletor.network.endpoint.CreditCardSummary
import com.solletor.network.endpoint.CreditCardSummaryResponse
import com.solletor.screen.CreditCardActivationIntroScreen
import com.solletor.screen.CreditCardActivationScreen
import com.solletor.screen.CreditCardTransactionScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.ErrorHandler
import com.solletor.util.MenuDividerDecoration
import com.solletor.util.NumberFormatter
import com.solletor.util.PreferencesStore
import com.solletor.util.parseLongOrNull
import com.telreto.common.util.PageChangeAdapter
import com.telreto.common.util.PriceFormatter
import com.telreto.common.util.SpanFormatter
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import com.telreto.common.widget.viewPagerIndicator.CirclePageIndicator
import javax.inject.Inject
import timber.log.Timber
import unnamed.AnalyticsManager
import rx.android.schedulers.AndroidSchedulers
import unnamed.CreditCardTransactionRepository
import unnamed.DrawableHelper
import rx.functions.Func2
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.ManagerCombiner
import rx.Observable
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription
import rx.Subscription
import unnamed.toGone
import unnamed.setVisible

/**
 * Acts as its own listener for toolbar actions, transaction taps and card picks from the popup,
 * and handles back presses for the tab.
 */
class CreditCardTransactionsFragment : BaseScreenFragment(),
    PepperToolbar.ActionListener, CreditCardTransactionsListAdapter.OnTransactionClickListener,
    CreditCardDropDownAdapter.CardSelectionListener,
    TabsBackHandler {

    /**
     * Holds the card-stream and summary subscriptions; cleared only in onDestroyView. The
     * transactions stream is kept apart in transactionsSubscription so that it can be dropped and
     * restarted on pause and resume.
     */
    private val subscriptions = CompositeSubscription()

    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var accountHeaderEndpoint: CheckingSummaryEndpoint

    @Inject
    lateinit var userDetailsManager: UserDetailsStore

    @Inject
    lateinit var creditCardsManager: CreditCardsStore

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var analytics: AnalyticsManager

    @Inject
    lateinit var toolbarChatManager: HelpIconController

    @Inject
    lateinit var preferences: PreferencesStore

    @Inject
    lateinit var creditCardUtils: CreditCardUtils

    @Inject
    lateinit var creditCardTransactionsManager: CreditCardTransactionRepository

    /**
     * Added to and removed from recyclerView as an item decoration; loadTransactions adds it only
     * while the adapter is empty, and updateLayout removes it before a card change so that it is
     * never added twice.
     */
    private var itemDecoration: b? = null
    /**
     * Set once a transactions result arrives. While true, loadTransactions returns before loading
     * again; updateLayout and onPause clear it.
     */
    private var transactionsLoaded = false
    private var pagerAdapter: HeaderPagerAdapter? = null
    private var transactionsAdapter: CreditCardTransactionsListAdapter? = null
    private var transactionsSubscription: Subscription? = null
    /**
     * True from the start of a load until its result or error, so the scroll listener does not
     * start a second load.
     */
    private var transactionsLoading: Boolean = false
    private var userDetails: UserDetails? = null
    private var cardPickerPopup: PopupWindow? = null
    /**
     * Set in createView before anything reads it; navigateToCcTab replaces it.
     */
    private lateinit var arguments: MainTabArguments

    /**
     * Chosen by setCards or onCardSelected; most loaders dereference it with !!, so they must only
     * run after a card is set.
     */
    private var selectedCard: CreditCardDetails? = null
    private var cards: List<CreditCardDetails>? = null

    /**
     * The bound views are null until ButterKnife.bind runs in createView, hence the safe calls
     * throughout.
     */
    @BindView(R.id.appBarLayout)
    @JvmField
    var appBarLayout: AppBarLayout? = null

    @BindView(R.id.emptyStateTextView)
    @JvmField
    var emptyStateTextView: PepperTextView? = null

    @BindView(R.id.emptyStateAction)
    @JvmField
    var emptyStateAction: PepperButton? = null

    @BindView(R.id.emptyStateImageView)
    @JvmField
    var emptyStateImageView: ImageView? = null

    @BindView(R.id.titleIndicator)
    @JvmField
    var titleIndicator: CirclePageIndicator? = null

    @BindView(R.id.toolbar)
    @JvmField
    var toolbar: PepperToolbar? = null

    @BindView(R.id.viewPager)
    @JvmField
    var viewPager: ViewPager? = null

    @BindView(R.id.debitToCreditView)
    @JvmField
    var debitToCreditView: View? = null

    @BindView(R.id.dropDownEntityNumber)
    @JvmField
    var dropDownEntityNumber: PepperTextView? = null

    @BindView(R.id.creditTransactionsMockHeader)
    @JvmField
    var creditTransactionsMockHeader: LinearLayout? = null

    @BindView(R.id.headerExtraLabel)
    @JvmField
    var headerExtraLabel: PepperTextView? = null

    @BindView(R.id.transactionContainer)
    @JvmField
    var transactionContainer: CoordinatorLayout? = null

    @BindView(R.id.listRecyclerView)
    @JvmField
    var recyclerView: RecyclerView? = null

    @BindView(R.id.newCcActivationView)
    @JvmField
    var newCcActivationView: View? = null

    @BindView(R.id.newCcActivationButton)
    @JvmField
    var newCcActivationButton: PepperButton? = null

    @BindView(R.id.summaryProgressBar)
    @Nullable
    @JvmField
    var summaryProgressBar: PepperProgressView? = null

    @BindView(R.id.parent)
    @Nullable
    @JvmField
    var parentView: FrameLayout? = null

    /**
     * Returns false, leaving the back press unhandled here, only when the list is already at its
     * top offset or no list is bound.
     */
    override fun isBackHandled(): Boolean {
        recyclerView?.apply {
            // At the top, the app bar is expanded and the press is passed on.
            if (computeVerticalScrollOffset() == 0) {
                appBarLayout?.setExpanded(true, true)
                return false
            }

            // The back press is consumed while the list is away from the top. The app bar is
            // expanded only once scrolling reaches SCROLL_STATE_IDLE, and the listener then passes
            // itself to removeOnScrollListener so it runs only once.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        appBarLayout?.setExpanded(true, true)
                        recyclerView.removeOnScrollListener(this)
                    }
                }
            })

            smoothScrollToPosition(0)
        }

        // Consumed: the list scrolls back to the first item instead.
        return true
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Order matters here: the arguments must be read before the toolbar uses showBackButton, and
     * the adapter must exist before the decoration and setupRecyclerView use it.
     */
    override fun createView(inflater: LayoutInflater,
                            container: ViewGroup,
                            savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_transactions_list, container, false)
        unbinder = ButterKnife.bind(this, view)

        // Must come before the toolbar block, which reads arguments.showBackButton.
        arguments = argumentsAs(MainTabArguments::class.java)

        toolbar?.run {
            // With a back button the toolbar shows Back and Help; otherwise Help only.
            val actions = if (arguments.showBackButton) {
                arrayOf(ToolbarAction.Back, ToolbarAction.Help)
            } else {
                arrayOf(ToolbarAction.Help)
            }

            setActions(actions, this@CreditCardTransactionsFragment)
        }

        transactionsAdapter = CreditCardTransactionsListAdapter(context, this)
        // Built around the adapter; it is not attached to the list until loadTransactions gets a
        // non-empty result.
        itemDecoration = b(transactionsAdapter)

        setupRecyclerView(recyclerView!!)
        setupPageIndicator()
        setupViewPager()

        dropDownEntityNumber?.setOnClickListener {
            showCardPicker()
        }

        // Starts unclickable; updateToolbarTitle makes it clickable only when more than one card
        // exists.
        dropDownEntityNumber?.isClickable = false;

        // Each emission pairs the latest user details with the latest card list;
        // distinctUntilChanged drops a pair equal to the previous one, so an unchanged refresh
        // does not reset the list.
        subscriptions.add(ManagerCombiner.combineLatest(userDetailsManager, creditCardsManager)
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({ result ->
                    userDetails = result.first
                    // setCards must run before updateLayout, which reads cards and selectedCard.
                    setCards(result.second)
                    updateLayout()
                }, {
                    // On error, only the summary spinner is hidden; no layout is chosen.
                    Timber.e(it, "Error starting cc transactions fragment")
                    summaryProgressBar?.hide()
                }))

        // Needs the bound toolbar; it is unbound again in onDestroyView.
        toolbarChatManager.bindToolbar(toolbar!!)

        handleDeepLink()
        return view
    }

    private fun handleDeepLink() {
        // Any deep link extra resets this fragment's arguments to the plain credit card tab.
        if (arguments.deepLinkExtra != null) {
            Timber.d("Deeplink not associated with CC Tab")
            navigateToCcTab()
        }
    }

    private fun updateLayout() {
        // Check layout should be changes - either to new credit card activation layout, or display the all credit cards
        if (hasSingleNewCreditCard()) {
            transactionContainer?.setVisible(false)
            debitToCreditView?.setVisible(false)
            newCcActivationView?.setVisible(true)

            // Safe to index: hasSingleNewCreditCard has just checked that there is exactly one
            // card.
            with(cards!![0]) {
                when (status) {
                    // The button gets the enabled text only for these two statuses and only when
                    // shouldActivateCard agrees; otherwise its text and enabled state are left as
                    // they were.
                    SENT_TO_CUSTOMER, LC_ACTIVATION_ERROR -> {
                        if (CreditCardUtils.shouldActivateCard(this)) {
                            newCcActivationButton?.text = getString(R.string.new_cc_activation_activate_button_enabled)
                            newCcActivationButton?.isEnabled = true
                        }
                    }
                    else -> {}
                }
            }
        } else if(!hasOnlyDebitCards()){
            debitToCreditView?.setVisible(false)
            newCcActivationView?.setVisible(false)
            viewPager?.setVisible(true)

            // Animates the visibility changes below inside parentView over 200 ms; parentView must
            // be bound.
            android.support.transition.TransitionManager.beginDelayedTransition(parentView!!, android.support.transition.AutoTransition().apply { duration = 200L })

            titleIndicator?.visibility = View.GONE

            // Reset transactions for a different card.
            transactionsLoaded = false

            // Removed here because loadTransactions adds it again whenever the adapter is empty.
            itemDecoration?.let { recyclerView?.removeItemDecoration(it) }

            // Reset transactions for a different card.
            transactionsAdapter?.setTransactions(emptyList(), emptyList())

            // The title and label are refreshed first, then the two loads start from the cleared
            // state.
            updateToolbarTitle()
            updateHeaderExtraLabel()
            loadSummary()
            loadTransactions()
        } else {
            debitToCreditView?.setVisible(true)
            viewPager?.setVisible(false)
            newCcActivationView?.setVisible(false)
        }
    }

    private fun hasOnlyDebitCards() : Boolean {
        // all() on an empty list is true, so no cards and null cards both count as only debit.
        return (cards ?: listOf()).all {it.cardType == DEBIT }
    }

    private fun hasSingleNewCreditCard(): Boolean {
        // True only for exactly one card that is a credit card and that creditCardUtils reports as
        // a brand-new card on its way; with two cards it is false even if both qualify.
        return cards?.size == 1
                && cards?.any { creditCardUtils.isBrandNewCardOnItsWay(it) && it.cardType == CREDIT} == true
    }

    private fun updateHeaderExtraLabel() {
        // A null selected card falls to the else branch and hides the label.
        when (selectedCard?.status) {
            CreditCardStatus.BLOCKED_PERM, CreditCardStatus.BLOCKED_WITH_INVALID_TC -> {
                headerExtraLabel?.setText(R.string.credit_card_label_blocked_permanently)
                headerExtraLabel?.visibility = View.VISIBLE
            }

            CreditCardStatus.BLOCKED_TEMP -> {
                headerExtraLabel?.setText(R.string.credit_card_label_blocked_temporarily)
                headerExtraLabel?.visibility = View.VISIBLE
            }

            CreditCardStatus.BLOCKING_ERR_LC -> {
                headerExtraLabel?.setText(R.string.credit_card_label_block_failed)
                headerExtraLabel?.visibility = View.VISIBLE
            }

            CreditCardStatus.TRANS_CARD_ISSUED, CreditCardStatus.TRANS_CARD_SENT_TO_PRINTHOUSE -> {
                headerExtraLabel?.setText(R.string.credit_card_label_card_ordered)
                headerExtraLabel?.visibility = View.VISIBLE
            }

            else -> headerExtraLabel?.visibility = View.GONE
        }
    }

    private fun updateToolbarTitle() {

        // An empty first name gives the generic title; more than one card uses the plural prefix,
        // otherwise the single-card prefix, each followed by the name.
        val title = when {
            userDetails?.firstNameHE == "" -> getString(R.string.my_credit_card)
            cards!!.size > 1 -> String.format("%s %s",
                    getString(R.string.multiple_credit_cards_of),
                    userDetails?.firstNameHE)
            else -> String.format("%s %s",
                    getString(R.string.credit_card_of),
                    userDetails?.firstNameHE)
        }

        toolbar?.title = title

        val cardId = selectedCard?.id ?: ""
        // Ids shorter than four characters hide the number label.
        if (cardId.length < 4) {
            dropDownEntityNumber?.setVisible(false)
        } else {
            dropDownEntityNumber?.run {
                // Takes the last four characters, e.g. id "12345678" shows "5678" after the
                // prefix.
                val entityNumber = selectedCard!!.id.substring(
                        selectedCard!!.id.length - 4,
                        selectedCard!!.id.length
                )
                text = String.format("%s %s",
                        getString(R.string.credit_card_number_prefix),
                        entityNumber)

                setVisible(true)
            }
        }
        // The drop icon and clickability follow the card count: more than one card enables the
        // picker that showCardPicker opens.
        cards?.let {
            if (it.size > 1) {
                val expandIcon = ContextCompat.getDrawable(context!!, R.drawable.transactions_drop_icon)
                dropDownEntityNumber?.setCompoundDrawablesWithIntrinsicBounds(expandIcon, null, null, null)
                dropDownEntityNumber?.isClickable = true
            } else {
                //No option to select cards - remove drop down icon
                dropDownEntityNumber?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                dropDownEntityNumber?.isClickable = false
            }
        }
    }

    private fun setupViewPager() {
        pagerAdapter = HeaderPagerAdapter()
        // Page 0 is tracked as a usage event and any other page as a charge event.
        viewPager?.addOnPageChangeListener(object : PageChangeAdapter() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    analytics.track(CreditCardActionEventFactory.create(
                            CreditCardActionEvent.AnalyticsName.CREDIT_CARD_USAGE))
                } else {
                    analytics.track(CreditCardActionEventFactory.create(
                            CreditCardActionEvent.AnalyticsName.CREDIT_CARD_CHARGE))
                }
            }
        })
        viewPager?.setAdapter(pagerAdapter)
    }

    private fun showCardPicker() {
        // Does nothing when no card is selected. A new PopupWindow is built on each call and kept
        // in cardPickerPopup so that onCardSelected can dismiss it.
        selectedCard?.apply {
            cardPickerPopup = PopupWindow(activity)
            // Puts the selected card first and keeps the other cards in their list order, since
            // sortedWith is stable.
            val sortedItems = cards!!.sortedWith(DetailsFirstComparator(this))

            val adapter = CreditCardDropDownAdapter(sortedItems, context!!, this@CreditCardTransactionsFragment, this)
            val list = RecyclerView(context!!)
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = adapter
            list.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            list.addItemDecoration(MenuDividerDecoration(context))
            // Focusable, so the popup takes focus while it is shown.
            cardPickerPopup!!.isFocusable = true
            cardPickerPopup!!.setBackgroundDrawable(ContextCompat.getDrawable(context!!, R.drawable.bg_cc_picker))
            cardPickerPopup!!.contentView = list
            cardPickerPopup!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
            cardPickerPopup!!.width = ViewGroup.LayoutParams.WRAP_CONTENT

            val location = IntArray(2)
            dropDownEntityNumber!!.getLocationOnScreen(location)

            // Places the popup just below the number label: with the label's top at screen y 200
            // and a height of 48, it is shown at y 248.
            val verticalOffset = location[1] + dropDownEntityNumber!!.height
            cardPickerPopup!!.showAtLocation(dropDownEntityNumber!!, Gravity.TOP, 0, verticalOffset)
        }
    }

    /**
     * Both the serialized fragment arguments and the arguments field are replaced so that the two
     * agree.
     */
    fun navigateToCcTab() {
        val arguments = MainTabArguments(TabItem.CC_TRANSACTIONS, null)
        setArgumentsData(arguments.serialize())
        this.arguments = arguments
    }

    private fun loadTransactions() {
        // A brand-new card on its way shows the empty state without subscribing to any stream.
        if (creditCardUtils.isBrandNewCardOnItsWay(selectedCard!!)) {
            // Transactions are empty for a new credit card on its way
            displayEmptyState()
        } else {
            emptyStateAction?.let { toGone(it) }
            // Already loaded for this card: the live stream keeps the list current, so there is
            // nothing to start.
            if (transactionsLoaded) {
                return
            }
            transactionsAdapter?.addProgressItem()
            transactionsLoading = true
            // Both subscribing and unsubscribing happen on the main thread.
            val transactionsObservable = creditCardTransactionsManager.observeTransactions(selectedCard!!.id)
                    .unsubscribeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())

            // combineLatest emits once both observeTransactions and fetchSummaries have emitted, so
            // the list and its summaries are always set together, and again whenever the stored
            // transactions change (the sync stores them after the first, maybe empty, result).
            // The previous card's stream goes, so its changes no longer reach the list.
            transactionsSubscription?.unsubscribe()
            transactionsSubscription = Observable
                    .combineLatest(
                            transactionsObservable,
                            creditCardTransactionsManager.fetchSummaries(selectedCard!!.id),
                            ResultZipFunction
                    )
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->

                        transactionsAdapter?.removeProgressItem()

                        transactionsLoaded = true
                        if (result.transactionList.isNotEmpty()) {
                            // The decoration is attached only when the adapter holds no items,
                            // which matches updateLayout removing it on a card change.
                            if (transactionsAdapter?.itemCount == 0 && itemDecoration != null) {
                                recyclerView?.addItemDecoration(itemDecoration!!)
                            }

                            itemDecoration?.a()
                            // An empty list does not touch the adapter; updateLayout has already
                            // cleared it for the current card.
                            transactionsAdapter?.setTransactions(result.transactionList, result.summaryResponses)
                        }

                        // Skips all UI work once the fragment has no context, because
                        // displayEmptyState needs it.
                        if (context != null) {
                            // Show an empty state if we have no transactions
                            if (transactionsAdapter?.itemCount == 0) {
                                displayEmptyState()
                            } else {
                                // The flag lives in preferences, so the first-transaction event is
                                // sent once per stored preferences, not once per screen.
                                if (!preferences.isFirstTransactionDetected) {
                                    preferences.markFirstTransactionDetected()

                                    analytics.track(CreditCardActionEventFactory.create(
                                            CreditCardActionEvent.AnalyticsName.FIRST_CC_TRANSACTION))
                                }
                                emptyStateImageView?.setVisible(false)
                                emptyStateTextView?.setVisible(false)
                            }
                        }

                        // transactionsLoaded stays true after this point, so the scroll listener
                        // does not load again; later store changes arrive through this same
                        // subscription.
                        transactionsLoading = false
                    }) { throwable ->
                        transactionsAdapter?.removeProgressItem()
                        transactionsLoading = false
                        Timber.e(throwable, "Failed to get credit card transactions.")
                        errorHandler.handleError(ErrorHandler.ErrorScreenParams(this, throwable).apply {
                            // The same value as CREDIT_CARD_TRANSACTIONS_ER_REQUEST_CODE, which
                            // onActivityResult answers by reloading.
                            requestCode = 3
                            navigator =
                                    tabController
                        })
                    }
        }
    }

    /**
     * Pairs one transactions list with the summaries that arrived with it, so that setTransactions
     * receives both together.
     */
    private class TransactionsAndSummaries(val transactionList: List<CreditCardTransaction>,
                                           val summaryResponses: List<CreditCardSummaryResponse>)

    /**
     * Used as the combineLatest combiner: each call wraps the latest transactions and the latest
     * summaries unchanged.
     */
    private object ResultZipFunction : Func2<List<CreditCardTransaction>, List<CreditCardSummaryResponse>, TransactionsAndSummaries> {

        override fun call(transactionList: List<CreditCardTransaction>, summaryResponses: List<CreditCardSummaryResponse>)
                : TransactionsAndSummaries {
            return TransactionsAndSummaries(transactionList, summaryResponses)
        }
    }

    /**
     * Requires a context and a selected card. The empty-state text comes from creditCardUtils for
     * the selected card.
     */
    private fun displayEmptyState() {
        emptyStateImageView?.background = DrawableHelper.getDrawable(context!!, R.drawable.credit_card_transactions_empty_state)
        emptyStateImageView?.setVisible(true)
        emptyStateImageView?.animate()?.alpha(1f)
        emptyStateTextView?.setText(creditCardUtils.getEmptyTransactionsText(selectedCard!!))
        emptyStateTextView?.setVisible(true)
        emptyStateTextView?.animate()?.alpha(1f)

        // Only SENT_TO_CUSTOMER shows the action button; every other status hides it.
        when (selectedCard!!.status) {
            SENT_TO_CUSTOMER -> {
                emptyStateAction?.setText(getString(R.string.credit_card_label_activate))
                showEmptyStateAction(SENT_TO_CUSTOMER)
            }
            else -> emptyStateAction?.setVisible(false)
        }
    }

    private fun showEmptyStateAction(status: CreditCardStatus) {
        emptyStateAction?.visibility = View.VISIBLE
        emptyStateAction?.animate()?.alpha(1f)
        // The tag carries the status to onClickCardAction, which decides what the button does.
        emptyStateAction?.tag = status
    }

    fun onClickActivationCard() {
        navigator.pushScreen(CreditCardActivationScreen())
    }

    fun onClickCardAction(view: View) {
        // Only a SENT_TO_CUSTOMER tag does anything, and only when shouldActivateCard accepts the
        // selected card; any other tag is ignored.
        when (view.tag) {
            SENT_TO_CUSTOMER ->
                if (CreditCardUtils.shouldActivateCard(selectedCard!!)) {
                    navigator.pushScreen(CreditCardActivationIntroScreen())
                }
            else -> {
            }
        }
    }

    private fun setupPageIndicator() {
        titleIndicator?.setStrokeWidth(4f)
        titleIndicator?.setStrokeColor(ContextCompat.getColor(context!!, R.color.transblack))
        titleIndicator?.setRadius(15f)
        titleIndicator?.setPageColor(ContextCompat.getColor(context!!, R.color.white_with_30_alpha))
        titleIndicator?.setFillColor(ContextCompat.getColor(context!!, R.color.white))
        titleIndicator?.orientation
        titleIndicator?.setSnap(true)
    }

    /**
     * A card is chosen on the first emission, and later emissions keep the current choice, taking
     * its latest details from the new list. An empty list leaves no card selected.
     */
    private fun setCards(cardDetails: List<CreditCardDetails>) {
        // Use the active credit card as selected, or default to first credit card
        if (selectedCard != null) {
            // If the selected id is no longer in the list, this yields null and the fallback below
            // picks a new card.
            selectedCard = cardDetails.firstOrNull { it.id == selectedCard!!.id }
        }
        if (selectedCard == null) {
            // Falls back to the card that creditCardUtils reports as active, then to the first
            // card.
            selectedCard = creditCardUtils.getActiveCreditCard(cardDetails)
            if (selectedCard == null) {
                selectedCard = cardDetails.firstOrNull()
            }
        }
        cards = cardDetails
    }

    private fun loadSummary() {
        // Hidden up front; updateIndicatorVisibility shows it again once the header is ready.
        titleIndicator?.visibility = View.GONE
        if (creditCardUtils.isBrandNewCardOnItsWay(selectedCard!!)) {
            // A new card gets a fixed header with no usage page and no network call.
            updateIndicatorVisibility(selectedCard!!)
            // Card has no usage header, show the next charge information
            val nextChargeHeaderPair = TransactionHeaderBalanceView.BalanceData(
                    "",
                    getString(R.string.next_charge_soon_title),
                    getString(R.string.next_charge_soon_subtitle)
            )

            pagerAdapter?.setHeaderData(nextChargeHeaderPair, null)
            viewPager?.setVisible(true)
            summaryProgressBar?.hide()
        } else {
            summaryProgressBar?.show()
            // Each call adds another subscription to subscriptions, and those are cleared only in
            // onDestroyView.
            subscriptions.add(accountHeaderEndpoint.getCreditCardSummary(selectedCard!!.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ endpointSummary ->
                        Timber.d("Got account summary from endpoint, passing data items to pager (header).")
                        // Reads the status of whichever card is selected when the response
                        // arrives.
                        bindSummary(endpointSummary, selectedCard!!.status)
                        summaryProgressBar?.hide()
                        updateIndicatorVisibility(selectedCard!!)
                    }) { throwable ->
                        Timber.e(throwable, "Failed to get credit card summary.")
                        errorHandler.handleError(ErrorHandler.ErrorScreenParams(this, throwable).apply {
                            // The same value as CREDIT_CARD_SUMMARY_ER_REQUEST_CODE, so a
                            // RESULT_OK from the error screen reloads.
                            requestCode = 2
                            navigator =
                                    tabController
                        })
                    })
        }
    }

    private fun bindSummary(response: CreditCardSummary, status: CreditCardStatus?) {
        val balanceDataHeader = buildBalanceHeader(response)
        // Update data in the header.
        if (CreditCardStatus.BLOCKED_PERM == status || SENT_TO_CUSTOMER == status) {
            pagerAdapter?.setHeaderData(balanceDataHeader, null)
        } else {
            val usageData = buildUsageHeader(response)
            pagerAdapter?.setHeaderData(balanceDataHeader, usageData)
        }
        // Needs pagerAdapter from setupViewPager. With more than one page, the pager opens on page
        // 1, not page 0.
        val pagerCount = pagerAdapter!!.count
        if (pagerCount > 1) {
            // Post to execute after the next layout pass.
            viewPager?.post(object : Runnable {
                override fun run() {
                    // Switch to the second page without smooth scrolling.
                    viewPager?.setCurrentItem(1, false)
                    viewPager?.setVisible(true)
                }
            })
        } else {
            viewPager?.setVisible(true)
        }
    }

    private fun buildBalanceHeader(response: CreditCardSummary): TransactionHeaderBalanceView.BalanceData {
        // Builds three strings: the next charge amount, a next-charge date line that is empty when
        // the date is empty, and a previous-charge line that is empty unless the previous amount
        // is above 0.
        return TransactionHeaderBalanceView.BalanceData(
                "\u20AA" + NumberFormatter.formatDecimal(response.nextChargeAmount),
                if (TextUtils.isEmpty(response.nextChargeDate))
                    ""
                else
                    String.format("%s %s", context!!.getString(R.string.next_charge), response.nextChargeDate),
                if (response.previousChargeAmount > 0)
                    String.format("%s %s",
                            context!!.getString(R.string.previous_charge_amount),
                            "\u20AA" + NumberFormatter.formatDecimal(response.previousChargeAmount))
                else
                    ""

        )
    }

    private fun buildUsageHeader(response: CreditCardSummary): TransactionHeaderUsageView.UsageData {
        val limitRepresentation = String.format("%s \u20AA%s",
                getString(R.string.credit_limit),
                NumberFormatter.formatDecimal(response.creditLimit))
        val creditLimitUsage = response.creditLimitUsage
        // Exactly 0.0 means no usage; usage above 0 up to and including the limit is some usage;
        // any other value falls to the exceeded state. With a limit of 5000, usage 5000 is still
        // some usage, while 5000.5 counts as exceeded.
        val usageState: CreditUsageState = when {
            creditLimitUsage == 0.0 -> CreditUsageState.NO_CREDIT_USAGE
            creditLimitUsage > 0 && creditLimitUsage <= response.creditLimit -> CreditUsageState.SOME_CREDIT_USAGE
            else -> CreditUsageState.EXCEEDS_CREDIT_LIMIT
        }

        val freeCredit: String
        val usedCredit: String
        val creditUsagePercentage: Int

        when (usageState) {
            CreditUsageState.NO_CREDIT_USAGE -> {
                // With no usage, the whole limit is shown as free credit and the percentage is 0.
                freeCredit = SpanFormatter.format("%s",
                        PriceFormatter.formatPrice(response.creditLimit, 0.9f)).toString()
                usedCredit = String.format("%s %s",
                        context!!.getString(R.string.credit_limit_free),
                        context!!.getString(R.string.credit_limit_credit_postfix))
                creditUsagePercentage = 0
            }

            CreditUsageState.SOME_CREDIT_USAGE -> {
                // With a limit of 5000 and usage of 1200, 3800 is shown as free and 1200 as used.
                val freeMoney = response.creditLimit - creditLimitUsage
                val freeMoneyBuilder = PriceFormatter.formatPrice(freeMoney, context!!.getString(R.string.currency_symbol),0.9f)
                val creditUsage = PriceFormatter.formatPrice(creditLimitUsage, context!!.getString(R.string.currency_symbol),0.9f)
                val freeCreditRepresentation = String.format("%s %s",
                        freeMoneyBuilder, context!!.getString(R.string.credit_limit_free))
                freeCredit = SpanFormatter.format("%s", freeCreditRepresentation).toString()
                usedCredit = SpanFormatter.format("%s %s", creditUsage,
                        context!!.getString(R.string.credit_limit_usage)).toString()
                // The percentage is taken from the response as it is, not computed from the two
                // amounts.
                creditUsagePercentage = response.usagePercentage
            }

            CreditUsageState.EXCEEDS_CREDIT_LIMIT -> {
                // With a limit of 5000 and usage of 5500, the exceeded amount is 500; no
                // used-credit text is shown and the percentage is 0.
                val exceededAmount = creditLimitUsage - response.creditLimit
                freeCredit = SpanFormatter.format("%s %s",
                        PriceFormatter.formatPrice(exceededAmount, context!!.getString(R.string.currency_symbol),0.9f),
                        context!!.getString(R.string.credit_limit_is_exceeded)).toString()
                usedCredit = ""
                creditUsagePercentage = 0
            }

            else -> {
                // Assigns all three values so that they are definitely assigned whichever enum
                // value arrives.
                freeCredit = ""
                usedCredit = ""
                creditUsagePercentage = 0
            }
        }

        return TransactionHeaderUsageView.UsageData(
                limitRepresentation,
                freeCredit,
                usedCredit,
                "",
                creditUsagePercentage,
                usageState,
                false,
                false
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // These codes are the ones the summary and transactions error handlers pass in; only
            // RESULT_OK starts both loads again, and any other result is ignored.
            CREDIT_CARD_SUMMARY_ER_REQUEST_CODE,
                CREDIT_CARD_TRANSACTIONS_ER_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    loadSummary()
                    loadTransactions()
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts a sync on every resume; the results reach the list through the
        // observeTransactions stream.
        creditCardTransactionsManager.syncTransactions()
        // A null subscription means onPause dropped the stream (or none has started), so it is
        // started again; without a selected card, updateLayout will start it once the cards
        // arrive.
        if (transactionsSubscription == null && selectedCard != null) {
            loadTransactions()
        }
    }

    override fun onPause() {
        super.onPause()
        // Only a live stream is dropped, and the flags are reset so that onResume loads from
        // scratch. A stream that has already ended keeps its reference, so onResume does not start
        // it again.
        if (transactionsSubscription?.isUnsubscribed == false) {
            transactionsSubscription!!.unsubscribe()
            transactionsSubscription = null
            transactionsAdapter?.removeProgressItem()
            transactionsLoading = false
            transactionsLoaded = false
        }
    }

    override fun onDestroyView() {
        // clear() rather than unsubscribe() keeps the CompositeSubscription usable when the view
        // is created again.
        subscriptions.clear()
        toolbarChatManager.unbind()
        super.onDestroyView()
    }

    private fun setupRecyclerView(list: RecyclerView) {
        val layoutManager = LinearLayoutManager(context)
        list.layoutManager = layoutManager
        list.adapter = transactionsAdapter
        list.itemAnimator = null
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Holds the adapter's total item count, while totalItemCount holds the last
                // visible position.
                val visibleItemCount = layoutManager.itemCount
                val totalItemCount = layoutManager.findLastVisibleItemPosition()
                // Loads when the end is within five items: with 20 items and the last visible
                // position at 15, 20 <= 20 starts a load if none is running or done.
                val shouldStartLoading = !transactionsLoading
                        && !transactionsLoaded && visibleItemCount <= totalItemCount + 5

                if (shouldStartLoading) {
                    loadTransactions()
                }
            }
        })

        creditTransactionsMockHeader?.visibility = View.VISIBLE
    }

    private fun updateIndicatorVisibility(selectedCard: CreditCardDetails) {
        // The page indicator stays hidden for permanently blocked cards and new cards on their
        // way; otherwise it is attached to the pager before it is shown.
        if (creditCardUtils.isCardBlockedPermanently(selectedCard) ||
            creditCardUtils.isBrandNewCardOnItsWay(selectedCard)) {
            titleIndicator?.setVisible(false)
        } else {
            titleIndicator?.setViewPager(viewPager)
            titleIndicator?.setVisible(true)
        }
    }

    override fun onTransactionClick(transaction: CreditCardTransaction) {
        // Taps that arrive after the fragment is detached are ignored.
        if (activity == null) {
            return
        }

        analytics.track(CreditCardActionEventFactory
                .create(CreditCardActionEvent.AnalyticsName.CREDIT_CARD_TRANSACTION))

        val txTimestamp = transaction.transactionDatetime.parseLongOrNull()

        // The detail screen opens only when the transaction time parses as a Long; otherwise only
        // the analytics event is sent.
        if (txTimestamp != null) {
            val screen = CreditCardTransactionScreen(transaction)
            val screenTransaction = navigator.createScreen(screen)
            screenTransaction.setAnimations(
                R.anim.bottom_up, R.anim.bottom_down,
                R.anim.bottom_up, R.anim.bottom_down
            )
            navigator.showScreen(screenTransaction)
        }
    }

    override fun onCardSelected(card: CreditCardDetails) {
        cardPickerPopup?.dismiss()
        // Picking the selected card again only closes the popup; any other card resets and reloads
        // through updateLayout.
        if (card != selectedCard) {
            selectedCard = card
            updateLayout()
        }
    }

    override fun onToolbarAction(action: Identifiable): Boolean {
        // Back is handled only while an activity is attached; otherwise it falls through and
        // returns false.
        if (action === ToolbarAction.Back && activity != null) {
            activity?.onBackPressed()
            return true
        }

        // Both help variants open the same contact screen; any other action returns false so that
        // it is not marked handled here.
        if (action === ToolbarAction.Help || action === ToolbarAction.HelpNewMessage) {
            navigator.pushScreen(ContactUsScreen("CC_TRANSACTIONS"))
            return true
        }

        return false
    }


    /**
     * The selected card sorts before every other card because false compares below true: for item
     * == selected and item2 != selected, false.compareTo(true) is -1.
     */
    private class DetailsFirstComparator<T>(private val selected: CreditCardDetails) : Comparator<T> {
        override fun compare(item: T, item2: T): Int {
            return (item2 as CreditCardDetails == selected).compareTo((item as CreditCardDetails == selected))
        }
    }

    companion object {

        private const val CREDIT_CARD_SUMMARY_ER_REQUEST_CODE = 2
        private const val CREDIT_CARD_TRANSACTIONS_ER_REQUEST_CODE = 3
    }
}
