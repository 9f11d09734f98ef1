/*
 * The kinds of feed item opened in the in-app browser; article is the only kind defined.
 */
package com.solletor.fragment.inAppBrowser

enum class InAppBrowserFeedType{
    ARTICLE
}
