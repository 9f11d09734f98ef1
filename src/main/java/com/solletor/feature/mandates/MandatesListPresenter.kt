/*
 * Loads the direct debit mandates for the first bank account and turns them into the rows the list
 * view shows. attachView sets the toolbar title and shows loading. It then chains the accounts
 * observable into the mandate request and delivers the result on the Android main thread.
 * detachView clears the shared subscription, so late results stop arriving. groupMandates splits
 * the mandates into an active and an inactive section, each with a title and dividers. The click
 * handlers push the new-mandate screen or the detail screen through the navigator.
 */
package com.solletor.feature.mandates

import com.solletor.core.BankAccountsStore
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.network.endpoint.MandateEndpoint
import com.solletor.network.endpoint.MandateItem
import com.solletor.R
import com.solletor.screen.MandateDetailsScreen
import com.solletor.screen.NewMandateScreen
import javax.inject.Inject
import timber.log.Timber
import unnamed.AnalyticsManager
import rx.android.schedulers.AndroidSchedulers
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription

class MandatesListPresenter
@Inject
constructor(
    private val stringsMapper: ResourceStrings,
    private val endpoint: MandateEndpoint,
    private val bankAccountsManager: BankAccountsStore,
    private val navigator: ScreenNavigator,
    private val analytics: AnalyticsManager
) : BasePresenter<MandateListView>() {

    // Holds the mandate request for the attached view. It is cleared rather than unsubscribed, so
    // it can be reused when a view attaches again.
    private val subscriptions = CompositeSubscription()

    private fun setupToolbarTitle() {
        val toolbarTitle = stringsMapper.getString(R.string.direct_debit_menu_toolbar_title)
        view?.showToolbarTitle(
            title = toolbarTitle
        )
    }

    override fun detachView() {
        // Unsubscribes any pending request before the view is dropped, so its success or error
        // branch no longer runs.
        subscriptions.clear()
        super.detachView()
    }

    override fun attachView(mvpView: MandateListView) {
        super.attachView(mvpView)
        setupToolbarTitle()
        // Loading stays on until either the success branch or the error branch below turns it off.
        view?.setLoading(true)
        subscriptions.add(
            bankAccountsManager.createObservable().flatMap {
                endpoint.getMandates(accountNumber = it.first().id.toString())
            }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        view?.setLoading(false)
                        // An empty result gets the empty state, because groupMandates would return
                        // no rows at all for it.
                        if (it.isEmpty()) {
                            view?.showEmptyState()
                        } else {
                            view?.showMandates(groupMandates(it))
                        }
                    },
                    {
                        Timber.e(it, "Failed to get mandates")
                        view?.setLoading(false)
                        view?.showError(it)
                    }
                ))
    }

    fun onCreateMandateClick() {
        // The click is tracked before navigating, so it is recorded even if the push fails.
        analytics.track(
            DirectDebitEvent.DirectDebitEventBuilder(
                DirectDebitEvent.DirectDebitEventType.DIRECT_DEBIT_CREATE_CLICK
            ).build()
        )
        navigator.pushScreen(NewMandateScreen())
    }

    // Keeps the input order within each section. For example, [A active, B inactive, C active]
    // becomes Title(ACTIVE), Divider, Row A, Divider, Row C, Gap, Title(INACTIVE), Divider, Row B.
    private fun groupMandates(mandates: List<MandateItem>): List<MandateRowDelegate> {
        val mandateViewObjects = mutableListOf<MandateRowDelegate>()
        val activeMandates = mutableListOf<MandateItem>()
        val inactiveMandates = mutableListOf<MandateItem>()
        mandates.forEach { mandate ->
            if (mandate.isMandateActive) activeMandates.add(mandate)
            else if (!mandate.isMandateActive) inactiveMandates.add(mandate)
        }
        if (activeMandates.isNotEmpty()) {
            mandateViewObjects.add(MandateItemTitle(MandateState.ACTIVE))
            mandateViewObjects.add(MandateDividerDelegate())
            appendMandateRows(mandateViewObjects, activeMandates)
        }
        if (inactiveMandates.isNotEmpty()) {
            // The gap is added only before the inactive title. With no active mandates, the list
            // therefore opens with a gap.
            mandateViewObjects.add(MandateGapDelegate())
            mandateViewObjects.add(MandateItemTitle(MandateState.INACTIVE))
            mandateViewObjects.add(MandateDividerDelegate())
            appendMandateRows(mandateViewObjects, inactiveMandates)
        }

        return mandateViewObjects
    }

    private fun appendMandateRows(
        rows: MutableList<MandateRowDelegate>,
        mandates: List<MandateItem>
    ) {
        // Dividers go between rows and never after the last one, so n mandates add 2n−1 rows. For
        // n=3: Row, Divider, Row, Divider, Row.
        mandates.forEachIndexed { index, mandate ->
            rows.add(MandateRowItem(mandate))
            if (index != mandates.lastIndex) {
                rows.add(MandateDividerDelegate())
            }
        }
    }

    fun openMandateDetails(mandate: MandateItem) {
        navigator.pushScreen(MandateDetailsScreen(mandate = mandate))
    }
}
