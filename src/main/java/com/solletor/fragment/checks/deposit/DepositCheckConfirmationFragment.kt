/*
 * Shows the stored front image of a scanned cheque with its formatted amount, and on continue runs
 * one Rx chain in submitDeposit that takes the first emission of the bank account store, sends the
 * deposit for the first account, uploads both cheque images and then opens a success screen on the
 * main thread. chequeDeposited is shared between attempts, so when the error screen returns
 * RESULT_OK and the chain is built again, only the upload step does real work. The toolbar back
 * action and the hardware back key both open a cancel dialog that reports its buttons back to this
 * fragment. Its negative button deletes the stored images and replaces the flow with the main
 * tabs.
 */
package com.solletor.fragment.checks.deposit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.analytics.DepositChequeEvent
import com.solletor.core.BankAccountsStore
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.core.BaseScreenFragment
import com.solletor.dialogs.DepositCheckCancelProcedureDialog
import com.solletor.dialogs.PepperComplexDialog
import com.solletor.model.arguments.DepositCheckConfirmArguments
import com.solletor.network.endpoint.ChequeEndpoint
import com.solletor.network.FileUploadManager
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.SuccessScreen
import com.solletor.screen.checks.deposit.DepositCheckEnlargePreviewScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.ErrorHandler
import com.solletor.util.ImageStorage
import com.telreto.common.util.PriceFormatter
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.PepperAdvancedDialogSelector
import rx.Observable
import unnamed.FragmentRouter
import android.support.v4.content.ContextCompat
import unnamed.Identifiable
import rx.android.schedulers.AndroidSchedulers
import rx.Emitter
import rx.Subscription
import unnamed.ApplicationComponent
import unnamed.BackPressHandler
import timber.log.Timber

class DepositCheckConfirmationFragment : BaseScreenFragment(), BackPressHandler, PepperToolbar.ActionListener, PepperComplexDialog.Callback2 {

    companion object {
        /**
         * Passed to the error screen so that onActivityResult can tell its result apart. RESULT_OK
         * there runs the submission again, skipping a deposit that already went through.
         */
        private val requestCode = 2
    }

    @Inject
    lateinit var errorHandler: ErrorHandler
    @Inject
    lateinit var bankAccountsManager: BankAccountsStore
    @Inject
    lateinit var checkEndpoint: ChequeEndpoint
    @Inject
    lateinit var bitmapUploader: FileUploadManager
    @Inject
    lateinit var bitmapStore: ImageStorage
    @Inject
    lateinit var navigator: FragmentRouter
    @Inject
    lateinit var toolbarChatManager: HelpIconController
    @Inject
    lateinit var dialogManager: PepperAdvancedDialogSelector
    @Inject
    lateinit var analytics: AnalyticsManager


    private val abortDialogTag = "deposit_check_confirmation_abort_dialog"

    @JvmField
    @BindView(R.id.checkImage)
    var checkImage: ImageView? = null
    @JvmField
    @BindView(R.id.amountTextView)
    var amountTextView: PepperTextView? = null
    @JvmField
    @BindView(R.id.progressView)
    var progressView: PepperProgressView? = null
    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: PepperToolbar? = null

