/*
 * Drives the onboarding ID-card scan screen. It starts the scanner once camera permission is
 * granted, checks each scanner result, stores the extracted details and card images in shared
 * onboarding data, and moves on to the document review screen. A card-side state decides what a
 * result means: a biometric front moves the screen to the back side, while a non-biometric front
 * or a biometric back ends on the review screen. Rejected results and failed captures share one
 * counter, and every third step of it shows the stronger error. A config subscription, opened in
 * attachView and closed in detachView, keeps the editable-field settings current, and those
 * settings decide which missing dates fail a scan.
 */
package com.solletor.fragment.onboarding.OCR

import android.graphics.Bitmap

import com.solletor.R
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEvent.AnalyticsName.*
import com.solletor.analytics.OnboardingEvent.PermissionName
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.model.OnboardingData
import com.solletor.model.user.personaldetails.DocumentScanReviewFlow
import com.solletor.model.user.personaldetails.IdCardDetails
import com.solletor.model.user.personaldetails.ScannedOnboardingCardType
import com.solletor.model.user.personaldetails.ScannedOnboardingCardType.BIOMETRIC_ID
import com.solletor.model.user.personaldetails.ScannedOnboardingCardType.STANDARD_ID
import com.solletor.network.FileUploadEndpoint
import com.solletor.network.FileUploadEndpoint.DocumentType.ID_CARD
import com.solletor.network.FileUploadEndpoint.DocumentType.ID_CARD_BACK
import com.solletor.network.FileUploadEndpoint.DocumentType.ID_CARD_FACE
import com.solletor.screen.onboarding.DocumentScanReviewScreen
import com.solletor.util.ImageStorage
import com.solletor.util.RealTimeConfig
import com.solletor.util.getCountryCode
import com.google.android.gms.common.util.CollectionUtils

import javax.inject.Inject

import lantabex.ocr.israelid.SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION
import lantabex.ocr.israelid.SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION.*
import lantabex.ocr.israelid.SNIsraelIDOCRManager.ISRAEL_ID2_TYPE
import lantabex.ocr.israelid.SNIsraelIDOCRManager.ISRAEL_ID2_TYPE.*
import lantabex.ocr.israelid.SNIsraelIDScanResult
import lantabex.ocr.israelid.SNIsraelIDScanResultField

import timber.log.Timber

import unnamed.AnalyticsManager
import unnamed.ScreenNavigator
import org.joda.time.DateTimeZone
import unnamed.exhaustive
import rx.Subscription
import org.joda.time.DateTime

