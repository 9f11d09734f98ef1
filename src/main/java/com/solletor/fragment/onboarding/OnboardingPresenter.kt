/*
 * Runs the document step of onboarding. When a listener attaches, it opens a file-upload
 * transaction, starts uploading the scanned documents and waits for the transaction on the UI
 * thread. If the uploads succeed, it submits the card details, picking the call by
 * onboardingData's version: V1 uses a Bolts task and V2 uses an Rx observable. Both submit paths
 * end the same way: on success they close the transaction, delete the stored images and report
 * completion; on failure they log and show the error; either way they clear loading.
 * onboardingData carries the transaction id from attach to the submit methods.
 */
package com.solletor.fragment.onboarding

import com.solletor.model.OnboardingData
import com.solletor.model.onboarding.OnBoardingAgeType
import com.solletor.network.FileUploadEndpoint
import com.solletor.network.FileUploadManager
import com.solletor.network.endpoint.OnboardingEndpoint
import com.solletor.network.endpoint.OnboardingV2RxEndpoint
import com.solletor.network.endpoint.PhaseData
import com.solletor.util.ImageStorage
import timber.log.Timber
import rx.functions.Action1
import unnamed.AnalyticsManager
import unnamed.Identities
import rx.android.schedulers.AndroidSchedulers
import bolts.Task
import bolts.Continuation

import javax.inject.Inject

