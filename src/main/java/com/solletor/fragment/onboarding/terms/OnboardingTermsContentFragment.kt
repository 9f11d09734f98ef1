/*
 * Drives the onboarding terms screen: term checkboxes, links to terms PDFs, an expandable legal
 * text loaded from Firebase Storage into a WebView, and an accept button. createView binds the
 * views with ButterKnife and then wires listeners that hand every decision to the injected
 * presenter. The presenter calls back through OnboardingTermsView to scroll, show progress, hide
 * the marketing term, ask for storage permission and open a downloaded PDF. The accept button's
 * look follows whether the presenter reports the required terms as checked. Pressing back closes
 * the task instead of returning to an earlier screen.
 */
package com.solletor.fragment.onboarding.terms

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.support.v4.content.FileProvider
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ScrollView

import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.OnClick

import com.solletor.R
import com.solletor.adapter.TermsBulletHeaderAdapter
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.core.ToolbarAction
import com.solletor.util.ErrorHandler
import com.solletor.util.MenuDividerDecoration
import com.solletor.util.PhoneNumberUtils
import com.solletor.widget.TermTypeView
import com.google.firebase.storage.FirebaseStorage
import unnamed.collapse
import unnamed.expand
import com.telreto.common.util.showToast
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import com.tbruyelle.rxpermissions.RxPermissions

import java.io.File

import javax.inject.Inject

import kotlin.jvm.JvmField

import timber.log.Timber

import unnamed.BackPressHandler
import android.support.v4.content.ContextCompat
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.setVisible
/**
 * Handles the toolbar call action and back presses, and serves as its own MVP view.
 */
