/*
 * Turns a tapped feed action into navigation or an outside launch. onAction dispatches on the
 * action's target type. In-app targets are matched by enum name to a screen shown through the
 * navigator, often after Gson parses the action's JSON params string. External URL targets are
 * first looked up as in-app target names and are treated as web links only when that lookup fails.
 * Some targets launch another installed package and fall back to an in-app screen or a view
 * intent. Parse and lookup failures are logged and otherwise dropped, so a bad action simply does
 * nothing.
 */
package com.solletor.model.feed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.util.Patterns
import com.solletor.R
import com.solletor.analytics.CreditCardActionEvent
import com.solletor.analytics.CreditCardActionEventFactory
import com.solletor.core.PaycheckMailSender
import com.solletor.core.ResourceStrings
import com.solletor.core.UserDetailsStore
import com.solletor.core.BankAccountsStore
import com.solletor.feature.tabs.TabItem
import com.solletor.fragment.inAppBrowser.InAppBrowserFeedData
import com.solletor.fragment.inAppBrowser.InAppBrowserFeedType
import com.solletor.fragment.tips.TipItem
import com.solletor.model.BankAccountDetails
import com.solletor.model.creditCard.CreditCardUtils
import com.solletor.model.errorScreen.ErrorCta
import com.solletor.screen.CheckingAccountTransactionScreen
import com.solletor.screen.CreditCardActivationIntroScreen
import com.solletor.screen.CreditCardActivationScreen
import com.solletor.screen.ErrorScreen
import com.solletor.screen.ExistingLoanScreen
import com.solletor.screen.FedexWrapperScreen
import com.solletor.screen.HTMLScreen
import com.solletor.screen.InAppBrowserScreen
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.MandateDetailsScreen
import com.solletor.screen.MandatesMenuScreen
import com.solletor.screen.NewSavingMenuScreen
import com.solletor.screen.OverdraftScreen
import com.solletor.screen.PepperBonusPromoScreen
import com.solletor.screen.PepperBonusTermsAndRegistrationScreen
import com.solletor.screen.PepperInvestScreen
import com.solletor.screen.PepperPayScreen
import com.solletor.screen.PushSettingsScreen
import com.solletor.screen.SoldierSalaryParentScreen
import com.solletor.screen.TipsScreen
import com.solletor.screen.checks.activate.ActivateChecksScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.screen.profileAndSettings.SettingsAuthenticationContainerScreen
import com.solletor.screen.savings.ExistingSavingScreen
import com.solletor.util.getLaunchIntent
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.telreto.common.util.DeepLinkBuilder
import javax.inject.Inject
import timber.log.Timber
import unnamed.AnalyticsManager
import unnamed.CheckingAccountSync
import unnamed.DeepLinkParser
import unnamed.OverdraftInfoType
import unnamed.ScreenLockSettings
import unnamed.ScreenNavigator
import rx.android.schedulers.AndroidSchedulers

/**
 * Keeps no per-action state between calls: each call reads the given FeedAction and uses the
 * injected stores and navigator, plus the activity field for external-browser actions.
 */
