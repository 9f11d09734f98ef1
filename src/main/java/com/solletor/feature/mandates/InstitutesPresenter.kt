/*
 * Drives the institute picker. On attach it loads the institute list off the main thread, caches
 * it and shows it. As the search text changes it filters that cached list. On selection it logs an
 * analytics event and opens the field edit screen for the chosen institute. A search made before
 * the load completes filters an empty list. Each new query cancels the previous search
 * subscription, so only the latest result reaches the view.
 */
package com.solletor.feature.mandates

import com.solletor.core.BasePresenter
import com.solletor.network.endpoint.MandateItem
import com.solletor.screen.MandateEditFieldScreen
import java.util.concurrent.Callable
import javax.inject.Inject
import unnamed.ScreenNavigator
import unnamed.AnalyticsTracker
import rx.schedulers.Schedulers
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class InstitutesPresenter @Inject constructor(

        private val institutesManager: InstituteRepository,

        private val navigator: ScreenNavigator,

        private val analytics: AnalyticsTracker

) : BasePresenter<InstitutesView>(

) {

    private var institutes: List<InstituteData> = emptyList()

    override fun attachView(mvpView: InstitutesView) {
        super.attachView(mvpView)
        view?.setLoading(true)
        // The fetch runs on the io scheduler and results arrive on the main thread; the
        // subscription is held in disposables.
        disposables.add(institutesManager.getInstitutes().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(Action1 {
                    view?.setLoading(false)
                    institutes = it
                    view?.showInstitutes(it)
                }, Action1 {
                    view?.showError(it)
                }))
    }

    private var disposables = CompositeSubscription()

    private var searchRequest: Subscription? = null

    fun onSearchQueryChanged(searchQuery: String) {
        // Cancels any search still running, so a slower earlier query cannot overwrite the results
        // of a newer one.
        searchRequest?.unsubscribe()
        // An empty query shows the whole cached list at once and schedules no work.
        if (searchQuery.isEmpty()) {
            view?.showInstitutes(institutes)
        } else {
            // Filtering runs on the computation scheduler; the view gets the matches on the main
            // thread and is then told the search finished.
            searchRequest = Single.fromCallable(Callable {
                val searchResults = mutableListOf<InstituteData>()
                institutes.forEach {
                    // This is a case-sensitive substring test on the code's text or the title. For
                    // example, the query "20" matches code 1205, and it also matches any title
                    // containing "20".
                    if (it.code.toString().contains(searchQuery) || it.title.contains(searchQuery)) {
                        searchResults.add(it)
                    }
                }
                searchResults
            }).subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action1 {
                        view?.showInstitutes(it)
                        view?.onSearchComplete()
                    })
        }
    }

    fun onInstituteSelected(instituteData: InstituteData) {
        analytics.logEvent(
            DirectDebitEvent.DirectDebitEventBuilder(
                DirectDebitEvent.DirectDebitEventType.DIRECT_DEBIT_INSTITUTE_CODE_FILTER_CLICK
            ).build()
        )
        // Opens the ID field edit screen with an item built from the institute's code as text and
        // its title.
        navigator.pushScreen(MandateEditFieldScreen(
                MandateItem.create(instituteData.code.toString(), instituteData.title, true),
                MandateField.ID,
                false
        ))
    }

}
