/*
 * Runs the card-number entry screen: the user types or scans a card number, the field is validated
 * while they edit, and confirm hands the text to the injected presenter for activation. Each edit
 * clears the error and disables confirm, then non-empty text is debounced and checked by
 * checkCardNumber on the main thread. The presenter is attached in createView and detached in
 * onDestroyView, and in between calls back through the CreditCardActivationView methods for camera
 * permission, scanning, loading and errors. Scanner and error-screen results return through
 * onActivityResult.
 */
package com.solletor.fragment.creditCard.cardActivation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.util.ErrorHandler
import com.telreto.common.util.EditorActionListener
import com.telreto.common.util.NumberValidator
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.PepperToolbar
import com.telreto.common.widget.PinkClearableTextInputLayout
import com.tbruyelle.rxpermissions.RxPermissions
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import lantabex.control.activities.SNCreditCardScanActivity
import timber.log.Timber
import rx.functions.Action1
import rx.functions.Func1
import unnamed.ApplicationComponent
import unnamed.Identifiable
import rx.Observable
import unnamed.PepperAdvancedDialogSelector
import rx.android.schedulers.AndroidSchedulers
import com.jakewharton.rxbinding.widget.RxTextView

class CreditCardActivationFragment : BaseScreenFragment(), PepperToolbar.ActionListener, CreditCardActivationView {

    @Inject
    lateinit var presenter: CardActivationPresenter

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var toolbarChatManager: HelpIconController

    @BindView(R.id.toolbar)
    @JvmField
    var toolbar: PepperToolbar? = null

    @BindView(R.id.credit_card_number_layout)
    @JvmField
    var textInputLayout: PinkClearableTextInputLayout? = null

    @BindView(R.id.confirm_button)
    @JvmField
    var confirmButton: Button? = null

    @BindView(R.id.input_wrapper)
    @JvmField
    var inputWrapper: View? = null

    @BindView(R.id.progress_view)
    @JvmField
    var progressView: View? = null

    @BindView(R.id.scan_cc_btn)
    @JvmField
    var scanCcBtn: ImageView? = null

    @BindView(R.id.content)
    @JvmField
    var content: View? = null

    @Inject
    lateinit var keyboard: SoftKeyboardHelper

    @Inject
    lateinit var dialogManager: PepperAdvancedDialogSelector

    /**
     * Digits required once spaces and dashes are removed; used both to skip the debounce delay and
     * to validate.
     */
    private val cardNumberLength = 16

