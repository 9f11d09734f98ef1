/*
 * Shares feed results app-wide through one singleton subject: publishFeedResult pushes each result
 * to current subscribers of getFeedItems, and later subscribers miss earlier results.
 */
package com.solletor.core

import com.solletor.model.feed.FeedResult
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable
import rx.subjects.PublishSubject

@Singleton
class FeedResultStream @Inject constructor() {
    private val feedItemsSubject: PublishSubject<FeedResult> = PublishSubject.create()

    fun getFeedItems(): Observable<FeedResult> {
        return feedItemsSubject.asObservable()
    }

    fun publishFeedResult(feedResult: FeedResult) {
        feedItemsSubject.onNext(feedResult)
    }
}
