/*
 * Activates a credit card from a typed or scanned number and routes the outcome to a success
 * screen or an error screen. Camera permission is checked before a scan starts, and an error
 * screen pointing to settings is shown when permission is refused. activateCard normalizes the
 * number, then chains user details, the activation request combined with stored cards and
 * accounts, and an optional check-order lookup into one subscription. The outcome picks the
 * success screen variant, or an error path chosen by error code and attempt count. The
 * subscription is held in disposables and cleared on detach.
 */
package com.solletor.fragment.creditCard.cardActivation

import com.solletor.R
import com.solletor.analytics.CreditCardActionEvent
import com.solletor.analytics.CreditCardActionEventFactory
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.BankAccountsStore
import com.solletor.core.BasePresenter
import com.solletor.core.CreditCardsStore
import com.solletor.core.ResourceStrings
import com.solletor.core.UserDetailsStore
import com.solletor.core.UserSession
import com.solletor.model.BankAccountDetails
import com.solletor.model.CreditCardDetails
import com.solletor.model.creditCard.CreditCardUtils
import com.solletor.model.errorScreen.ErrorCta
import com.solletor.model.user.UserDetails
import com.solletor.network.endpoint.CardEndpoint
import com.solletor.network.endpoint.ChequeEndpoint
import com.solletor.network.endpoint.OrderDetails
import com.solletor.network.endpoint.CardStatus
import com.solletor.screen.CreditCardActivationSuccessScreen
import com.solletor.screen.ErrorScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.ErrorHandler
import javax.inject.Inject
import timber.log.Timber
import unnamed.AnalyticsTracker
import rx.subscriptions.CompositeSubscription
import rx.functions.Func1
import rx.functions.Func2
import unnamed.ScreenNavigator
import unnamed.ManagerCombiner
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import unnamed.Tuple2

