/*
 * Runs the face liveness step of onboarding. A start click fetches a liveness token from the
 * server. The token, a video file name and the configured liveness address go to the view, which
 * starts the capture. The view then reports back in one of two ways: onLivenessCancelled maps each
 * cancellation reason to a retry prompt, an error or nothing, and onFaceImageCaptured stores the
 * face image and opens face matching. resetOnboarding clears the shared OnboardingData and returns
 * to the intro screen.
 */
package com.solletor.fragment.onboarding.OCR

import android.graphics.BitmapFactory
import android.provider.Settings
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEvent.AnalyticsName
import com.solletor.core.BasePresenter
import com.solletor.model.OnboardingData
import com.solletor.network.FileUploadEndpoint
import com.solletor.network.endpoint.OnboardingRxEndpoint
import com.solletor.network.endpoint.ThirdPartyType
import com.solletor.screen.FaceMatchingScreen
import com.solletor.util.ImageStorage
import com.solletor.util.PreferencesStore
import com.telreto.common.network.ServerException
import javax.inject.Inject
import sellalor.control.activities.SNLivenessActivity
import unnamed.ScreenNavigator
import unnamed.AnalyticsManager
import rx.android.schedulers.AndroidSchedulers
import unnamed.BaseApplication
import unnamed.LdbConfigProvider

class FaceLivenessPresenter @Inject constructor(private val navigator: ScreenNavigator,
                                                private val analytics: AnalyticsManager,
                                                private val onboardingData: OnboardingData,
                                                private val bitmapStore: ImageStorage,
                                                private val preferences: PreferencesStore,
                                                private val onboardingRxEndpoint: OnboardingRxEndpoint,
                                                private val environment: LdbConfigProvider) : BasePresenter<FaceLivenessView>() {

    override fun attachView(mvpView: FaceLivenessView) {
        super.attachView(mvpView)
        analytics.track(OnboardingEvent.Builder(AnalyticsName.OB_FS_START_VIEW)
                .build())
    }

    private fun buildVideoFileName(): String {
        // The name is the phone number, a dash, the current epoch millis and .mp4. Phone 123 at
        // millis 1000 gives 123-1000.mp4, so attempts made in different milliseconds get different
        // names.
        return onboardingData.phoneNumber + "-" + System.currentTimeMillis() + ".mp4"
    }

    fun onStartLivenessClicked() {
        analytics.track(OnboardingEvent.Builder(AnalyticsName.OB_FS_START_CLICK)
                .build())

        addJob {
            // The device's ANDROID_ID is sent with the token request. The response is observed on
            // the main thread, and if no view is attached, both the token and any error are
            // dropped.
            onboardingRxEndpoint.getThirdPartyToken(ThirdPartyType.LIVENESS, Settings.Secure.getString(BaseApplication.appContext.contentResolver, Settings.Secure.ANDROID_ID))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        view?.startLiveness(it.token,
                                buildVideoFileName(), environment.livenessAddress)
                    }) { error -> view?.showError(error) }
        }
    }

    fun resetOnboarding() {
        // Data is cleared before navigating, so the intro screen starts from cleared onboarding
        // data.
        onboardingData.clear()
        navigator.pushScreen(preferences.introScreen)
    }

    fun onLivenessCancelled(rationale: SNLivenessActivity.SNCancellationRationale) {
        // Liveness failure and timeout both log the same error event, with different ERR_TYPE
        // values, and offer a retry. A server error instead logs server_error and shows an error
        // built from a new ServerException.
        when (rationale) {
            SNLivenessActivity.SNCancellationRationale.SNCancellationRationaleLivenessFailed -> {
                analytics.track(OnboardingEvent.Builder(AnalyticsName.OB_FS_LIVENESS_ERR_VIEW)
                        .setAdditionalDetailsMap(mapOf(OnboardingEvent.AdditionalDetails.ERR_TYPE.toString() to "scan_again"))
                        .build())
                view?.showRetryPrompt()
            }

            SNLivenessActivity.SNCancellationRationale.SNCancellationRationaleServerError -> {
                analytics.track(OnboardingEvent.Builder(AnalyticsName.OB_FS_LIVENESS_ERR_VIEW)
                        .setAdditionalDetailsMap(mapOf(OnboardingEvent.AdditionalDetails.ERR_TYPE.toString() to "server_error"))
                        .build())
                view?.showError(ServerException("Server Error"))
            }

            SNLivenessActivity.SNCancellationRationale.SNCancellationRationaleLivenessTimeout -> {
                analytics.track(OnboardingEvent.Builder(AnalyticsName.OB_FS_LIVENESS_ERR_VIEW)
                        .setAdditionalDetailsMap(mapOf(OnboardingEvent.AdditionalDetails.ERR_TYPE.toString() to "timeout"))
                        .build())
                view?.showRetryPrompt()
            }

            // A cancel by the user needs no prompt.
            SNLivenessActivity.SNCancellationRationale.SNCancellationRationaleUserCanceled -> {
            }
        }
    }



    fun onFaceImageCaptured(faceImage: ByteArray) {
        analytics.track(OnboardingEvent.Builder(AnalyticsName.OB_FS_LIVENESS_COMPLETED)
                .build())
        // faceImage must hold encoded image data, because BitmapFactory.decodeByteArray returns
        // null when it cannot decode the bytes.
        val faceBitmap = BitmapFactory.decodeByteArray(faceImage, 0, faceImage.size)
        // The bitmap is stored under the LIVENESS_FACE document type name before navigation, so it
        // is already saved when FaceMatchingScreen is shown.
        bitmapStore.saveBitmap(faceBitmap, FileUploadEndpoint.DocumentType.LIVENESS_FACE.name)

        with(navigator.createScreen(FaceMatchingScreen())) {
            setAnimations(0, 0, 0, 0)
            navigator.showScreen(this)
        }
    }

    companion object {

    }
}
