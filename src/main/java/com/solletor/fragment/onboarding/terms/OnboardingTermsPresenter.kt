/*
 * Drives the onboarding terms-and-conditions screen. It records analytics, asks the view to fetch
 * appendix PDFs and downloads them from Firebase Storage, and checks that every non-marketing term
 * is accepted. Accepted terms are submitted through the V1 endpoint (bolts Task) or the V2
 * endpoint (Rx), depending on onboardingData.onboardingVersion. The shared OnboardingData object
 * is both written and read here: acceptTerms sets five term flags, the submit methods send those
 * flags, and V1 success writes the next state. Every view call goes through view?, so results that
 * arrive while no view is attached skip the UI updates but still run navigation and error
 * handling.
 */
package com.solletor.fragment.onboarding.terms

import com.solletor.R
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEvent.AnalyticsName
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.OnboardingPhaseRouter
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import com.solletor.fragment.inAppBrowser.InAppBrowserField
import com.solletor.fragment.inAppBrowser.InAppBrowserJavaScriptData
import com.solletor.fragment.inAppBrowser.InjectionType
import com.solletor.model.OnboardingData
import com.solletor.model.login.LoginStateResponse
import com.solletor.network.endpoint.OnboardingEndpoint
import com.solletor.network.endpoint.OnboardingRxEndpoint
import com.solletor.network.endpoint.OnboardingV2RxEndpoint
import com.solletor.network.endpoint.OnboardingLimitDetails
import com.solletor.screen.InAppBrowserScreen
import com.solletor.screen.InfoDialogScreen
import com.solletor.screen.OnboardingTermsEmailScreen
import com.solletor.screen.onboarding.UserSignatureScreen
import com.solletor.util.ErrorHandler
import com.solletor.widget.TermTypeView
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import javax.inject.Inject
import timber.log.Timber
import unnamed.AnalyticsManager
import unnamed.ScreenNavigator
import rx.android.schedulers.AndroidSchedulers
import bolts.Task
import bolts.Continuation
import unnamed.exhaustive

