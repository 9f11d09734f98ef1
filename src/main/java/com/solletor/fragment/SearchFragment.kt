/*
 * Runs a search screen: a text field whose changes send queries to the injected search manager, a
 * container that shows either suggestion sections or a result list, and analytics for clears,
 * inputs and result clicks. Text changes call performSearch, which replaces the container's
 * content with a RecyclerView or shows the no-results view. Clearing the text calls
 * resetContainer, which puts back the section views cached in sectionViews. The sections come from
 * three observables bound in bindSection, each to its own SectionPresenter, which fills up to ten
 * item views and feeds a tapped item back into performSearch. showingResults is state shared by
 * these paths; onDestroyView drops subscriptions, cached sections and presenter bindings so the
 * next createView can rebuild them.
 */
package com.solletor.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.solletor.R
import com.solletor.adapter.search.SearchAdapter
import com.solletor.analytics.SearchEvent
import com.solletor.analytics.SearchEvent.AdditionalDetailKey
import com.solletor.analytics.SearchEvent.AdditionalDetailValue.CHECKING_ACCOUNT_TRANSACTION
import com.solletor.analytics.SearchEvent.AdditionalDetailValue.CREDIT_CARD_TRANSACTION
import com.solletor.analytics.SearchEvent.AnalyticsName.SEARCH_INPUT
import com.solletor.analytics.SearchEvent.AnalyticsName.SEARCH_RESULT_CLICK
import com.solletor.analytics.SearchEventFactory.create
import com.solletor.core.BankAccountsStore
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.SearchArguments
import com.solletor.model.transaction.CheckingAccountTransaction
import com.solletor.model.transaction.CreditCardTransaction
import com.solletor.screen.CheckingAccountTransactionScreen
import com.solletor.screen.CreditCardTransactionScreen
import com.telreto.common.util.ScreenUtils
import com.telreto.common.util.EditorActionListener
import com.telreto.common.widget.PepperEditText
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.AnalyticsManager
import unnamed.BackPressHandler
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.ScreenNavigator
import unnamed.SearchFragmentLayout
import unnamed.SearchManager
import unnamed.SearchSectionComponent
import org.jetbrains.anko.AnkoContext
import rx.schedulers.Schedulers
import com.jakewharton.rxbinding.widget.RxTextView
import rx.subscriptions.CompositeSubscription
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class SearchFragment : BaseScreenFragment(), PepperToolbar.ActionListener, BackPressHandler {
    /**
     * One presenter per section, paired with its observable in bindSection, so each one can be
     * unbound on its own in onDestroyView.
     */
    private val peoplePresenter = SectionPresenter()
    private val businessPresenter = SectionPresenter()
    private val streetPresenter = SectionPresenter()
    /**
     * Holds the account and section subscriptions; onDestroyView clears it rather than
     * unsubscribing it, so it can still take new subscriptions when the view is created again.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * Section views in the order their data arrived; resetContainer re-adds them in this order
     * once results are cleared.
     */
    private val sectionViews = ArrayList<View>()

    @JvmField @BindView(R.id.toolbar)
    var toolbar: PepperToolbar? = null

    @JvmField @BindView(R.id.search_bar)
    var searchView: PepperEditText? = null

    @JvmField @BindView(R.id.clear_button)
    var clearButton: ImageView? = null

    @JvmField @BindView(R.id.search_header_layout)
    var headerView: View? = null

    @JvmField @BindView(R.id.search_no_results_view)
    var noResultsView: View? = null

    @JvmField @BindView(R.id.search_results_container)
    var container: ViewGroup? = null

    @Inject
    lateinit var searchManager: SearchManager

    @Inject
    lateinit var bankAccountsManager: BankAccountsStore

    @Inject
    lateinit var analytics: AnalyticsManager

    @Inject
    lateinit var navigator: ScreenNavigator

    /**
     * Query-to-query mapping read from the fragment arguments in createView; performSearch reads
     * it, so it must not run before that or this lateinit throws.
     */
    private lateinit var mapper: Map<String, String>
    /**
     * Id of the first account from the bank accounts store; clicks on checking-account results do
     * nothing while it is null.
     */
    private var selectedAccountId: String? = null
    /**
     * Only the latest search stays subscribed; a new query, a clear and onDestroyView all
     * unsubscribe it, so a late result of an old query cannot replace the current one.
     */
    private var searchSubscription: Subscription? = null
    /**
     * True only while the container holds a result list; bindSection reads it so that a section
     * arriving during a search is cached but not added on top of the results.
     */
    private var showingResults = false

    /**
     * Removing all views first keeps a section view from being added twice, since Android throws
     * when addView gets a child that already has a parent.
     */
    private fun resetContainer() {
        showingResults = false
        headerView?.visibility = View.VISIBLE
        container?.removeAllViews()
        sectionViews.forEach {
            container?.addView(it)
        }
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Returns false when there is nothing to clear, which lets both back handlers fall through to
     * normal back navigation; otherwise the pending search is cancelled before the field is
     * emptied.
     */
    private fun clearSearch(): Boolean {
        return if (searchView?.text.isNullOrEmpty()) {
            false
        } else {
            analytics.track(create(SearchEvent.AnalyticsName.SEARCH_CLEAN))
            searchSubscription?.unsubscribe()
            searchView?.setText(null)
            resetContainer()
            true
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        // Throws if the fragment is not attached to a context.
        val context = context!!
        val factory = AnkoContext.create(context, this)
        val view = SearchFragmentLayout().createView(factory)

        unbinder = ButterKnife.bind(this, view)

        toolbar?.setActions(arrayOf(ToolbarAction.Back), this)
        mapper = argumentsAs(SearchArguments::class.java).mapper

        // RxBinding emits the current text on subscribe, so an empty field runs the reset branch
        // at once. Empty text cancels the running search and restores the sections; any other text
        // starts a new search.
        RxTextView.textChanges(searchView as EditText).observeOn(AndroidSchedulers.mainThread()).doOnNext {
            if (TextUtils.isEmpty(it)) {
                clearButton?.visibility = View.GONE
                noResultsView?.visibility = View.GONE
                searchSubscription?.unsubscribe()
                resetContainer()
            } else {
                clearButton?.visibility = View.VISIBLE
                performSearch(it.toString())
            }
        }.subscribe()

        // Returns whether the field holds text when the keyboard's search action fires; the search
        // itself already runs from the text-change stream.
        searchView?.setOnEditorActionListener(object : EditorActionListener(EditorActionListener.ActionType.Search) {
            override fun onAction() = !searchView?.text.isNullOrEmpty()
        })

        // Only the first account is kept; an empty list leaves the previous id in place.
        subscriptions.add(bankAccountsManager.createObservable().subscribe {
            if (it.isNotEmpty()) {
                selectedAccountId = it[0].id.toString()
            }
        })

        showSectionsIfEmpty()

        return view
    }

    private fun performSearch(query: String) {
        // A tapped section item passes its text here, so the field is set to match it; a call from
        // the text-change stream finds the text equal and skips this step.
        if (query != searchView?.text.toString()) {
            searchView?.setText(query)
        }
        // Falls back to the raw query when the mapping has no entry. For example, with a mapping
        // of "a" to "b", typing "a" passes "a" and "b" to search, while typing "c" passes "c"
        // twice.
        val mappedQuery = mapper[query] ?: query
        searchSubscription?.unsubscribe()

        // Every emission updates the UI at once; only the analytics at the end of the chain is
        // debounced.
        searchSubscription = searchManager
            .search(query, mappedQuery)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (it.isNotEmpty()) {
                    // A fresh RecyclerView is built for each non-empty emission and replaces
                    // whatever the container held, including the section views, which stay cached
                    // in sectionViews.
                    RecyclerView(requireContext()).apply {
                        // Clicks are tracked and then routed by transaction type; any other type
                        // is ignored.
                        adapter = SearchAdapter(it, false) { transaction ->
                            if (transaction is CreditCardTransaction) {
                                val map = hashMapOf(
                                    AdditionalDetailKey.SEARCH_TERM.toString() to query,
                                    AdditionalDetailKey.RESULT_TYPE.toString() to CREDIT_CARD_TRANSACTION.toString(),
                                    AdditionalDetailKey.RESULT_TITLE.toString() to transaction.title
                                )
                                analytics.track(create(SEARCH_RESULT_CLICK, map))
                                // Navigation is skipped when the fragment has no activity, but the
                                // click has already been tracked.
                                if (activity?.supportFragmentManager != null) {
                                    val navigation = navigator.createScreen(CreditCardTransactionScreen(transaction))
                                    navigation.setAnimations(R.anim.bottom_up, R.anim.bottom_down,
                                        R.anim.bottom_up, R.anim.bottom_down)
                                    navigator.showScreen(navigation)
                                }
                            } else if (transaction is CheckingAccountTransaction) {
                                // Checking-account clicks are neither tracked nor opened until an
                                // account id has arrived.
                                selectedAccountId?.let {
                                    val checkingMap = hashMapOf(
                                        AdditionalDetailKey.SEARCH_TERM.toString() to query,
                                        AdditionalDetailKey.RESULT_TYPE.toString() to CHECKING_ACCOUNT_TRANSACTION.toString(),
                                        AdditionalDetailKey.RESULT_TITLE.toString() to transaction.title
                                    )
                                    analytics.track(create(SEARCH_RESULT_CLICK, checkingMap))

                                    if (activity?.supportFragmentManager != null) {
                                        // A transaction with no type is tracked but not opened.
                                        transaction.transactionType?.let {
                                            val navigation = navigator.createScreen(CheckingAccountTransactionScreen(transaction))
                                            navigation.setAnimations(R.anim.bottom_up, R.anim.bottom_down,
                                                R.anim.bottom_up, R.anim.bottom_down)
                                            navigator.showScreen(navigation)
                                        }
                                    }
                                }
                            }
                        }
                        setHasFixedSize(true)
                        layoutParams = RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        layoutManager = LinearLayoutManager(this@SearchFragment.context)
                    }.also {
                        container?.removeAllViews()
                        headerView?.visibility = View.GONE
                        noResultsView?.visibility = View.GONE
                        container?.addView(it)
                        showingResults = true
                    }
                } else {
                    // An empty result shows the no-results view and restores the sections, which
                    // also resets showingResults.
                    noResultsView?.visibility = View.VISIBLE
                    resetContainer()
                }
            }.debounce(2000, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.computation())
            .subscribe {
                // Runs on the computation scheduler once the result stream has been quiet for two
                // seconds, so several quick emissions for one query are tracked once, with the
                // size of the last list. Unsubscribing for a newer query within that window drops
                // the event.
                if (!TextUtils.isEmpty(query)) {
                    val map = hashMapOf(
                        AdditionalDetailKey.SEARCH_TERM.toString() to query,
                        AdditionalDetailKey.NUMBER_OF_RESULTS.toString() to it.size.toString()
                    )
                    analytics.track(create(SEARCH_INPUT, map))
                }
            }
    }

    /**
     * Toolbar back first clears a non-empty search; only when the field is already empty does it
     * pass back to the activity. Either way the action is reported as handled.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        if (action == ToolbarAction.Back) {
            if (!clearSearch()) {
                activity?.onBackPressed()
            }
            return true
        }
        return false
    }

    /**
     * Consumes the back press only when there was text to clear.
     */
    override fun onBackPressed(): Boolean {
        return clearSearch()
    }

    private fun bindSection(
        observable: Observable<List<String>>,
        presenter: SectionPresenter,
        titleRes: Int
    ) {
        // Empty lists add nothing. Each non-empty emission builds a new section view; while
        // results are showing, the view is only cached and appears after the next resetContainer.
        subscriptions.add(observable.observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it.isNotEmpty()) {
                // context!! and container!! throw if an emission arrives with no view;
                // onDestroyView clears these subscriptions, which stops emissions once the view is
                // gone.
                val view = SearchSectionComponent()
                    .createView(AnkoContext.create(context!!, container!!))
                val title = getString(titleRes)
                presenter.bind(
                    v = view,
                    title = title,
                    items = it,
                    search = { query -> performSearch(query) }
                )
                sectionViews.add(view)
                if (!showingResults) {
                    container?.addView(view)
                }
            }
        })
    }

    private fun showLastStreets() = bindSection(
        searchManager.lastStreets(),
        streetPresenter,
        R.string.search_section_title_last_streets
    )

    private fun showLastBusinesses() = bindSection(
        searchManager.lastBusinesses(),
        businessPresenter,
        R.string.search_section_title_last_businesses
    )

    private fun showPeople() = bindSection(
        searchManager.people(),
        peoplePresenter,
        R.string.search_section_title_people
    )

    /**
     * onDestroyView empties sectionViews, so each new view of this fragment binds its sections
     * again.
     */
    private fun showSectionsIfEmpty() {
        if (sectionViews.isEmpty()) {
            showLastStreets()
            showLastBusinesses()
            showPeople()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear unsubscribes every member but keeps the composite usable for the next createView.
        subscriptions.clear()
        searchSubscription?.unsubscribe()
        sectionViews.clear()
        showingResults = false
        // Releases each presenter's ButterKnife binding to the destroyed section views.
        peoplePresenter.unbind()
        businessPresenter.unbind()
        streetPresenter.unbind()
    }

    @OnClick(R.id.clear_button)
    fun onClickClearButton() {
        clearSearch()
    }

    /**
     * Binds one section view: sets its title, writes the list into the item views in order, and
     * collects the views past the fourth for the show-more button. Tapping an item passes its text
     * to the search callback given to bind.
     */
    class SectionPresenter {
        private var binding: Unbinder? = null
        private var onSearch: ((String) -> Unit)? = null
        /**
         * Item views at index 4 and above, in order; onClickShowMore makes them visible.
         */
        private val overflowViews = ArrayList<PepperTextView>()

        @JvmField @BindView(R.id.search_section_title)
        var titleView: PepperTextView? = null

        @JvmField @BindView(R.id.search_section_show_more_button)
        var peopleShowMore: PepperTextView? = null

        @JvmField @BindViews(
            R.id.search_section_item1, R.id.search_section_item2, R.id.search_section_item3,
            R.id.search_section_item4, R.id.search_section_item5, R.id.search_section_item6,
            R.id.search_section_item7, R.id.search_section_item8, R.id.search_section_item9,
            R.id.search_section_item10)
        /**
         * Ten views in id order; item i of the bound list goes to view i.
         */
        var allItemViews: List<PepperTextView>? = null

        fun bind(v: View, title: String, items: List<String>, search: (String) -> Unit) {
            binding = ButterKnife.bind(this, v)

            titleView?.text = title
            onSearch = search

            // Example: with six items, views 1 to 6 get text and views 5 and 6 go into
            // overflowViews; with four or fewer items nothing overflows.
            items.forEachIndexed { index, query ->
                allItemViews?.get(index)?.let {
                    it.text = query
                    // Items after the fourth are revealed by the show-more button
                    if (index > 3) {
                        overflowViews.add(it)
                    }
                }
            }

            // With no overflow the button is hidden, which also keeps onClickShowMore from calling
            // last() on an empty list.
            if (overflowViews.isEmpty()) {
                peopleShowMore?.visibility = View.GONE
            }
        }

        @OnClick(R.id.search_section_item1, R.id.search_section_item2, R.id.search_section_item3,
            R.id.search_section_item4, R.id.search_section_item5, R.id.search_section_item6,
            R.id.search_section_item7, R.id.search_section_item8, R.id.search_section_item9,
            R.id.search_section_item10)
        fun onClickItem(v: View) {
            // The cast relies on every bound item id being a PepperTextView, as allItemViews
            // declares.
            val item = v as PepperTextView
            onSearch?.invoke(item.text.toString())
        }

        @OnClick(R.id.search_section_show_more_button)
        fun onClickShowMore(v: View) {
            // Makes every overflow view visible, gives the last one a 12 dp bottom margin and
            // hides the button, so the button works once per bind.
            overflowViews.apply L@{
                ButterKnife.apply(this@L, ShowItemAction)
                last().also {
                    val params = it.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = ScreenUtils.dpToPx(v.context, 12).toInt()
                }
                v.visibility = View.GONE
            }
        }

        fun unbind() {
            binding?.unbind()
        }

        /**
         * Stateless ButterKnife action shared by all presenters; it only sets each view to
         * visible.
         */
        object ShowItemAction : ButterKnife.Action<PepperTextView> {
            override fun apply(view: PepperTextView, index: Int) {
                view.visibility = View.VISIBLE
            }
        }
    }
}
