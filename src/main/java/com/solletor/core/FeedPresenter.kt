package com.solletor.core

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.solletor.model.BankAccountDetails
import com.solletor.model.feed.CampaignFeedItem
import com.solletor.model.feed.FeedItem
import com.solletor.model.feed.FeedItemDto
import com.solletor.model.feed.FeedResult
import com.solletor.model.feed.FeedUtil
import com.solletor.model.feed.Kind
import com.solletor.model.feed.ProgressViewFeedItem
import com.solletor.model.feed.TopAttachmentData
import com.solletor.network.endpoint.FeedEndpoint
import com.solletor.util.Campaign
import com.solletor.util.CampaignFeed
import com.solletor.util.RealTimeConfig
import javax.inject.Inject
import timber.log.Timber
import rx.functions.Func1
import rx.functions.Func3
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.schedulers.Schedulers
import rx.Subscription

/**
 * Pages the feed, drops hidden insights and failed items, marks inactive campaigns as closed and
 * delivers lists on the main thread.
 */
class FeedPresenter @Inject constructor(private val feedEndpoint: FeedEndpoint,
                                        private val context: Context,
                                        private val realTimeConfig: RealTimeConfig,
                                        private val debugManager: FeedResultStream,
                                        private val bankAccountsManager: BankAccountsStore) {
    /**
     * Guards against starting a second page load while one is in flight.
     */
    private var loading: Boolean = false
    /**
     * Becomes false when the server returns no next page token, or when a FeedResultStream result
     * replaces the feed.
     */
    private var hasMore: Boolean = true
    private var pageCount: Int = 0
    private var feedSubscription: Subscription? = null
    private var viewSubscription: Subscription? = null
    private var snapshotId: String? = null
    private var pageToken: String? = null
    private val feedItems: MutableList<FeedItem> = ArrayList()
    private var feedView: FeedView? = null

    /**
     * Initializes the presenter with empty state and empty feed items.
     */
    fun attach(feedView: FeedView) {
        feedSubscription?.unsubscribe()
        pageCount = 0
        hasMore = true
        loading = false
        snapshotId = null
        feedItems.clear()
        this.feedView = feedView
        // Each result from this stream replaces the paged feed entirely.
        viewSubscription = debugManager.getFeedItems().subscribe { feedResult -> loadFeedResult(feedResult) }
    }

    fun detach() {
        feedSubscription?.unsubscribe()
        viewSubscription?.unsubscribe()
        feedView = null
    }

    /**
     * Clears the loaded state and loads the first page again.
     */
    fun reset() {
        feedSubscription?.unsubscribe()
        pageCount = 0
        hasMore = true
        loading = false
        snapshotId = null
        feedItems.clear()
        loadNextPage()
    }

    /**
     * Triggers loading of next page of feed items.
     */
    fun loadNextPage() {
        if (!loading && hasMore) {
            loading = true
            // Waits for one emission from each of the feed page, the config and the accounts
            // before building a page of up to 20 items.
            feedSubscription =
                    Observable.zip(
                            if (isFirstPage)
                                feedEndpoint.getNewFeed(snapshotId, 20)
                            else
                                feedEndpoint.getMoreFeedItems(snapshotId, pageToken, 20),
                            realTimeConfig.observeConfig(),
                            bankAccountsManager.createObservable(),
                            HiddenInsightsCombiner)
                            .observeOn(Schedulers.io())
                            .map { feedResponseRtcBaTriple ->
                                val pagedFeedResponse = feedResponseRtcBaTriple.first
                                val config = feedResponseRtcBaTriple.second
                                val accounts = feedResponseRtcBaTriple.third
                                // Counted only on success, so after a failed first load the next
                                // call requests the first page again.
                                pageCount++
                                snapshotId = pagedFeedResponse!!.snapshotId
                                pageToken = pagedFeedResponse.nextPageToken
                                // A null or empty token ends paging.
                                hasMore = !TextUtils.isEmpty(pageToken)
                                // For each feed item, determine if we need to show it or not
                                feedItems.addAll(convertDtos(pagedFeedResponse.items, config, accounts))
                                // Make a copy so adapter knows when to show progress
                                val items = ArrayList(feedItems)
                                // If there are more items to show, show a "progress" item at the end so
                                // when user approaches that item, we can load more
                                if (hasMore()) {
                                    // The progress item goes only into the copy, so feedItems
                                    // never carries a stale progress item into the next page.
                                    items.add(ProgressViewFeedItem())
                                }
                                // Return array copy
                                items
                            }
                            .observeOn(Schedulers.computation())
                            .flatMap { feedItems -> applyCampaignStatus(feedItems) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ feedItemsList -> feedView?.showFeedItems(feedItemsList); loading = false }) { throwable ->
                                Timber.e(throwable, "Error loading feed items")
                                // Clearing the flag lets a later loadNextPage retry.
                                loading = false
                            }
        }
    }

    private fun loadFeedResult(feedResult: FeedResult) {
        feedSubscription?.unsubscribe()
        // Converted with nothing hidden and no account. The slider maximum is then 0, which is
        // below 1000, so any combined item with a slider is dropped.
        feedSubscription = Observable.just(feedResult.items)
                .map { convertDtos(it, emptySet(), null) }
                .observeOn(Schedulers.computation())
                .flatMap { applyCampaignStatus(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { items ->
                    feedItems.clear()
                    feedItems.addAll(items)

                    loading = false
                    // Stops paging, because this list is not a server page.
                    hasMore = false

                    feedView?.showFeedItems(feedItems)
                }

    }

    private val isFirstPage: Boolean
        get() = pageCount == 0

    private fun hasMore(): Boolean {
        return hasMore
    }

    private fun applyCampaignStatus(feedItems: List<FeedItem>): Observable<List<FeedItem>> {
        // Campaigns are fetched only when at least one campaign item is present.
        return if (feedItems.any { it is CampaignFeedItem }) {
            CampaignFeed.fetchCampaigns().map(CampaignStatusMapper(feedItems))
        } else {
            Observable.just(feedItems)
        }
    }

    private class CampaignStatusMapper(val feedItems: List<FeedItem>) : Func1<Map<String, Campaign>, List<FeedItem>> {

        override fun call(campaignsMap: Map<String, Campaign>): List<FeedItem> {
            for (item in feedItems) {
                if (item is CampaignFeedItem) {
                    val campaignId = item.content.campaignId
                    // A campaign id missing from the map counts as inactive, so the item is
                    // closed. Items are changed in place and the same list is returned.
                    val active = campaignsMap.containsKey(campaignId) && campaignsMap.getValue(campaignId).active
                    item.isClosed = !active
                }
            }
            return feedItems
        }
    }

    private fun convertDtos(dtos: List<FeedItemDto>?, hiddenAreasSet: Set<String>?, account: BankAccountDetails?): List<FeedItem> {
        val workingDtos = ArrayList<FeedItem>()
        if (dtos != null) {
            for (index in dtos.indices) {
                val dto = dtos[index]
                // With a null set, or an insight name not in the set, the item is kept.
                if (hiddenAreasSet?.contains(dto.insightName) != true) {
                    if ("KIND_COMBINED" == dto.kind) {
                        addCombinedItems(workingDtos, dto, account)
                    } else {
                        // If the item hasn't been hidden and it's not a combined item, add the feed item
                        val feedItem = FeedItem.create(dto, null, null)
                        // Items that are null or fail pre-processing are dropped.
                        addItem(workingDtos, feedItem, dto.kind)
                    }
                }
            }
        }

        return workingDtos
    }

    private fun addCombinedItems(feedItems: ArrayList<FeedItem>, itemDto: FeedItemDto, account: BankAccountDetails?) {
        val dtos = FeedUtil.splitCombinedFeedItem(itemDto)
        if (dtos != null) {
            // Add each item to a temp list as we do not want to show a combined item
            // if one of its kids has been marked as not showing by the pre-processing step
            var showCombinedItem = true
            val childItems = ArrayList<FeedItem>()
            for (splitWrappedDto in dtos) {
                if (splitWrappedDto.dto.kind.equals(Kind.KIND_SAVINGS_SLIDER.toString())) {
                    // A null account or balance gives 0, which fails the 1000 threshold. For
                    // example, a balance of 999.5 drops the whole combined item, and a balance of
                    // 1000 shows a slider from 0 to 1000.
                    val maxSliderValue = account?.workingBalance?.toFloat() ?: 0f
                    val feedItem = createSliderItem(splitWrappedDto.dto, splitWrappedDto.topAttachmentData, maxSliderValue)
                    // A slider is only shown when the working balance reaches 1000
                    if (!addItem(childItems, feedItem, splitWrappedDto.dto.kind) || maxSliderValue < 1000) {
                        showCombinedItem = false
                        break
                    }
                    continue
                }
                val feedItem = FeedItem.create(splitWrappedDto.dto, splitWrappedDto.topAttachmentData, null)
                if (!addItem(childItems, feedItem, splitWrappedDto.dto.kind)) {
                    showCombinedItem = false
                    break
                }
            }
            // This was a child item that we don't want at all, return
            if (!showCombinedItem) return
            // If we didn't get up and return, the combined items is ok to show and so add it
            feedItems.addAll(childItems)
        }
    }

    private fun createSliderItem(dto: FeedItemDto, topAttachedData: TopAttachmentData?, maxSliderValue: Float): FeedItem {
        val ldbDataBundle = Bundle()
        // The slider runs from 0 up to the working balance.
        ldbDataBundle.putFloat("MIN_SLIDER_VALUE", 0f)
        ldbDataBundle.putFloat("MAX_SLIDER_VALUE", maxSliderValue)
        return FeedItem.create(dto, topAttachedData, ldbDataBundle)
    }

    private fun addItem(feedItems: MutableList<FeedItem>, feedItem: FeedItem?, dtoKind: String): Boolean {
        try {
            // Exceptions from preProcess are logged and treated like a rejected item.
            if (feedItem != null && feedItem.preProcess(context)) {
                feedItems.add(feedItem)
                return true
            }
        } catch (e: Exception) {
            Timber.e(e, "Error pre-processing FeedItem: %s", dtoKind)
        }
        return false
    }

    /**
     * The view used by the presenter
     */
    interface FeedView {
        /**
         * Shows the given feed items.
         */
        fun showFeedItems(feedItems: List<FeedItem>)
    }

    private object HiddenInsightsCombiner : Func3<FeedResult,
            RealTimeConfig.Config, List<BankAccountDetails>, Triple<FeedResult, HashSet<String>, BankAccountDetails?>> {
        override fun call(feedResult: FeedResult, config: RealTimeConfig.Config, bankAccountList: List<BankAccountDetails>): Triple<FeedResult, HashSet<String>, BankAccountDetails?> {
            return buildHiddenInsightsTriple(feedResult, config, bankAccountList)
        }

        private fun buildHiddenInsightsTriple(feedResult: FeedResult, config: RealTimeConfig.Config, bankAccountList: List<BankAccountDetails>): Triple<FeedResult, HashSet<String>, BankAccountDetails?> {
            // If there is no LDB account, the account in the triple is null.
            val hiddenAreasSet = HashSet<String>()
            // get the first LDB details we can find
            val removeAccountDetails = bankAccountList.firstOrNull { it.type == BankAccountDetails.Type.LDB }
            // For each of the insights, if they are marked as hidden, then add them to the set
            // for fast lookup.
            for ((key, value) in config.hiddenInsights) {
                // Only insights mapped to true are hidden. Insights mapped to false, or not in the
                // map at all, are shown.
                if (value) {
                    hiddenAreasSet.add(key)
                }
            }

            return Triple(feedResult, hiddenAreasSet, removeAccountDetails)
        }

    }

    companion object
}
