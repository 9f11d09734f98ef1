/*
 * Runs the ID card scan screen of onboarding. It shows front-side, back-side and error prompts,
 * checks and requests the camera permission, and launches the external scanner activity. The
 * presenter is attached in createView and detached in onDestroyView, and it receives button
 * clicks, back presses and permission results. startIdScanner registers this fragment with the
 * scanner's observer manager before launching, so the scanner reports abort, success or timeout
 * through the callback overrides, which forward each one to the presenter.
 */
package com.solletor.fragment.onboarding.OCR

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.support.transition.TransitionManager
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ResourceStrings
import javax.inject.Inject
import lantabex.control.activities.SNIsraelIDScanActivity
import lantabex.control.enums.SNAbortReason
import lantabex.control.snscanresult.SNScanObserversManager
import lantabex.control.snscanresult.SNScanResultCallback
import lantabex.ocr.israelid.SNIsraelIDScanResult
import unnamed.AnalyticsManager
import unnamed.BackPressHandler
import unnamed.ApplicationComponent
import unnamed.setVisible
/**
 * Hosts the scanner's result callbacks.
 */
class IdScanFragment : BaseScreenFragment(), IdCardScanView, BackPressHandler,
    SNScanResultCallback<SNIsraelIDScanResult> {

    /**
     * createView attaches this, so it must be injected before the view is created.
     */
    @Inject
    lateinit var presenter: IdCardScanPresenter

    @Inject
    lateinit var analytics: AnalyticsManager

    /**
     * Gives gendered text from array resources. Plain string resources go through getString
     * instead.
     */
    @Inject
    lateinit var stringsMapper: ResourceStrings

    @BindView(R.id.titleView)
    @JvmField
    var titleView: TextView? = null

    @BindView(R.id.subtitleView)
    @JvmField
    var subtitleView: TextView? = null

    @BindView(R.id.ctaButton)
    @JvmField
    var ctaButton: Button? = null

    /**
     * Shown only by showFrontSidePrompt. Both the back-side prompt and the error state hide it.
     */
    @BindView(R.id.mock)
    @JvmField
    var mock: View? = null

    /**
     * Acts as the transition root in showFrontSidePrompt, which requires it to be bound.
     */
    @BindView(R.id.wrapper)
    @JvmField
    var wrapper: ViewGroup? = null

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_young_scan, container, false)
        unbinder = ButterKnife.bind(this, view)

        presenter.attachView(this)

        return view
    }

    override fun canGoBack(): Boolean = false

    @OnClick(R.id.ctaButton)
    internal fun onClickCta() {
        presenter.onScanClick()
    }

    @OnClick(R.id.backBtn)
    internal fun onClickBack() {
        // Triggers the activity's back handling, the same entry point the system back key uses.
        requireActivity().onBackPressed()
    }

    override fun onDestroyView() {
        // Clears the observer registered in startIdScanner, so the scanner cannot call back into a
        // fragment whose view is gone.
        SNScanObserversManager.getInstance().unregisterObserver()
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        return presenter.resetToFront()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the code used by requestCameraPermission is handled here. Every other request code
        // goes to super.
        if (requestCode == LANTABEX_PERMISSION) {
            // An empty grantResults, as when the request is interrupted, counts as denied. Only
            // index 0 is checked because only CAMERA is requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.onCameraPermissionGranted()
            } else {
                presenter.onCameraPermissionDenied()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The reason is ignored, so every abort, including a null reason, takes the same presenter
     * path.
     */
    override fun onAbort(reason: SNAbortReason?) {
        presenter.onScanAborted()
    }

    override fun onSuccess(result: SNIsraelIDScanResult) {
        presenter.onScanResult(result)
    }

    /**
     * faceImage may be null. Both images go to the presenter as they are.
     */
    override fun onTimeout(idImage: Bitmap, faceImage: Bitmap?) {
        presenter.onIdImageCaptured(idImage, faceImage)
    }

    // Whether the camera permission has been granted.
    override fun hasCameraPermission(): Boolean {
        val attachedContext = activity!!
        val permissionStatus =
            ContextCompat.checkSelfPermission(attachedContext, Manifest.permission.CAMERA)
        return permissionStatus == PackageManager.PERMISSION_GRANTED
    }

    override fun requestCameraPermission() {
        // The request code ties this call to the branch in onRequestPermissionsResult.
        requestPermissions(arrayOf(Manifest.permission.CAMERA), LANTABEX_PERMISSION)
    }

    override fun showScanError(error: IdScanError) {
        mock?.let { setVisible(it, false) }
        // title and subtitle are vals assigned once in each branch. This compiles only because the
        // when covers every IdScanError value, so a new value needs its own branch here.
        val title: String
        val subtitle: String
        when (error) {
            IdScanError.NORMAL -> {
                // The view event is tracked before the texts change, and once per call, so
                // repeated errors are tracked each time.
                analytics.track(
                    OnboardingEventFactory.create(
                        OnboardingEvent.AnalyticsName.OB_SCAN_ERR1_RETAKE_VIEW
                    )
                )
                title = getString(R.string.onboarding_ocr_id_scan_error_title)
                subtitle = getString(R.string.onboarding_ocr_id_scan_error_subtitle)
            }
            IdScanError.THIRD_TIME -> {
                analytics.track(
                    OnboardingEventFactory.create(
                        OnboardingEvent.AnalyticsName.OB_SCAN_ERR2_NOT_ID_VIEW
                    )
                )
                title = stringsMapper.getGenderedString(R.array.onboarding_ocr_id_scan_error_3_title)
                subtitle = stringsMapper.getGenderedString(R.array.onboarding_ocr_id_scan_error_3_subtitle)
            }
        }

        titleView?.text = title
        subtitleView?.text = subtitle
        // Both error kinds share this button text. Only the title, subtitle and analytics event
        // differ.
        ctaButton?.setText(R.string.onboarding_ocr_id_scan_error_cta)
    }

    // Prepares the screen for scanning the back side of the ID.
    override fun showBackSidePrompt() {
        analytics.track(
            OnboardingEventFactory.create(
                OnboardingEvent.AnalyticsName.OB_SCAN_DOC_BACKSIDE_VIEW
            )
        )
        mock?.let { setVisible(it, false) }
        titleView?.text = stringsMapper.getGenderedString(R.array.onboarding_ocr_id_scan_back_title)
        // The subtitle is emptied rather than hidden, so its view keeps its place in the layout.
        subtitleView?.text = ""
        ctaButton?.setText(R.string.onboarding_ocr_id_scan_back_cta)
    }

    override fun startIdScanner(hint: String?) {
        // Registered before launch so the scanner's callbacks reach this fragment. It stays
        // registered until onDestroyView clears it.
        SNScanObserversManager.getInstance().registerObserver(this)
        val intent = Intent(requireContext(), SNIsraelIDScanActivity::class.java)
        // A null hint is stored as a null extra under this key.
        intent.putExtra("SN_KEY_FADING_SCAN_INSTRUCTIONS", hint)
        startActivity(intent)
    }

    override fun showFrontSidePrompt() {
        // The delayed transition has to start before the visibility and text changes, so that they
        // animate. wrapper!! throws if the views are not bound.
        TransitionManager.beginDelayedTransition(wrapper!!)
        mock?.let { setVisible(it, true) }
        titleView?.text = stringsMapper.getGenderedString(R.array.onboarding_ocr_id_scan_title)
        subtitleView?.setText(R.string.docs_scan_photo_tip)
        ctaButton?.text = stringsMapper.getGenderedString(R.array.docs_scan_lets_begin)
    }

    // Forces landscape orientation.
    override fun lockPortraitOrientation() {
        if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    companion object {
        /**
         * The same request code is used by requestCameraPermission and matched in
         * onRequestPermissionsResult.
         */
        private const val LANTABEX_PERMISSION = 4
    }
}
