/*
 * Describes a feed item opened in the in-app browser: its id, optional extra info, insight name,
 * feed position and kind.
 */
package com.solletor.fragment.inAppBrowser

data class InAppBrowserFeedData(
    val itemId: String,
    val extraInfo: String?,
    val insightName: String,
    val feedPosition: Int,
    val inAppBrowserFeedType: InAppBrowserFeedType
)
