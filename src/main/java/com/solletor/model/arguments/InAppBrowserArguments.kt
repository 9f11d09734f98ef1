/*
 * Carries a required url plus optional InAppBrowserFeedData and InAppBrowserJavaScriptData;
 * neither optional value has a default, so callers pass null explicitly.
 */
package com.solletor.model.arguments

import com.solletor.fragment.inAppBrowser.InAppBrowserFeedData
import com.solletor.fragment.inAppBrowser.InAppBrowserJavaScriptData
import unnamed.Arguments

class InAppBrowserArguments(
    val url: String,
    val inAppBrowserFeedData: InAppBrowserFeedData?,
    val inAppBrowserJavaScriptData: InAppBrowserJavaScriptData?
) : Arguments()
