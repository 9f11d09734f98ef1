/*
 * Builds the About Us screen: a toolbar with Back and Help, a version line, and items that each
 * open an HTML page. Some items push an HTMLScreen whose address is read straight from string
 * resources, while referral terms, regulations and accessibility first resolve a download URL for
 * a file under html/ in Firebase Storage, showing the progress view meanwhile. The help-icon
 * controller is bound to the toolbar in createView and unbound in onDestroyView. Help actions open
 * the contact-us screen tagged ABOUT_US.
 */
package com.solletor.fragment.aboutUs

import android.os.Bundle
import android.support.annotation.StringRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.screen.HTMLScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.getAppVersionName
import com.google.firebase.storage.FirebaseStorage
import com.telreto.common.util.ToastUtils.showToast
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.ScreenNavigator
import unnamed.setVisible

class AboutUsFragment : BaseScreenFragment(), PepperToolbar.ActionListener {

    /**
     * Pushes every screen opened from here: HTML pages and contact-us.
     */
    @Inject
    lateinit var navigator: ScreenNavigator

    /**
     * Bound in setupToolbar and unbound in onDestroyView; the two calls stay paired with the
     * view's lifecycle.
     */
    @Inject
    lateinit var toolbarChatManager: HelpIconController

    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: PepperToolbar? = null

    @JvmField
    @BindView(R.id.about_version)
    var aboutVersionName: PepperTextView? = null

    /**
     * Visible only while downloadHtml waits for a URL; hidden on success and on failure.
     */
    @JvmField
    @BindView(R.id.progress_view)
    var progressView: PepperProgressView? = null


    public override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_about_us, container, false)
        unbinder = ButterKnife.bind(this, view)

        setupToolbar()
        showVersionName()

        return view
    }


    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun onDestroyView() {
        // Unbinds before the base class tears the view down, matching bindToolbar in setupToolbar.
        toolbarChatManager.unbind()

        super.onDestroyView()
    }


    override fun onToolbarAction(action: Identifiable): Boolean {
        return when (action) {
            ToolbarAction.Back -> {
                activity?.onBackPressed()
                true
            }
            // Both help variants open contact-us with the ABOUT_US source tag, so that screen
            // knows where the user came from.
            ToolbarAction.Help, ToolbarAction.HelpNewMessage -> {
                navigator.pushScreen(ContactUsScreen("ABOUT_US"))
                true
            }
            else -> false
        }
    }

    private fun setupToolbar() {
        // With no bound toolbar, no actions, title or help binding are set up.
        toolbar?.let { toolbar ->
            toolbar.setActions(arrayOf(ToolbarAction.Back, ToolbarAction.Help), this)
            toolbar.setTitle(R.string.drawer_item_about_title_text)
            toolbarChatManager.bindToolbar(toolbar)
        }
    }


    private fun showVersionName() {
        // Without an attached context nothing changes. Example: version name 2.3.1 yields the
        // version label, then "2.3.1 - ", then the app name; a null name hides the line with GONE
        // so no empty row takes space.
        context?.let {
            val appVersionName = getAppVersionName(it)
            if (appVersionName != null) {
                val aboutUsText = String.format("%s %s - %s", getString(R.string.about_us_version), appVersionName, getString(R.string.app_name))
                aboutVersionName?.text = aboutUsText
            } else {
                aboutVersionName?.visibility = View.GONE
            }
        }

    }

    @OnClick(R.id.item_data_security)
    fun onDataSecurityClicked() {
        // Pages whose address comes directly from a string resource need no download step.
        navigator.pushScreen(HTMLScreen(R.string.about_us_item_data_security, getString(R.string.file_address_data_security_html)))

    }

    @OnClick(R.id.item_terms_of_use)
    fun onTermsOfUseClicked() {
        navigator.pushScreen(HTMLScreen(R.string.about_us_item_terms_of_use, getString(R.string.file_address_terms_of_use_html)))
    }

    @OnClick(R.id.item_privacy_policy)
    fun onPrivacyPolicyClicked() {
        navigator.pushScreen(HTMLScreen(R.string.about_us_item_privacy_policy, getString(R.string.file_address_privacy_policy_html)))

    }

    @OnClick(R.id.item_green_mail)
    fun onGreenMailClicked() {
        navigator.pushScreen(HTMLScreen(R.string.about_us_item_green_mail, getString(R.string.file_address_green_mail_html)))
    }

    @OnClick(R.id.item_permissions)
    fun onPermissionsClicked() {
        navigator.pushScreen(HTMLScreen(R.string.about_us_permissions, getString(R.string.file_address_permissions_html)))
    }


    @OnClick(R.id.item_referral_terms_and_condition)
    fun onReferralTermsAndConditionClicked() {
        // The string holds a file name, not an address, so downloadHtml resolves it through
        // Firebase Storage.
        val referralTermsFileName = getString(R.string.referrals_terms_html_file_name)
        downloadHtml(referralTermsFileName, R.string.about_us_item_referral)
    }

    @OnClick(R.id.item_regulations)
    fun onRegulationsClicked() {
        val regulationsHtmlFileName = getString(R.string.about_us_regulations_html_file_name)
        downloadHtml(regulationsHtmlFileName, R.string.about_us_regulations)
    }

    @OnClick(R.id.item_accessibility_declaration)
    fun onAccessibilityDeclarationClicked() {
        val accessibilityFileName = getString(R.string.about_us_accessibility_declaration_html_file_name)
        downloadHtml(accessibilityFileName, R.string.about_us_item_accessibility)
    }


    private fun downloadHtml(fileName: String, @StringRes title: Int) {
        progressView?.setVisible(true)

        // Resolves the storage path html/<fileName> to a download URL asynchronously; for example
        // terms.html becomes html/terms.html. On success the progress view hides and an HTMLScreen
        // opens with that URL and the given title; on failure it hides and a toast is shown,
        // without logging the error.
        FirebaseStorage.getInstance().reference.child("html/$fileName").downloadUrl
                .addOnSuccessListener { uri ->
                    progressView?.setVisible(false)
                    navigator.pushScreen(HTMLScreen(title, uri.toString()))
                }
                .addOnFailureListener { e ->
                    progressView?.setVisible(false)
                    showToast(this, R.string.firebase_download_problem)
                }
    }
}
