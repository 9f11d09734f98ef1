/*
 * Fetches feed pages and posts feed action analytics through a Retrofit service, with each call
 * subscribed on the io scheduler. getNewFeed starts a feed, optionally relative to an earlier
 * snapshot id. getMoreFeedItems continues a snapshot with a page token. Every argument is nullable
 * and is handed straight to a query parameter.
 */
package com.solletor.network.endpoint

import com.solletor.model.feed.FeedResult
import retrofit2.http.Body
import unnamed.NetworkConfig
import retrofit2.http.GET
import rx.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import rx.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedEndpoint  @Inject constructor(adapter: NetworkConfig) {

    private val service: FeedService = adapter.createService(FeedService::class.java)

    fun getNewFeed(oldSnapshotId: String?, limit: Int?): Observable<FeedResult> {
        // A null oldSnapshotId or limit is passed through as null, and Retrofit leaves null query
        // parameters out of the URL.
        return service.getNewFeed(oldSnapshotId, limit)
                .subscribeOn(Schedulers.io())
    }

    fun getMoreFeedItems(snapshotId: String?, nextPageToken: String?, limit: Int?): Observable<FeedResult> {
        return service.getMoreFeedItems(snapshotId, nextPageToken, limit)
                .subscribeOn(Schedulers.io())
    }

    fun sendActionsData(bulkData: List<ActionDataDto>): Observable<Void> {
        // Wraps the whole list in one BulkActionsData body, so all actions go in a single POST; an
        // empty list still sends a request.
        return service.sendActionsData(BulkActionsData(bulkData))
                .subscribeOn(Schedulers.io())
    }

    interface FeedService {

        @GET("/feed/new")
        fun getNewFeed(
                @Query("oldSnapshotId") oldSnapshotId: String?,
                @Query("limit") limit: Int?): Observable<FeedResult>

        @GET("/feed/more")
        fun getMoreFeedItems(
                @Query("snapshotId") snapshotId: String?,
                @Query("nextPageToken") nextPageToken: String?,
                @Query("limit") limit: Int?): Observable<FeedResult>

        @POST("/feed/analytics/actions")
        fun sendActionsData(@Body actionsData: BulkActionsData): Observable<Void>
    }
}