class CardActivationPresenter @Inject constructor(
        private val navigator: ScreenNavigator,
        private val creditCardEndpoint: CardEndpoint,
        private val checkEndpoint: ChequeEndpoint,
        dataManager: UserSession,
        private val userDetailsManager: UserDetailsStore,
        private val creditCardsManager: CreditCardsStore,
        private val bankAccountsManager: BankAccountsStore,
        private val errorHandler: ErrorHandler,
        private val analytics: AnalyticsTracker,
        private val stringsMapper: ResourceStrings,
        private val creditCardUtils: CreditCardUtils)
    : BasePresenter<CreditCardActivationView>() {

    /**
     * Holds the in-flight activation subscription so that detachView can cancel it.
     */
    private val disposables = CompositeSubscription()
    /**
     * Counts every 16-character submission for the presenter's lifetime, whether or not it
     * succeeds; the count feeds the analytics event and the contact-us threshold.
     */
    private var attemptCount = 0

    fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            // A granted permission re-enters checkCameraPermission, which now finds the permission
            // and starts the scan.
            checkCameraPermission()
        } else if (!isGranted) {
            val errorScreen = ErrorScreen.Builder(stringsMapper.getString(R.string.personal_details_camera_permission_title))
            errorScreen.setSubtitleText(stringsMapper.getString(R.string.personal_details_camera_permission_content))
            errorScreen.setButtonText(stringsMapper.getString(R.string.personal_details_camera_permission_button))
            errorScreen.setCtaHandler(ErrorCta.GoToSettings)
            navigator.pushScreen(errorScreen.build())
        }
    }

     override fun detachView() {
         // clear() unsubscribes the pending chain so its callbacks do not touch a detached view or
         // navigate, and it leaves the composite usable when a view attaches again.
         disposables.clear()
         super.detachView()
     }

    fun showContactUs() {
        navigator.pushScreen(ContactUsScreen("CC_ACTIVATION"))
    }

    fun showCardScanFailed() {
        val errorScreen = ErrorScreen.Builder(stringsMapper.getString(R.string.personal_details_cc_scan_failed_title))
        errorScreen.setSubtitleText(stringsMapper.getString(R.string.personal_details_cc_scan_failed_content))
        errorScreen.setButtonText(stringsMapper.getString(R.string.personal_details_cc_scan_failed_button))
        errorScreen.setCtaHandler(ErrorCta.Back)
        navigator.pushScreen(errorScreen.build())
    }

    fun checkCameraPermission() {
        // Without an attached view there is nothing to scan with or to request permission from.
        val view = view ?: return

        if (view.hasCameraPermission()) {
            view.startCardScan()
        } else {
            // The request is logged before the system prompt appears; the user's answer comes back
            // through onCameraPermissionResult.
            analytics.logEvent(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.PERMISSION_REQUEST,
                    OnboardingEvent.PermissionName.CAMERA.toString()))
            view.requestCameraPermission()
        }
    }

    fun activateCard(rawCreditCardNumber: String) {
        // Example: "1234 5678-9012 3456" becomes "1234567890123456", which has 16 characters, so
        // it is submitted.
        val creditCardNumber = normalizeCardNumber(rawCreditCardNumber)
        // Other lengths return with no loading state, no count and no request; only the length is
        // checked here.
        if (creditCardNumber.length == 16) {
            view?.setLoading(true)
            attemptCount++
            analytics.logEvent(CreditCardActionEventFactory.create(
                    CreditCardActionEvent.AnalyticsName.ACTIVATE_CARD_NUMBER_ENTERED,
                    attemptCount.toString()))
            // first() takes a single user details emission, so later updates to the store do not
            // start another activation.
            disposables.add(userDetailsManager.createObservable()
                    .first()
                    .flatMap { userDetails: UserDetails ->
                        val pci = creditCardUtils.buildPCI(userDetails,
                                creditCardNumber)
                        // zip pairs the activation response with the first cards-and-accounts
                        // pair. ZipToPair drops the activation value, so the request only has to
                        // succeed, and any error it raises goes straight to the error callback.
                        Observable.zip(
                                creditCardEndpoint.activate(pci),
                                ManagerCombiner.combineLatest(creditCardsManager,
                                        bankAccountsManager), ZipToPair)
                    }
                    .flatMap { data ->
                        val creditCards = data.first
                        val accounts = data.second
                        // With exactly one card, the check orders of the first bank account decide
                        // the result; with any other card count the result is false.
                        if (creditCards.size == 1) {
                            var maccountId = accounts[0].id.toString()
                            // A failed lookup is logged and turned into false, so it never fails
                            // the activation.
                            checkEndpoint.listCheckOrders(maccountId).map(IssuedChecksFilter)
                                    .onErrorReturn(ChecksErrorLogger)
                        } else {
                            Observable.just(java.lang.Boolean.FALSE)
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                // it is the Boolean from the check step: true when an issued check
                                // order exists, which selects the success screen built with true.
                                Timber.d("activated credit card")
                                val card = it
                                view?.setLoading(false)
                                analytics
                                        .logEvent(CreditCardActionEventFactory
                                                .create(CreditCardActionEvent
                                                        .AnalyticsName.ACTIVATE_CARD_CONFIRMATION))
                                if (card) navigator.pushScreen(CreditCardActivationSuccessScreen(true))
                                else navigator.pushScreen(CreditCardActivationSuccessScreen())
                            },
                            {
                                // Every failure clears loading first. Errors that are not
                                // Exceptions, or that match neither code, go to the error handler
                                // with the view's error state, which is null when no view is
                                // attached.
                                Timber.e(it, "Failed to activate credit card")
                                view?.setLoading(false)
                                // After 3 or more attempts with an invalid number, offer to contact us
                                when {
                                    // Example: on the first and second attempts a code-924 error
                                    // logs a wrong-number event and the user stays on this screen;
                                    // from the third attempt on, the contact-us error screen is
                                    // pushed.
                                    it is Exception && errorHandler.isCode924Error(it) -> {
                                        if (attemptCount >= 3) {
                                            analytics.logEvent(CreditCardActionEventFactory.create(
                                                    CreditCardActionEvent.AnalyticsName.ACTIVATE_CARD_NO_MATCH))
                                            val errorScreen = ErrorScreen.Builder(
                                                    stringsMapper.getString(
                                                            R.string.credit_card_activation_mismatch_label_text))
                                            errorScreen.setSubtitleText(stringsMapper.getString(
                                                    R.string.credit_card_activation_mismatch_label_description))
                                            errorScreen.setButtonText(stringsMapper.getString(
                                                    R.string.credit_card_activation_mismatch_button_text))
                                            errorScreen.setCtaHandler(ErrorCta.ContactUs)
                                            navigator.pushScreen(errorScreen.build())
                                        } else {
                                            analytics.logEvent(CreditCardActionEventFactory.create(
                                                    CreditCardActionEvent.AnalyticsName.ACTIVATE_CARD_WRONG_NUMBER))
                                        }
                                    }
                                    it is Exception && errorHandler.isCode920Error(it) -> {
                                        // A blocked error marks the view with BLOCKED and also
                                        // pushes a blocked error screen whose button uses the Back
                                        // action.
                                        view?.showMismatchError(CardActivationError.BLOCKED)
                                        val errorScreen = ErrorScreen.Builder(
                                                stringsMapper.getString(R.string.credit_card_activation_blocked))
                                        errorScreen.setSubtitleText(stringsMapper.getString(
                                                R.string.credit_card_activation_blocked_description))
                                        errorScreen.setButtonText(stringsMapper.getString(
                                                R.string.credit_card_activation_blocked_btn))
                                        errorScreen.setCtaHandler(ErrorCta.Back)
                                        navigator.pushScreen(errorScreen.build())
                                    }
                                    else -> errorHandler.handleError(view?.createErrorState(it))
                                }
                            }
                    ))
        }
    }

    /**
     * Merges the activation response with the cards-and-accounts pair by returning the pair
     * unchanged and ignoring the first argument.
     */
    private object ZipToPair : Func2<Void,
            Tuple2<List<CreditCardDetails>, List<BankAccountDetails>>,
            Tuple2<List<CreditCardDetails>, List<BankAccountDetails>>> {
        override fun call(s: Void?,
                       pair: Tuple2<List<CreditCardDetails>,
                               List<BankAccountDetails>>): Tuple2<List<CreditCardDetails>, List<BankAccountDetails>> {
            return pair
        }

    }

    private object IssuedChecksFilter : Func1<List<OrderDetails>, Boolean> {
        override fun call(orders: List<OrderDetails>): Boolean {
            // True when at least one order has ISSUED status; an empty list gives false.
            return orders.any { it -> it.status == CardStatus.ISSUED }
        }

    }

    private object ChecksErrorLogger : Func1<Throwable, Boolean> {
        /**
         * Logs at info level and substitutes false, so the chain goes on to the success callback.
         */
        override fun call(throwable: Throwable?): Boolean {
            Timber.i(throwable, "Error listing checks")
            return false
        }

    }

    /**
     * Strips runs of whitespace and hyphens only; letters and other symbols remain and count
     * toward the 16-character check.
     */
    fun normalizeCardNumber(cardNumber: String): String {
        return cardNumber.replace(Regex("[\\s-]+"), "")
    }
}
