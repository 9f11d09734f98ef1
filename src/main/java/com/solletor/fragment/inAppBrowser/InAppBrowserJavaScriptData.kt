/*
 * Pairs an injection type with field values, any of which may be null.
 */
package com.solletor.fragment.inAppBrowser

import java.util.HashMap

data class InAppBrowserJavaScriptData (
    val injectType: InjectionType,
    val injectBundle: HashMap<InAppBrowserField, String?>
)