    /**
     * Wait before validating an incomplete number, so the error does not flash on every keystroke.
     */
    private val delayMillis = 3000L

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Views are bound first because setupViews and the toolbar binding read the bound fields;
     * toolbar!! throws if the layout has no toolbar.
     */
    public override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_credit_card_activation, container, false)
        unbinder = ButterKnife.bind(this, view)
        presenter.attachView(this)
        setupViews()
        toolbarChatManager.bindToolbar(toolbar!!)

        return view
    }

    private fun setupViews() {
        toolbar?.setActions(arrayOf(ToolbarAction.Cancel, ToolbarAction.Help), this)
        toolbar?.setTitle(R.string.credit_card_activation_intro_toolbar_title)

        // The Done key goes through onConfirmClick, so it submits nothing unless confirm is
        // enabled; returning true consumes the action.
        textInputLayout?.setOnEditorActionListener(object : EditorActionListener(EditorActionListener.ActionType.Done) {
            override fun onAction(): Boolean {
                onConfirmClick()
                keyboard.hide(textInputLayout)
                return true
            }
        })

        textInputLayout?.apply {
            setHint(getString(R.string.credit_card_activation_16_digits))
            RxTextView.textChanges(editText)
                    .doOnNext {
                        textInputLayout?.setError("")
                        confirmButton?.setEnabled(false)
                    }
                    .filter(NonEmptyTextPredicate)
                    .debounce { text ->
                        val numberWithoutDashesOrSpaces = text.replace("[\\s-]+".toRegex(), "")
                        val timeoutMillis: Long = if (numberWithoutDashesOrSpaces.length == cardNumberLength) {
                            0
                        } else {
                            // Debounce validation messages
                            delayMillis
                        }

                        Observable.timer(timeoutMillis, TimeUnit.MILLISECONDS)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { number -> checkCardNumber(number.toString()) }

            // 19 characters fit 16 digits plus three separators, as in "1234 5678 9012 3456".
            setMaxLength(19)
            requestFocus()
            setKeyboardVisibility(true)
        }
    }

    /**
     * Valid only if NumberValidator accepts the stripped digits and there are exactly 16 of them;
     * on failure it shows the error and leaves confirm as the text watcher left it, disabled.
     */
    private fun checkCardNumber(number: String) {
        val numberWithoutDashesOrSpaces = number.replace("[\\s-]+".toRegex(), "")
        if (NumberValidator.isValidNumber(numberWithoutDashesOrSpaces) && numberWithoutDashesOrSpaces.length == cardNumberLength) {
            textInputLayout?.setError("")
            confirmButton?.setEnabled(true)
        } else {
            textInputLayout?.setError(getString(R.string.credit_card_activation_check_number))
        }
    }

    /**
     * Cancel is handled only while attached to an activity; Help and HelpNewMessage go to the
     * presenter, and any other action returns false so it stays unhandled here.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        if (action === ToolbarAction.Cancel && activity != null) {
            activity?.onBackPressed()
            return true
        }
        return if (action === ToolbarAction.Help || action === ToolbarAction.HelpNewMessage) {
            presenter.showContactUs()
            true
        } else {
            false
        }
    }

    /**
     * Also called from the Done key and from the failed-scan result, so the enabled check is the
     * gate for all three; the raw field text, separators included, goes to the presenter.
     */
    @OnClick(R.id.confirm_button)
    fun onConfirmClick() {
        if (confirmButton?.isEnabled == true) {
            presenter.activateCard(textInputLayout?.getText().toString())
        }
    }

    /**
     * The presenter decides what follows, using hasCameraPermission, requestCameraPermission and
     * startCardScan on this view.
     */
    @OnClick(R.id.scan_cc_btn)
    fun onScanCcClick() {
        presenter.checkCameraPermission()
    }

    /**
     * Hides or shows the progress view and disables confirm while loading; ending the load
     * re-enables confirm.
     */
    override fun setLoading(isLoading: Boolean) {
        progressView?.visibility = if (isLoading) View.VISIBLE else View.GONE
        confirmButton?.setEnabled(!isLoading)
    }

    /**
     * The error screen is tagged with REQUEST_CODE_CONFIRM, which equals
     * REQUEST_CODE_FAILED_CARD_SCAN (both 2), so a RESULT_OK from it lands in the failed-scan
     * branch of onActivityResult and retries the confirm.
     */
    override fun createErrorState(throwable: Throwable): ErrorHandler.ErrorScreenParams = ErrorHandler.ErrorScreenParams(this, throwable).apply {
        requestCode = REQUEST_CODE_CONFIRM
    }

    /**
     * The presenter and toolbar helper are released before the base class tears the view down.
     */
    override fun onDestroyView() {
        presenter.detachView()
        toolbarChatManager.unbind()
        super.onDestroyView()
    }

    /**
     * Reports true when b is set and false when both b and c are unset; if b is unset but c is
     * set, the presenter hears nothing. Stream errors go to PermissionErrorLogger.
     */
    override fun requestCameraPermission() {
        RxPermissions(requireActivity())
                .d(Manifest.permission.CAMERA)
                .subscribe(Action1 {
                    when {
                        it.b -> presenter.onCameraPermissionResult(true)
                        !it.c -> presenter.onCameraPermissionResult(false)
                    }
                }, PermissionErrorLogger)
    }


    /**
     * activity!! throws if the fragment is not attached.
     */
    override fun hasCameraPermission(): Boolean {
        val activity = activity!!
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The outcome comes back to onActivityResult under REQUEST_CODE_SCAN_CC.
     */
    override fun startCardScan() {
        val intent = Intent(requireContext(), SNCreditCardScanActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_SCAN_CC)
    }

    /**
     * Request codes not handled here are passed to the base implementation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_SCAN_CC -> handleScanResult(resultCode, data)
            REQUEST_CODE_FAILED_CARD_SCAN -> if (resultCode == Activity.RESULT_OK) {
                onConfirmClick()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Result codes other than the two below, such as a cancelled scan, are ignored.
     */
    private fun handleScanResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            // Scan returned a card number
            -1001 -> {
                // Clears any previous error before the scanned number is filled in.
                textInputLayout?.setErrorEnabled(false)
                textInputLayout?.setError("")
                val ccNumber: String? = data?.extras?.getString("CREDIT_CARD_SCAN_RESULT_NUMBER")

                // Setting the text fires the text watcher, so a scanned 16-digit number is
                // validated at once with no debounce delay.
                textInputLayout?.setText(ccNumber)
            }
            // Scan failed
            -2002 -> presenter.showCardScanFailed()
        }
    }

    /**
     * Only INVALID_CARD_PATTERN changes this view; BLOCKED and MAX_ATTEMPTS leave it as it is.
     */
    override fun showMismatchError(mismatchType: CardActivationError) {
        when (mismatchType) {
            CardActivationError.BLOCKED -> {}
            CardActivationError.MAX_ATTEMPTS -> {}
            CardActivationError.INVALID_CARD_PATTERN -> textInputLayout?.setError(getString(R.string.credit_card_activation_check_number))
        }
    }

    /**
     * Error handler for the permission subscription; without one, an RxJava 1 subscribe would
     * throw on error instead of logging it.
     */
    private object PermissionErrorLogger : Action1<Throwable> {
        override fun call(throwable: Throwable?) {
            Timber.e(throwable, "Request CAMERA permission failed")
        }
    }

    /**
     * Confirm and failed-scan requests share code 2, and the scanner uses 1.
     */
    companion object {
        @JvmField
        val REQUEST_CODE_CONFIRM = 2
        // Scan credit card
        @JvmField
        val REQUEST_CODE_SCAN_CC = 1

        @JvmField
        val REQUEST_CODE_FAILED_CARD_SCAN = 2

    }

    /**
     * Filter for the text-change stream that lets only non-empty text reach validation.
     */
    private object NonEmptyTextPredicate : Func1<CharSequence, Boolean> {
        override fun call(text: CharSequence): Boolean {
            return text.isNotEmpty()
        }
    }

}