class OnboardingTermsPresenter @Inject constructor(
    private val navigator: ScreenNavigator,
    private val stringsMapper: ResourceStrings,
    private val onboardingEndpoint: OnboardingEndpoint,
    private val onboardingV2RxEndpoint: OnboardingV2RxEndpoint,
    private val onboardingData: OnboardingData,
    private val analytics: AnalyticsManager,
    private val errorHandler: ErrorHandler,
    private val onboardingRxEndpoint: OnboardingRxEndpoint,
    private val onboardingManager: OnboardingPhaseRouter
) : StatefulPresenter<OnboardingTermsView>() {

    /**
     * Only records the analytics event and opens nothing itself.
     */
    fun trackFullTermsClick() {
        analytics.track(
            OnboardingEvent.Builder(AnalyticsName.TERMS_AND_CONDITIONS_FULL_CLICK)
                .build()
        )
    }

    /**
     * Downloads pdf/<pdfFileName> from the default Storage bucket into localFile. On success the
     * view shows that same local file; on failure it shows a download error. Listeners attached to
     * a Firebase task still fire if the task has already completed, so registering them after
     * getFile is fine.
     */
    fun downloadPdf(pdfFileName: String, localFile: File) {
        val storage = FirebaseStorage.getInstance()
        val listRef = storage.reference.child("pdf/$pdfFileName")
        val downloadTask = listRef.getFile(localFile)

        downloadTask.addOnSuccessListener {
            view?.showTermsFile(localFile)
        }
        downloadTask.addOnFailureListener {
            view?.showPdfDownloadError()
        }
    }

    /**
     * Every branch follows the same pattern. It tracks TERMS_AND_CONDITIONS_OPENED_PDF with a
     * localized appendix title, then passes a category-specific file name to the view. Nothing is
     * downloaded here. The tracked title and the file name come from different string resources,
     * so changing one does not change the other.
     */
    fun openTermsPdf(pdfType: TermsCategory) {
        when (pdfType) {
            TermsCategory.GENERAL -> {
                val pdfFileTitle =
                    stringsMapper.getString(R.string.terms_and_conditions_pdf_general_notepad_appendix)
                analytics.track(
                    OnboardingEventFactory.create(
                        AnalyticsName.TERMS_AND_CONDITIONS_OPENED_PDF, pdfFileTitle
                    )
                )
                view?.requestPdfDownload(stringsMapper.getString(R.string.ob_terms_general_pdf_file_name))
            }

            TermsCategory.COMMISSIONS -> {
                val pdfFileTitle = stringsMapper
                    .getString(R.string.terms_and_conditions_pdf_fee_price_list_appendix)
                analytics.track(
                    OnboardingEventFactory.create(
                        AnalyticsName.TERMS_AND_CONDITIONS_OPENED_PDF, pdfFileTitle
                    )
                )
                view?.requestPdfDownload(
                    stringsMapper.getString(R.string.ob_terms_commissions_pdf_file_name)
                )
            }

            TermsCategory.BENEFICIARY -> {
                val pdfFileTitle =
                    stringsMapper.getString(R.string.terms_and_conditions_pdf_benefit_statement_appendix)
                analytics.track(
                    OnboardingEventFactory.create(
                        AnalyticsName.TERMS_AND_CONDITIONS_OPENED_PDF, pdfFileTitle
                    )
                )
                view?.requestPdfDownload(
                    stringsMapper.getString(R.string.ob_terms_beneficiary_pdf_file_name)
                )
            }

            TermsCategory.RESIDENCY_TAX -> {
                val pdfFileTitle = stringsMapper
                    .getString(R.string.terms_and_conditions_pdf_residency_tax_form_appendix)
                analytics.track(
                    OnboardingEventFactory.create(
                        AnalyticsName.TERMS_AND_CONDITIONS_OPENED_PDF,
                        pdfFileTitle
                    )
                )
                view?.requestPdfDownload(
                    stringsMapper.getString(R.string.ob_terms_residency_tax_pdf_file_name)
                )
            }
        }
    }

    /**
     * A null list does nothing: no progress, no analytics, no scroll. When all required terms are
     * checked, progress is shown before the request, and both submit paths hide it in their
     * callbacks.
     */
    fun onApproveTerms(termTypes: List<TermTypeView>?, isMarketing: Boolean) {
        if (termTypes != null) {
            if (areRequiredTermsChecked(termTypes)) {
                // All required terms are accepted
                view?.showProgress(true)
                // Tracked only after validation passes, so the approve event counts submitted
                // approvals, not button taps.
                analytics.track(OnboardingEventFactory.create(AnalyticsName.TERMS_AND_CONDITIONS_APPROVED_CLICK))
                acceptTerms(isMarketing)
            } else {
                // One or more of the required terms is not being accepted therefore do not continue with the terms approval and notify the user to accept
                view?.scrollToFirstUncheckedTerm()
            }
        }
    }

    /**
     * The marketing term, identified by view id, is optional. Any other unaccepted term returns
     * false at once. An empty list returns true. For example, with general accepted and marketing
     * unaccepted, the loop never returns false, so the result is true.
     */
    fun areRequiredTermsChecked(termTypes: List<TermTypeView>): Boolean {
        termTypes.forEach { term ->
            if (term.id != R.id.terms_and_conditions_term_marketing && !term.isTermAccepted()) {
                return false
            }
        }

        return true
    }

    /**
     * Returns the [x, y] of the first unaccepted term, and unlike areRequiredTermsChecked this
     * includes the marketing term. If every term is accepted, it returns the coordinates of the
     * first term. An empty list throws at termTypes[0].
     */
    fun findFirstUncheckedTermPosition(termTypes: List<TermTypeView>): FloatArray {
        val position = floatArrayOf(termTypes[0].x, termTypes[0].y)
        termTypes.forEach { termType ->
            if (!termType.isTermAccepted()) {
                position[0] = termType.x
                position[1] = termType.y
                return position
            }
        }
        return position
    }

    /**
     * super.attachView runs first so that view is set before hideMarketingTerm is called. Without
     * that order, view? would be null and the term would stay visible.
     */
    override fun attachView(mvpView: OnboardingTermsView) {
        super.attachView(mvpView)
        analytics.track(
            OnboardingEvent
                .Builder(AnalyticsName.TERMS_AND_CONDITIONS_VIEW)
                .build()
        )
        // Additional code for young users - start
        if (onboardingData.isYoung) {
            // For young users the marketing term is hidden, so the isMarketing value passed to
            // onApproveTerms comes from whatever the view reports for a hidden term.
            view?.hideMarketingTerm()
        }
        // End
    }

    /**
     * The five term flags are forced to true whatever the user's input. Both submit methods then
     * read these flags as request fields, so they must be set before the dispatch below.
     */
    private fun acceptTerms(marketing: Boolean) {
        onboardingData.apply {
            isTermsAccountLimitSelected = true
            isTermsCreditLimitSelected = true
            isTermsForeignCurrencySelected = true
            isTermsCreditAndLoansSelected = true
            isTermsSavingsAndDepositsSelected = true
        }

        // The version alone picks the submit path; the marketing flag is passed through unchanged.
        when (onboardingData.onboardingVersion) {
            OnboardingData.OnboardingVersion.V1 -> submitTermsV1(marketing)
            OnboardingData.OnboardingVersion.V2 -> submitTermsV2(marketing)
        }.exhaustive
    }

    /**
     * V1 always sends termsSignedVersion 2 and takes isImported from isSegmentedUser. The
     * continuation runs on Task.UI_THREAD_EXECUTOR, so the view and navigator calls happen on the
     * main thread. Progress is hidden before either outcome is handled.
     */
    private fun submitTermsV1(marketing: Boolean) {
        onboardingEndpoint.setTermsAndConditions(
            currentAccountLimit = onboardingData.isTermsAccountLimitSelected,
            creditCardLimit = onboardingData.isTermsCreditLimitSelected,
            foreignCurrency = onboardingData.isTermsForeignCurrencySelected,
            lendingLoans = onboardingData.isTermsCreditAndLoansSelected,
            savings = onboardingData.isTermsSavingsAndDepositsSelected,
            isImported = onboardingData.isSegmentedUser,
            termsSignedVersion = 2L,
            approvedMarketing = marketing
        ).continueWith(object : Continuation<LoginStateResponse, Any> {
            override fun then(task: Task<LoginStateResponse>): Any {
                view?.showProgress(false)

                // On success, the next screen is chosen here. Segmented users go to the signature
                // step and all others go to the terms-email screen. onboardingData.state is set to
                // match before each push.
                if (!task.isFaulted) {
                    if (onboardingData.isSegmentedUser) {
                        onboardingData.state = OnboardingData.State.Signature
                        navigator.pushScreen(UserSignatureScreen(), false)
                    } else {
                        onboardingData.state = OnboardingData.State.TermsAndConditionsEmail
                        navigator.pushScreen(OnboardingTermsEmailScreen(), false)
                    }
                } else {
                    // The view builds the error state, and errorHandler presents it. If no view is
                    // attached, handleError receives null.
                    errorHandler.handleError(view?.createErrorState(task.error))
                    Timber.e(task.error, "Failed to set terms and conditions")
                }
                // Continuation requires a result, but nothing reads it, so Unit is returned.
                return Unit
            }
        }, Task.UI_THREAD_EXECUTOR)
    }

    /**
     * V2 sends the same five onboardingData flags in fixed order under the V2 parameter names,
     * plus isSegmentedUser, and uses the marketing choice for two fields. The version is sent as
     * the string "2". The subscription is registered through addJob, and results are observed on
     * the Android main thread.
     */
    private fun submitTermsV2(marketing: Boolean) {
        addJob {
            onboardingV2RxEndpoint.setTermsAndConditions(
                visitPublicUSPermission = onboardingData.isTermsAccountLimitSelected,
                dataSharingDerivativePermission = onboardingData.isTermsCreditLimitSelected,
                dataSharingPermission = onboardingData.isTermsForeignCurrencySelected,
                residenceDeclared = onboardingData.isTermsCreditAndLoansSelected,
                privacyPolicyVersionConfirm = onboardingData.isTermsSavingsAndDepositsSelected,
                termsAndConditionsVersionConfirm = onboardingData.isSegmentedUser,
                paymentServicesActVersionConfirm = marketing,
                termsOfBusinessOfBanksVersionConfirm = marketing,
                termsSignedVersion = 2L.toString()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { phaseData ->
                        view?.showProgress(false)
                        // Unlike V1, the next screen is not chosen here: onboardingManager picks
                        // it from the phase data the server returns.
                        onboardingManager.navigateToPhase(phaseData, navigator)
                    }
                ) { throwable ->
                    Timber.e(throwable, "Failed sending terms and conditions v2")
                    // Progress is hidden on failure as well, so the spinner shown in
                    // onApproveTerms never stays up.
                    view?.showProgress(false)
                    errorHandler.handleError(view?.createErrorState(throwable))
                }
        }
    }

    /**
     * Three sections open an InfoDialogScreen with their own title and content strings, without
     * hiding or changing any term. VIEW_FULL_OB_TERMS instead loads data from the network before
     * anything opens.
     */
    fun showAdditionalInfo(additionalInfoTypeType: TermsSection) {
        when (additionalInfoTypeType) {
            TermsSection.US_PERSON_INFO -> {
                navigator.showScreenWithBackStack(
                    InfoDialogScreen(
                        0,
                        stringsMapper.getString(R.string.terms_and_conditions_not_us_person_expanded_title),
                        stringsMapper.getString(R.string.terms_and_conditions_not_us_person_expanded_content)
                    )
                )
            }
            TermsSection.FOREIGN_TAX_INFO -> {
                navigator.showScreenWithBackStack(
                    InfoDialogScreen(
                        0,
                        stringsMapper.getString(R.string.terms_and_conditions_no_foreign_taxes_expanded_title),
                        stringsMapper.getString(R.string.terms_and_conditions_no_foreign_taxes_expanded_content)
                    )
                )
            }
            TermsSection.MARKETING_CONTENT_INFO -> {
                navigator.showScreenWithBackStack(
                    InfoDialogScreen(
                        0,
                        stringsMapper.getString(R.string.terms_and_conditions_marketing_expanded_title),
                        stringsMapper.getString(R.string.terms_and_conditions_marketing_expanded_content)
                    )
                )
            }
            TermsSection.VIEW_FULL_OB_TERMS -> {
                openFairCreditBrowser()
            }
        }
    }

    /**
     * Works in two stages: the limit details come from the Rx endpoint, then the download URL for
     * html/<fair_credit_ob> comes from Firebase Storage. Progress is shown once at the start and
     * hidden on each of the three exits: URL success, URL failure and details failure.
     */
    private fun openFairCreditBrowser() {
        view?.showProgress(true)
        addJob {
            onboardingRxEndpoint.getOnboardingLimitDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { details ->
                        val injectionData = InAppBrowserJavaScriptData(
                            injectType = InjectionType.FAIR_CREDIT_ONBOARDING,
                            injectBundle = details.buildBrowserParams()
                        )
                        // The injection data is built first so the storage success callback can
                        // hand it to the browser together with the URL.
                        val storage = FirebaseStorage.getInstance()
                        val listRef = storage.reference
                        val fileName = stringsMapper.getString(R.string.fair_credit_ob)
                        val pathReference = listRef.child("html/$fileName")

                        // Only once both the details and the URL are available does the in-app
                        // browser open, with the details injected as JavaScript data.
                        pathReference.downloadUrl.addOnSuccessListener { uri ->
                            view?.showProgress(false)
                            navigator.showScreenWithBackStack(
                                InAppBrowserScreen(
                                    uri.toString(),
                                    javaScriptData = injectionData
                                )
                            )
                        }.addOnFailureListener {
                            // A failed storage lookup uses the view's generic showError, not the
                            // errorHandler path used for endpoint errors.
                            view?.showProgress(false)
                            view?.showError()
                        }
                    }
                ) { throwable ->
                    view?.showProgress(false)
                    // This handles only a failure to fetch the details; in that case the storage
                    // lookup is never started.
                    Timber.e(throwable, "failed retrieving onboarding limit's details")
                    errorHandler.handleError(view?.createErrorState(throwable))
                }
        }
    }

    /**
     * Maps each OnboardingLimitDetails field to its InAppBrowserField key for the page injection.
     * Values are String?, so a missing field stays in the map as a null entry rather than being
     * left out.
     */
    private fun OnboardingLimitDetails.buildBrowserParams():
        HashMap<InAppBrowserField, String?> {
        return hashMapOf(
            InAppBrowserField.OB_IBAN to iban,
            InAppBrowserField.OB_REQUEST_DATE to requestDate,
            InAppBrowserField.OB_FIRST_NAME_HE to firstNameHE,
            InAppBrowserField.OB_LAST_NAME_HE to lastNameHE,
            InAppBrowserField.OB_IDC_NUMBER to idcNumber,
            InAppBrowserField.OB_ADDRESS to address,
            InAppBrowserField.OB_HOUSE_NUMBER to houseNumber,
            InAppBrowserField.OB_CITY to city,
            InAppBrowserField.OB_AMOUNT to amount,
            InAppBrowserField.OB_EXPIRATION_DATE to expirationDate,
            InAppBrowserField.OB_EFFECTIVE_RATE to effectiveRate,
            InAppBrowserField.OB_PRIME to prime,
            InAppBrowserField.OB_ACCUMULATIVE_INTEREST to accumulativeInterest,
            InAppBrowserField.OB_PENALTY_SPREAD to penaltySpread,
            InAppBrowserField.OB_PENALTY_RATE to penaltyRate,
            InAppBrowserField.OB_MAX_PENALTY to maxPenalty
        )
    }

    companion object
}
