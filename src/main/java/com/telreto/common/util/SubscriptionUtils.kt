package com.telreto.common.util

import rx.Subscription

object SubscriptionUtils {

    /**
     * Ends the subscription if there is one still running.
     */
    @JvmStatic
    fun unsubscribe(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }
}
