/*
 * Runs the driver's license scanning step of onboarding. It shows a gendered title, a sample
 * license image and a start button. When the presenter calls launchDriversLicenseScan, it opens an
 * external scan activity. That activity is started with request code 3, and onActivityResult turns
 * its result codes back into presenter calls, so both places must keep the same code. Both
 * injected fields are filled by injectComponent, and they are read in onViewCreated and on button
 * clicks.
 */
package com.solletor.fragment.onboarding.OCR

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.core.CoreMarker
import com.solletor.core.MvpFragment
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_onboarding_ocr.*
import lantabex.control.activities.SNIsraelDriversLicenseScanActivity
import unnamed.ApplicationComponent
import unnamed.setDebounceOnClickListener

class DriversLicenseScanFragment : MvpFragment<DriversLicenseScanView>(), DriversLicenseScanView {

    /**
     * This is lateinit, so reading it before injectComponent has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var presenter: DriverLicenceScanPresenter
    @Inject
    lateinit var stringsMapper: ResourceStrings

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun lockPortraitOrientation() {
        // The requested orientation is written only when it differs, so a repeated call leaves the
        // activity untouched.
        if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * The fragment serves as its own view, reached through asContractView.
     */
    override val mvpView: DriversLicenseScanView
        get() = this.asContractView()

    override fun launchDriversLicenseScan() {
        val scanIntent = Intent(requireActivity(), SNIsraelDriversLicenseScanActivity::class.java)

        // The instruction text is picked from an array resource by gender and travels to the
        // scanner as an intent extra.
        val instructions = stringsMapper.getGenderedString(R.array.onboarding_ocr_driving_license_scan_title_after)
        scanIntent.putExtra("SN_KEY_FADING_SCAN_INSTRUCTIONS", instructions)

        // request code of the drivers license scan
        startActivityForResult(scanIntent, 3)
    }

    protected fun asContractView(): DriversLicenseScanView {
        return this
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_onboarding_ocr, container, false)
    }

    override fun canGoBack(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for request code 3 are handled here, and any other request code goes to
        // super. Within code 3, result codes other than -1001, -2002 and -3003, such as 0 or -1,
        // match no branch and are dropped.
        if (requestCode == 3) {
            when (resultCode) {

                -1001 // scan succeeded
                -> {
                    // Each extra is read through data?., so a null intent passes five nulls to the
                    // presenter instead of throwing.
                    val firstNameHebrew = data?.getStringExtra("ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_FIRST_NAME_HEBREW")
                    val familyNameHebrew = data?.getStringExtra("ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_LAST_NAME_HEBREW")
                    val dob = data?.getStringExtra("ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_DATE_OF_BIRTH")
                    val number = data?.getStringExtra("ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_ID_NUMBER")
                    val imageData = data?.getByteArrayExtra("ISRAEL_DRIVERS_LICENSE_SCAN_RESULT_CARD_IMAGE")
                    presenter.onImageScanSucceeded(firstNameHebrew, familyNameHebrew, dob, number, imageData)
                }

                -2002
                -> {
                    // On failure, only the raw input image is forwarded, and it is null if absent.
                    val imageData = data?.getByteArrayExtra("ISRAEL_DRIVERS_LICENSE_SCAN_INPUT_IMAGE")
                    presenter.onImageScanFailed(imageData)
                }

                -3003
                -> presenter.onPause()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val onboardingOcrTitle = stringsMapper.getGenderedString(R.array.onboarding_ocr_driving_license_scan_title)
        onboarding_ocr_title.text = onboardingOcrTitle

        onboarding_ocr_mock.setImageResource(R.drawable.mock_driver_license)

        onboarding_ocr_camera_start.setDebounceOnClickListener { presenter.onScanCancelled() }
        onboarding_ocr_camera_start.visibility = View.VISIBLE
        // The button fades to full opacity starting 4000 ms after the view is created and takes
        // 600 ms, so it is fully shown at 4.6 s.
        onboarding_ocr_camera_start.animate().alpha(1f).setStartDelay(4000).setDuration(600)
    }
}
