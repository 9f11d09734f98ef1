/*
 * Runs a face match between the ID card photo and the liveness selfie, then turns the result into
 * a screen state. On attach it loads both stored bitmaps and uploads them with the ID number
 * through a bolts Task. TaskCompletionHandler bridges that Task into an RxJava Observable. The
 * response is parsed with Gson, and its score is compared to its threshold to choose SUCCESS or
 * FAIL_NO_MATCH; any error gives FAIL_OTHER. setState records each state for onContinueClicked and
 * pushes it to the view. In joint mode a success also reports a passed liveness check, and the
 * phase router navigates.
 */
package com.solletor.fragment.onboarding.OCR

import com.solletor.analytics.OnboardingEvent
import com.solletor.core.BasePresenter
import com.solletor.core.OnboardingPhaseRouter
import com.solletor.model.OnboardingData
import com.solletor.network.FileUploadEndpoint
import com.solletor.network.FileUploadEndpoint.FileUploadResponse
import com.solletor.network.FileUploadManager
import com.solletor.network.endpoint.CheckResult
import com.solletor.network.endpoint.NextPhaseName
import com.solletor.network.endpoint.OnboardingV2RxEndpoint
import com.solletor.network.endpoint.PhaseData
import com.solletor.screen.YoungLivenessScreen
import com.solletor.screen.onboarding.UserSignatureScreen
import com.solletor.util.ImageStorage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import javax.inject.Inject
import timber.log.Timber
import unnamed.AnalyticsManager
import rx.functions.Action1
import rx.android.schedulers.AndroidSchedulers
import rx.Emitter
import rx.functions.Func1
import rx.Observable
import unnamed.ScreenNavigator
import rx.schedulers.Schedulers
import rx.Subscription
import bolts.Task
import bolts.Continuation

