/*
 * Uploads the drawn signature and then picks the next onboarding screen; it also runs a background
 * KYC import. uploadSignature shows loading, uploads through the Bolts file upload manager and
 * continues on the UI thread. It hides loading and then either reports the failure to the view or
 * sets onboardingData.state and navigates. The branch order decides the screen when several flags
 * hold. importKyc runs on the io scheduler, observes on the main thread, and on failure only
 * tracks an analytics event.
 */
package com.solletor.fragment.onboarding.userSignature

import android.graphics.Bitmap
import com.solletor.analytics.KycEvent
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.StatefulPresenter
import com.solletor.features.kyc.KycImporter
import com.solletor.features.kyc.KycScreen
import com.solletor.model.OnboardingData
import com.solletor.network.FileUploadEndpoint
import com.solletor.network.FileUploadManager
import com.solletor.screen.ExplainerVideoScreen
import com.solletor.screen.onboarding.OnboardingSuccessScreen
import com.solletor.screen.onboarding.PreVideoSchedulingScreen
import com.solletor.util.PreferencesStore
import com.solletor.util.RemoteConfig
import javax.inject.Inject
import timber.log.Timber
import unnamed.AnalyticsManager
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import unnamed.Screen
import unnamed.ScreenNavigator
import bolts.Task

/**
 * All collaborators are constructor-injected; the view is nullable and is reached only through the
 * StatefulPresenter base.
 */
class UserSignaturePresenter @Inject
constructor(private val bitmapUploader: FileUploadManager,
            private val onboardingData: OnboardingData,
            private val analytics: AnalyticsManager,
            private val preferences: PreferencesStore,
            private val remoteConfig: RemoteConfig,
            private val navigator: ScreenNavigator,
            private val kycImporter: KycImporter)
    : StatefulPresenter<SignatureView>() {

    fun uploadSignature(signatureBitmap: Bitmap) {
        analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_SIGNATURE_CLICK))
        // With no attached view, the view calls are skipped but the upload and navigation still
        // run.
        view?.setLoading(true)
        // Non-segmented users must have idCardDetails set, or the !! throws before the upload
        // starts.
        val idNumber = if (onboardingData.isSegmentedUser) {
            "000000000"
        } else {
            onboardingData.idCardDetails!!.idcNumber
        }

        // The continuation runs on Task.UI_THREAD_EXECUTOR, so the view updates and navigation
        // happen on the main thread.
        bitmapUploader.uploadDocument(signatureBitmap, FileUploadEndpoint.DocumentType.SIGNATURE_SAMPLE, idNumber, "1")
                .continueWith({ task ->
                    view?.setLoading(false)
                    if (task.isFaulted) {
                        view?.showSignatureError(task)
                    } else {

                        val kycEnabled = remoteConfig.getConfig().isKycEnabled
                        val kycImportSuccess = onboardingData.isKycImportSuccess
                        val segmentedUser = onboardingData.isSegmentedUser
                        val young = onboardingData.isYoung
                        Timber.d("segmentedUser - %b, kycEnabled - %b, kycImportSuccess - %b", segmentedUser, kycEnabled, kycImportSuccess)

                        // First match wins: a segmented young user goes to the success screen, and
                        // a young user with KYC enabled and imported still gets the explainer
                        // video.
                        val screen: Screen = when {
                            segmentedUser -> {
                                onboardingData.state = OnboardingData.State.OnboardingSuccess
                                // The finish time is recorded only in the segmented branch.
                                preferences.onboardingFinishTime = System.currentTimeMillis()
                                OnboardingSuccessScreen()
                            }
                            young -> {
                                onboardingData.state = OnboardingData.State.ExplainerVideo
                                ExplainerVideoScreen()
                            }
                            // Both must hold: with KYC enabled but the import not successful, the
                            // user falls through to video chat scheduling.
                            kycEnabled && kycImportSuccess -> {
                                onboardingData.state = OnboardingData.State.Kyc
                                analytics.track(KycEvent.Builder(KycEvent.AnalyticsName.KYC_REACHED).build())
                                KycScreen()
                            }
                            else -> {
                                onboardingData.state = OnboardingData.State.VideoChat
                                PreVideoSchedulingScreen()
                            }
                        }
                        navigator.addScreen(screen, false)
                    }
                }, Task.UI_THREAD_EXECUTOR)
    }

    fun importKyc() {
        addJob {
            kycImporter.importKyc()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // nothing to do on success
                    }, { t ->
                        analytics.track(KycEvent.Builder(KycEvent.AnalyticsName.KYC_IMPORT_ERROR).build())
                    })
        }
    }

    companion object
}
