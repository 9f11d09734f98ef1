/*
 * Drives the personal details form: bank and branch lists opened through the child router, card
 * scanning behind the camera permission, expiry date, validation of each field and of the whole
 * form, and submission. filterType records which list is open, so that onItemSelected and
 * showFilterError act on the right field. submitDetails validates the input and stores
 * CreditCardDetails in onboardingData. It then attaches this presenter to personalDetailsUploader.
 * The uploader reports back through the OnboardingListener overrides here: loading, errors, form
 * reset, and upload completion, which moves on to the signature screen.
 */
package com.solletor.fragment.onboarding

import android.os.Bundle
import com.solletor.R
import com.solletor.analytics.OnboardingEvent.AnalyticsName
import com.solletor.analytics.OnboardingEvent.PermissionName
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.model.FilterableEntity
import com.solletor.model.OnboardingData
import com.solletor.model.bankData.BanksData
import com.solletor.model.errorScreen.ErrorCta
import com.solletor.model.user.personaldetails.CreditCardDetails
import com.solletor.network.FileUploadManager
import com.solletor.network.endpoint.OnboardingEndpoint
import com.solletor.screen.ErrorScreen
import com.solletor.screen.SelectFilteredItemsScreen
import com.solletor.screen.onboarding.OnboardingFaqScreen
import com.solletor.screen.onboarding.UserSignatureScreen
import com.solletor.util.ErrorHandler
import com.solletor.util.ImageStorage
import com.solletor.util.PreferencesStore
import com.telreto.common.util.NumberValidator
import unnamed.AnalyticsManager
import unnamed.BankProcessorFactory
import unnamed.FragmentRouter
import unnamed.ScreenNavigator
import javax.inject.Inject