    /**
     * Read once in createView; every later use goes through ?.let, so a missing argument leaves
     * the image and amount empty.
     */
    private var arguments: DepositCheckConfirmArguments? = null
    private var abortDialog: DepositCheckCancelProcedureDialog? = null
    private var depositSubscription: Subscription? = null
    /**
     * Set only inside doOnNext after the deposit call emits, which can be on a background thread,
     * and read when a later attempt builds the chain; nothing shown resets it.
     */
    @Volatile
    private var chequeDeposited = false

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    public override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_deposit_check_confirm, container, false)
        unbinder = ButterKnife.bind(this, root)
        arguments = argumentsAs(DepositCheckConfirmArguments::class.java)
        arguments?.let {
            checkImage?.setImageBitmap(bitmapStore.loadBitmap(it.frontBitmapId))
            amountTextView?.text = PriceFormatter.formatPrice(it.amount, getString(R.string.currency_symbol), 0.6f)
        }

        toolbar?.run {
            setActions(arrayOf(ToolbarAction.BackBlack, ToolbarAction.HelpGrey), this@DepositCheckConfirmationFragment)
            setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            setTitle(R.string.deposit_check_toolbar_title)
            // Paired with unbind in onDestroyView, because createView runs again each time the
            // view is recreated.
            toolbarChatManager.bindToolbar(this, true)
        }

        // Reattach to an abort dialog that is still shown after recreation
        abortDialog = fragmentManager?.findFragmentByTag(abortDialogTag) as DepositCheckCancelProcedureDialog?

        return root
    }

    override fun onDestroyView() {
        toolbarChatManager.unbind()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancelled in onDestroy rather than onDestroyView, so a request in flight outlives view
        // recreation but cannot navigate after the fragment itself is gone.
        depositSubscription?.unsubscribe()
        super.onDestroy()
    }

    @OnClick(R.id.checkImage)
    fun onClickCheckImage() {
        // Both ids are passed so the preview can flip between sides; they are null when the
        // arguments were missing.
        navigator.addScreenWithBackStack(DepositCheckEnlargePreviewScreen(arguments?.frontBitmapId, arguments?.backBitmapId))
    }

    @OnClick(R.id.continueButton)
    fun onClickContinueButton() {
        submitDeposit()
    }

    /**
     * Every call tracks the scan-view event, shows the progress view and stores a new
     * subscription. Hiding the progress view and navigating happen only in the subscriber
     * callbacks.
     */
    private fun submitDeposit() {
        analytics.track(DepositChequeEvent
                .Builder(DepositChequeEvent.AnalyticsName.DEPOSIT_CHECK_SCAN_VIEW)
                .build())
        progressView?.show()
        depositSubscription = bankAccountsManager
                .createObservable()
                .first()
                .flatMap { bankAccountDetails ->
                    arguments?.let {
                        // On a repeat attempt after a deposit that succeeded, a single Unit stands
                        // in for the response so the chain goes straight to the upload. The
                        // deposit uses bankAccountDetails[0], so an empty account list throws
                        // there and ends in the error callback.
                        if (chequeDeposited) Observable.just<Any>(Unit)
                        else checkEndpoint.depositCheck(bankAccountDetails[0].iban, it.amount.toString(), it.checkDetails)
                                .doOnNext { chequeDeposited = true }
                    }
                }
                // Upload the cheque images once the deposit request went through
                .flatMap {
                    // Both bitmaps are loaded from storage each time this step runs, which is why
                    // they are deleted only after success.
                    arguments?.let { arguments ->
                        val frontImage = bitmapStore.loadBitmap(arguments.frontBitmapId)
                        val backImage = bitmapStore.loadBitmap(arguments.backBitmapId)
                        val checkDetails = arguments.checkDetails
                        // Wraps the upload task's continuation as an Observable: a faulted task
                        // becomes onError and any other outcome emits its result. The success
                        // callback below reacts to onNext, so one emitted result finishes the
                        // flow.
                        Observable.create<Any>({ emitter ->
                            bitmapUploader.uploadCheque(frontImage, backImage, checkDetails).continueWith {

                                if (it.isFaulted) {
                                    emitter.onError(it.error)
                                } else {
                                    emitter.onNext(it.result)
                                }

                                // The continuation's return value is not used; the outcome reaches
                                // the chain only through the emitter.
                                null
                            }
                        }, Emitter.BackpressureMode.LATEST);
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    analytics.track(DepositChequeEvent
                            .Builder(DepositChequeEvent.AnalyticsName.DEPOSIT_CHECK_SUCCESS)
                            .build())
                    progressView?.hide()
                    // Images are deleted only here and on cancel, so a failed attempt can still
                    // load them when it is run again.
                    removeBitmaps()
                    dialogManager.setStoreRatingEnabled(true)
                    navigator.addScreenWithBackStack(SuccessScreen.Builder(getString(R.string.deposit_check_ocr_complete_title_text)).apply {
                        setSubtitleText(getString(R.string.deposit_check_ocr_complete_subtitle))
                        setButtonText(getString(R.string.close))
                    }.build())
                }, {
                    progressView?.hide()
                    // The request code routes the error screen's result back to onActivityResult
                    // below.
                    errorHandler.handleError(ErrorHandler.ErrorScreenParams(this, it).apply {
                        requestCode = DepositCheckConfirmationFragment.requestCode
                    })
                    Timber.e(it, "Failed to deposit check")
                })

    }

    private fun removeBitmaps() {
        arguments?.let {
            bitmapStore.deleteBitmap(it.frontBitmapId)
            bitmapStore.deleteBitmap(it.backBitmapId)
        }
    }

    /**
     * Back shows the same cancel dialog as the hardware back key. Both help variants open the
     * contact screen tagged with this step, and any other action returns false so it stays
     * unhandled.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        if (action == ToolbarAction.BackBlack) {
            abortDialog = DepositCheckCancelProcedureDialog()
            abortDialog?.setTargetFragment(this, 0)
            abortDialog?.show(fragmentManager, abortDialogTag)

            return true
        } else if (action == ToolbarAction.HelpGrey ||
                action == ToolbarAction.HelpNewMessageGrey) {

            navigator.showScreenWithBackStack(ContactUsScreen("CHEQUE_DEPOSIT_CONFIRM"))

            return true
        }
        return false
    }

    /**
     * The positive button only closes the dialog, leaving the user on this screen with the images
     * kept.
     */
    override fun onClickPositive() {
        abortDialog?.dismiss()
        abortDialog = null
    }

    /**
     * Any result other than RESULT_OK for this request code does nothing, so the user stays here
     * and can press continue again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == DepositCheckConfirmationFragment.requestCode) {

            if (resultCode == Activity.RESULT_OK) {
                submitDeposit()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Abandons the deposit: the stored images are removed before the flow is replaced by the main
     * tabs, then the cancel event is tracked.
     */
    override fun onClickNegative() {
        abortDialog?.dismiss()
        abortDialog = null
        removeBitmaps()
        navigator.replaceScreen(MainTabsScreen::class.java)
        analytics.track(DepositChequeEvent
                .Builder(DepositChequeEvent.AnalyticsName.DEPOSIT_CHECK_CANCEL)
                .build())
    }

    /**
     * Always consumes the key, so back never leaves this screen directly; leaving goes through the
     * dialog's negative button.
     */
    override fun onBackPressed(): Boolean {
        abortDialog = DepositCheckCancelProcedureDialog()
        abortDialog?.setTargetFragment(this, 0)
        abortDialog?.show(fragmentManager, abortDialogTag)

        return true
    }
}
