/*
 * Holds the loaded FAQ data and the current search text, and re-runs loadCategories whenever
 * either one changes: the view gets the category list when the query has fewer than two
 * characters, and search results otherwise. Typed text enters through searchSubject. That subject
 * feeds two throttled streams: one at 200 ms that refreshes the screen, and one at 2000 ms that
 * sends analytics on the io scheduler. Subscriptions made in attachView go into one composite,
 * which is cleared in detachView. readArguments has to be called before attachView, because
 * attachView pushes showChatButton to the view only once.
 */
package com.solletor.contactUs.faq

import com.solletor.analytics.ContactUsEvent
import com.solletor.analytics.ContactUsEventFactory
import com.solletor.analytics.FaqEvent
import com.solletor.contactUs.ContactTopic
import com.solletor.core.BasePresenter
import com.solletor.model.arguments.ContactUsProblemSolvingArguments
import com.solletor.screen.FaqQuestionsScreen
import com.solletor.util.FaqManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.AnalyticsManager
import rx.Observable
import rx.subjects.PublishSubject
import unnamed.ScreenNavigator
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import rx.Subscription
import rx.subscriptions.CompositeSubscription

class FaqCategoriesPresenter
@Inject
constructor(
        private val navigator: ScreenNavigator,
        private val analytics: AnalyticsManager,
        private val faqManager: FaqManager
) : BasePresenter<FaqCategoriesView>() {

    // A PublishSubject does not replay, so text sent before attachView subscribes is lost. Each
    // value goes to both throttled streams.
    private val searchSubject: PublishSubject<String> = PublishSubject.create()

    private val subscriptions = CompositeSubscription()

    // Stays a default-constructed instance until faqManager.loadFaq emits. It is then replaced,
    // and both search and navigation read it.
    private var faqDto: FaqManager.FaqDto = FaqManager.FaqDto()
    private var searchQuery: String = ""

    // Kept outside the composite so that each new loadCategories call can cancel the previous
    // mapping, and a stale result cannot overwrite a newer one.
    private var categoriesSubscription: Subscription? = null

    private var showChatButton: Boolean = false

    override fun attachView(mvpView: FaqCategoriesView) {
        super.attachView(mvpView)

        // Read only here, so a later readArguments call does not update a view that is already
        // attached.
        mvpView.setChatButtonVisible(showChatButton)

        subscriptions.add(faqManager.loadFaq()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    faqDto = it
                    loadCategories()
                })

        // throttleLast keeps only the newest value in each window. For example, "a", "ab" and
        // "abc" typed within 200 ms produce a single refresh, for "abc".
        subscriptions.add(searchSubject.throttleLast(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    searchQuery = it
                    loadCategories()
                })

        //Tracking
        subscriptions.add(searchSubject.throttleLast(2000, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .subscribe {
                    // An empty query is never sent to analytics.
                    if (it.isNotEmpty()) {
                        trackSearchResults(it)
                    }
                })
    }

    override fun detachView() {
        // clear() unsubscribes everything but leaves the composite usable, so a later attachView
        // can add to it again.
        subscriptions.clear()
        super.detachView()
    }

    private fun loadCategories() {
        categoriesSubscription?.unsubscribe()

        // Maps the DTO's categories to list items off the main thread. The branch is then picked
        // on the main thread, using searchQuery as it is at delivery time.
        categoriesSubscription = Observable.fromCallable<List<FaqCategoryItem>> { faqDto.categories.mapTo(mutableListOf()) { FaqCategoryItem(it.categoryId, it.categoryName, it.icon) } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { faqCategoriesList ->
                    if (searchQuery.length == 0 || searchQuery.length == 1) {
                        // Queries "" and "a" both show the full category list.
                        view?.showCategories(faqCategoriesList)
                    } else {
                        // A query of two or more characters, such as "ab", shows matches from
                        // every category, searched in a new list copied from faqDto.categories.
                        view?.showQuestions(faqManager.search(faqDto.categories.toMutableList(), searchQuery))
                    }
                }
    }

    fun trackFaqClosed() {
        analytics.track(FaqEvent.Builder(FaqEvent.AnalyticsName.FAQ_CLOSED)
                .build())
    }

    fun trackChatWithBanker() {
        analytics.track(ContactUsEventFactory.create(ContactUsEvent.AnalyticsName.CONTACT_NEW_CHAT, ContactTopic.FAQ.name))
    }

    private fun trackSearchResults(searchString: String) {
        // Joins the IDs of the matching questions with commas, so matches "q1" and "q2" give
        // "q1,q2".
        Observable.fromCallable { faqManager.search(faqDto.categories.toMutableList(), searchQuery).joinToString(",", transform = { it.questionId }) }
                .subscribeOn(Schedulers.io())
                .subscribe { results ->
                    val map = mapOf(FaqEvent.AdditionalDetailKey.SEARCH_STRING.name.toLowerCase() to searchString,
                            FaqEvent.AdditionalDetailKey.RESULTS.name.toLowerCase() to results)

                    val event = FaqEvent.Builder(FaqEvent.AnalyticsName.FAQ_USER_SEARCH_RESULTS)
                            .setAdditionalDetailsMap(map)
                            .build()

                    analytics.track(event)
                }
    }

    fun onCategoryClicked(categoryItem: FaqCategoryItem) {
        analytics.track(FaqEvent.Builder(FaqEvent.AnalyticsName.FAQ_CATEGORY_CLICK)
                .category(categoryItem.categoryId)
                .build())

        // Passes the whole DTO along with showChatButton, so the next screen gets the same data
        // and chat setting.
        navigator.pushScreen(FaqQuestionsScreen(faqDto, categoryItem.categoryName, showChatButton))
    }

    fun readArguments(arguments: ContactUsProblemSolvingArguments) {
        // Must run before attachView, which is where the value reaches the view.
        showChatButton = arguments.showChatButton
    }

    fun onSearchQueryChanged(query: CharSequence) {
        // Trimmed first, so "  ab " counts as two characters and switches the screen to search
        // results.
        searchSubject.onNext(query.toString().trim())
    }

    fun onQuestionClicked(questionItem: FaqQuestionItem) {
        analytics.track(FaqEvent.Builder(FaqEvent.AnalyticsName.FAQ_QUESTION_CLICK)
                .question(questionItem.questionId)
                .build())
    }
}
