/*
 * Presenter for the new-saving summary screen. initFromArguments has to run before attachView,
 * because attachView reads the lateinit saving and response to log analytics and fill the amount
 * and detail texts. Completing either opens an overdrawn warning, when the response reports a
 * negative balance, or starts approval. Approval is a business-day request chained into the
 * approve call and observed on the main thread. That request is held in a CompositeSubscription
 * that detachView clears, and its result leads to a success screen or to the error handler.
 */
package com.solletor.fragment.savings

import com.solletor.R
import com.solletor.analytics.NewSavingsEvent
import com.solletor.analytics.NewSavingsEventFactory
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.core.UserSession
import com.solletor.model.arguments.NewSavingSummaryArguments
import com.solletor.model.savings.CreateSavingResponse
import com.solletor.model.savings.Saving
import com.solletor.model.savings.SavingType
import com.solletor.network.endpoint.SavingsEndpoint
import com.solletor.screen.HTMLScreen
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.NewSavingWarningSubScreen
import com.solletor.screen.SuccessScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.ErrorHandler
import com.solletor.util.FinanceFormatter
import com.telreto.common.util.parseDoubleOrThrow

import timber.log.Timber

import javax.inject.Inject

import rx.functions.Action1
import unnamed.PepperAdvancedDialogSelector
import unnamed.AnalyticsManager
import unnamed.FragmentRouter
import rx.android.schedulers.AndroidSchedulers
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription

class SavingSummaryPresenter @Inject constructor(private val activityNavigator: ScreenNavigator, private val fragmentNavigator: FragmentRouter, private val dataManager: UserSession, private val savingsEndpoint: SavingsEndpoint, private val errorHandler: ErrorHandler, private val analytics: AnalyticsManager, private var dialogManager: PepperAdvancedDialogSelector, private val stringsMapper: ResourceStrings) : BasePresenter<SavingSummaryView>() {

    /**
     * Set only by initFromArguments. Reading it earlier throws
     * UninitializedPropertyAccessException. It supplies the approveId, the dates, the amount, the
     * saving name and the negative-balance flag.
     */
    private lateinit var createSavingResponse: CreateSavingResponse
    private lateinit var saving: Saving
    /**
     * Holds the in-flight approval request. detachView clears it, which unsubscribes the request
     * while leaving the composite usable for a later retry.
     */
    private val subscriptions = CompositeSubscription()

    private fun submitApproval() {
        view?.setLoading(true)
        // The business-day result is ignored; flatMap only makes approval wait for it. A failure
        // in either call, or a null approveId hitting !! inside the flatMap function, reaches the
        // error action below.
        subscriptions.add(savingsEndpoint.getBusinessDay().flatMap { savingsEndpoint.approveSaving(createSavingResponse.approveId!!) }.observeOn(AndroidSchedulers.mainThread()).subscribe(Action1 {
            view?.setLoading(false)
            analytics.track(NewSavingsEventFactory.create(NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_APPROVAL, saving.productType.toString()))
            dataManager.scheduleSync()
            // buildApprovalTitle returns a non-null String, so the success screen is pushed
            // whenever this callback runs.
            val title: String? = buildApprovalTitle()
            // Store rating is enabled only here, after a successful approval.
            dialogManager.setStoreRatingEnabled(true)
            title?.let {
                activityNavigator.pushScreen(SuccessScreen.Builder(it).apply { setButtonText(stringsMapper.getString(R.string.fragment_saving_open_summary_approval_button_text)) }.build())
            }
        }, Action1 {
            // Loading is cleared on failure too, so the view does not stay in its loading state.
            view?.setLoading(false)
            Timber.e(it, "Failed to approve saving summary")
            // If the view is detached, mapError is not called and handleError receives null.
            errorHandler.handleError(view?.mapError(it))
        }))
    }

    /**
     * All three types share one title format. Its first argument is the type label and its second
     * is the saving name; for MONTHLY, the monthly label and createSavingResponse.savingName fill
     * it. String.format uses the default locale.
     */
    private fun buildApprovalTitle(): String {
        return when (saving.productType) {
            SavingType.FLEXIBLE -> String.format(stringsMapper.getString(R.string.fragment_saving_open_summary_approval_title), stringsMapper.getString(R.string.fragment_saving_open_summary_approval_saving_type_flexible), createSavingResponse.savingName)
            SavingType.ONE_TIME -> String.format(stringsMapper.getString(R.string.fragment_saving_open_summary_approval_title), stringsMapper.getString(R.string.fragment_saving_open_summary_approval_saving_type_one_time), createSavingResponse.savingName)
            SavingType.MONTHLY -> String.format(stringsMapper.getString(R.string.fragment_saving_open_summary_approval_title), stringsMapper.getString(R.string.fragment_saving_open_summary_approval_saving_type_monthly), createSavingResponse.savingName)
        }
    }