class FeedActionManager @Inject constructor(
    val navigator: ScreenNavigator,
    private val emailHelper: PaycheckMailSender,
    var analytics: AnalyticsManager,
    private val gson: Gson,
    private val stringsMapper: ResourceStrings,
    private val userDetailsManager: UserDetailsStore,
    private val bankAccountsManager: BankAccountsStore,
    private val checkingAccountTransactionsManager: CheckingAccountSync,
    private val creditCardUtils: CreditCardUtils
) {

    /**
     * Must be set by the caller before EXTERNAL_BROWSER actions can open anything; while it is
     * null, openInExternalBrowser returns without effect. No other method here reads it.
     */
    var activity: Activity? = null

    //region Handle given action
    fun onAction(context: Context, action: FeedAction, itemId: String, feedPosition: Int) {
        // An action without a target type is ignored without logging.
        val targetType = action.targetType ?: return
        when (targetType) {
            FeedAction.Type.IN_APP -> handleInAppAction(context, action)
            FeedAction.Type.EXTERNAL_URL -> handleExternalUrlAction(context, action, itemId, feedPosition)
            // PLAYBUZZ targets go through exactly the same URL-or-in-app-name handling as
            // EXTERNAL_URL.
            FeedAction.Type.PLAYBUZZ -> handleExternalUrlAction(context, action, itemId, feedPosition)
            // Unlike the other branches this ignores the passed context and relies on the activity
            // field instead.
            FeedAction.Type.EXTERNAL_BROWSER -> openInExternalBrowser(action)
        }
    }

    private fun handleExternalUrlAction(
        context: Context,
        action: FeedAction,
        itemId: String,
        feedPosition: Int
    ) {
        // A null or empty target returns here, so the non-null assertions on action.target below
        // cannot fail.
        if (TextUtils.isEmpty(action.target)) {
            return
        }

        // Enum valueOf throws IllegalArgumentException for any string that is not an exact,
        // case-sensitive constant name, such as a web address. The catch block below relies on
        // that to treat the target as a URL.
        try {
            // The target was an in-app target instead of url
            val target = FeedAction.InAppTarget.valueOf(action.target!!)
            when (target) {
                FeedAction.InAppTarget.PAYCHECK_TRANSFER_MAIL -> emailHelper.sendPaycheckMail()
                FeedAction.InAppTarget.PEPPER_PAY -> redirectToPepperPay(context, action)
                FeedAction.InAppTarget.PEPPER_INVEST -> redirectToPepperInvest(context)
                // Only these four constants are acted on from the external path; any other valid
                // constant name is logged as an error and nothing opens.
                FeedAction.InAppTarget.WHATSAPP_NEW_CHAT -> redirectToWhatsAppNewChat(context)
                else -> Timber.e("cannot handle target " + action.target)
            }
        } catch (e: IllegalArgumentException) {
            // The target must match the platform's web URL pattern as a whole string, not just
            // contain a URL.
            if (Patterns.WEB_URL.matcher(action.target).matches()) {
                val insight = action.insightName
                // A valid URL with no insightName opens nothing and logs nothing.
                if (insight != null) {
                    // The second argument is the string form of the evaluated extra info; when
                    // actionExtraInfo is null, Kotlin turns the null result into the text "null".
                    val feedData = InAppBrowserFeedData(
                        itemId,
                        action.actionExtraInfo?.evaluate().toString(),
                        insight,
                        feedPosition,
                        InAppBrowserFeedType.ARTICLE
                    )
                    navigator.showScreenWithBackStack(
                        InAppBrowserScreen(
                            action.target!!,
                            feedData
                        )
                    )
                }
            } else {
                Timber.e("target " + action.target + " is not a valid url")
            }

        }

    }

    private fun handleInAppAction(
        context: Context,
        action: FeedAction
    ) {
        try {
            // A null target becomes the empty string, which valueOf rejects, so it ends in the
            // unsupported-target log at the outer catch.
            val target = FeedAction.InAppTarget.valueOf(action.target ?: "")
            when (target) {
                // TIPS_ALL, DATA_TIPS, TIPS_CREDIT_CARD, TIPS_NAVIGATION and TIPS_FEED all open
                // the same Feed tips page. Only the salary, security, user-data and payment tips
                // targets pick other TipItem values.
                FeedAction.InAppTarget.TIPS_ALL -> navigator.showScreenWithBackStack(
                    TipsScreen(
                        TipItem.Feed
                    )
                )
                FeedAction.InAppTarget.DATA_TIPS -> navigator.showScreenWithBackStack(
                    TipsScreen(
                        TipItem.Feed
                    )
                )
                FeedAction.InAppTarget.CHAT -> navigator.showScreenWithBackStack(
                    ContactUsScreen(
                        "FEED_ITEM"
                    )
                )
                FeedAction.InAppTarget.CHEQUEBOOK_ACTIVATION -> navigator.showScreenWithBackStack(
                    ActivateChecksScreen()
                )
                FeedAction.InAppTarget.CONSENT_MARKETING_CONTENT -> navigator.showScreenWithBackStack(
                    PushSettingsScreen()
                )
                FeedAction.InAppTarget.CREDIT_CARD_ACTIVATION -> {
                    // The start-of-activation event is tracked before the screen choice, so it is
                    // recorded even if reading user details throws afterwards.
                    analytics.track(
                        CreditCardActionEventFactory.create(
                            CreditCardActionEvent.AnalyticsName.ACTIVATE_CARD_START_PROCESS
                        )
                    )
                    // Users flagged young go straight to activation. All others see the intro
                    // screen first.
                    val screen = if (userDetailsManager.getCurrentDetails().isYoung) {
                        CreditCardActivationScreen()
                    } else {
                        CreditCardActivationIntroScreen()
                    }

                    navigator.showScreenWithBackStack(screen)
                }
                FeedAction.InAppTarget.CUSTOMER_SERVICE_SURVEY -> {
                    try {
                        // The same parse pattern repeats for every params-based target. A null
                        // params string makes Gson return null, and the field access on the next
                        // line then throws inside the try. Any failure is logged at info level and
                        // no screen is shown.
                        val params = gson.fromJson<FeedAction.SurveyParams>(
                            action.params,
                            FeedAction.SurveyParams::class.java
                        )
                        val screen = InAppBrowserScreen(params.surveyUrl)
                        navigator.showScreenWithBackStack(screen)
                    } catch (e: Exception) {
                        Timber.i(e, "Error parsing action params: %s", action.toString())
                    }
                }
                FeedAction.InAppTarget.DIRECT_DEBIT_LIST -> navigator.showScreenWithBackStack(
                    MandatesMenuScreen()
                )
                FeedAction.InAppTarget.DIRECT_DEBIT_MANDATE -> {
                    try {
                        val params = gson.fromJson<FeedAction.DirectDebitMandateParams>(
                            action.params,
                            FeedAction.DirectDebitMandateParams::class.java
                        )
                        val screen = MandateDetailsScreen(params.mandateId)
                        navigator.showScreenWithBackStack(screen)
                    } catch (e: Exception) {
                        Timber.i(e, "Error parsing action params: %s", action.toString())
                    }
                }
                // Both delivery-scheduling targets open the same wrapper screen with no
                // parameters.
                FeedAction.InAppTarget.FEDEX_POST_SCHEDULE_DELIVERY -> {
                    val screen = FedexWrapperScreen()
                    navigator.showScreenWithBackStack(screen)
                }
                FeedAction.InAppTarget.FEDEX_SCHEDULE_PACKAGE_DELIVERY -> {
                    val screen = FedexWrapperScreen()
                    navigator.showScreenWithBackStack(screen)
                }
                FeedAction.InAppTarget.LEUMI_SEGMENTED -> {
                    // The HTML file location and the title both come from string resources, not
                    // from the action.
                    val fileAddress = context.getString(R.string.file_address_segmented_users_html)
                    val screen = HTMLScreen(R.string.title_segmented_users_html, fileAddress)
                    navigator.showScreenWithBackStack(screen)
                }
                // This target does nothing when it arrives as IN_APP; it acts only through the
                // external URL path, which sends the paycheck mail.
                FeedAction.InAppTarget.PAYCHECK_TRANSFER_MAIL -> {}
                FeedAction.InAppTarget.TIPS_CREDIT_CARD -> navigator.showScreenWithBackStack(
                    TipsScreen(
                        TipItem.Feed
                    )
                )
                FeedAction.InAppTarget.TIPS_NAVIGATION -> navigator.showScreenWithBackStack(
                    TipsScreen(
                        TipItem.Feed
                    )
                )
                FeedAction.InAppTarget.TIPS_PEPPER_PAY -> navigator.showScreenWithBackStack(
                    TipsScreen(
                        TipItem.PepperPay
                    )
                )
                FeedAction.InAppTarget.TIPS_SALARY -> navigator.showScreenWithBackStack(
                    TipsScreen(
                        TipItem.TransferSalary
                    )
                )
                FeedAction.InAppTarget.TIPS_SECURITY -> navigator.showScreenWithBackStack(
                    TipsScreen(
                        TipItem.Security
                    )
                )
                FeedAction.InAppTarget.TIPS_USER_DATA -> navigator.showScreenWithBackStack(
                    TipsScreen(
                        TipItem.OthersInfo
                    )
                )
                FeedAction.InAppTarget.TIPS_FEED -> navigator.showScreenWithBackStack(
                    TipsScreen(
                        TipItem.Feed
                    )
                )
                FeedAction.InAppTarget.SAVINGS_PAGE -> navigator.showScreenWithBackStack(
                    NewSavingMenuScreen()
                )
                // Loan-taking targets do not open a screen directly. They call pushScreen with the
                // main tabs on the OPERATIONS tab and pass a deep link extra with an empty second
                // argument.
                FeedAction.InAppTarget.TAKE_UNSUBSIDIZED_STUDENT_LOAN -> {
                    val deepLink = DeepLinkParser.DeepLinkExtra(
                        DeepLinkParser.DeepLinkActionType.OPERATIONS_TAKE_UNSUBSIDIZED_STUDENT_LOAN,
                        ""
                    )
                    navigator.pushScreen(MainTabsScreen(TabItem.OPERATIONS, deepLink))
                }
                // Both targets read loanID from params and open the same existing-loan screen.
                FeedAction.InAppTarget.LOAN_DETAILS_PAGE, FeedAction.InAppTarget.STUDENT_LOAN -> {
                    try {
                        val params = gson.fromJson<FeedAction.LoanDetailsParams>(
                            action.params,
                            FeedAction.LoanDetailsParams::class.java
                        )
                        val screen = ExistingLoanScreen(params.loanID)
                        navigator.showScreenWithBackStack(screen)
                    } catch (e: Exception) {
                        Timber.i(e, "Error parsing action params: %s", action.toString())
                    }
                }
                FeedAction.InAppTarget.TAKE_SUBSIDIZED_STUDENT_LOAN -> {
                    val deepLink = DeepLinkParser.DeepLinkExtra(
                        DeepLinkParser.DeepLinkActionType.OPERATIONS_TAKE_SUBSIDIZED_STUDENT_LOAN,
                        ""
                    )
                    navigator.pushScreen(MainTabsScreen(TabItem.OPERATIONS, deepLink))
                }
                // Email fields come from params; see sendEmail.
                FeedAction.InAppTarget.SEND_EMAIL -> sendEmail(action)
                FeedAction.InAppTarget.TRANSFER_SOLDIER_SALARY -> {
                    navigator.showScreenWithBackStack(SoldierSalaryParentScreen())
                }
                // Opens the same saving menu as SAVINGS_PAGE.
                FeedAction.InAppTarget.RESTART_SAVING -> {
                    navigator.showScreenWithBackStack(NewSavingMenuScreen())
                }
                FeedAction.InAppTarget.RECOVER_CC_SECURITY_CODE -> {
                    // Unlike the external URL path, this in-app browser gets only a URL from
                    // resources, with no feed data attached.
                    val url = context.getString(R.string.leumi_card_code_recovery_url)
                    val screen = InAppBrowserScreen(url)
                    navigator.showScreenWithBackStack(screen)
                }
                FeedAction.InAppTarget.SAVING_DETAILS -> {
                    try {
                        val params = gson.fromJson<FeedAction.SavingDetailsParams>(
                            action.params,
                            FeedAction.SavingDetailsParams::class.java
                        )
                        val screen = ExistingSavingScreen(params.savingId)
                        navigator.showScreenWithBackStack(screen)
                    } catch (e: Exception) {
                        Timber.i(e, "Error parsing action params: %s", action.toString())
                    }
                }
                FeedAction.InAppTarget.UNLOCK_CC -> {
                    // Navigation happens asynchronously, once for each screen the observable
                    // emits, after this method has already returned.
                    creditCardUtils.getBlockFreezeNavigationScreen().subscribe { screen -> navigator.showScreenWithBackStack(screen) }
                }
                FeedAction.InAppTarget.SECURITY_QUESTIONS -> {
                    // Opens authentication settings with the Password auth type and both boolean
                    // flags set to true.
                    val screen = SettingsAuthenticationContainerScreen(
                        ScreenLockSettings.AuthType.Password,
                        true, true
                    )
                    navigator.showScreenWithBackStack(screen)
                }
                // Both overdraft targets share OverdraftScreen and differ only in the info type:
                // EXPLANATION here, COMPUTATION below.
                FeedAction.InAppTarget.HOW_TO_STOP_OVERDRAFT -> {
                    val screen = OverdraftScreen(OverdraftInfoType.EXPLANATION)
                    navigator.showScreenWithBackStack(screen)
                }
                FeedAction.InAppTarget.PREDICT_ABOUT_TO_MINUS -> {
                    val screen = OverdraftScreen(OverdraftInfoType.COMPUTATION)
                    navigator.showScreenWithBackStack(screen)
                }
                // Depositing and non-depositing salary targets open the identical promo screen.
                FeedAction.InAppTarget.PEPPER_BONUS_DEPOSITING_SALARY -> {
                    navigator.showScreenWithBackStack(PepperBonusPromoScreen())
                }
                FeedAction.InAppTarget.PEPPER_BONUS_NOT_DEPOSITING_SALARY -> {
                    navigator.showScreenWithBackStack(PepperBonusPromoScreen())
                }
                FeedAction.InAppTarget.JOIN_PEPPER_BONUS -> {
                    // JOIN_PEPPER_BONUS passes false and PEPPER_BONUS_TERMS_ONLY passes true to
                    // the same terms-and-registration screen.
                    navigator.showScreenWithBackStack(PepperBonusTermsAndRegistrationScreen(false))
                }
                // These two targets and WHATSAPP_NEW_CHAT have empty branches here and work only
                // through the external URL path.
                FeedAction.InAppTarget.PEPPER_PAY -> {}
                FeedAction.InAppTarget.PEPPER_INVEST -> {}
                FeedAction.InAppTarget.PEPPER_BONUS_TERMS_ONLY -> {
                    navigator.showScreenWithBackStack(PepperBonusTermsAndRegistrationScreen(true))
                }
                FeedAction.InAppTarget.CHEQUE_OVERVIEW -> {
                    searchAndDisplayCheque(action)
                }
                FeedAction.InAppTarget.WHATSAPP_NEW_CHAT -> {}
                // Parsed and shown exactly like SAVING_DETAILS.
                FeedAction.InAppTarget.DIY_SAVING_DETAILS -> {
                    try {
                        val params = gson.fromJson<FeedAction.SavingDetailsParams>(
                            action.params,
                            FeedAction.SavingDetailsParams::class.java
                        )
                        val screen = ExistingSavingScreen(params.savingId)
                        navigator.showScreenWithBackStack(screen)
                    } catch (e: Exception) {
                        Timber.i(e, "Error parsing action params: %s", action.toString())
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
            // Reached when the target name matches no InAppTarget constant, including null or
            // empty targets. Parse errors inside branches are caught locally and never reach here.
            Timber.e(e, "Unsupported in app target : %s", action.target)
        }
    }

    private fun openInExternalBrowser(action: FeedAction) {
        val url = action.target
        // A local copy of the mutable property allows the smart cast to non-null after the check.
        val activity = activity
        if (url == null || activity == null) {
            return
        }

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // Starts the view intent only if some installed app can resolve it; otherwise the action
        // is silently dropped.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    private fun redirectToPepperInvest(context: Context) {
        // If getLaunchIntent yields no intent for the package, the in-app screen is shown instead.
        // Because let returns Unit after startActivity, the fallback runs only when there is no
        // launch intent.
        val launchIntent = context.getLaunchIntent("com.pepper.invest")
        launchIntent?.let {
            context.startActivity(it)
        } ?: run {
            navigator.showScreenWithBackStack(PepperInvestScreen())
        }
    }

    private fun redirectToPepperPay(context: Context, action: FeedAction) {

        val launchIntent = context.getLaunchIntent("com.pepper.pay")
        launchIntent?.let {
            // When the action has text, it becomes the context_id of a deep link with type
            // invite_group. The link is set as the launch intent's data along with the launcher
            // category; without text the app is launched plainly.
            action.text?.let { contextId ->
                val params = mapOf("context_id" to contextId, "type" to "invite_group")
                val deeplink = DeepLinkBuilder.buildDeepLink("bank.example", params)
                launchIntent.data = deeplink
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            }
            context.startActivity(it)
        } ?: run {
            navigator.showScreenWithBackStack(PepperPayScreen())
        }
    }

    private fun redirectToWhatsAppNewChat(context: Context) {

        val launchIntent = context.getLaunchIntent("com.whatsapp")
        launchIntent?.let {
            // Replaces the launch component with a specific conversation activity of that package,
            // while keeping the other fields of the resolved launch intent.
            launchIntent.component =
                ComponentName("com.whatsapp", "com.whatsapp.Conversation")

            // stripSeparators removes separator characters before the number is joined with the
            // account suffix to form the jid extra.
            val strippedPhoneNumber =
                PhoneNumberUtils.stripSeparators("972500000000")
            launchIntent.putExtra("jid", "$strippedPhoneNumber@s.whatsapp.net")
            context.startActivity(it)

        } ?: run {
            // Without a launch intent, a view intent is sent for the app's web store listing. This
            // runs even when the package is missing.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")
                )
            )
        }
    }

    /**
     * Opens the detail screen of the cheque transaction whose id is in params, looked up on the
     * user's account of type LDB. Lookup failures in the stream show an error screen, while
     * params-parsing failures are only logged.
     */
    private fun searchAndDisplayCheque(action: FeedAction) {
        try {
            val params = gson.fromJson<FeedAction.ChequeDetailsParams>(
                action.params,
                FeedAction.ChequeDetailsParams::class.java
            )

            // first() takes just the current account list and then completes. observeOn moves the
            // following flatMap and both subscribe callbacks onto the Android main thread.
            bankAccountsManager.createObservable()
                .first().observeOn(AndroidSchedulers.mainThread())
                .flatMap { list ->
                    val ldbAccount = list.first { it.type == BankAccountDetails.Type.LDB }
                    // Params are read lazily here, so null params from Gson fail inside the stream
                    // and lead to the error screen rather than to the outer catch.
                    checkingAccountTransactionsManager.observeTransaction(
                        ldbAccount.id,
                        params.transactionId
                    )

                }
                .subscribe(
                    { transaction ->

                        // A transaction no longer stored opens nothing.
                        if (transaction != null) {
                            val screen = CheckingAccountTransactionScreen(transaction)
                            navigator.showScreenWithBackStack(screen)
                        }
                    },
                    { error ->
                        Timber.i(
                            error,
                            "Error retrieving specific transaction: %s",
                            action.toString()
                        )

                        // The error screen uses a title, a subtitle and a close button text from
                        // ResourceStrings, and its CTA navigates back.
                        val builder =
                            ErrorScreen.Builder(stringsMapper.getString(R.string.cheque_overview_from_feed_error_title))
                        builder.setSubtitleText(stringsMapper.getString(R.string.cheque_overview_from_feed_error_content))
                        builder.setButtonText(stringsMapper.getString(R.string.close))
                        builder.setCtaHandler(ErrorCta.Back)
                        val screen = builder.build()
                        navigator.showScreenWithBackStack(screen)

                    }
                )

        } catch (e: Exception) {
            // Catches only failures that happen synchronously while parsing and building the
            // stream; errors during the subscription never arrive here.
            Timber.i(e, "Error parsing action params: %s", action.toString())
        }
    }

    /**
     * Sends a mail through PaycheckMailSender using the recipient and subject from params, with
     * null as the third argument.
     */
    private fun sendEmail(action: FeedAction) {
        try {
            val params = gson.fromJson<FeedAction.EmailActionParams>(
                action.params,
                FeedAction.EmailActionParams::class.java
            )
            // A null or empty recipient skips sending entirely, without logging.
            val emailReceiver = params.to
            if (!TextUtils.isEmpty(emailReceiver)) {
                emailHelper.sendMail(emailReceiver, params.subject, null)
            }
        } catch (e: Exception) {
            Timber.i(e, "Error parsing action params: %s", action.toString())
        }
    }
    //endregion

}
