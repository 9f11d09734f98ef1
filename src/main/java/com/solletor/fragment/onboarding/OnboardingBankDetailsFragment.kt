/*
 * Screen fragment that collects a credit card number, expiry date, bank, branch and account number
 * during onboarding, and hands every decision to the injected PersonalDetailsPresenter through the
 * PersonalDetailsView methods. User actions (clicks, text changes, dialog buttons, picker and
 * camera results) go to the presenter, and the presenter calls back into show/set methods that
 * update the inputs, errors and dialogs. createView must bind the views and attach the presenter
 * before anything else runs, and onDestroyView undoes both. Text-change subscriptions share one
 * CompositeSubscription that drives field validation and the agree button's look. Dialogs are kept
 * in fields, found again by tag after recreation, and told apart in callbacks by request codes 1
 * and 2.
 */
package com.solletor.fragment.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView

import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife

import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.dialogs.AbortOnboardingDialog
import com.solletor.dialogs.AdditionalInfoBottomDialog
import com.solletor.dialogs.InvalidBankDialog
import com.solletor.dialogs.PepperDialog
import com.solletor.dialogs.RetryUploadDocumentsDialog
import com.solletor.fragment.SelectFilteredItemsFragment
import com.solletor.model.FilterableEntity
import com.solletor.model.bankData.BanksData
import com.solletor.util.ErrorHandler
import com.solletor.util.readJsonRawResource
import com.solletor.widget.MonthYearPickerDialogFragment
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.util.StyledStrings
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar
import com.telreto.common.widget.PinkClearableTextInputLayout
import com.tbruyelle.rxpermissions.RxPermissions
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import lantabex.control.activities.SNCreditCardScanActivity

import unnamed.BackPressHandler
import unnamed.Identifiable
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import com.jakewharton.rxbinding.widget.RxTextView
import unnamed.ApplicationComponent

