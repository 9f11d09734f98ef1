/*
 * Opens the in-app browser fragment for a URL and passes optional feed and JavaScript data through
 * InAppBrowserArguments.
 */
package com.solletor.screen

import com.solletor.fragment.inAppBrowser.InAppBrowserFeedData
import com.solletor.fragment.inAppBrowser.InAppBrowserFragment
import com.solletor.fragment.inAppBrowser.InAppBrowserJavaScriptData
import com.solletor.model.arguments.InAppBrowserArguments
import kotlin.jvm.JvmOverloads
import unnamed.ArgumentsFragment
import unnamed.Screen

class InAppBrowserScreen @JvmOverloads constructor(
    url: String,
    feedData: InAppBrowserFeedData? = null,
    javaScriptData: InAppBrowserJavaScriptData? = null
) : Screen(InAppBrowserArguments(url, feedData, javaScriptData)) {
    override fun create(): ArgumentsFragment = InAppBrowserFragment()
}