class IdCardScanPresenter @Inject constructor(
    private val navigator : ScreenNavigator,
    private val analytics: AnalyticsManager,
    private val onboardingData: OnboardingData,
    private val bitmapStore: ImageStorage,
    private val realTimeConfig: RealTimeConfig,
    private val stringsMapper: ResourceStrings): BasePresenter<IdCardScanView>() {
    /**
     * Which side the scanner is reading. The ERROR_ variants mean the last attempt on that side
     * failed. Most branches treat each pair alike, but resetToFront treats ERROR_FRONT as a state
     * it must change.
     */
    private enum class CardSide {
        FRONT, BACK, ERROR_FRONT, ERROR_BACK
    }

    /**
     * Recomputed on each read from currentSide, so the scanner gets the prompt for the side being
     * asked for at the moment it starts.
     */
    private val hint: String
        get() = when(currentSide) {
            CardSide.FRONT, CardSide.ERROR_FRONT -> stringsMapper.getGenderedString(R.array.onboarding_ocr_id_front_hint)
            CardSide.BACK, CardSide.ERROR_BACK -> stringsMapper.getGenderedString(R.array.onboarding_ocr_id_back_hint)
        }

    /**
     * Counts both rejected scan results and failed image captures. Nothing in this class resets
     * it, so it carries across sides and across re-attaching the view.
     */
    private var failureCount: Int = 0
    /**
     * Null until the first failure. After that it holds the error last shown, which onScanClick
     * reads for analytics.
     */
    private var errorType: IdScanError? = null
    private var currentSide = CardSide.FRONT
    /**
     * Taken at construction so the field is usable before attachView subscribes. isYoung picks the
     * young or the adult set of editable fields.
     */
    private var editablePersonalDetails = if (onboardingData.isYoung) {
        realTimeConfig.getConfig().editablePersonalDetails.young
    } else {
        realTimeConfig.getConfig().editablePersonalDetails.adult
    }

    /**
     * Held so detachView can stop the config updates started in attachView.
     */
    private var scanSubscription: Subscription? = null

    override fun detachView() {
        scanSubscription?.unsubscribe()
        super.detachView()
    }


    /**
     * Returns whether anything changed. It returns false when already on FRONT. Otherwise,
     * including from ERROR_FRONT or either back state, it sets FRONT, shows the front prompt and
     * returns true.
     */
    fun resetToFront() = when(currentSide) {
        CardSide.FRONT -> false
        else -> {
            currentSide = CardSide.FRONT
            view?.showFrontSidePrompt()
            true
        }
    }

    fun onScanClick() {
        analytics.track(OnboardingEventFactory.create(OB_SCAN_DOC_START_CLICK))
        // The extra event fires only when the last error shown was the third-failure one.
        when(errorType){
            IdScanError.THIRD_TIME -> {
                analytics.track(OnboardingEventFactory.create(OB_SCAN_ERR2_NOT_ID_CLICK))
            }
            else -> {}
        }
        // Assumes an attached view: the !! throws if this is called after detachView.
        if(view!!.hasCameraPermission()) {
            analytics.track(OnboardingEventFactory.create(when(currentSide) {
                CardSide.FRONT, CardSide.ERROR_FRONT -> OB_SCAN_ERR1_RETAKE_CLICK
                CardSide.BACK, CardSide.ERROR_BACK -> OB_SCAN_ERR1_RETAKE_CLICK
            }))
            view?.startIdScanner(hint)
        } else {
            // Without permission the scanner is not started here; onCameraPermissionGranted starts
            // it once the user allows it.
            analytics.track(OnboardingEventFactory.create(PERMISSION_REQUEST, PermissionName.CAMERA.toString()))
            view?.requestCameraPermission()
        }
    }

    /**
     * The scanner closed without a result. The screen keeps its side and text, so the user can
     * start the scan again from the same button.
     */
    fun onScanAborted() {
        Timber.d("ID scan aborted on side %s", currentSide)
    }

    /**
     * Only tracks the denial. The screen stays as it is, and a later onScanClick asks for
     * permission again.
     */
    fun onCameraPermissionDenied() {
        analytics.track(OnboardingEventFactory.create(PERMISSION_DENIED, PermissionName.CAMERA.toString()))
    }

    fun onCameraPermissionGranted() {
        analytics.track(OnboardingEventFactory.create(PERMISSION_GRANTED, PermissionName.CAMERA.toString()))
        view?.startIdScanner(hint)
    }

    /**
     * Both flows end on this screen: handleIdCardScanned sends non-biometric fronts here and
     * handleBackImage sends biometric backs. Only the three biometric types map to BIOMETRIC_ID;
     * every other type, UNKNOWN included, maps to STANDARD_ID.
     */
    private fun showFailedScanScreen(type: ISRAEL_ID2_TYPE) {
        navigator.showScreenWithBackStack(DocumentScanReviewScreen(
                if (type in CollectionUtils.setOf(ISRAEL_ID2_TYPE_BIOMETRIC, ISRAEL_ID2_TYPE_BIOMETRIC_BACK, ISRAEL_ID2_TYPE_BIOMETRIC_FRONT)) {
                    BIOMETRIC_ID
                } else {
                    STANDARD_ID
                },
                FileUploadEndpoint.DocumentType.ID_CARD.name,
                DocumentScanReviewFlow.FAILED_SCAN))
    }

    override fun attachView(mvpView: IdCardScanView) {
        super.attachView(mvpView)
        // Keeps editablePersonalDetails in step with the live config, choosing the young or adult
        // set each time a new config arrives.
        scanSubscription = realTimeConfig.observeConfig().subscribe {
            editablePersonalDetails = with(it.editablePersonalDetails) {
                if (onboardingData.isYoung) this.young else this.adult
            }
        }
        analytics.track(OnboardingEventFactory.create(OB_SCAN_DOC_VIEW, ScannedOnboardingCardType.STANDARD_ID.toString()))
        // Each attach starts from the front side, whatever state the presenter held before.
        currentSide = CardSide.FRONT
        // The front side's title, tip and start button, as resetToFront shows them
        mvpView.showFrontSidePrompt()
    }

    /**
     * A result passes when the user is not young, or when every required check returned PASS. The
     * two checks tracked with required = false (colourful image, symbols on face) are logged but
     * never counted. All checks are tracked before the final expression, so analytics get every
     * status even when age alone decides. Example: an adult's GREEN card with a FAIL checksum is
     * valid, while a young user's BLUE card with NOT_CHECKED face size is rejected.
     */
    private fun isScanResultValid(result: SNIsraelIDScanResult): Boolean = when (result.type) {
        ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_BLUE,
        ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_GREEN,
        ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_BIOMETRIC_FRONT,
        ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_GREEN_OLD -> {
            val isIssueDateValid = trackAuthentication(result.dateOfIssueValid, result.type, OB_SCANNOVATE_RESULT_ID_ISSUE_DATE)
            Timber.d("issueDateValid: $isIssueDateValid - ${result.dateOfIssueValid}")

            val isChecksumValid = trackAuthentication(result.idNumberCheckSumValid, result.type, OB_SCANNOVATE_RESULT_ID_CHECKSUM)
            Timber.d("checksumValid: $isChecksumValid - ${result.idNumberCheckSumValid}")

            val isNumberSizeValid = trackAuthentication(result.idNumberSizeValid, result.type, OB_SCANNOVATE_RESULT_ID_NUMBER_SIZE)
            Timber.d("numberSizeValid: $isNumberSizeValid - ${result.idNumberSizeValid}")

            val isTemplateValid = trackAuthentication(result.templateMatchingValid, result.type, OB_SCANNOVATE_RESULT_TEMPLATE_MATCHING)
            Timber.d("templateValid: $isTemplateValid - ${result.templateMatchingValid}")

            val isFacePositionValid = trackAuthentication(result.facePositionValid, result.type, OB_SCANNOVATE_RESULT_ID_FACEPOSITION)
            Timber.d("facePositionValid: $isFacePositionValid - ${result.facePositionValid}")

            val isFaceSizeValid = trackAuthentication(result.faceSizeValid, result.type, OB_SCANNOVATE_RESULT_ID_FACESIZE)
            Timber.d("faceSizeValid: $isFaceSizeValid - ${result.faceSizeValid}")

            val isColorfulValid = trackAuthentication(result.colorfulImageValid, result.type, OB_SCANNOVATE_RESULT_COLORFUL_IMAGE, required = false)
            Timber.d("colorfulValid: $isColorfulValid - ${result.colorfulImageValid}")

            val isSymbolsOnFaceImageValid = trackAuthentication(result.symbolsOnFaceImageValid, result.type, OB_SCANNOVATE_RESULT_ID_SYMBOLS, required = false)
            Timber.d("symbolsOnFaceImageValid: $isSymbolsOnFaceImageValid - ${result.symbolsOnFaceImageValid}")

            // Expiry is checked only for BIOMETRIC_FRONT. For other types it is null, and the
            // isExpiryValid != false test lets null pass.
            val isExpiryValid = if (result.type == ISRAEL_ID2_TYPE_BIOMETRIC_FRONT) {
                trackAuthentication(result.dateOfExpiryValid, result.type, OB_SCANNOVATE_RESULT_ID_EXP_DATE)
            } else null
            Timber.d("expiryValid: $isExpiryValid - ${result.dateOfExpiryValid}")

            !onboardingData.isYoung || (isIssueDateValid && isChecksumValid && isNumberSizeValid && isTemplateValid && isFacePositionValid && isFaceSizeValid && isExpiryValid != false)
        }
        // These types get no checks and are always valid. onScanResult then ignores BIOMETRIC and
        // UNKNOWN and sends BIOMETRIC_BACK to the back-side handling.
        ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_BIOMETRIC,
        ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_UNKNOWN,
        ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_BIOMETRIC_BACK -> true
    }

    /**
     * Accepts a result only while the front side is expected. Details and both images are stored
     * before the type decides the next step. On the back side a front result is rejected with a
     * NORMAL error, and failureCount is left unchanged.
     */
    private fun handleIdCardScanned(type: ISRAEL_ID2_TYPE,
                                    details: IdCardDetails,
                                    cardImage: Bitmap,
                                    idFace: Bitmap,
                                    showCancellationDialog: Boolean = true) {
        if (currentSide in CollectionUtils.listOf(CardSide.FRONT, CardSide.ERROR_FRONT)) {
            onboardingData.idCardDetails = details
            bitmapStore.saveBitmap(cardImage, ID_CARD.name)
            bitmapStore.saveBitmap(idFace, ID_CARD_FACE.name)
            // Non-biometric and unknown cards end on the review screen, while biometric cards move
            // to the back side and wait for a second scan. Neither caller passes BIOMETRIC_BACK,
            // so that branch does nothing.
            when(type) {
                ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_UNKNOWN,
                ISRAEL_ID2_TYPE_BLUE,
                ISRAEL_ID2_TYPE_GREEN,
                ISRAEL_ID2_TYPE_GREEN_OLD -> {
                    onboardingData.isBiometricIdc = false
                    showFailedScanScreen(type)
                }
                ISRAEL_ID2_TYPE_BIOMETRIC,
                ISRAEL_ID2_TYPE_BIOMETRIC_FRONT -> {
                    onboardingData.isBiometricIdc = true
                    currentSide = CardSide.BACK
                    view?.showBackSidePrompt()
                }
                ISRAEL_ID2_TYPE_BIOMETRIC_BACK -> {}
            }.exhaustive
            if (showCancellationDialog) {
                getAdditionalDetails(type)
            }
        } else {
            view?.showScanError(IdScanError.NORMAL)
        }
    }

    /**
     * Only BIOMETRIC_FRONT counts as BIOMETRIC. Every other type, BIOMETRIC and BIOMETRIC_BACK
     * included, reports REGULAR as the DOC_TYPE in analytics.
     */
    private fun getAdditionalDetails (type: ISRAEL_ID2_TYPE) =
            if (type == ISRAEL_ID2_TYPE_BIOMETRIC_FRONT) OnboardingEvent.AdditionalDetails.BIOMETRIC else OnboardingEvent.AdditionalDetails.REGULAR

    /**
     * Handles a capture that gave images but no accepted result, and each call adds to
     * failureCount. Young users, captures without a face image and counts below 3 get an error.
     * Otherwise the images are taken with empty details as a non-biometric front. Example for an
     * adult with a face image on the front side: counts 1 and 2 show NORMAL errors, and count 3
     * opens the review screen. Because handleScanFailure shares the counter, two rejected results
     * followed by one capture already reach 3.
     */
    fun onIdImageCaptured(idImage: Bitmap, faceImage: Bitmap?) {
        failureCount++
        if (onboardingData.isYoung || faceImage == null || failureCount < 3) {
            analytics.track(OnboardingEvent.Builder(OB_SCANNOVATE_SCAN_ID_FAIL).build())
            currentSide = when (currentSide) {
                CardSide.FRONT, CardSide.ERROR_FRONT -> CardSide.ERROR_FRONT
                CardSide.BACK, CardSide.ERROR_BACK -> CardSide.ERROR_BACK
            }
            // Every third failure (3, 6, 9 …) shows THIRD_TIME; the rest show NORMAL.
            errorType = if (failureCount % 3 == 0) IdScanError.THIRD_TIME else IdScanError.NORMAL

            view?.showScanError(errorType ?: throw NullPointerException())
        } else {
            val details = IdCardDetails("", "", "", "", "")
            onboardingData.idCardDetails = details
            // BLUE routes through the non-biometric front path, so isBiometricIdc becomes false
            // and the review screen opens when the front side is expected.
            handleIdCardScanned(ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_BLUE, details,
                    idImage, faceImage, showCancellationDialog = false)
        }
    }

    /**
     * Mirrors handleIdCardScanned. A back image is kept only while the back side is expected, and
     * then the review screen closes the two-sided flow. On the front side it is rejected with a
     * NORMAL error.
     */
    private fun handleBackImage(cardImage: Bitmap, type: ISRAEL_ID2_TYPE) {
        when(currentSide) {
            CardSide.FRONT, CardSide.ERROR_FRONT -> view?.showScanError(IdScanError.NORMAL)
            CardSide.BACK, CardSide.ERROR_BACK -> {
                bitmapStore.saveBitmap(cardImage, ID_CARD_BACK.name)
                showFailedScanScreen(type)
            }
        }
    }

    /**
     * Invalid results count as failures with no extra event. Valid BIOMETRIC and UNKNOWN results
     * change nothing on screen.
     */
    fun onScanResult(result: SNIsraelIDScanResult) {
        if (!isScanResultValid(result)) {
            handleScanFailure()
        } else {
            when (result.type) {
                ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_UNKNOWN,
                ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_BIOMETRIC -> {}
                ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_BLUE,
                ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_GREEN,
                ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_BIOMETRIC_FRONT,
                ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_GREEN_OLD -> {
                    val id = result.idNumber
                    val issueDate = result.dateOfIssue
                    val birthDate = result.dateOfBirth
                    val expiryDate = result.dateOfExpiry
                    val placeOfBirth = result.placeOfBirth
                    val hasIssueDate = isFieldPresent(issueDate)
                    val hasBirthDate = isFieldPresent(birthDate)
                    val hasExpiryDate = isFieldPresent(expiryDate)

                    // A missing date fails the scan only when the config does not let the user
                    // type it in later. The checks run in order, so the first missing field names
                    // the tracked event. Example: no issue date and no birth date, with issueDate
                    // editable, reports DATE_OF_BIRTH_IS_EMPTY.
                    if (!hasIssueDate && !editablePersonalDetails.issueDate) {
                        handleScanFailure(OB_SCANNOVATE_FAIL_ISSUE_DATE_IS_EMPTY)
                    } else if (!hasBirthDate && !editablePersonalDetails.birthDate) {
                        handleScanFailure(OB_SCANNOVATE_FAIL_DATE_OF_BIRTH_IS_EMPTY)
                    } else if (result.type == ISRAEL_ID2_TYPE_BIOMETRIC_FRONT && !hasExpiryDate && !editablePersonalDetails.expiryDate) {
                        handleScanFailure(OB_SCANNOVATE_FAIL_EXPIRY_DATE_IS_EMPTY)
                    } else {
                        // Present-but-empty editable dates still go through formatDate, which
                        // returns "" for them. A missing place of birth becomes "".
                        val idCardDetails = IdCardDetails(
                                id.getString(),
                                if (birthDate != null) formatDate(birthDate.getString()) else "",
                                if (issueDate != null) formatDate(issueDate.getString()) else "",
                                if (expiryDate != null) formatDate(expiryDate.getString()) else "",
                                placeOfBirth?.let { getCountryCode(it.getString()) } ?: ""
                        )
                        handleIdCardScanned(result.type, idCardDetails, result.cardImage, result.faceImage)
                    }
                }
                // The back side supplies the place of birth, which is written into the details
                // stored by the front scan. If no front details are stored, idCardDetails stays
                // null and the image is still handled.
                ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_BIOMETRIC_BACK -> {
                    val cardImage = result.cardImage
                    val placeOfBirth = (result.placeOfBirth?.let { getCountryCode(it.getString()) } ?: "")

                    onboardingData.idCardDetails = onboardingData.idCardDetails?.also{
                        it.idcPlaceOfBirth = placeOfBirth
                    }
                    handleBackImage(cardImage, result.type)
                }
            }.exhaustive
        }
    }

    /**
     * Turns one scanner check into a Boolean and logs it. Only PASS returns true; NOT_CHECKED,
     * FAIL, COULD_NOT_DECIDE and null (logged as not_available) all return false. Each event
     * carries the document type from getAdditionalDetails, whether the check is required, and the
     * status text.
     */
    private fun trackAuthentication(authentication: ISRAEL_ID2_AUTHENTICATION?, type: ISRAEL_ID2_TYPE, name: OnboardingEvent.AnalyticsName, required: Boolean = true) = when (authentication) {
        ISRAEL_ID2_AUTHENTICATION_PASS -> {
            analytics.track(OnboardingEvent.Builder(name).setAdditionalDetailsMap(mapOf(
                    OnboardingEvent.AdditionalDetails.DOC_TYPE.name to getAdditionalDetails(type).name,
                    OnboardingEvent.AdditionalDetails.IS_REQUIRED.name to required.toString(),
                    OnboardingEvent.AdditionalDetails.STATUS.name to "pass",
            )).build())
            true
        }
        ISRAEL_ID2_AUTHENTICATION_NOT_CHECKED -> {
            analytics.track(OnboardingEvent.Builder(name).setAdditionalDetailsMap(mapOf(
                    OnboardingEvent.AdditionalDetails.DOC_TYPE.name to getAdditionalDetails(type).name,
                    OnboardingEvent.AdditionalDetails.IS_REQUIRED.name to required.toString(),
                    OnboardingEvent.AdditionalDetails.STATUS.name to "not_checked",
            )).build())
            false
        }
        ISRAEL_ID2_AUTHENTICATION_FAIL -> {
            analytics.track(OnboardingEvent.Builder(name).setAdditionalDetailsMap(mapOf(
                    OnboardingEvent.AdditionalDetails.DOC_TYPE.name to getAdditionalDetails(type).name,
                    OnboardingEvent.AdditionalDetails.IS_REQUIRED.name to required.toString(),
                    OnboardingEvent.AdditionalDetails.STATUS.name to "fail",
            )).build())
            false
        }
        ISRAEL_ID2_AUTHENTICATION_COULD_NOT_DECIDE -> {
            analytics.track(OnboardingEvent.Builder(name).setAdditionalDetailsMap(mapOf(
                    OnboardingEvent.AdditionalDetails.DOC_TYPE.name to getAdditionalDetails(type).name,
                    OnboardingEvent.AdditionalDetails.IS_REQUIRED.name to required.toString(),
                    OnboardingEvent.AdditionalDetails.STATUS.name to "could_not_decide",
            )).build())
            false
        }
        null -> {
            analytics.track(OnboardingEvent.Builder(name).setAdditionalDetailsMap(mapOf(
                    OnboardingEvent.AdditionalDetails.DOC_TYPE.name to getAdditionalDetails(type).name,
                    OnboardingEvent.AdditionalDetails.IS_REQUIRED.name to required.toString(),
                    OnboardingEvent.AdditionalDetails.STATUS.name to "not_available",
            )).build())
            false
        }
    }

    /**
     * Shared failure path for rejected results, where the optional event names the missing field.
     * Unlike onIdImageCaptured it leaves currentSide unchanged, so a rejected front stays FRONT
     * rather than ERROR_FRONT.
     */
    private fun handleScanFailure(event: OnboardingEvent.AnalyticsName? = null) {
        if (event != null) {
            analytics.track(OnboardingEvent.Builder(event).build())
        }
        failureCount++
        errorType = if (failureCount % 3 == 0) IdScanError.THIRD_TIME else IdScanError.NORMAL

        view?.showScanError(errorType ?: throw NullPointerException())
    }

    /**
     * A field counts as present only when it exists and its text is non-empty. Null text counts as
     * absent.
     */
    private fun isFieldPresent(field: SNIsraelIDScanResultField?): Boolean = when {
        field == null -> false
        else -> field.string?.isNotEmpty() ?: false
    }

    /**
     * Expects day.month.year, as in "05.03.1990". The date is set onto the current local time of
     * day and then printed in UTC as an ISO-8601 string. So the time part comes from the clock,
     * and near midnight the UTC date can differ from the scanned day. Any parse failure, such as
     * fewer than three parts or non-numbers, is logged and gives "".
     */
    private fun formatDate(date: String?): String = when (date) {
        null -> ""
        else -> {
            var result = ""

            try {
                val dateSections = date.split(".")
                val day = Integer.parseInt(dateSections[0])
                val month = Integer.parseInt(dateSections[1])
                val year = Integer.parseInt(dateSections[2])

                // Year, then month, then day: because the day is set last, it is checked against
                // the new month and year, so "29.02.2021" throws and becomes "".
                val dateTime = DateTime()
                        .withYear(year)
                        .withMonthOfYear(month)
                        .withDayOfMonth(day)

                result = dateTime.withZone(DateTimeZone.UTC).toString()
            } catch (e: Exception) {
                Timber.i(e, "Error fixing date string")
            }

            result
        }
    }

    // Nothing to do here.
    fun onScanCancelled() {}
}