class FaceMatchPresenter @Inject
constructor(private val navigator: ScreenNavigator, private val analytics: AnalyticsManager, private val onboardingData: OnboardingData,
            private val bitmapStore: ImageStorage, private val bitmapUploader: FileUploadManager, private val onboardingV2RxEndpoint: OnboardingV2RxEndpoint,
            private val onboardingManager: OnboardingPhaseRouter) : BasePresenter<FaceMatchView>() {

    // Holds the running match pipeline so detachView can unsubscribe it and stop its callbacks
    // from running after the view is gone.
    private var matchSubscription: Subscription? = null
    private var phaseSubscription: Subscription? = null

    // First set by matchFaces during attachView; onContinueClicked reads it, so it must not run
    // before a view has been attached.
    private lateinit var state: FaceMatchState
    private val gson: Gson

    // setJointMode is called before matchFaces so the view knows its mode before the first
    // PROCESSING state arrives; each attach starts a new match.
    override fun attachView(mvpView: FaceMatchView) {
        super.attachView(mvpView)
        mvpView.setJointMode(onboardingData.isJoint)
        matchFaces()
    }

    override fun detachView() {
        if (matchSubscription != null) {
            matchSubscription!!.unsubscribe()
        }
        super.detachView()
    }

    // In joint mode SUCCESS only tracks analytics here, because navigation then comes from
    // fetchPhaseData; both failure states send the user back to the liveness screen.
    fun onContinueClicked() {
        when (state) {
            FaceMatchState.PROCESSING -> Timber.d("Face match continue button shouldn't be visible when processing")
            FaceMatchState.SUCCESS -> {
                analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.FC_SCAN_SDK_SUCCESS_DISMISS).build())
                if (!onboardingData.isJoint) {
                    // Records the Signature step in the shared onboarding data before the
                    // signature screen is pushed.
                    onboardingData.state = OnboardingData.State.Signature
                    navigator.pushScreen(UserSignatureScreen(), false)
                }
            }
            FaceMatchState.FAIL_NO_MATCH -> {
                analytics.track(OnboardingEvent.Builder(
                        OnboardingEvent.AnalyticsName.FC_SCAN_SDK_ERR2_FACE_MISMATCH_DISMISS)
                        .build()
                )
                navigator.replaceScreen(YoungLivenessScreen::class.java)
            }
            FaceMatchState.FAIL_OTHER -> navigator.replaceScreen(YoungLivenessScreen::class.java)
        }

    }

    fun cancelPhaseRequest() {
        if (phaseSubscription != null) {
            phaseSubscription!!.unsubscribe()
        }
    }

    // The state is stored even when no view is attached, because view may be null after detach.
    private fun setState(state: FaceMatchState) {
        this.state = state
        view?.showState(state)
    }

    private fun matchFaces() {
        setState(FaceMatchState.PROCESSING)

        // Both images are read from storage under the document type names, so they must already be
        // saved under those keys; a null idCardDetails throws here, inside attachView.
        val idImage = bitmapStore.loadBitmap(FileUploadEndpoint.DocumentType.ID_CARD_FACE.name)
        val selfieImage = bitmapStore.loadBitmap(FileUploadEndpoint.DocumentType.LIVENESS_FACE.name)
        val idNumber = onboardingData.idCardDetails!!.idcNumber
        val jointModeType: String

        jointModeType = if (onboardingData.isJoint) "6" else "4"

        // The upload starts only on subscription, on an io thread because of subscribeOn; LATEST
        // backpressure keeps only the newest response.
        matchSubscription = Observable.create(Action1<Emitter<FileUploadEndpoint.FileUploadResponse>> { emitter ->
            val uploadTask = bitmapUploader.uploadFaceMatch(idImage, selfieImage, idNumber, jointModeType)
            uploadTask.continueWith(TaskCompletionHandler(emitter))
        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.io())
                .map(Func1<FileUploadResponse, LantabexResult> {
                    // the service returns the result as escaped JSON inside the error description
                    val responseString = it.uploadErrorDesc.replace("\\", "")
                    // Stripping every backslash turns {\"score\":80} into {"score":80}; a Gson
                    // parse failure thrown inside map reaches the error action below and gives
                    // FAIL_OTHER.
                    gson.fromJson(responseString,
                            LantabexResult::class.java)
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<LantabexResult> {
                    // The comparison is strict. A score of 70 against a threshold of 70 is a
                    // mismatch; a score of 71 is a success.
                    if (it.score > it.threshold) {
                        analytics.track(OnboardingEvent.Builder(
                                OnboardingEvent.AnalyticsName.OB_FS_COMPLETED_VIEW)
                                .setAdditionalDetailsMap(
                                        mapOf("percent" to it.score.toString())
                                )
                                .build()
                        )
                        // The success state is shown first so it stays visible while the phase
                        // request runs.
                        setState(FaceMatchState.SUCCESS)
                        if (onboardingData.isJoint) {
                            fetchPhaseData()
                        }
                    } else {
                        val map = mapOf(
                                OnboardingEvent.AdditionalDetails.ERR_TYPE.toString() to "mismatch",
                                "percent" to it.score.toString()
                        )
                        analytics.track(OnboardingEvent.Builder(
                                OnboardingEvent.AnalyticsName.OB_FS_MATCHING_ERR_VIEW)
                                .setAdditionalDetailsMap(map)
                                .build()
                        )
                        setState(FaceMatchState.FAIL_NO_MATCH)
                    }
                }, Action1<Throwable> {
                    // Catches upload faults forwarded by TaskCompletionHandler as well as parse
                    // errors from the map step.
                    Timber.e(it, "Error performing face match")
                    setState(FaceMatchState.FAIL_OTHER)
                })
    }

    // Reports a passed liveness check and handles the phase on the main thread. It navigates only
    // when the next phase is not UPLOAD_DOCS; errors are only logged, so the success screen stays.
    private fun fetchPhaseData() {
        addJob {
            onboardingV2RxEndpoint.setLivenessResult(CheckResult.PASS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            Action1<PhaseData> { phaseData ->
                                if (phaseData.nextPhaseName != NextPhaseName.UPLOAD_DOCS) {
                                    onboardingManager.navigateToPhase(phaseData, navigator)
                                }
                            },
                            ErrorLogger
                    )
        }
    }


    // Forwards a faulted Task as onError and any other Task as a single onNext; it never calls
    // onCompleted.
    internal class TaskCompletionHandler(private val emitter: Emitter<FileUploadEndpoint.FileUploadResponse>) : Continuation<FileUploadResponse, Void?> {
        override fun then(task: Task<FileUploadResponse>): Void? {
            if (task.isFaulted) {
                emitter.onError(task.error)
            } else {
                emitter.onNext(task.result)
            }
            return null
        }
    }

    // A stateless singleton shared by every fetchPhaseData call; failures are only logged.
    private object ErrorLogger : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            Timber.e(throwable, "Failed to set liveness result")
        }
    }

    // Creates the single Gson instance this presenter uses to parse every match response.
    init {
        gson = GsonBuilder().create()
    }
}
