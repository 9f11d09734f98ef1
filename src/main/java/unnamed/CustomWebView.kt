/*
 * Open WebView built from a context alone, adding no behavior of its own.
 */
package unnamed

import android.content.Context
import android.webkit.WebView

open class CustomWebView(ctx: Context) : WebView(ctx)