class PersonalDetailsPresenter @Inject constructor(
        private val navigator: ScreenNavigator,
        private var childNavigator: FragmentRouter,
        private val analytics: AnalyticsManager,
        private val preferences: PreferencesStore,
        private val errorHandler: ErrorHandler,
        private val stringsMapper: ResourceStrings,
        onboardingEndpoint: OnboardingEndpoint,
        bitmapStore: ImageStorage,
        bitmapUploader: FileUploadManager,
        private val onboardingData: OnboardingData,
        private val personalDetailsUploader: OnboardingPresenter) : BasePresenter<PersonalDetailsView>(), OnboardingPresenter.OnboardingListener {

    /**
     * Set by onItemSelected or restoreState. It supplies the branch list and the bank mismatch
     * label.
     */
    private var selectedBank: BanksData.Bank? = null
    /**
     * Records which list screen is open. None means no list is open.
     */
    private var filterType: FilterType = FilterType.None
    /**
     * Both expiry parts stay null until setExpiryDate runs, and they go into CreditCardDetails
     * unchanged.
     */
    private var expiryYear: String? = null
    private var expiryMonth: String? = null
    /**
     * Starts at HEBREW and flips on each toggleLanguage call.
     */
    private var language: RtlLanguage = RtlLanguage.HEBREW
    /**
     * Assigned only in restoreState. Until then, openBankSelection passes null and findBankByCode
     * finds nothing.
     */
    private var banksData: BanksData? = null

    fun getSelectedBankCode(): String? = selectedBank?.bankCode
    fun getChildNavigator(): FragmentRouter = childNavigator
    fun getExpiryMonth(): String? = expiryMonth
    fun getExpiryYear(): String? = expiryYear
    fun getFilterType(): FilterType = filterType
    /**
     * Builds the label from the selected bank, not from the typed number: code "12" with name
     * "Sample" gives "12 - Sample".
     */
    private fun formatBankLabel(): String = selectedBank?.bankCode + " - " + selectedBank?.bankName



    override fun attachView(view: PersonalDetailsView) {
        super.attachView(view)
        analytics.track(OnboardingEventFactory.create(AnalyticsName.OB_CC_CA_VIEW))
    }

    /**
     * The uploader is detached before the base presenter detaches the view.
     */
    override fun detachView() {
        personalDetailsUploader.detach()
        super.detachView()
    }

    override fun showError(throwable: Throwable) {
        errorHandler.handleError(view?.mapError(throwable))
    }

    override fun onSuccess() {
        view?.resetForm()
    }

    override fun onUploadComplete() {
        // The state is set to Signature before the signature screen is shown.
        onboardingData.state = OnboardingData.State.Signature
        navigator.showScreenWithBackStack(UserSignatureScreen())
    }

    override fun hideKeyboard() {
        view?.hideKeyboard()
    }

    override fun setLoading(loading: Boolean) {
        view?.setLoading(loading)
    }

    fun openBankSelection(){
        filterType = FilterType.Bank
        // The bank list comes from banksData. The branch list below comes from selectedBank, so it
        // depends on a bank being chosen first.
        childNavigator.showScreenWithBackStack(SelectFilteredItemsScreen(banksData, stringsMapper.getString(R.string.personal_details_choose_bank_hint)))
    }

    fun openBranchSelection(){
        filterType = FilterType.Branch
        childNavigator.showScreenWithBackStack(SelectFilteredItemsScreen(selectedBank, stringsMapper.getString(R.string.personal_details_choose_branch_hint)))
    }

    fun toggleLanguage(){
        // Any value other than HEBREW becomes HEBREW, and HEBREW becomes ARABIC.
        language = if (language == RtlLanguage.HEBREW) RtlLanguage.ARABIC else RtlLanguage.HEBREW
        view?.setLanguage(language)
    }

    fun openFaq(){
        navigator.showScreenWithBackStack(OnboardingFaqScreen())
    }

    fun trackDetailsErrorView(){
        analytics.track(OnboardingEventFactory.create(AnalyticsName.OB_DETAILS_ERR2_CA_VIEW))
    }

    fun trackDetailsErrorClick(){
        analytics.track(OnboardingEventFactory.create(AnalyticsName.OB_DETAILS_ERR2_CA_CLICK))
    }

    fun scanCreditCard(){
        analytics.track(OnboardingEventFactory.create(AnalyticsName.OB_CC_SCAN_CLICK))

        // The scan click is tracked even when no view is attached. The permission-request event is
        // tracked only when a request is actually made.
        view?.let {
            if(it.hasCameraPermission()){
                it.openCamera()
            } else {
                analytics.track(OnboardingEventFactory.create(AnalyticsName.PERMISSION_REQUEST, PermissionName.CAMERA.toString()))
                it.requestCameraPermission()
            }
        }
    }

    fun finishOnboarding(){
        // Onboarding data is cleared before the intro screen from preferences is pushed.
        onboardingData.clear()
        navigator.pushScreen(preferences.introScreen)
    }

    fun showCardScanError() {
        analytics.track(OnboardingEventFactory.create(AnalyticsName.OB_CC_SCAN_ERR_VIEW))

        navigator.showScreenWithBackStack(ErrorScreen.Builder(stringsMapper.getString(R.string.personal_details_cc_scan_failed_title)).apply {
                setSubtitleText(stringsMapper.getString(R.string.personal_details_cc_scan_failed_content))
                setButtonText(stringsMapper.getString(R.string.personal_details_cc_scan_failed_button))
                // The Back CTA is the action on this scan-failure screen. The camera-permission
                // screen uses GoToSettings instead.
                setCtaHandler(ErrorCta.Back)
        }.build())
    }

    /**
     * Closes the open selection screen and marks the field for the list recorded in
     * filterType. filterType is then reset, so a repeat call does nothing until a list is
     * reopened.
     */
    fun showFilterError() {
        when(filterType){
            FilterType.Bank -> {
                childNavigator.remove(SelectFilteredItemsScreen::class.java, true)
                view?.showBankError(stringsMapper.getString(R.string.personal_details_choose_bank_error))
            }
            FilterType.Branch -> {
                childNavigator.remove(SelectFilteredItemsScreen::class.java, true)
                view?.showBranchError(stringsMapper.getString(R.string.personal_details_choose_branch_error))
            }
            else -> {}
        }
        filterType = FilterType.None
    }

    fun uploadPersonalDetails() {
        // Attaching this presenter as the listener is the whole step. The outcome arrives through
        // the OnboardingListener overrides above.
        personalDetailsUploader.attach(this)
    }


    private fun findBankByCode(bankCode : String?) : BanksData.Bank? {
        // The property is copied into a local val so the null check can smart-cast it. firstOrNull
        // returns null when banks is null or no code matches.
        val banksData = banksData
        if (banksData != null) {
            return banksData.banks?.firstOrNull { it.bankCode == bankCode }
        }
        return null
    }

    fun restoreState(banksData: BanksData?, bundle: Bundle?) {
        this.banksData = banksData
        bundle?.let {
            // A null bundle leaves selectedBank and filterType as they are, but showRestoredBank
            // is still called with the current bank.
            selectedBank = findBankByCode(it.getString(SELECTED_BANK_KEY))
            // valueOf needs the exact enum name: "Bank", "Branch" or "None". Any other string
            // throws IllegalArgumentException.
            it.getString(FILTER_TYPE_KEY)?.let { filterTypeString -> filterType = FilterType.valueOf(filterTypeString) }
        }
        view?.showRestoredBank(selectedBank)
    }

    /**
     * Returns the check result together with the field's error text. An unknown fieldId returns
     * (false, "").
     */
    fun validateField(inputText: String, fieldId: Int): FieldValidity {
        var isFieldValid = false
        var errorString = ""

        when(fieldId){
            R.id.personal_details_1_credit_card_number_input -> {
                // Spaces and hyphens are removed before NumberValidator checks the card number,
                // just as in isFormValid.
                isFieldValid = NumberValidator.isValidNumber(inputText.replace("[\\s-]+".toRegex(), ""))
                errorString = stringsMapper.getString(R.string.personal_details_credit_card_number_error)
            }

            R.id.personal_details_1_credit_card_date_input -> {

                isFieldValid = inputText.isNotEmpty()
                errorString = stringsMapper.getString(R.string.personal_details_credit_card_expire_date_error)
            }

            R.id.personal_details_1_bank_number_input -> {
                isFieldValid = inputText.length >= 1
                errorString = stringsMapper.getString(R.string.personal_details_choose_bank_error)
            }

            R.id.personal_details_1_branch_number_input -> {
                isFieldValid = inputText.length >= 1
                errorString = stringsMapper.getString(R.string.personal_details_choose_branch_error)
            }

            R.id.personal_details_1_account_number_input -> {
                // Bank and branch need at least one character. The account needs four: "123" fails
                // and "1234" passes.
                isFieldValid = inputText.length >= 4
                errorString = stringsMapper.getString(R.string.personal_details_account_number_error)
            }
        }

        return FieldValidity(isFieldValid, errorString)
    }

    fun isFormValid(creditCardNumberInputText: String,
                    creditCardDateInputText: String,
                    bankNumberInputText: String,
                    branchNumberInputText: String,
                    accountNumberInputText: String): Boolean {
        val isCreditCardNumberValid = NumberValidator.isValidNumber(creditCardNumberInputText.replace("[\\s-]+".toRegex(), ""))
        // True for any non-empty text, the same date rule validateField uses.
        val isCreditCardDateValid : Boolean = creditCardDateInputText.length != 0 && creditCardDateInputText.count() > 0
        val isBankNumberValid : Boolean = bankNumberInputText.length >= 1
        val isBranchNumberValid  : Boolean= branchNumberInputText.length >= 1
        val isAccountNumberValid  : Boolean= accountNumberInputText.length >= 4

        // Each of the five fields uses the same rule as validateField, and all five must pass.
        return isCreditCardNumberValid &&
                isCreditCardDateValid  &&
                isBankNumberValid  &&
                isBranchNumberValid  &&
                isAccountNumberValid
    }

    fun submitDetails(creditCardNumberInput: String,
                      creditCardDateInput : String,
                      bankNumberInput: String,
                      branchNumberInput: String,
                      accountNumberInput: String) {

        val isFormValid = isFormValid(creditCardNumberInput, creditCardDateInput, bankNumberInput, branchNumberInput, accountNumberInput)

        analytics.track(OnboardingEventFactory.create(AnalyticsName.OB_CC_CA_CLICK))

        // There are three outcomes. Form and bank account valid: save, then upload. Form valid but
        // the account fails the bank processor: still save, and show a mismatch naming
        // selectedBank. Form invalid: nothing is saved.
        if(isFormValid && isBankAccountValid(bankNumberInput, branchNumberInput, accountNumberInput)) {
            saveCardDetails(creditCardNumberInput, bankNumberInput, branchNumberInput, accountNumberInput)
            uploadPersonalDetails()
        } else if (isFormValid && !isBankAccountValid(bankNumberInput, branchNumberInput, accountNumberInput)) {
            saveCardDetails(creditCardNumberInput, bankNumberInput, branchNumberInput, accountNumberInput)
            view?.showBankMismatchError(formatBankLabel())
        } else {
            view?.showInvalidInput()
        }
    }

    private fun isBankAccountValid(bankNumber: String, branchNumber: String, accountNumber: String): Boolean {
        // The processor is chosen from the bank number as typed, before saveCardDetails pads it
        // with a zero.
        return BankProcessorFactory.forBankCode(bankNumber).validate(accountNumber, branchNumber)
    }

    private fun saveCardDetails(cardNumber: String, bankNumber: String, branchNumber: String, accountNumber: String) {
        var bankNumber = bankNumber
        // Whitespace and hyphens are stripped here: "4580 12-34" gives "45801234".
        val cardNumberWithoutHyphens = cardNumber.replace("[\\s-]+".toRegex(), "")
        // A single-digit bank number gets a leading zero: "9" becomes "09", while "12" is
        // unchanged.
        bankNumber = if (bankNumber.length < 2) String.format("0%s", bankNumber) else bankNumber
        val creditCardDetails = CreditCardDetails(
                cardNumberWithoutHyphens,
                expiryMonth,
                expiryYear,
                bankNumber,
                branchNumber,
                accountNumber)

        onboardingData.creditCardDetails = creditCardDetails
    }

    fun setExpiryDate(month: Int, year: Int) {
        // The month is not zero-padded: 3 gives "3". The year keeps everything after its first two
        // characters: 2027 gives "27". A year under 10 makes substring throw.
        expiryMonth = month.toString()
        expiryYear = year.toString().substring(2)
    }

    fun onItemSelected(filterableEntity: FilterableEntity) {
        // The selection screen closes first. Only a Bank changes selectedBank; a BankBranch only
        // updates the view, and any other type just closes the screen.
        childNavigator.remove(SelectFilteredItemsScreen::class.java, true)
        when(filterableEntity) {
            is BanksData.Bank -> {
                selectedBank = filterableEntity
                view?.showSelectedBank(filterableEntity)
            }
            is BanksData.BankBranch -> {
                view?.showSelectedBranch(filterableEntity)
            }
        }
    }

    fun onCardScanned(cardNumber: String?) {
        analytics.track(OnboardingEventFactory.create(AnalyticsName.OB_CC_SCAN_SUCCESS))
        // cardNumber can be null and is passed to the view as is.
        view?.showScannedCardNumber(cardNumber)
    }

    fun onCameraPermissionResult(granted: Boolean) {
        if(granted){
            // On grant, the scan flow runs again: it re-checks the permission and tracks the scan
            // click a second time.
            scanCreditCard()
        } else if (!granted){
            navigator.showScreenWithBackStack(ErrorScreen.Builder(stringsMapper.getString(R.string.personal_details_camera_permission_title)).apply {
                    setSubtitleText(stringsMapper.getString(R.string.personal_details_camera_permission_content))
                    setButtonText(stringsMapper.getString(R.string.personal_details_camera_permission_button))
                    setCtaHandler(ErrorCta.GoToSettings)
            }.build())
        }
    }

    /**
     * errorString is filled for every known field id, even when the field is valid, so the caller
     * decides whether to show it.
     */
    data class FieldValidity(val isFieldValid: Boolean, val errorString: String)

    enum class FilterType {
        Bank,
        Branch,
        None
    }

    companion object {
        /**
         * Bundle keys that restoreState reads for the selected bank code and the filterType name.
         */
        private val SELECTED_BANK_KEY = "SELECTED_BANK_KEY"
        private val FILTER_TYPE_KEY = "FILTER_TYPE_KEY"
    }
}
