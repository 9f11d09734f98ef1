/*
 * Exposed to page script; performClick runs the listener's callback on the WebView's JavaScript
 * thread, not the main thread.
 */
package com.solletor.fragment.inAppBrowser

import android.webkit.JavascriptInterface

class JavascriptClickBridge(private val clickListener: InAppBrowserFragment.InAppBrowserClickListener) {

    @JavascriptInterface
    fun performClick() {
        clickListener.callback.invoke()
    }
}