class OnboardingBankDetailsFragment : BaseScreenFragment(), BackPressHandler,
        DatePickerDialog.OnDateSetListener,
        PepperToolbar.ActionListener,
        SelectFilteredItemsFragment.SelectionListener,
        PepperDialog.Callback2,
        InvalidBankDialog.Callback,
        AdditionalInfoBottomDialog.Callback2,
        PersonalDetailsView{

    @Inject lateinit var presenter: PersonalDetailsPresenter
    private val subscriptions = CompositeSubscription()

    /**
     * Digit count that makes a card number validate at once instead of after the typing delay.
     */
    private val cardNumberLength = 16
    /**
     * Pause after a change in a field that is not a full card number before that field is
     * validated.
     */
    private val validationDelayMillis = 3000L

    // focused fields align to the start, unfocused ones to the end
    private val focusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (fillInFields != null) {
            (v as PinkClearableTextInputLayout).setGravity(if (hasFocus) Gravity.START else Gravity.END)
        }
    }

    @JvmField
    @BindView(R.id.content_root)
    var text: View? = null
    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: PepperToolbar? = null
    @JvmField
    @BindView(R.id.pepper_progress_view)
    var pepperProgressView: PepperProgressView? = null
    @JvmField
    @BindView(R.id.scroll_view)
    var scrollView: ScrollView? = null
    @JvmField
    @BindView(R.id.personal_details_credit_card_number_value)
    var creditCardNumberInput: PinkClearableTextInputLayout? = null
    @JvmField
    @BindView(R.id.personal_details_expire_date_value)
    var creditCardDateInput: PinkClearableTextInputLayout? = null
    @JvmField
    @BindView(R.id.bank_number_value)
    var bankNumberInput: PinkClearableTextInputLayout? = null
    @JvmField
    @BindView(R.id.branch_number_value)
    var branchNumberInput: PinkClearableTextInputLayout? = null
    @JvmField
    @BindView(R.id.account_number_value)
    var accountNumberInput: PinkClearableTextInputLayout? = null
    @JvmField
    @BindView(R.id.agree_btn)
    var agreeButton: PepperButton? = null
    @JvmField
    @BindView(R.id.scan_cc_btn)
    var scanCcBtn: ImageView? = null

    /**
     * Fields checked by showInvalidInput. The expiry date is not in this list.
     */
    @JvmField
    @BindViews(R.id.personal_details_credit_card_number_value,
            R.id.bank_number_value,
            R.id.branch_number_value,
            R.id.account_number_value)
    var fillInFields: List<@JvmSuppressWildcards PinkClearableTextInputLayout>? = null

    @Inject lateinit var softKeyboard: SoftKeyboardHelper

    private var invalidBankDialog: InvalidBankDialog? = null
    private var retryDialog: RetryUploadDocumentsDialog? = null
    private var abortDialog: AbortOnboardingDialog? = null
    private var creditLimitsInfoDialog: AdditionalInfoBottomDialog? = null

    /**
     * List.filter is eager, so every field in fillInFields is validated and shows its error, not
     * just the first bad one. The view scrolls to the bottom only when the first invalid field is
     * a bank, branch or account input. If the card number is the first invalid field, the scroll
     * position is left as it is.
     */
    override fun showInvalidInput() {
        val invalidInput = fillInFields?.filter {
            validateInputView(it, false)
            it.getError().isNotEmpty()
        }?.firstOrNull()
        invalidInput?.let {
            if (it == bankNumberInput || it == branchNumberInput || it == accountNumberInput) {
                scrollView?.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Views are bound before attachView and restoreState, so any view callback the presenter makes
     * during restore finds bound views. Bank data is read again from the raw JSON resource on
     * every view creation.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_onboarding_bank_details, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Dialogs the fragment manager recreated after a configuration change are picked up by
        // tag, so the button callbacks can still dismiss them. A plain cast with a nullable type
        // throws if the tag holds a different type, whereas the as? on the retry dialog gives
        // null.
        abortDialog = requireFragmentManager().findFragmentByTag(ABORT_DIALOG_TAG) as AbortOnboardingDialog?
        invalidBankDialog = requireFragmentManager().findFragmentByTag(VALIDATE_DIALOG_TAG) as InvalidBankDialog?
        retryDialog = requireFragmentManager().findFragmentByTag(RETRY_DIALOG_TAG) as? RetryUploadDocumentsDialog
        creditLimitsInfoDialog = requireFragmentManager().findFragmentByTag(CREDIT_LIMITS_INFO_DIALOG_TAG) as AdditionalInfoBottomDialog?

        presenter.attachView(this)
        presenter.restoreState(readJsonRawResource(requireContext(), R.raw.branches, BanksData::class.java), savedInstanceState)
        return view
    }

    /**
     * The presenter judges the text by view id. A focused field always has its error cleared. All
     * calls in this class pass false, so the result depends only on validation.
     */
    private fun validateInputView(it: View?, hasFocus: Boolean) {
        val input = it as PinkClearableTextInputLayout
        val validation = presenter.validateField(input.getText().toString(), it.getId())
        if (hasFocus || validation.isFieldValid) {
            input.setError("")
            input.setErrorEnabled(false)
        } else {
            input.setErrorEnabled(true)
            input.setError(validation.errorString)
        }
    }

    /**
     * RxBinding emits the current text on subscription, so the field is checked once as soon as it
     * is bound, if it is not empty. Each change first clears the error, and empty text is never
     * validated. Because flatMap keeps earlier timers running, every non-empty change schedules
     * its own validation rather than replacing the previous one.
     */
    private fun bindFieldValidation(inputLayout: PinkClearableTextInputLayout?) {
        inputLayout?.let {
            subscriptions.add(RxTextView.textChanges(inputLayout.getEditText())
                .doOnNext { _ -> inputLayout.setError("") }
                .filter(NonEmptyTextFilter)
                .flatMap {
                    // Example: "1234-5678 9012 3456" strips to 16 characters, so the delay is 0.
                    // "1234 56" strips to 6 characters and waits 3000 ms.
                    val noSpacesOrDashes = it.toString().replace("[\\s-]+".toRegex(), "")
                    val delay = if (noSpacesOrDashes.length == cardNumberLength) 0L else validationDelayMillis
                    // The timer runs off the main thread, hence the observeOn before the views are
                    // touched.
                    Observable.timer(delay, TimeUnit.MILLISECONDS)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    validateInputView(inputLayout, false)
                    refreshAgreeButton()
                })
        }
    }

    /**
     * Restyles the agree button on every change, including empty text, with no delay and no
     * per-field error.
     */
    private fun bindAgreeButtonWatcher(inputLayout: PinkClearableTextInputLayout?) {
        inputLayout?.let {
            subscriptions.add(RxTextView.textChanges(inputLayout.getEditText())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { refreshAgreeButton() })
        }
    }

    /**
     * Sets up the toolbar and input modes once the presenter has restored its state. Card number
     * and account are typed fields with focus alignment. Date, bank and branch are put in click
     * mode and pinned to the end. Branch is enabled only when a bank was restored.
     */
    override fun showRestoredBank(restoredBank: BanksData.Bank?) {
        toolbar?.setActions(arrayOf(ToolbarAction.Faq, ToolbarAction.BackBlack), this)
        toolbar?.setTitle(R.string.personal_details_title)
        toolbar?.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        creditCardNumberInput?.setOnFocusChangeListener(focusChangeListener)
        creditCardDateInput?.setGravity(Gravity.END)
        creditCardDateInput?.setClickMode(true)
        bindFieldValidation(creditCardNumberInput)
        bankNumberInput?.setGravity(Gravity.END)
        bankNumberInput?.setClickMode(true)
        branchNumberInput?.setGravity(Gravity.END)
        branchNumberInput?.setClickMode(true)
        branchNumberInput?.setEnabled(restoredBank != null)
        accountNumberInput?.setOnFocusChangeListener(focusChangeListener)
        accountNumberInput?.setEnabled(true)
        bindAgreeButtonWatcher(accountNumberInput)
    }


    /**
     * Always refuses, so leaving this screen goes through the toolbar action or onBackPressed.
     */
    override fun canGoBack(): Boolean {
        return false
    }

    /**
     * Actions are matched by identity against the ToolbarAction objects. Returning true marks the
     * action as handled.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        if (action === ToolbarAction.Faq) {
            presenter.openFaq()
            return true
        }
        if (action === ToolbarAction.BackBlack) {
            activity?.onBackPressed()
            return true
        }
        return false
    }


    /**
     * Only result codes -1001 and -2002 are acted on; any other code is ignored. A missing intent
     * or extra passes null to onCardScanned.
     */
    private fun handleCreditCardScanResult(resultCode: Int, data: Intent?) {
        when(resultCode) {
            -1001 -> {
                presenter.onCardScanned(data?.extras?.getString("CREDIT_CARD_SCAN_RESULT_NUMBER"))
            }
            -2002 -> {
                presenter.showCardScanError()
            }
        }
    }


    /**
     * Errors for this screen are shown on top of it rather than replacing it.
     */
    override fun mapError(error: Throwable): ErrorHandler.ErrorScreenParams {
        return ErrorHandler.ErrorScreenParams(this, error).apply {
            setPresentation(ErrorHandler.ScreenPresentation.OnTopOfCurrentScreen)
        }
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            pepperProgressView?.show()
        } else {
            pepperProgressView?.hide()
        }
    }

    /**
     * When a selection list is the first child fragment, back is consumed and the presenter
     * reports the unfinished selection. Otherwise false leaves back handling to the host.
     */
    override fun onBackPressed(): Boolean {
        if (childFragmentManager.fragments.size > 0 && (childFragmentManager.fragments[0] is SelectFilteredItemsFragment)) {
            presenter.showFilterError()
            return true
        } else return false
    }


    /**
     * Cancelling the picker marks the date field only while it is still empty. The agree button is
     * not refreshed here.
     */
    fun onClickCreditCardDate() {
        val newExpireDateDialog = MonthYearPickerDialogFragment()
        newExpireDateDialog.setOnDateSetListener(this)
        newExpireDateDialog.setOnCancelListener { _ ->
            if (creditCardDateInput?.getText().toString().isEmpty()) {
                creditCardDateInput?.setErrorEnabled(true)
                creditCardDateInput?.setError(getString(R.string.personal_details_credit_card_expire_date_error))
            }
        }
        newExpireDateDialog.show(requireFragmentManager(), "YearMonthPickerDialog")
    }

    /**
     * The day is ignored, and the month is passed on exactly as the picker gives it. The field
     * text comes from the presenter's getters, so if they return 07 and 27 the field shows
     * 07/2027.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        presenter.setExpiryDate(monthOfYear, year)
        creditCardDateInput?.setText(String.format("%s/20%s", presenter.getExpiryMonth(), presenter.getExpiryYear()))
        creditCardDateInput?.setError("")
        creditCardDateInput?.setErrorEnabled(false)
        refreshAgreeButton()
    }


    /**
     * The field stays disabled while the selection is open. showSelectedBank or showBankError
     * enables it again.
     */
    fun onChooseBankClick() {
        bankNumberInput?.setEnabled(false)
        presenter.openBankSelection()
    }

    /**
     * Re-enabled by showSelectedBranch or showBranchError.
     */
    fun onChooseBranchClick() {
        branchNumberInput?.setEnabled(false)
        presenter.openBranchSelection()
    }

    /**
     * Granted reports true, and permanent denial reports false. A denial that can still show a
     * rationale reports nothing, so the presenter hears no result in that case. Request errors are
     * only logged.
     */
    override fun requestCameraPermission() {
        RxPermissions(requireActivity()).requestEach(Manifest.permission.CAMERA)
                .subscribe({ permission ->
                    if (permission.granted) {
                        presenter.onCameraPermissionResult(true)
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        // denied for good, no rationale to show anymore
                        presenter.onCameraPermissionResult(false)
                    }
                }, CameraPermissionErrorAction)
    }

    /**
     * refreshAgreeButton only restyles the button, so this runs whatever the form state and passes
     * the raw texts to the presenter for checking.
     */
    fun onClickAgreeButton() {
        val creditCardNumber = creditCardNumberInput?.text.toString()
        val creditCardExDate = creditCardDateInput?.text.toString()
        val bankCode = bankNumberInput?.text.toString()
        val branchCode = branchNumberInput?.text.toString()
        val accountNumber = accountNumberInput?.text.toString()

        presenter.submitDetails(creditCardNumber, creditCardExDate, bankCode, branchCode, accountNumber)
    }

    fun onScanCcClick() {
        presenter.scanCreditCard()
    }

    /**
     * Setting the text fires the card field's text watcher. A 16-digit number is therefore
     * validated with no delay.
     */
    override fun showScannedCardNumber(cardNumber: String?) {
        creditCardNumberInput?.setErrorEnabled(false)
        creditCardNumberInput?.setError("")
        creditCardNumberInput?.setText(cardNumber)
    }

    /**
     * The error is shown only while no bank is filled in, so cancelling a new selection does not
     * flag a bank already chosen.
     */
    override fun showBankError(possibleErrorString: String) {
        bankNumberInput?.setEnabled(true)
        if (bankNumberInput?.getText().toString().isEmpty()) {
            bankNumberInput?.setErrorEnabled(true)
            bankNumberInput?.setError(possibleErrorString)
            scrollView?.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Any branch already entered is cleared because it was chosen for the previous bank. The
     * emptiness check avoids a needless text change.
     */
    override fun showSelectedBank(bank: BanksData.Bank) {
        bankNumberInput?.setEnabled(true)
        bankNumberInput?.setError("")
        bankNumberInput?.setErrorEnabled(false)
        bankNumberInput?.setText(bank.bankCode)
        branchNumberInput?.setEnabled(true)
        if (branchNumberInput?.getText().toString().isNotEmpty()) branchNumberInput?.setText("")
        refreshAgreeButton()
    }

    /**
     * Choosing a branch enables the account field.
     */
    override fun showSelectedBranch(branch: BanksData.BankBranch) {
        branchNumberInput?.setEnabled(true)
        branchNumberInput?.setError("")
        branchNumberInput?.setErrorEnabled(false)
        branchNumberInput?.setText(branch.branchCode)
        accountNumberInput?.setEnabled(true)
        refreshAgreeButton()
    }

    /**
     * Same rule as showBankError: an existing branch is not flagged.
     */
    override fun showBranchError(possibleErrorString: String) {
        branchNumberInput?.setEnabled(true)
        if (branchNumberInput?.getText().toString().isEmpty()) {
            branchNumberInput?.setErrorEnabled(true)
            branchNumberInput?.setError(possibleErrorString)
            scrollView?.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * The dialog shows the bank name with the entered branch and account. Its target fragment
     * routes onContinueClicked and onEditClicked back here, and the error view is tracked once per
     * display.
     */
    override fun showBankMismatchError(fullBankName: String) {
        invalidBankDialog = InvalidBankDialog()
                .newInstance(fullBankName, branchNumberInput?.getText().toString(), accountNumberInput?.getText().toString())
        invalidBankDialog?.setTargetFragment(this, 0)
        invalidBankDialog?.show(requireFragmentManager(), VALIDATE_DIALOG_TAG)
        presenter.trackDetailsErrorView()
    }

    /**
     * The bank code is saved only when one is selected, and the filter type is always saved as its
     * string form.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.getSelectedBankCode()?.let { outState.putString(SELECTED_BANK_KEY, it) }
        outState.putString(FILTER_TYPE_KEY, presenter.getFilterType().toString())
    }

    /**
     * The child navigator gets the child fragment manager on every resume and has its stack
     * cleared in onPause, so the two stay paired.
     */
    override fun onResume() {
        super.onResume()
        text?.requestFocus()
        presenter.getChildNavigator().attachFragmentManager(childFragmentManager)
    }

    /**
     * Runs before super so the keyboard and the credit limits dialog are closed while the activity
     * is still available.
     */
    override fun onPause() {
        presenter.getChildNavigator().clearStack()
        softKeyboard.hide(requireActivity().currentFocus)
        creditLimitsInfoDialog?.dismiss()
        super.onPause()
    }

    /**
     * Clearing the subscriptions stops the text watchers that hold the bound views. The presenter
     * is detached to match the attachView in createView.
     */
    override fun onDestroyView() {
        subscriptions.clear()
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * Request code 2 sends the retry dialog's buttons to the 2 branch of onPositiveClicked and
     * onNegativeClicked.
     */
    override fun resetForm() {
        retryDialog = RetryUploadDocumentsDialog()
        retryDialog?.setTargetFragment(this, 2)
        retryDialog?.show(fragmentManager, RETRY_DIALOG_TAG)
    }

    /**
     * Changes only the button's background and text colour, not whether it can be clicked.
     */
    private fun refreshAgreeButton() {
        val creditCardNumber = creditCardNumberInput?.getText().toString()
        val creditCardExDate = creditCardDateInput?.getText().toString()
        val bankCode = bankNumberInput?.getText().toString()
        val branchCode = branchNumberInput?.getText().toString()
        val accountNumber = accountNumberInput?.getText().toString()
        if (presenter.isFormValid(creditCardNumber, creditCardExDate, bankCode, branchCode, accountNumber)) {
            agreeButton?.setBackgroundResource(R.drawable.pink_button_effect)
            agreeButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            agreeButton?.setBackgroundResource(R.drawable.grey_button_effect)
            agreeButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.accept_button_deactivated_text))
        }

    }

    override fun hideKeyboard() {
        softKeyboard.hide(requireActivity().currentFocus)
    }

    /**
     * Request code 3 matches the one used in openCamera.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3) {
            handleCreditCardScanResult(resultCode, data)
        }
    }

    /**
     * The info dialog is always first opened in Hebrew.
     */
    fun onMoreInfoClicked() {
        setLanguage(RtlLanguage.HEBREW)
    }

    /**
     * Does nothing when the fragment has no fragment manager. The button text offers the other
     * language: plain text for switching to Arabic, a styled string for switching to Hebrew. The
     * dialog reference is kept so onPause and onMoreInfo can dismiss it.
     */
    override fun setLanguage(language: RtlLanguage) {
        fragmentManager?.let {
            val title = getString(if (language == RtlLanguage.HEBREW) R.string.onboarding_credit_limits_dialog_title_hebrew else R.string.onboarding_credit_limits_dialog_title_arabic)
            val content = getString(if (language == RtlLanguage.HEBREW) R.string.onboarding_credit_limits_dialog_content_hebrew else R.string.onboarding_credit_limits_dialog_content_arabic)

            val revertLanguageBtnText: CharSequence = if (language == RtlLanguage.HEBREW) getString(R.string.onboarding_credit_limits_dialog_revert_to_arabic) else  StyledStrings.getStyledString(this, R.string.onboarding_credit_limits_dialog_revert_to_hebrew)

            creditLimitsInfoDialog = AdditionalInfoBottomDialog().newInstance(
                    content,
                    title,
                    revertLanguageBtnText)
            creditLimitsInfoDialog?.setCallback(this)
            creditLimitsInfoDialog?.setTargetFragment(this, 0)
            creditLimitsInfoDialog?.show(it, CREDIT_LIMITS_INFO_DIALOG_TAG)

        }
    }

    /**
     * Code 2 retries the upload and code 1 finishes onboarding. References are nulled so a later
     * callback cannot dismiss a stale dialog. Other codes are ignored.
     */
    override fun onPositiveClicked(requestCode: Int) {
        when (requestCode) {
            2 -> {
                retryDialog?.dismiss()
                retryDialog = null
                presenter.uploadPersonalDetails()
            }
            1 -> {
                abortDialog?.dismiss()
                abortDialog = null
                presenter.finishOnboarding()
            }
            else -> {
            }
        }
    }

    /**
     * Dismisses the info dialog and leaves the language switch to the presenter.
     */
    override fun onMoreInfo() {
        creditLimitsInfoDialog?.dismiss()
        presenter.toggleLanguage()
    }

    override fun openCamera() {
        val intent = Intent(requireContext(), SNCreditCardScanActivity::class.java)
        startActivityForResult(intent, 3)
    }

    /**
     * Uses activity!!, so it requires the fragment to be attached.
     */
    override fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Cancelling a selection reports the same error as pressing back while the selection is open.
     */
    override fun onSelectionCancelled() {
        presenter.showFilterError()
    }

    /**
     * Only dismisses; no presenter call is made for either code.
     */
    override fun onNegativeClicked(requestCode: Int) {
        when (requestCode) {
            2 -> {
                retryDialog?.dismiss()
                retryDialog = null
            }
            1 -> {
                abortDialog?.dismiss()
                abortDialog = null
            }
            else -> {
            }
        }
    }

    override fun onItemSelected(filterableEntity: FilterableEntity) {
        presenter.onItemSelected(filterableEntity)
    }

    /**
     * Continues with the upload despite the bank mismatch, after tracking the choice.
     */
    override fun onContinueClicked() {
        presenter.trackDetailsErrorClick()
        invalidBankDialog?.dismiss()
        presenter.uploadPersonalDetails()
    }

    /**
     * Only closes the dialog so the user can correct the fields.
     */
    override fun onEditClicked() {
        invalidBankDialog?.dismiss()
    }

    /**
     * The dialog tags let createView find dialogs again after recreation. The state keys are
     * public and are written in onSaveInstanceState.
     */
    companion object  {
        private val ABORT_DIALOG_TAG = "personal_details_1_abort_dialog"
        private val VALIDATE_DIALOG_TAG = "personal_details_1_validate_dialog"
        private val RETRY_DIALOG_TAG = "bank_details_retry_dialog"
        private val CREDIT_LIMITS_INFO_DIALOG_TAG = "onboarding_credit_limits_info_dialog"
        val FILTER_TYPE_KEY = "FILTER_TYPE_KEY"
        val SELECTED_BANK_KEY = "SELECTED_BANK_KEY"
    }
}
