/*
 * Shows web content in a WebView under a toolbar with Share and Back actions, backed by an
 * InAppBrowserPresenter. createView binds the views and passes the screen arguments to the
 * presenter. The fragment serves as the presenter's InAppBrowserView for WebView setup, URL
 * loading and sharing. The WebView client sends onelink URLs to an external intent and, in the
 * string-based callback, hands short links back to the presenter. It shows progress when a page
 * starts and hides it on error or at 75% loaded, and it asks the presenter to inject JavaScript
 * after each page. Resume, pause, back and toolbar events drive the presenter's timer, exit
 * tracking and sharing.
 */
package com.solletor.fragment.inAppBrowser

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.InAppBrowserArguments
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.BackPressHandler
import unnamed.ApplicationComponent
import unnamed.Identifiable

class InAppBrowserFragment :
    MvpFragment<InAppBrowserView>(),
    PepperToolbar.ActionListener,
    InAppBrowserView,
    BackPressHandler {

    @BindView(R.id.browser_toolbar)
    @JvmField
    var toolbar: PepperToolbar? = null

    @BindView(R.id.browser_view)
    @JvmField
    var browserView: WebView? = null

    @BindView(R.id.browser_progress_bar)
    @JvmField
    var progressView: PepperProgressView? = null

    /**
     * Set through component.visit(this) in injectComponent; as a lateinit, any use before that
     * throws.
     */
    @Inject
    override lateinit var presenter: InAppBrowserPresenter


    // Short links are handed to the presenter instead of being loaded here.
    private fun handleShortLink(url: String): Boolean {
        // Matching is a plain substring test anywhere in the URL, query string included; returning
        // true stops the WebView from loading the URL itself.
        return if (url.contains("bit.ly") || url.contains("go.shortlink.example")) {
            presenter.loadUrl(url)
            true
        } else false
    }

    /**
     * A URL containing onelink anywhere is opened outside this WebView through an ACTION_VIEW
     * intent and reported as handled.
     */
    private fun openOneLink(url: String): Boolean {
        return when {
            url.contains("onelink") -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
                true
            }
            else -> {
                false
            }
        }
    }


    @SuppressLint("JavascriptInterface", "AddJavascriptInterface", "SetJavaScriptEnabled")
    override fun setupWebView() {
        // JavaScript must be on for the presenter's injected script and for the click bridges
        // added below to work.
        browserView?.settings?.javaScriptEnabled = true
        browserView?.settings?.loadWithOverviewMode = true
        // Together with loadWithOverviewMode, this makes pages lay out at their viewport width and
        // zoom out to fit the screen.
        browserView?.settings?.useWideViewPort = true
        browserView?.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                progressView?.hide()
            }

            // The string-based overload checks onelink first and then short links; true means the
            // WebView will not navigate.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return if (openOneLink(url) || handleShortLink(url)) true else super.shouldOverrideUrlLoading(view, url)
            }

            // The request-based overload checks only onelink, so here short-link URLs fall through
            // to the default handling.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                return if (openOneLink(url)) {
                    true
                } else super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressView?.show()
            }

            // Hide the progress indicator once the page is mostly loaded.
            override fun onLoadResource(view: WebView, url: String) {
                // Progress runs from 0 to 100, so a resource arriving at 80 hides the bar;
                // onPageStarted shows it again for the next page.
                if (view.progress >= 75) progressView?.hide()
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Fires for every page that finishes, including pages reached through links, so
                // the script is injected again each time.
                presenter.injectJavaScript()
            }
        }



        (parentFragment as? ClickListenerProvider)?.getClickListeners()?.forEach {
            // Each listener becomes a script object under its name, so page code calling
            // name.performClick() runs its callback. With no ClickListenerProvider parent, nothing
            // is added.
            browserView?.addJavascriptInterface(JavascriptClickBridge(it), it.name)
        }
    }

    /**
     * The fragment itself is the view handed to the presenter.
     */
    override val mvpView: InAppBrowserView
        get() = this

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun shareText(text: String?, subject: String?) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            // The subject extra is added only when a subject is given, while the text extra is put
            // even when it is null.
            subject?.let {
                putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, resources.getText(R.string.ok))
        startActivity(shareIntent)
    }

    override fun loadUrl(inAppBrowserUrl: String) {
        // The extra header applies to this load request only, marking it with IsInAppBrowser set
        // to true.
        val header: MutableMap<String, String> =
            java.util.Collections.singletonMap("IsInAppBrowser", "true")
        browserView?.loadUrl(inAppBrowserUrl, header)
    }

    override fun onBackPressed(): Boolean {
        // Records the article exit, then returns false so the press is not consumed here.
        presenter.trackArticleExit()
        return false
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, this keeps the presenter's timer running only while the fragment
        // is resumed.
        presenter.stopTimer()
    }

    override fun onResume() {
        super.onResume()
        presenter.startTimer()
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_in_app_browser, container, false)
        // Binding must come before setActions, since the toolbar field stays null until
        // ButterKnife fills it.
        unbinder = ButterKnife.bind(this, view)
        toolbar?.setActions(
            arrayOf(ToolbarAction.Share, ToolbarAction.Back),
            this
        )
        // The presenter receives its arguments only after the views are bound.
        presenter.applyArguments(argumentsAs(InAppBrowserArguments::class.java))
        return view
    }


    override fun onToolbarAction(action: Identifiable): Boolean {
        // Actions are compared by identity against the ToolbarAction instances; Back records the
        // exit before handing the press to the activity.
        if (action === ToolbarAction.Back) {
            presenter.trackArticleExit()
            activity?.onBackPressed()
            return true
        }

        if (action === ToolbarAction.Share) {
            presenter.shareArticle()
            return true
        }

        // Any action other than Back or Share is left unhandled.
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The name becomes the JavaScript object name the WebView registers for this callback.
     */
    data class InAppBrowserClickListener(
        val name: String,
        val callback: () -> Unit
    )

    /**
     * A parent fragment implementing this has its listeners exposed to page scripts when
     * setupWebView runs.
     */
    interface ClickListenerProvider {

        fun getClickListeners(): List<InAppBrowserClickListener>
    }
}
