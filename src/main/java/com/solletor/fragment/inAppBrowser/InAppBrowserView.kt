/*
 * The operations the fragment offers its presenter: WebView setup, URL loading and text sharing.
 */
package com.solletor.fragment.inAppBrowser

import com.solletor.core.CoreMarker

interface InAppBrowserView : CoreMarker {

    fun setupWebView()
    fun shareText(text: String?, subject: String?)
    fun loadUrl(url: String)
}
