/*
 * Collects the answers of the segmentation KYC flow and moves its view through the intro, free
 * text, amount and occupation screens in that order. Each answer replaces any earlier one with the
 * same question ID in answers, so going back and answering again keeps one item per question.
 * Choosing an occupation submits the whole list through OnboardingEndpoint: success switches the
 * onboarding state to terms and pushes the terms screen, and failure shows the error.
 */
package com.solletor.feature.segmentation.kyc

import android.os.Bundle
import com.solletor.analytics.SegmentationEvent
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.model.OnboardingData
import com.solletor.model.kyc.KycAnswersRequest
import com.solletor.model.kyc.KycAnswersRequestItem
import com.solletor.network.endpoint.OnboardingEndpoint
import com.solletor.screen.OnboardingTermsContentScreen
import javax.inject.Inject
import timber.log.Timber
import unnamed.AnalyticsManager
import unnamed.ScreenNavigator
import bolts.Task
import bolts.Continuation

class SegmentationKycParentPresenter @Inject constructor(
        stringsMapper: ResourceStrings,
        private val onboardingEndpoint: OnboardingEndpoint,
        private val navigator: ScreenNavigator,
        private val onboardingData: OnboardingData,
        private val analytics: AnalyticsManager
) : BasePresenter<SegmentationKycParentView>() {

    /**
     * Set by the fragment before attachView; only whether it is null is read.
     */
    private var savedState: Bundle? = null
    private var answers = mutableListOf<KycAnswersRequestItem>()

    override fun attachView(mvpView: SegmentationKycParentView) {
        super.attachView(mvpView)
        view?.setupToolbar()
        // The intro opens only on a fresh start; when a saved Bundle was passed in, no intro
        // screen is pushed on attach.
        if (savedState == null) {
            view?.openIntroScreen()
        }
    }

    fun setSavedState(savedInstanceState: Bundle?) {
        this.savedState = savedInstanceState
    }

    fun onIntroContinue() {
        view?.openFreeTextScreen()
    }

    fun addMaidenNameAnswer(fieldValue: String) {
        answers.removeAll { it.questionId == KYC_QUESTION_MOMS_MAIDEN_NAME }
        answers.add(KycAnswersRequestItem(questionId = KYC_QUESTION_MOMS_MAIDEN_NAME, answers = listOf(fieldValue)))
        view?.openAmountScreen()
    }

    fun onAmountEntered(amountString: String) {
        // Stored as digits only, e.g. "$ 1.500" becomes "1500"; an input without digits stores an
        // empty string.
        val amountValue = amountString.filter { it.isDigit() }
        answers.removeAll { it.questionId == KYC_QUESTION_AMOUNT }
        answers.add(KycAnswersRequestItem(questionId = KYC_QUESTION_AMOUNT, answers = listOf(amountValue)))
        view?.openSingleSelectionScreen()
    }

    fun onOccupationSelected(occupation: UserOccupation) {
        view?.setLoading(true)
        // Analytics receive the lowercased occupation name, while the request uses its serverId.
        analytics.track(SegmentationEvent.Builder(SegmentationEvent.AnalyticsName.SEGMENTATION_ACCOUNT_TYPE_CLICK)
                .setAdditionalDetailsMap(mapOf("UserAccountType" to occupation.toString().toLowerCase()))
                .build())
        answers.removeAll { it.questionId == KYC_QUESTION_OCCUPATION }
        answers.add(KycAnswersRequestItem(KYC_QUESTION_OCCUPATION, listOf(occupation.serverId)))
        sendAnswers()
    }

    private fun sendAnswers() {
        // The continuation runs on the UI thread executor, so view calls happen on the main
        // thread, and it returns null as its Void result. Both branches turn loading off first.
        onboardingEndpoint.submitKycAnswers(KycAnswersRequest(answers = answers)).continueWith(Continuation<Void, Void> { task ->
            if(task.isFaulted()){
                view?.setLoading(false)
                view?.showError(task.error)
                Timber.e(task.error, "Failed to send segmentation kyc answers")
            }else{
                view?.setLoading(false)
                navigateToTerms()
            }
            null
        }, Task.UI_THREAD_EXECUTOR)
    }

    private fun navigateToTerms() {
        // The onboarding state is set before the terms screen is pushed.
        onboardingData.state = OnboardingData.State.TermsAndConditions
        navigator.pushScreen(OnboardingTermsContentScreen())
    }

    companion object {
        private const val KYC_QUESTION_MOMS_MAIDEN_NAME = "KYC.MOTHER.MAIDEN.NAME"
        private const val KYC_QUESTION_AMOUNT = "KYC.LC.AVG.MNTH.PURCHASE"
        private const val KYC_QUESTION_OCCUPATION = "KYC.OCCUPATION"
    }
}
