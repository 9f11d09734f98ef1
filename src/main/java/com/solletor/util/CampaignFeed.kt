/*
 * Exposes the campaign feed as an Observable, created through CampaignFeedCall each time it is
 * subscribed.
 */
package com.solletor.util

import com.google.firebase.database.FirebaseDatabase
import rx.Observable
import rx.Single

object CampaignFeed {

    internal val feedReference = FirebaseDatabase.getInstance().getReference("feedCampaigns")

    @JvmStatic
    fun fetchCampaigns(): Observable<Map<String, Campaign>> {
        return Single.create(CampaignFeedCall).toObservable()
    }

}