    /**
     * The lateinit locals make every branch assign all five texts before the single view call.
     * FLEXIBLE and MONTHLY need both startDate and endDate to be non-null, and the !! throws
     * otherwise. ONE_TIME needs only startDate, because its end date is a fixed text.
     */
    private fun populateSummaryDetails() {
        lateinit var startDateText: String
        lateinit var endDateText: String
        lateinit var exitPoint: String
        lateinit var frequencyText: String
        lateinit var interestText: String
        when (saving.productType) {
            SavingType.FLEXIBLE -> {
                startDateText = stringsMapper.getFormattedString(R.string.saving_summary_flexible_start_date_title, createSavingResponse.startDate!!)
                // A flexible saving has no exit point, so an empty text is passed.
                exitPoint = ""
                endDateText = stringsMapper.getFormattedString(R.string.saving_summary_flexible_end_date_title, createSavingResponse.endDate!!)
                frequencyText = stringsMapper.getString(R.string.saving_summary_flexible_frequency_title)
                // The detailed interest text is built from margin, prime and interestRate.
                // ONE_TIME instead shows a fixed simple-interest text.
                interestText = FinanceFormatter.formatAllValues(stringsMapper, R.string.saving_summary_detailed_interest_title, saving.margin, saving.prime, saving.interestRate)
            }
            SavingType.ONE_TIME -> {
                startDateText = stringsMapper.getFormattedString(R.string.saving_summary_one_time_start_date_title, createSavingResponse.startDate!!)
                exitPoint = stringsMapper.getString(R.string.saving_summary_one_time_exit_point_title)
                endDateText = stringsMapper.getString(R.string.saving_summary_one_time_end_date_title)
                frequencyText = stringsMapper.getString(R.string.saving_summary_one_time_frequency_title)
                interestText = stringsMapper.getString(R.string.saving_summary_simple_interest_title)
            }
            SavingType.MONTHLY -> {
                startDateText = stringsMapper.getFormattedString(R.string.saving_summary_monthly_start_date_title, createSavingResponse.startDate!!)
                exitPoint = stringsMapper.getString(R.string.saving_summary_monthly_exit_point_title)
                endDateText = stringsMapper.getFormattedString(R.string.saving_summary_monthly_end_date_title, createSavingResponse.endDate!!)
                frequencyText = stringsMapper.getString(R.string.saving_summary_monthly_frequency_title)
                interestText = FinanceFormatter.formatAllValues(stringsMapper, R.string.saving_summary_detailed_interest_title, saving.margin, saving.prime, saving.interestRate)
            }
            else -> {
                // Fallback: every text is empty, so the view receives five empty strings.
                startDateText = ""
                endDateText = ""
                exitPoint = ""
                frequencyText = ""
                interestText = ""
            }
        }
        view?.showSavingDetails(startDateText, endDateText, exitPoint, frequencyText, interestText)
    }

    /**
     * A null amount is replaced by "0.0" before parsing, so it shows as 0.0, while "1500.50" gives
     * 1500.5. A null savingName becomes an empty string. In the else branch savingName keeps its
     * initial empty value and titleFormat is empty.
     */
    private fun populateSavingOpen() {
        var savingName: String = ""
        lateinit var titleFormat: String
        var amount: Double
        when (saving.productType) {
            SavingType.FLEXIBLE -> {
                amount = (createSavingResponse.amount ?: "0.0").parseDoubleOrThrow()
                titleFormat = stringsMapper.getString(R.string.saving_summary_flexible_open_title)
                savingName = createSavingResponse.savingName ?: ""
            }
            SavingType.ONE_TIME -> {
                amount = (createSavingResponse.amount ?: "0.0").parseDoubleOrThrow()
                titleFormat = stringsMapper.getString(R.string.saving_summary_one_time_open_title)
                savingName = createSavingResponse.savingName ?: ""
            }
            SavingType.MONTHLY -> {
                amount = (createSavingResponse.amount ?: "0.0").parseDoubleOrThrow()
                titleFormat = stringsMapper.getString(R.string.saving_summary_monthly_open_title)
                savingName = createSavingResponse.savingName ?: ""
            }
            else -> {
                amount = 0.0
                titleFormat = ""
            }
        }
        view?.showSavingAmount(amount, titleFormat, savingName)
    }