class OnboardingTermsContentFragment : MvpFragment<OnboardingTermsView>(),
        PepperToolbar.ActionListener,
        BackPressHandler,
        OnboardingTermsView {

    /**
     * Filled in by injectComponent through component.visit. Listeners and click handlers read it
     * only when they fire, so it is set by then.
     */
    @Inject
    override lateinit var presenter: OnboardingTermsPresenter

    /**
     * ButterKnife sets this and the other bound views in createView. Until then they are null,
     * which is why most accesses use safe calls.
     */
    @JvmField @BindView(R.id.toolbar) var toolbar: PepperToolbar? = null

    @JvmField @BindView(R.id.terms_and_conditions_webview_html_content)
            var htmlWebView: WebView? = null
    @JvmField @BindView(R.id.terms_and_conditions_view_separator)
            var htmlContentSeparator: View? = null
    @JvmField @BindView(R.id.terms_and_conditions_expand_collapse_icon)
            var expandCollapseIcon: ImageView? = null
    @JvmField @BindView(R.id.terms_and_conditions_expand_collapse_description)
            var expandCollapseText: PepperTextView? = null
    @JvmField @BindView(R.id.terms_and_conditions_bullets_recycler_view)
            var headerRecycler: RecyclerView? = null
    @JvmField @BindView(R.id.terms_and_conditions_accept_button)
            var acceptTermsButton: PepperButton? = null
    @JvmField @BindView(R.id.terms_and_conditions_progress)
            var progressView: PepperProgressView? = null
    @JvmField @BindView(R.id.terms_and_conditions_scroll_view)
            var scrollView: ScrollView? = null
    @JvmField @BindView(R.id.terms_and_conditions_term_marketing)
            var marketingTermType: TermTypeView? = null
    @JvmField @BindView(R.id.terms_and_conditions_marketing_separator)
            var marketingTermTypeDivider: View? = null

    /**
     * Holds all four term views, including the marketing one, which is also bound on its own as
     * marketingTermType. The whole list goes to the presenter for the required-terms check, the
     * scroll target and approval.
     */
    @JvmField @BindViews(R.id.terms_and_conditions_viewed_full_terms,
            R.id.terms_and_conditions_term_not_us_person,
            R.id.terms_and_conditions_term_no_foreign_taxes,
            R.id.terms_and_conditions_term_marketing)
            var termTypes: List<TermTypeView>? = null
    /**
     * Created once per fragment instance and attached to the recycler in setupHeaderRecycler.
     */
    private val headerAdapter = TermsBulletHeaderAdapter()

    /**
     * Binding must come first, because every later step here reads bound views. The accept button
     * is greyed last, so the screen opens in the disabled look before any checkbox changes.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        val view = inflater.inflate(R.layout.fragment_terms_and_conditions_content, container, false)

        unbinder = ButterKnife.bind(this, view)

        toolbar?.setActions(arrayOf(ToolbarAction.CallBlack), this)

        toolbar?.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        toolbar?.setTitle(R.string.terms_and_conditions_main_title)

        setupHeaderRecycler()
        setupWebView()

        // Each listener captures its own view and the full list. onAdditionalInfo maps the view id
        // to a TermsSection, and an id outside the when does nothing. onCheckedChange checks the
        // whole list again on every change, so unchecking any required term greys the button once
        // more.
        termTypes?.let { types ->
            types.forEach { it.setTermActionListener(object : TermTypeView.TermActionListener {
                override fun onAdditionalInfo() {
                    when (it.id) {
                        R.id.terms_and_conditions_viewed_full_terms -> presenter.showAdditionalInfo(TermsSection.VIEW_FULL_OB_TERMS)
                        R.id.terms_and_conditions_term_not_us_person -> presenter.showAdditionalInfo(TermsSection.US_PERSON_INFO)
                        R.id.terms_and_conditions_term_no_foreign_taxes -> presenter.showAdditionalInfo(TermsSection.FOREIGN_TAX_INFO)
                        R.id.terms_and_conditions_term_marketing -> presenter.showAdditionalInfo(TermsSection.MARKETING_CONTENT_INFO)
                    }
                }

                override fun onCheckedChange() {
                    if (presenter.areRequiredTermsChecked(types)) {
                        enableAcceptButton()
                    } else {
                        disableAcceptButton()
                    }
                }
            }) }
        }

        // Only the background and text colour change here; the click handler stays attached.
        disableAcceptButton()

        return view
    }

    /**
     * The fragment itself is the view that the presenter drives.
     */
    override val mvpView: OnboardingTermsView get() = this

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Only the call action is handled and reported as consumed. Returning false leaves any other
     * action unhandled.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        if (action == ToolbarAction.CallBlack) {
            PhoneNumberUtils.dialServiceCenter(requireContext())
            return true
        }

        return false
    }

    /**
     * post defers the work until after layout, so the term views have measured positions. The
     * presenter returns x at index 0 and y at index 1, each rounded; for example [0f, 412.6f]
     * scrolls to (0, 413).
     */
    override fun scrollToFirstUncheckedTerm() {
        scrollView?.post {
            termTypes
                    ?.let {
                        val positions = presenter.findFirstUncheckedTermPosition(it)

                        scrollView?.smoothScrollTo(Math.round(positions[0]), Math.round(positions[1]))
                    }
        }
    }

    override fun showPdfDownloadError() {
        requireContext().showToast(R.string.firebase_download_problem)
    }

    override fun showProgress(show: Boolean) {
        progressView?.let { setVisible(it, show) }
    }

    /**
     * Hides the divider as well, so no stray separator stays behind the hidden term.
     */
    override fun hideMarketingTerm() {
        marketingTermType?.let { setVisible(it, false) }
        marketingTermTypeDivider?.let { setVisible(it, false) }
    }

    /**
     * finishAffinity closes this activity and the ones below it in the same task, so back exits
     * the flow. Returning true marks the press as handled.
     */
    override fun onBackPressed(): Boolean {
        activity?.finishAffinity()

        return true
    }

    /**
     * The error screen is built from this fragment and the failing exception.
     */
    override fun createErrorState(exception: Throwable): ErrorHandler.ErrorScreenParams {
        return ErrorHandler.ErrorScreenParams(this, exception)
    }

    override fun canGoBack() = false

    override fun showError() {
        showToast(R.string.firebase_download_problem)
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE first. If granted, the target is the public Downloads
     * directory plus pdfFileName; for example, "general.pdf" becomes Downloads/general.pdf. A
     * denial or a stream error shows the generic error toast, and the error case is also logged.
     */
    override fun requestPdfDownload(pdfFileName: String) {
        RxPermissions(requireActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe({
                    if (it) {
                        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), pdfFileName)

                        presenter.downloadPdf(pdfFileName, file)
                    } else {
                        requireContext().showToast(R.string.unknown_error_text)
                    }
                }, {
                    Timber.e(it, "Error reading pdf")

                    requireContext().showToast(R.string.unknown_error_text)
                })
    }

    /**
     * The FileProvider authority is the package name plus ".fileprovider", for example
     * com.solletor.fileprovider. getUriForFile throws if the file lies outside that provider's
     * configured paths. The read-grant flag lets the chosen viewer open the content URI.
     * resolveActivity checks the plain intent, because a chooser intent always resolves.
     */
    override fun showTermsFile(file: File) {
        if (file != null) {
            val share = String.format("%s.%s", requireContext().packageName, "fileprovider")
            val uri = FileProvider.getUriForFile(requireContext(), share, file)

            val intent = Intent(Intent.ACTION_VIEW, uri)

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            val createChooser = Intent.createChooser(intent, getString(R.string.terms_and_conditions_pdf_chooser))

            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(createChooser)
            } else {
                requireContext().showToast(R.string.terms_and_conditions_no_app_found)
            }
        }
    }

    /**
     * Each PDF button only passes its TermsCategory; the presenter runs the rest of the download
     * flow.
     */
    @OnClick(R.id.terms_and_conditions_view_general_terms_and_conditions)
    fun onClickedGeneralPdfButton() {
        presenter.openTermsPdf(TermsCategory.GENERAL)
    }

    @OnClick(R.id.terms_and_conditions_view_beneficiary_rights)
    fun onClickedBeneficiaryPdfButton() {
        presenter.openTermsPdf(TermsCategory.BENEFICIARY)
    }

    @OnClick(R.id.terms_and_conditions_view_pepper_commissions)
    fun onClickedCommissionsPdfButton() {
        presenter.openTermsPdf(TermsCategory.COMMISSIONS)
    }

    @OnClick(R.id.terms_and_conditions_view_residency)
    fun onClickedResidencyPdfButton() {
        presenter.openTermsPdf(TermsCategory.RESIDENCY_TAX)
    }

    /**
     * Click tracking fires on both expand and collapse. Collapsing resets the icon to 0° and
     * animates the WebView closed over 750 ms. Expanding fetches a fresh download URL from
     * Firebase Storage under html/ on every click, so the WebView always loads the current remote
     * file.
     */
    @OnClick(R.id.terms_and_conditions_expand_collapse_description)
    fun onClickedExpandCollapsePolicy() {
        presenter.trackFullTermsClick()
        if (htmlWebView?.visibility == View.VISIBLE) {
            htmlContentSeparator?.visibility = View.GONE

            expandCollapseIcon!!.animate().rotation(0f)
            expandCollapseText?.text = getString(R.string.terms_and_conditions_legal_terms_description_see_full)

            htmlWebView!!.collapse(750)
        } else {
            val storage = FirebaseStorage.getInstance()
            val storageRef = storage.reference

            val fileRef = storageRef.child("html/" + getString(R.string.ob_terms_regulations_html_file_name))

            fileRef.downloadUrl
                    .addOnSuccessListener {
                        // The callback can arrive after the fragment is detached or its views are
                        // unbound, so it returns early before the !! dereferences below.
                        if (!isAdded || expandCollapseIcon == null || htmlWebView == null) return@addOnSuccessListener

                        htmlWebView?.loadUrl(it.toString())

                        htmlContentSeparator?.visibility = View.VISIBLE

                        expandCollapseIcon!!.animate().rotation(180f)
                        expandCollapseText?.text = getString(R.string.terms_and_conditions_legal_terms_description_see_less)

                        htmlWebView!!.expand(750)
                    }
                    .addOnFailureListener {
                        // Uses context?, because the fragment may be detached when the failure
                        // arrives.
                        context?.showToast(R.string.firebase_download_problem)
                    }
        }
    }

    @OnClick(R.id.terms_and_conditions_accept_button)
    fun onClickedAcceptButton() {
        // The marketing choice is passed separately from the full list, and counts as false when
        // that view is not bound.
        presenter.onApproveTerms(termTypes, marketingTermType?.isTermAccepted() ?: false)
    }

    /**
     * Visual state only; the button stays clickable.
     */
    private fun disableAcceptButton() {
        acceptTermsButton?.setBackgroundResource(R.drawable.rounded_corner_grey_rect_solid_3dp)
        acceptTermsButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.accept_button_deactivated_text))
    }

    private fun enableAcceptButton() {
        acceptTermsButton?.setBackgroundResource(R.drawable.rounded_corner_pink_rect_solid)
        acceptTermsButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    /**
     * Every link click returns true, so the WebView never navigates by itself. A URL containing
     * the service center number opens the dialer with a tel: URI; any other URL goes to an
     * external ACTION_VIEW handler. Overview mode with a wide viewport makes the page fit the
     * view's width.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Links to the service center phone open the dialer, any other link opens in an external app
        val weViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, clickedString: String): Boolean {
                if (clickedString.contains(getString(R.string.pepper_service_center_phone))) {
                    val uri = "tel:" + getString(R.string.pepper_service_center_phone)
                    val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse(uri))

                    startActivity(dialIntent)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(clickedString))
                    startActivity(intent)
                }

                return true
            }
        }

        htmlWebView?.setWebViewClient(weViewClient)
        htmlWebView?.settings?.javaScriptEnabled = true
        htmlWebView?.settings?.loadWithOverviewMode = true
        htmlWebView?.settings?.useWideViewPort = true
    }

    /**
     * Vertical list with a divider drawn between the rows.
     */
    private fun setupHeaderRecycler() {
        headerRecycler?.layoutManager = LinearLayoutManager(requireContext())
        headerRecycler?.adapter = headerAdapter

        headerRecycler?.addItemDecoration(MenuDividerDecoration(requireContext()))
    }
}
