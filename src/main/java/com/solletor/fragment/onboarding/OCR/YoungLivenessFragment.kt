/*
 * Shows the liveness intro screen and hands the capture off to SNLivenessActivity. Views are bound
 * with ButterKnife, and the FaceLivenessPresenter is attached in createView and detached in
 * onDestroyView. The presenter calls startLiveness. The activity result comes back through
 * onActivityResult as either captured face bytes or a cancellation reason. Back press opens an
 * abort dialog, and its positive button resets onboarding through the presenter.
 */
package com.solletor.fragment.onboarding.OCR

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.dialogs.AbortOnboardingDialog
import com.solletor.dialogs.PepperDialog
import com.solletor.util.ErrorHandler
import javax.inject.Inject
import kotlin.jvm.JvmField
import sellalor.control.activities.SNLivenessActivity
import unnamed.BackPressHandler
import unnamed.ApplicationComponent
import unnamed.setVisible
class YoungLivenessFragment : BaseScreenFragment(), FaceLivenessView, BackPressHandler, PepperDialog.Callback2 {

    /**
     * The bound views are nullable JvmFields for ButterKnife, so every use goes through a
     * null-safe call.
     */
    @BindView(R.id.liveness_error_icon)
    @JvmField
    var errorIcon: View? = null
    @Inject
    lateinit var presenter: FaceLivenessPresenter

    /**
     * Kept so both dialog callbacks can dismiss it; createView restores it by tag when the
     * fragment is recreated.
     */
    private var abortDialog: AbortOnboardingDialog? = null

    @BindView(R.id.liveness_error_text)
    @JvmField
    var errorSubtitle: TextView? = null

    @BindView(R.id.liveness_bg)
    @JvmField
    var bgImage: ImageView? = null

    @BindView(R.id.liveness_error_title)
    @JvmField
    var errorTitle: TextView? = null
    @BindView(R.id.liveness_subtitle)
    @JvmField
    var subtitleView: TextView? = null
    @BindView(R.id.liveness_title)
    @JvmField
    var titleView: TextView? = null

    @BindView(R.id.liveness_button_continue)
    @JvmField
    var ctaButton: Button? = null

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Always refuses, so back is handled only by onBackPressed.
     */
    override fun canGoBack(): Boolean {
        return false
    }

    override fun startLiveness(token: String, caseId: String, webServiceUrl: String) {
        val intent = Intent(requireContext(), SNLivenessActivity::class.java)
        intent.putExtra("SN_KEY_WEB_SERVICE_URL", webServiceUrl)
        intent.putExtra("SN_KEY_WEB_TOKEN", token)
        intent.putExtra("SN_KEY_WEB_CASE_ID", caseId)
        intent.putExtra("SN_KEY_WEB_SERVICE_IS_SECURE", true)
        // Request code 2 must match the check in onActivityResult; the secure flag is always sent
        // as true.
        startActivityForResult(intent, 2)
    }

    /**
     * Swaps the intro views for the error views and relabels the button; the same button then
     * calls onStartLivenessClicked again.
     */
    override fun showRetryPrompt() {
        bgImage?.let { setVisible(it, false) }
        titleView?.let { setVisible(it, false) }
        subtitleView?.let { setVisible(it, false) }

        errorIcon?.let { setVisible(it, true) }

        errorTitle?.let { setVisible(it, true) }
        errorSubtitle?.let { setVisible(it, true) }

        ctaButton?.setText(R.string.onboarding_liveness_error_cta)
    }

    /**
     * The positive button also clears the reference so a later back press starts from a new
     * dialog.
     */
    override fun onPositiveClicked(which: Int) {
        abortDialog?.dismiss()
        abortDialog = null
        presenter.resetOnboarding()
    }

    override fun onNegativeClicked(which: Int) {
        abortDialog?.dismiss()
        abortDialog = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for any other request code are ignored.
        if (requestCode != 2)
            return
        if (resultCode == Activity.RESULT_OK) {
            // RESULT_OK expects data, extras and a byte array; if any is missing, this throws.
            val extras = data!!.getExtras()!!
            var arrayOfByte = extras.get("kSNLIVENESS_FACE_IMAGE_BYTE_ARRAY") as kotlin.ByteArray
            presenter.onFaceImageCaptured(arrayOfByte)
        } else {
            // Any other result code, including one with no data, is treated as a cancellation; a
            // missing or mistyped rationale defaults to user-cancelled.
            var extras = data?.getExtras()?.get("kSNLIVENESS_CANCELLATION_RATIONALE") as? SNLivenessActivity.SNCancellationRationale
            if (extras == null) {
                extras = SNLivenessActivity.SNCancellationRationale.SNCancellationRationaleUserCanceled
            }
            presenter.onLivenessCancelled(extras)
        }
    }

    /**
     * Returning true consumes the back press; the tag matches the lookup in createView.
     */
    override fun onBackPressed(): kotlin.Boolean {
        abortDialog = AbortOnboardingDialog()
        abortDialog?.setTargetFragment(this, 0)
        abortDialog?.show(getFragmentManager(), "young_liveness_abort_dialog")
        return true
    }

    @OnClick(R.id.liveness_button_continue)
    fun onClickStart() {
        presenter.onStartLivenessClicked()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_young_liveness, container, false)
        unbinder = ButterKnife.bind(this, view)

        val fragmentManager = requireFragmentManager()
        // Re-links a dialog that survived recreation; as? yields null when none is shown.
        abortDialog = fragmentManager.findFragmentByTag("young_liveness_abort_dialog") as? AbortOnboardingDialog

        // The presenter is attached after binding, so its first calls find the views bound.
        presenter.attachView(this)

        return view
    }

    override fun onDestroyView() {
        // The presenter is detached before the base teardown while the views still exist.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showError(error: Throwable) {

        errorHandler.handleError(ErrorHandler.ErrorScreenParams(this, error))
    }

    override fun injectComponent(component: ApplicationComponent) {
        // Passes this fragment to the application component so the @Inject presenter and
        // errorHandler fields can be filled.
        component.visit(this)
    }
}
