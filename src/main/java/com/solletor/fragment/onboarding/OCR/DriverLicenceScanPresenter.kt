/*
 * Handles the result of a driver licence scan: attaching logs a scan-view analytics event. Success
 * and failure both decode the captured image bytes and save the bitmap under the DRIVING_LICENSE
 * document type name. Both then push a DocumentScanReviewScreen marked as a failed or successful
 * scan. Only success writes the scanned licence fields into the shared OnboardingData. A cancelled
 * scan asks the view to start the scanner again.
 */
package com.solletor.fragment.onboarding.OCR

import android.graphics.BitmapFactory
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.StatefulPresenter
import com.solletor.model.OnboardingData
import com.solletor.model.user.personaldetails.DocumentScanReviewFlow
import com.solletor.model.user.personaldetails.ScannedOnboardingCardType
import com.solletor.model.user.personaldetails.SecondaryCardDetails
import com.solletor.network.FileUploadEndpoint
import com.solletor.screen.onboarding.DocumentScanReviewScreen
import com.solletor.util.ImageStorage
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ScreenNavigator

class DriverLicenceScanPresenter @Inject
constructor(
  private val activityNavigator: ScreenNavigator,
  private val analytics: AnalyticsManager,
  private val onboardingData: OnboardingData,
  private val bitmapStore: ImageStorage,
) : StatefulPresenter<DriversLicenseScanView>() {

  override fun attachView(view: DriversLicenseScanView) {
    super.attachView(view)

    // The event pairs the scan-view name with the analytics name derived from the DRIVER_LICENCE
    // card type.
    val analyticsEvent = OnboardingEventFactory.create(
        OnboardingEvent.AnalyticsName.OB_SCAN_DOC_VIEW,
        OnboardingEvent.getAnalyticsName(ScannedOnboardingCardType.DRIVER_LICENCE)
    )

    analytics.track(analyticsEvent)
  }

  fun onPause() {

  }

  // Cancelling does not leave this step; the view, if still attached, relaunches the scanner.
  fun onScanCancelled() {
    view?.launchDriversLicenseScan()
  }

  // image must be non-null, since a null argument throws NullPointerException before anything is
  // saved or shown.
  fun onImageScanFailed(image: ByteArray?) {
    // store the image
    val bitmap = BitmapFactory.decodeByteArray(image!!, 0, image.size)
    // The same enum name is the storage key for the bitmap and the document type given to the
    // review screen, so both sides refer to one string.
    val type = FileUploadEndpoint.DocumentType.DRIVING_LICENSE.name

    bitmapStore.saveBitmap(bitmap, type)

    activityNavigator.pushScreen(
        DocumentScanReviewScreen(
            ScannedOnboardingCardType.DRIVER_LICENCE,
            type,
            DocumentScanReviewFlow.FAILED_SCAN),
        false)
  }

  fun onImageScanSucceeded(
    driversLicenceState: String?,
    cardNumber: String?,
    postcode: String?,
    expiryDate: String?,
    driverImage: ByteArray?,
  ) {
    // Any scanned field may be null and is stored as given, with no checks.
    val driversLicenceDetails = SecondaryCardDetails(
        SecondaryCardDetails.Type.DRIVER_LICENCE,
        expiryDate,
        driversLicenceState,
        cardNumber,
        postcode)

    // This replaces any secondary card details already held in the shared onboarding data.
    onboardingData.secondaryCardDetails = driversLicenceDetails

    // store the image
    val bitmap = BitmapFactory.decodeByteArray(driverImage!!, 0, driverImage.size)
    val type = FileUploadEndpoint.DocumentType.DRIVING_LICENSE.name

    bitmapStore.saveBitmap(bitmap, type)

    activityNavigator.pushScreen(
        DocumentScanReviewScreen(
            ScannedOnboardingCardType.DRIVER_LICENCE,
            type,
            DocumentScanReviewFlow.SUCCESS_SCAN),
        false)
  }
}