class OnboardingPresenter @Inject constructor(
    analytics: AnalyticsManager,
    private val onboardingData: OnboardingData,
    private val bitmapStore: ImageStorage,
    private val bitmapUploader: FileUploadManager,
    private val onboardingEndpoint: OnboardingEndpoint,
    private val onboardingV2RxEndpoint: OnboardingV2RxEndpoint
) {

    /**
     * Set by attach and nulled by detach. Every use is a safe call, so a result that arrives after
     * detach reaches no view.
     */
    private var listener: OnboardingListener? = null

    interface OnboardingListener {
        fun hideKeyboard()
        fun onUploadComplete()

        fun onSuccess()
        fun showError(error: Throwable)

        fun setLoading(loading: Boolean)
    }

    /**
     * The ADULT age type calls submitDocumentsDetails, which also sends creditCardDetails. Any
     * other age type calls the young variant without it. Both throw if idCardDetails or
     * secondaryCardDetails is null.
     */
    private fun uploadDocuments() {
        val docsCompleted = if (onboardingData.onboardingAgeType == OnBoardingAgeType.ADULT) onboardingEndpoint.submitDocumentsDetails(
            onboardingData.idCardDetails!!,
            onboardingData.secondaryCardDetails!!,
            onboardingData.creditCardDetails,
            onboardingData.isBiometricIdc
        ) else onboardingEndpoint.submitDocumentsDetailsYoung(
            onboardingData.idCardDetails!!,
            onboardingData.secondaryCardDetails!!,
            onboardingData.isBiometricIdc
        )

        // The continuation runs on the UI thread executor, so listener calls reach the view on the
        // main thread. setLoading(false) runs after either branch.
        docsCompleted.continueWith(
            object : Continuation<Void, Void> {
                override fun then(
                    voidTask: Task<Void?>
                ): Void? {
                    listener?.hideKeyboard()
                    if (voidTask.isFaulted) {
                        Timber.e(
                            voidTask.error,
                            "Send Document Details Failed"
                        )
                        listener?.showError(voidTask.error)
                    } else {
                        // The transaction is closed only after the details call succeeds, using
                        // the id that attach stored.
                        bitmapUploader.closeTransaction(onboardingData.fileUploadTransactionId)

                        // Deletes the cached images for all three document types by enum name,
                        // whichever ones were actually scanned.
                        bitmapStore.deleteBitmaps(
                            listOf(
                                FileUploadEndpoint.DocumentType.DRIVING_LICENSE.name,
                                FileUploadEndpoint.DocumentType.ID_CARD.name,
                                FileUploadEndpoint.DocumentType.PASSPORT.name
                            )
                        )

                        listener?.onUploadComplete()
                    }

                    listener?.setLoading(false)
                    return null
                }
            },
            Task.UI_THREAD_EXECUTOR
        )
    }

    /**
     * Unlike the V1 path, this ignores the age type and never sends creditCardDetails. Results are
     * observed on the Android main thread.
     */
    private fun uploadDocumentsRx() {
        onboardingV2RxEndpoint.submitPersonalDetails(
            onboardingData.idCardDetails!!,
            onboardingData.secondaryCardDetails!!,
            onboardingData.isBiometricIdc
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Action1<PhaseData> {
                override fun call(phase: PhaseData) {
                    listener?.hideKeyboard()
                    bitmapUploader.closeTransaction(onboardingData.fileUploadTransactionId)

                    bitmapStore.deleteBitmaps(
                        listOf(
                            FileUploadEndpoint.DocumentType.DRIVING_LICENSE.name,
                            FileUploadEndpoint.DocumentType.ID_CARD.name,
                            FileUploadEndpoint.DocumentType.PASSPORT.name
                        )
                    )

                    listener?.onUploadComplete()

                    listener?.setLoading(false)
                }
            }, object : Action1<Throwable> {
                // Mirrors the faulted branch of the V1 path, but it also hides the keyboard on
                // failure.
                override fun call(error: Throwable) {
                    listener?.hideKeyboard()
                    Timber.e(error, "Send Document Details Failed")
                    listener?.showError(error)

                    listener?.setLoading(false)
                }
            })
    }


    /**
     * The steps must run in this order. The transaction id has to be stored in onboardingData
     * before startUploads, awaitTransaction and closeTransaction read it.
     */
    fun attach(listener: OnboardingListener) {
        this.listener = listener
        Timber.d("id = " + onboardingData.idCardDetails + ", second card = " + onboardingData.secondaryCardDetails + ", credit card = " + onboardingData.creditCardDetails)

        this.listener?.setLoading(true)
        onboardingData.fileUploadTransactionId = bitmapUploader.createTransaction()

        // Throws if idCardDetails was never set. The id number is passed to startUploads together
        // with the version-dependent inflows value.
        val id = onboardingData.idCardDetails!!.idcNumber
        val inflows = when (onboardingData.onboardingVersion) {
            OnboardingData.OnboardingVersion.V1 -> {
                "1"
            }
            OnboardingData.OnboardingVersion.V2 -> {
                "5"
            }
        }

        Identities.exhaustive(inflows)

        bitmapUploader.startUploads(
            onboardingData.fileUploadTransactionId,
            onboardingData.scannedDocumentTypes,
            id,
            inflows
        )

        // The next step waits until every upload in the transaction has finished. On fault,
        // loading is cleared and onSuccess is called without submitting any details.
        bitmapUploader.awaitTransaction(onboardingData.fileUploadTransactionId)
            .continueWith(object : Continuation<Void, Void> {
                override fun then(input: Task<Void>): Void? {
                    if (input.isFaulted) {
                        // The file uploads did not complete
                        this@OnboardingPresenter.listener?.setLoading(false)
                        this@OnboardingPresenter.listener?.onSuccess()
                    } else {
                        // Uses the same version switch as the inflows value, so a V1 upload leads
                        // to the Bolts submit and a V2 upload to the Rx submit.
                        when (onboardingData.onboardingVersion) {
                            OnboardingData.OnboardingVersion.V1 -> uploadDocuments()
                            OnboardingData.OnboardingVersion.V2 -> uploadDocumentsRx()
                        }

                        Identities.exhaustive(Unit)
                    }

                    return null
                }
            }, Task.UI_THREAD_EXECUTOR)
    }

    /**
     * This does not cancel the pending task or subscription. Their callbacks still run but reach
     * no listener.
     */
    fun detach() {
        listener = null
    }

    companion object {

    }
}
