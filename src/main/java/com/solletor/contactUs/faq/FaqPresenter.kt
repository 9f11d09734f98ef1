/*
 * Drives the FAQ question list for one category. applyArguments must run before attachView,
 * because attachView reads the category name and chat-button state it sets. attachView then loads
 * the FAQ data once and wires two debounced listeners onto one shared search subject. The data
 * load and each search that settles after the short delay both call loadQuestions, which rebuilds
 * the list off the main thread and chooses between the category list and search results. A slower
 * debounce of the same query stream sends an analytics event, and detachView drops the
 * subscriptions held in subscriptions.
 */
package com.solletor.contactUs.faq

import com.solletor.analytics.ContactUsEvent
import com.solletor.analytics.ContactUsEventFactory
import com.solletor.analytics.FaqEvent
import com.solletor.contactUs.ContactTopic
import com.solletor.core.BasePresenter
import com.solletor.model.arguments.FaqArguments
import com.solletor.util.FaqManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.AnalyticsManager
import rx.subjects.PublishSubject
import rx.schedulers.Schedulers
import rx.Single
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import rx.android.schedulers.AndroidSchedulers

class FaqPresenter @Inject constructor(
        private val analytics: AnalyticsManager,
        private val faqManager: FaqManager
) : BasePresenter<FaqQuestionsView>() {

    /**
     * Set only by applyArguments; attachView reads it, so calling attachView first throws because
     * the lateinit property is still uninitialized.
     */
    private lateinit var categoryName: String
    private var showChatButton: Boolean = false
    private lateinit var faqMap: FaqManager.FaqDto
    /**
     * Kept apart from subscriptions so that each loadQuestions call can cancel the previous list
     * build before starting a new one.
     */
    private var questionsSubscription: Subscription? = null
    private val subscriptions = CompositeSubscription()
    private var searchQuery: String = ""
    /**
     * Shared source for both debounced pipelines in attachView; every trimmed query from
     * onSearchQueryChanged reaches both of them.
     */
    private val searchSubject = PublishSubject.create<String>()

    override fun detachView() {
        // clear unsubscribes everything but leaves the composite usable, so a later attachView can
        // add fresh subscriptions to it.
        subscriptions.clear()
        super.detachView()
    }

    override fun attachView(mvpView: FaqQuestionsView) {
        super.attachView(mvpView)

        mvpView.setChatButtonVisible(showChatButton)
        mvpView.showCategoryTitle(categoryName)

        subscriptions.add(
                faqManager.loadFaq()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { result ->
                            faqMap = result
                            // A search may settle before the FAQ data arrives; loading here fills
                            // the list once the data exists.
                            loadQuestions()
                        })

        // Short delay: refresh the shown questions while typing
        subscriptions.add(searchSubject
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Example: if "pay" is typed with gaps under 200 ms, only "pay" is emitted,
                    // once 200 ms pass without a change.
                    searchQuery = it
                    loadQuestions()
                })

        // Long delay: only report searches the user settled on
        subscriptions.add(
                searchSubject.debounce(2000, TimeUnit.MILLISECONDS)
                        .observeOn(Schedulers.computation())
                        .subscribe {
                            // A cleared field is never reported; a query is tracked only once it
                            // stays unchanged for 2 seconds.
                            if (it.isNotEmpty()) {
                                trackSearch(it)
                            }
                        })
    }

    fun applyArguments(faqArguments: FaqArguments) {
        categoryName = faqArguments.categoryName
        showChatButton = faqArguments.showChatButton
    }

    fun trackNewChat() {
        analytics.track(ContactUsEventFactory.create(ContactUsEvent.AnalyticsName.CONTACT_NEW_CHAT, ContactTopic.FAQ.name))
    }

    fun onQuestionClicked(questionItem: FaqQuestionItem) {
        analytics.track(FaqEvent.Builder(FaqEvent.AnalyticsName.FAQ_QUESTION_CLICK)
                .question(questionItem.questionId)
                .build())
    }

    fun onSearchQueryChanged(query: CharSequence) {
        // Trimming makes "  pay " and "pay" the same query.
        searchSubject.onNext(query.toString().trim())
    }

    private fun loadQuestions() {
        // Searches can settle before loadFaq emits; without this guard, reading faqMap would
        // throw.
        if (!::faqMap.isInitialized) return
        questionsSubscription?.unsubscribe()

        // Collects every question from categories whose name equals categoryName, in source order;
        // with no matching category the list is empty.
        questionsSubscription = Single.fromCallable<MutableList<FaqQuestionItem>> {
            val questions = ArrayList<FaqQuestionItem>()

            for (category in faqMap.categories) {
                if (category.categoryName != categoryName) {
                    continue
                }

                for (question in category.questions) {
                    questions += FaqQuestionItem(
                            questionId = question.questionId,
                            question = question.questionText,
                            answer = question.answerText
                    )
                }
            }

            questions
        }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { questionsList ->
                    when {
                        // Queries of zero or one character show the whole category list; from two
                        // characters on, the view instead gets faqManager.search results over all
                        // categories.
                        searchQuery.isEmpty() || searchQuery.length == 1 -> {
                            view?.showQuestions(questionsList)
                        }

                        else -> {
                            view?.showQuestions(faqManager.search(faqMap.categories.toMutableList(), searchQuery))
                        }
                    }
                }
    }

    private fun trackSearch(query: String) {
        // Same guard as loadQuestions, because the search data is needed to list the matched
        // question ids.
        if (!::faqMap.isInitialized) return
        Single.fromCallable<String> {
            faqManager.search(faqMap.categories.toMutableList(), searchQuery)
                    .joinToString(",") { question -> question.questionId }
        }
                .subscribeOn(Schedulers.computation())
                .subscribe { results: String ->
                    val map = mapOf(
                            FaqEvent.AdditionalDetailKey.SEARCH_STRING.name.toLowerCase() to query,
                            FaqEvent.AdditionalDetailKey.RESULTS.name.toLowerCase() to results
                    )
                    // Sends the query together with the matched question ids joined by commas,
                    // such as "q1,q7", under lower-cased key names.
                    val event = FaqEvent.Builder(FaqEvent.AnalyticsName.FAQ_USER_SEARCH_RESULTS)
                            .setAdditionalDetailsMap(map)
                            .build()

                    analytics.track(event)
                }
    }
}