    /**
     * Logs the overdrawn-view event and pushes the warning sub-screen onto the fragment back
     * stack, with its four texts taken from resources. Approval is not started here.
     */
    private fun showOverdrawnWarning() {
        analytics.track(NewSavingsEventFactory.create(NewSavingsEvent.AnalyticsName.SAVINGS_CA_OVERDRAWN_VIEW, saving.productType.toString()))
        fragmentNavigator.showScreenWithBackStack(NewSavingWarningSubScreen(stringsMapper.getString(R.string.fragment_saving_open_summary_for_your_information_title), stringsMapper.getString(R.string.fragment_saving_open_summary_for_your_information_content), stringsMapper.getString(R.string.fragment_saving_open_summary_for_your_information_button_subtext), stringsMapper.getString(R.string.fragment_saving_open_summary_for_your_information_button_text)))
    }

    /**
     * Must be called before attachView and before any click handler, because they all read these
     * two fields.
     */
    fun initFromArguments(arguments: NewSavingSummaryArguments) {
        this.createSavingResponse = arguments.createSavingResponse
        this.saving = arguments.saving
    }

    override fun detachView() {
        // Unsubscribes a pending approval before the view reference is dropped, so its callbacks
        // no longer run for this screen.
        this.subscriptions.clear()
        super.detachView()
    }

    fun getFragmentNavigator(): FragmentRouter {
        return fragmentNavigator
    }

    fun cancelAndGoHome() {
        // The product type is read from createSavingResponse here, not from saving as in the other
        // events.
        analytics.track(NewSavingsEventFactory.create(NewSavingsEvent.AnalyticsName.SAVINGS_CA_OVERDRAWN_CANCEL, createSavingResponse.productType.toString()))
        // Replaces the whole screen stack with the main tabs rather than pushing onto it.
        activityNavigator.setScreens(listOf(MainTabsScreen()))
    }

    fun openContactUs() {
        activityNavigator.pushScreen(ContactUsScreen("OPEN_SAVING_SUMMARY"))
    }

    /**
     * The complete event is logged on both paths, before the negative-balance check.
     */
    fun onCompleteClicked() {
        analytics.track(NewSavingsEventFactory.create(NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_COMPLETE, saving.productType.toString()))
        // An overdrawn account gets a warning screen first instead of an immediate approval
        if (createSavingResponse.isNegativeBalance) {
            showOverdrawnWarning()
        } else {
            submitApproval()
        }
    }

    fun onTermsClicked() {
        analytics.track(NewSavingsEventFactory.create(NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_SUMMARY_TERMS, saving.productType.toString()))
        // Each type pushes an HTML screen with its own title resource and its own terms-file
        // address resource.
        when (saving.productType) {
            SavingType.ONE_TIME -> {
                activityNavigator.pushScreen(HTMLScreen(R.string.saving_one_time_terms, stringsMapper.getString(R.string.file_address_terms_one_time_savings_html)))
            }
            SavingType.MONTHLY -> {
                activityNavigator.pushScreen(HTMLScreen(R.string.saving_monthly_terms, stringsMapper.getString(R.string.file_address_terms_monthly_savings_html)))
            }
            SavingType.FLEXIBLE -> {
                activityNavigator.pushScreen(HTMLScreen(R.string.saving_flexible_terms, stringsMapper.getString(R.string.file_address_terms_flexible_savings_html)))
            }
        }
    }

    /**
     * Runs the full chain again, including the business-day request, without rechecking the
     * negative-balance flag.
     */
    fun retryApproval() {
        submitApproval()
    }

    override fun attachView(mvpView: SavingSummaryView) {
        // super runs first so the view is set before the populate methods reach it through view?.
        // The summary event and both populate calls repeat on every attach.
        super.attachView(mvpView)
        analytics.track(NewSavingsEventFactory.create(NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_SUMMARY, saving.productType.toString()))
        populateSavingOpen()
        populateSummaryDetails()
    }
}
