/*
 * Answers each subscription by listening on the campaign feed reference. The snapshot's children
 * become a map from child key to Campaign, kept in snapshot order, which is passed to onSuccess; a
 * cancellation is passed to onError instead.
 */
package com.solletor.util

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import rx.Single
import rx.SingleSubscriber

internal object CampaignFeedCall: Single.OnSubscribe<Map<String, Campaign>> {
    override fun call(registerSubscription: SingleSubscriber<in Map<String, Campaign>>) {
        CampaignFeed.feedReference.a(CampaignSnapshotListener(registerSubscription))
    }

    class CampaignSnapshotListener(private val subscriber: SingleSubscriber<in Map<String, Campaign>>): ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val result: MutableMap<String, DataSnapshot> = LinkedHashMap()
            for (child in snapshot.getChildren()) {
                // The !! here and on getValue below throw inside the listener if a child has no
                // key or no value to map, so the subscriber gets neither result nor error.
                result[child.getKey()!!] = child
            }
            val campaigns: MutableMap<String, Campaign> = LinkedHashMap()
            for ((key, value) in result) {
                val campaign: DataSnapshot = value
                campaigns.put(key, campaign.getValue(Campaign::class.java)!!)
            }
            subscriber.onSuccess(campaigns)
        }

        override fun onCancelled(error: DatabaseError) {
            subscriber.onError(error.toException())
        }
    }
}
