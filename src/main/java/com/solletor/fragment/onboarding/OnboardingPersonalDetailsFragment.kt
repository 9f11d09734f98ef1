/*
 * Collects and checks an onboarding applicant's personal details, prefilled from the ID card and
 * secondary card data in the shared OnboardingData, and decides where the flow goes next.
 * createView binds the views, fills them through populateFields and applyEditableFields, and
 * subscribes to real-time config so each field's editable flag can change while the screen is
 * open. Text watchers, focus changes and the three date pickers all lead to
 * updateAgreeButtonState, which sets agreeEnabled. The agree click then writes the inputs back
 * into OnboardingData and, by age and flow type, opens an age error screen or the bank details
 * screen, or starts the upload through OnboardingPresenter, whose callbacks report loading, errors
 * and completion back here.
 */
package com.solletor.fragment.onboarding

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.dialogs.AbortOnboardingDialog
import com.solletor.dialogs.PepperDialog
import com.solletor.dialogs.RetryUploadDocumentsDialog
import com.solletor.model.OnboardingData
import com.solletor.model.onboarding.OnBoardingAgeType
import com.solletor.model.onboarding.OnboardingAgeErrorType
import com.solletor.model.user.personaldetails.IdCardDetails
import com.solletor.model.user.personaldetails.SecondaryCardDetails
import com.solletor.network.FileUploadManager
import com.solletor.network.endpoint.OnboardingEndpoint
import com.solletor.screen.IdScanScreen
import com.solletor.screen.IntroScreen
import com.solletor.screen.OnboardingAgeErrorScreen
import com.solletor.screen.YoungLivenessScreen
import com.solletor.screen.onboarding.OnboardingBankDetailsScreen
import com.solletor.screen.onboarding.OnboardingFaqScreen
import com.solletor.screen.onboarding.OnboardingPersonalDetailsScreen
import com.solletor.util.ErrorHandler
import com.solletor.util.ImageStorage
import com.solletor.util.PreferencesStore
import com.solletor.util.RealTimeConfig
import com.telreto.common.util.NumberValidator
import com.telreto.common.util.SimpleTextWatcher
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.BaseClearableTextInputLayout
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar
import com.telreto.common.widget.PinkClearableTextInputLayout
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import timber.log.Timber
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import unnamed.AnalyticsManager
import unnamed.BackPressHandler
import android.support.v4.content.ContextCompat
import unnamed.ScreenNavigator
import unnamed.ApplicationComponent
import unnamed.Identifiable
import org.joda.time.Years
import rx.functions.Action1
import org.joda.time.LocalDate
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import org.joda.time.format.DateTimeFormat
import unnamed.isVisible
import java.util.Calendar
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Acts as its own toolbar listener, dialog callback, back handler and upload listener, so every
 * one of those flows returns to this fragment's view state.
 */
class OnboardingPersonalDetailsFragment : BaseScreenFragment(), PepperToolbar.ActionListener, PepperDialog.Callback2, BackPressHandler, OnboardingPresenter.OnboardingListener {
    @BindView(R.id.personal_details_2_text)
    @JvmField
    var text: View? = null

    @BindView(R.id.personal_details_2_agree_button)
    @JvmField
    var agreeButton: PepperButton? = null

    @BindView(R.id.personal_details_2_over_18_button)
    @JvmField
    var over18Button: View? = null

    @BindView(R.id.personal_details_2_id_input_layout)
    @JvmField
    var socialIdInput: PinkClearableTextInputLayout? = null

    @BindView(R.id.personal_details_2_birth_date_input)
    @JvmField
    var birthDateInput: PinkClearableTextInputLayout? = null

    @BindView(R.id.personal_details_2_id_issue_date_input)
    @JvmField
    var idIssueDateInput: PinkClearableTextInputLayout? = null

    @BindView(R.id.personal_details_2_id_expiry_date_input)
    @JvmField
    var idExpiryDateInput: PinkClearableTextInputLayout? = null

    @BindView(R.id.personal_details_2_english_full_name_input)
    @JvmField
    var fullNameInput: PinkClearableTextInputLayout? = null

    @BindView(R.id.personal_details_2_progress)
    @JvmField
    var pepperProgressView: PepperProgressView? = null

    @BindView(R.id.toolbar)
    @JvmField
    var toolbar: PepperToolbar? = null

    /**
     * The five inputs in this order, used when the agree button is pressed while disabled, to show
     * an error on every invalid field at once; it is also checked for null in the focus listener
     * as a sign that views are bound.
     */
    @BindViews(R.id.personal_details_2_id_input_layout,
            R.id.personal_details_2_birth_date_input,
            R.id.personal_details_2_id_issue_date_input,
            R.id.personal_details_2_id_expiry_date_input,
            R.id.personal_details_2_english_full_name_input)
    @JvmField
    var fillInFields: List<PinkClearableTextInputLayout>? = null

    @Inject
    lateinit var softKeyboard: SoftKeyboardHelper

    @Inject
    lateinit var preferences: PreferencesStore

    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var analytics: AnalyticsManager

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var networkService: FileUploadManager

    @Inject
    lateinit var onboardingEndpoint: OnboardingEndpoint

    @Inject
    lateinit var onboardingData: OnboardingData

    @Inject
    lateinit var realTimeConfig: RealTimeConfig

    /**
     * Upload presenter; attach(this) starts an upload and detach() in onDestroyView stops
     * callbacks to views that are no longer bound.
     */
    @Inject
    lateinit var personalDetailsUploader: OnboardingPresenter

    @Inject
    lateinit var resourceProvider: ImageStorage

    /**
     * Backgrounds as first inflated, captured in populateFields before any field is disabled, so
     * validateFieldState can restore them when a field becomes editable again.
     */
    private var socialIdBackground: Drawable? = null
    private var birthDateBackground: Drawable? = null
    private var idIssueDateBackground: Drawable? = null
    private var idExpiryDateBackground: Drawable? = null
    /**
     * Config subscription opened in createView; unsubscribed in onDestroyView so later emissions
     * do not touch unbound views.
     */
    private var subscription: Subscription? = null

    /**
     * Restored by tag in createView, so a retry dialog left open across view recreation can still
     * be dismissed from the callbacks.
     */
    private var retryDialog: RetryUploadDocumentsDialog? = null
    private var confirmDialog: AbortOnboardingDialog? = null

    /**
     * Set in onCreate, before createView reads it, and replaced on each config emission; it holds
     * the young or adult flags, chosen by flow type.
     */
    private lateinit var editableFields: RealTimeConfig.EditablePersonalDetails
    /**
     * Mirrors the button look set by updateAgreeButtonState; the button stays clickable either
     * way, and this flag decides whether a click proceeds or only shows field errors.
     */
    private var agreeEnabled = false

    private val focusChangeListener: View.OnFocusChangeListener = object : View.OnFocusChangeListener {

        // Attached only to the full name input and, when it is editable, the social ID input.
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            // ButterKnife binding fills fillInFields, so a null here means no views are bound yet,
            // and the cast and validation are skipped.
            if (fillInFields != null) {
                (v as PinkClearableTextInputLayout).gravity = if (hasFocus) Gravity.START else Gravity.END
                // Passing hasFocus clears the error while the user types and shows it only when
                // focus leaves an invalid field.
                validateField(v, hasFocus)
                updateAgreeButtonState()
            }
        }
    }

    /**
     * Each keystroke re-checks all inputs so the agree button's state follows the social ID as it
     * is typed.
     */
    private val socialIdWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            updateAgreeButtonState()
        }
    }

    private val fullNameWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            updateAgreeButtonState()
        }
    }

    private val birthDateListener: DatePickerDialog.OnDateSetListener = object : DatePickerDialog.OnDateSetListener {
        // Date choices replace the field text, so any earlier empty-field error is cleared before
        // the button state is re-checked.
        override fun onDateSet(view: DatePickerDialog?, year: Int, month: Int, day: Int) {
            birthDateInput?.setText(formatDate(year, month, day))
            birthDateInput?.setError("")
            birthDateInput?.setErrorEnabled(false)
            updateAgreeButtonState()
        }
    }

    private val idIssueDateListener: DatePickerDialog.OnDateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePickerDialog?, year: Int, month: Int, day: Int) {
            idIssueDateInput?.setText(formatDate(year, month, day))
            idIssueDateInput?.setError("")
            idIssueDateInput?.setErrorEnabled(false)
            updateAgreeButtonState()
        }
    }

    private val idExpiryDateListener: DatePickerDialog.OnDateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePickerDialog?, year: Int, month: Int, day: Int) {
            idExpiryDateInput?.setText(formatDate(year, month, day))
            idExpiryDateInput?.setError("")
            idExpiryDateInput?.setErrorEnabled(false)
            updateAgreeButtonState()
        }
    }

    @OnClick(R.id.personal_details_2_birth_date_input)
    fun onClickBirthDate() {
        showBirthDatePicker()
    }

    /**
     * Opens on today's date; the selectable range ends yesterday, so no birth date of today or
     * later can be picked.
     */
    private fun showBirthDatePicker() {
        val birthDate = Calendar.getInstance()
        val currentYear = birthDate.get(Calendar.YEAR)
        val currentMonth = birthDate.get(Calendar.MONTH)
        val currentDay = birthDate.get(Calendar.DAY_OF_MONTH)

        val birthDateDialog = DatePickerDialog()
        birthDateDialog.setAccentColor(ContextCompat.getColor(requireContext(), R.color.puke_pink))
        birthDateDialog.initialize(birthDateListener, currentYear, currentMonth, currentDay)

        // Cancelling only flags an error when no date was chosen before; an earlier value stays
        // without error.
        birthDateDialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface?) {
                if (birthDateInput?.text.toString().isEmpty()) {
                    birthDateInput?.setErrorEnabled(true)
                    birthDateInput?.setError(getString(R.string.personal_details_birth_date_error))
                }
            }
        })

        // Set maxDate (dates after which not possible to select)
        birthDate.add(Calendar.DAY_OF_YEAR, -1)
        birthDateDialog.setMaxDate(birthDate)

        birthDateDialog.show(requireActivity().fragmentManager, "DatePickerDialog")
    }

    @OnClick(R.id.personal_details_2_id_expiry_date_input)
    fun onClickExpiryDate() {
        showExpiryDatePicker()
    }

    /**
     * The picker opens ten years ahead and allows dates from tomorrow up to one hundred years from
     * today.
     */
    private fun showExpiryDatePicker() {
        val expiryDateInstance = Calendar.getInstance()

        expiryDateInstance.add(Calendar.YEAR, 10)
        val currentYear = expiryDateInstance.get(Calendar.YEAR)
        val currentMonth = expiryDateInstance.get(Calendar.MONTH)
        val currentDay = expiryDateInstance.get(Calendar.DAY_OF_MONTH)

        val expiryDialog = DatePickerDialog()
        expiryDialog.setAccentColor(ContextCompat.getColor(requireContext(), R.color.puke_pink))
        expiryDialog.initialize(idExpiryDateListener, currentYear, currentMonth, currentDay)

        expiryDialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface?) {
                if (idExpiryDateInput?.text.toString().isEmpty()) {
                    idExpiryDateInput?.setErrorEnabled(true)
                    idExpiryDateInput?.setError(getString(R.string.personal_details_id_expiry_date_error))
                }
            }
        })

        // Set maxDate (dates after which not possible to select)
        expiryDateInstance.set(currentYear + 90, currentMonth, currentDay)
        expiryDialog.setMaxDate(expiryDateInstance)

        // Set minDate (dates before which not possible to select)
        expiryDateInstance.set(currentYear - 10, currentMonth, currentDay)
        expiryDateInstance.add(Calendar.DAY_OF_YEAR, 1)
        expiryDialog.setMinDate(expiryDateInstance)

        expiryDialog.show(requireActivity().fragmentManager, "DatePickerDialog")
    }

    @OnClick(R.id.personal_details_2_id_issue_date_input)
    fun onIssueDate() {
        showIssueDatePicker()
    }

    /**
     * Starts the picker on the stored issue date when it parses, otherwise on today; no minimum or
     * maximum date is set for issue dates.
     */
    private fun showIssueDatePicker() {
        var idIssueDateInstance: Calendar

        try {
            // idCardDetails is made non-null by populateFields during createView; a value that
            // does not fit the ddMMyyyy pattern throws IllegalArgumentException and falls to the
            // catch below.
            val issueDate = DateTime.parse(
                    onboardingData.idCardDetails!!.idcIssueDate, DateTimeFormat.forPattern("ddMMyyyy"))
            idIssueDateInstance = issueDate.toCalendar(null)
        } catch (e: IllegalArgumentException) {
            idIssueDateInstance = Calendar.getInstance()
        }

        val currentYear = idIssueDateInstance.get(Calendar.YEAR)
        val currentMonth = idIssueDateInstance.get(Calendar.MONTH)
        val currentDay = idIssueDateInstance.get(Calendar.DAY_OF_MONTH)

        val idIssueDateDialog = DatePickerDialog()
        idIssueDateDialog.initialize(idIssueDateListener, currentYear, currentMonth, currentDay)

        idIssueDateDialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface?) {
                if (idIssueDateInput!!.text.toString().isEmpty()) {
                    idIssueDateInput!!.setErrorEnabled(true)
                    idIssueDateInput!!.setError(getString(R.string.personal_details_id_issue_date_error))
                }
            }
        })

        idIssueDateDialog.setAccentColor(ContextCompat.getColor(requireContext(), R.color.puke_pink))
        idIssueDateDialog.show(requireActivity().fragmentManager, "DatePickerDialog")
    }

    /**
     * Routes by age and flow type. Young flow: 18 or older goes to the OVER_18 error, under 16 to
     * UNDER_16, and 16 or 17 uploads. Adult flow: under 18 goes to UNDER_18, joint onboarding
     * uploads, and the rest go to bank details.
     */
    @OnClick(R.id.personal_details_2_agree_button)
    fun onClickAgreeButton() {
        if (agreeEnabled) {
            // Read from the birth date field, which saveDetails does not change, so the order of
            // these two calls does not change the age.
            val age = age
            // Runs before any branch, so OnboardingData takes the entered values even when an age
            // error screen follows.
            saveDetails()

            if (onboardingData.isYoung) {
                if (age >= 18) {
                    navigator.showScreenWithBackStack(
                            OnboardingAgeErrorScreen(OnboardingAgeErrorType.OVER_18))
                } else if (age < 16) {
                    navigator.showScreenWithBackStack(
                            OnboardingAgeErrorScreen(OnboardingAgeErrorType.UNDER_16))
                } else {
                    analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_PERSONAL_DETAILS_CLICK))
                    uploadPersonalDetails()
                }
            } else {
                if (age < 18) {
                    navigator.showScreenWithBackStack(
                            OnboardingAgeErrorScreen(OnboardingAgeErrorType.UNDER_18))
                } else if (onboardingData.isJoint) {
                    analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_PERSONAL_DETAILS_CLICK))
                    uploadPersonalDetails()
                } else {
                    analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_PERSONAL_DETAILS_CLICK))
                    navigator.showScreenWithBackStack(OnboardingBankDetailsScreen())
                }
            }
        } else {
            // Disabled path: show why the button is inactive by validating every field as if it
            // had just lost focus.
            var someEmpty = false
            for (inputLayout in fillInFields!!) {
                // The expiry field is hidden and not required unless the ID card is biometric, so
                // it is left out of the check.
                if (inputLayout == idExpiryDateInput) {
                    if (!onboardingData.isBiometricIdc) {
                        continue
                    }
                }
                validateField(inputLayout, false)
                val error = inputLayout.error
                if (error.isNotEmpty() && !someEmpty) {
                    someEmpty = true
                }
            }
        }
    }

    /**
     * The state is set before the screen is added so the data already reflects the liveness step
     * when the screen starts.
     */
    private fun navigateToLiveness() {
        onboardingData.state = OnboardingData.State.Liveness
        navigator.addScreen(YoungLivenessScreen(), false)
    }

    /**
     * Whole years from the start of the birth day to now, read from the dd-MM-yyyy field text;
     * someone one day short of 18 years counts as 17. It expects a filled field, which
     * agreeEnabled ensures before it is read.
     */
    private val age: Int
        get() {
            val birthDate = birthDateInput!!.text.toString()
            val birthDateArray = birthDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val year = birthDateArray[2].toInt()
            val month = birthDateArray[1].toInt()
            val day = birthDateArray[0].toInt()

            val birthDateJoda = Years.yearsBetween(
                    LocalDate(year, month, day).toDateTimeAtStartOfDay().toLocalDateTime(),
                    DateTime.now().toLocalDateTime())

            return birthDateJoda.years
        }

    /**
     * Shown only in the young flow; it drops all onboarding data and starts again from the intro
     * screen.
     */
    @OnClick(R.id.personal_details_2_over_18_button)
    fun onClickOver18() {
        onboardingData.clear()
        navigator.pushScreen(IntroScreen())
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Picks the young or adult editable flags before createView needs them in
        // applyEditableFields.
        val currentPersonalDetails = realTimeConfig.getConfig().editablePersonalDetails
        editableFields = if (onboardingData.isYoung) currentPersonalDetails.young else currentPersonalDetails.adult
    }

    /**
     * Attaching is what starts the upload; results arrive through the OnboardingListener overrides
     * below.
     */
    private fun uploadPersonalDetails() {
        personalDetailsUploader.attach(this)
    }

    public override fun onDestroyView() {
        personalDetailsUploader.detach()
        subscription?.unsubscribe()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        softKeyboard.hide(requireActivity().currentFocus)
    }

    /**
     * Re-checks the button because stored data or fields may have changed while paused, and
     * requests focus on the text view, away from the inputs.
     */
    override fun onResume() {
        super.onResume()
        updateAgreeButtonState()
        text?.requestFocus()
    }

    /**
     * Must run after binding: the backgrounds are captured first because applyEditableFields
     * relies on them to restore editable fields.
     */
    private fun populateFields(isYoung: Boolean) {
        socialIdBackground = socialIdInput!!.background
        birthDateBackground = birthDateInput!!.background
        idIssueDateBackground = idIssueDateInput!!.background
        idExpiryDateBackground = idExpiryDateInput!!.background

        applyEditableFields()

        // Young applicants get a different name hint and a button label that points to the face
        // scan; adults never see the over-18 exit.
        if (isYoung) {
            fullNameInput?.setHint(getString(R.string.personal_details_english_full_name_young))
            agreeButton?.setText(R.string.personal_details_go_to_scan_face)
        } else {
            over18Button?.isVisible = false
        }

        // Both card objects are created here when missing so the reads below and saveDetails can
        // use them without a null check.
        if (onboardingData.idCardDetails == null) {
            onboardingData.idCardDetails = IdCardDetails()
        }

        if (onboardingData.secondaryCardDetails == null) {
            onboardingData.secondaryCardDetails = SecondaryCardDetails(SecondaryCardDetails.Type.DRIVER_LICENCE)
        }

        // The ID card number wins; the secondary card's number is used only when the ID card has
        // none.
        if(!TextUtils.isEmpty(onboardingData.idCardDetails!!.idcNumber)){
            socialIdInput?.setText(onboardingData.idCardDetails!!.idcNumber)
        }
        else{
            socialIdInput?.setText(onboardingData.secondaryCardDetails!!.idNumber)
        }

        fullNameInput?.onFocusChangeListener = focusChangeListener
        fullNameInput?.setTextChangedListener(fullNameWatcher)

        // Given and family names are joined with one space, which is the form isValidFullName and
        // saveDetails expect.
        fullNameInput?.setText(String.format("%s %s",
                onboardingData.secondaryCardDetails!!.givenName,
                onboardingData.secondaryCardDetails!!.familyName))
        // Stored dates are ISO strings; formatIdDate turns them into the dd-MM-yyyy form used by
        // the fields and yields an empty field when parsing fails.
        birthDateInput?.setText(formatIdDate(onboardingData.idCardDetails!!.idcDateOfBirth))
        idIssueDateInput?.setText(formatIdDate(onboardingData.idCardDetails!!.idcIssueDate))
        idExpiryDateInput?.setText(formatIdDate(onboardingData.idCardDetails!!.idcExpiryDate))

    }

    /**
     * Apply the configuration of the field which specifies through real-time config if a field is
     * editable or not
     */
    private fun applyEditableFields() {
        // Runs from populateFields and again on every config emission, so each field's enabled
        // state follows the latest config.
        val socialIdEditable = editableFields.id

        validateFieldState(socialIdInput!!, socialIdEditable, socialIdBackground)

        // An editable social ID gets the focus and text listeners; a locked one has them removed
        // and is right-aligned like the date fields.
        if (socialIdEditable) {
            socialIdInput?.gravity = Gravity.START
            socialIdInput?.onFocusChangeListener = focusChangeListener
            socialIdInput?.setTextChangedListener(socialIdWatcher)
        } else {
            socialIdInput?.gravity = Gravity.END
            socialIdInput?.onFocusChangeListener = null
            socialIdInput?.setTextChangedListener(null)
        }

        validateFieldState(idIssueDateInput!!, editableFields.issueDate, idIssueDateBackground)

        validateFieldState(birthDateInput!!, editableFields.birthDate, birthDateBackground)
        validateFieldState(idExpiryDateInput!!, editableFields.expiryDate, idExpiryDateBackground)
    }

    /**
     * Called only when agreeEnabled is true, so the full name has a space and every required date
     * is filled; without a space, indexOf returns -1 and substring would throw.
     */
    private fun saveDetails() {
        val fullName = fullNameInput!!.text.toString().trim { it <= ' ' }
        // Splits at the first space: "Ab Cd Ef" gives name "Ab" and last name "Cd Ef".
        val name = fullName.substring(0, fullName.indexOf(" ")).trim()
        val lastName = fullName.substring(fullName.indexOf(" ") + 1, fullName.length).trim()
        val socialIdNumber = socialIdInput!!.text.toString()
        val birthDate = toIsoDate(birthDateInput!!.text.toString())
        val idIssueDate = toIsoDate(idIssueDateInput!!.text.toString())
        // Non-biometric cards keep an empty expiry, matching the hidden expiry field.
        val idExpiryDate = if (onboardingData.isBiometricIdc) toIsoDate(idExpiryDateInput!!.text.toString()) else ""

        // Place of birth has no input on this screen, so it is carried over from the current ID
        // card details.
        val placeOfBirth = onboardingData.idCardDetails!!.idcPlaceOfBirth
        onboardingData.idCardDetails = IdCardDetails(socialIdNumber, birthDate, idIssueDate, idExpiryDate, placeOfBirth)

        if (onboardingData.secondaryCardDetails == null) {
            onboardingData.secondaryCardDetails = SecondaryCardDetails(
                    SecondaryCardDetails.Type.DRIVER_LICENCE)
        }

        // The card type is kept from the existing secondary card, or DRIVER_LICENCE when there was
        // none.
        val type = onboardingData.secondaryCardDetails?.cardType

        onboardingData.secondaryCardDetails = SecondaryCardDetails(type, socialIdNumber, lastName, name, birthDate)
    }

    /**
     * Enabled only when the social ID passes NumberValidator, birth and issue dates are filled,
     * the expiry is filled for biometric cards, and the trimmed full name is valid. Changes only
     * the button look and agreeEnabled, never clickability.
     */
    private fun updateAgreeButtonState() {
        val biometricIdcAndNotEmpty = if (onboardingData.isBiometricIdc) !idExpiryDateInput?.text
                .toString().isEmpty() else true
        if (!NumberValidator.isValidLongNumber(socialIdInput?.text.toString()) ||
                !biometricIdcAndNotEmpty ||
                birthDateInput?.text.toString().isEmpty() ||
                idIssueDateInput?.text.toString().isEmpty() ||
                !isValidFullName(fullNameInput?.text.toString().trim { it <= ' ' })) {
            agreeEnabled = false
            agreeButton?.setBackgroundResource(R.drawable.grey_button_effect)
            agreeButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.accept_button_deactivated_text))
        } else {
            agreeEnabled = true
            agreeButton?.setBackgroundResource(R.drawable.pink_button_effect)
            agreeButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater,
                            container: ViewGroup,
                            savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_onboarding_personal_details, container, false)
        // unbinder is read by the base class; ButterKnife fields stay null until this bind call.
        unbinder = ButterKnife.bind(this, view)

        toolbar?.setActions(arrayOf(ToolbarAction.Faq, ToolbarAction.BackBlack), this)
        toolbar?.setTitle(R.string.personal_details_title)
        toolbar?.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.black))

        birthDateInput?.gravity = Gravity.END
        idIssueDateInput?.gravity = Gravity.END
        idExpiryDateInput?.gravity = Gravity.END

        // The expiry field exists only for biometric ID cards, matching the checks in
        // updateAgreeButtonState and saveDetails.
        idExpiryDateInput?.isVisible = onboardingData.isBiometricIdc

        // Later config emissions pick young or adult flags from onboardingAgeType, while onCreate
        // uses onboardingData.isYoung.
        val isYoung = onboardingData.onboardingAgeType === OnBoardingAgeType.YOUNG
        populateFields(isYoung)


        // The same tag as in onSuccess, so a dialog that outlived the view is found again.
        retryDialog = requireFragmentManager().findFragmentByTag(
                "personal_details_2_retry_dialog") as? RetryUploadDocumentsDialog

        // The view event is tracked only when the stored current screen is this one.
        if (onboardingData.currentScreen is OnboardingPersonalDetailsScreen) {
            analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_PERSONAL_DETAILS_VIEW))
        }

        // Delivered on the main thread because the callback changes views; it replaces
        // editableFields and reapplies them to the inputs.
        subscription = realTimeConfig.observeConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action1<RealTimeConfig.Config> {
                    override fun call(config: RealTimeConfig.Config) {
                        val personalDetails = config.editablePersonalDetails
                        editableFields = if (isYoung) personalDetails.young else personalDetails.adult
                        applyEditableFields()
                    }
                })

        return view
    }

    /**
     * Returns true only for the two actions it handles, so other actions are left to the caller.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        var result = false
        if (action == ToolbarAction.Faq) {
            navigator.showScreenWithBackStack(OnboardingFaqScreen())
            result = true
        } else if (action === ToolbarAction.BackBlack) {
            requireActivity().onBackPressed()
            result = true
        }
        return result
    }

    /**
     * The error screen is shown over this one, so the form stays in place behind it.
     */
    override fun showError(throwable: Throwable) {
        val params = ErrorHandler.ErrorScreenParams(this, throwable)
        params.setPresentation(ErrorHandler.ScreenPresentation.OnTopOfCurrentScreen)
        errorHandler.handleError(params)
    }

    override fun setLoading(inProgress: Boolean) {
        if (inProgress) {
            pepperProgressView?.show()
        } else {
            pepperProgressView?.hide()
        }
    }

    /**
     * Request code 2 and this tag link the dialog to the request-2 branches of the click callbacks
     * and to the lookup in createView.
     */
    override fun onSuccess() {
        retryDialog = RetryUploadDocumentsDialog()
        retryDialog?.setTargetFragment(this, 2)
        retryDialog?.show(fragmentManager, "personal_details_2_retry_dialog")
    }

    override fun hideKeyboard() {
        softKeyboard.hide(requireActivity().currentFocus)
    }

    /**
     * Always consumes back and goes to the ID scan screen instead of popping this one.
     */
    override fun onBackPressed(): Boolean {

        navigator.pushScreen(IdScanScreen())

        return true
    }

    /**
     * Apply the editable state to a field depending on if it is editable or not. When it's not the
     * case the input is set to disabled and the background line will become transparent.
     */
    private fun validateFieldState(field: BaseClearableTextInputLayout, editable: Boolean, normalBackground: Drawable?) {
        if (editable) {
            field.isEnabled = true
            field.background = normalBackground
        } else {
            field.isEnabled = false
            field.setLineColor(Color.TRANSPARENT)
        }
    }

    private fun validateField(view: View, hasFocus: Boolean) {
        val input = view as PinkClearableTextInputLayout
        val value = input.text.toString()
        var valid = false
        var errorMessage = ""

        // Each bound input id has a rule: social ID uses NumberValidator, the three dates only
        // need text, and the name uses isValidFullName.
        when (view.id) {
            R.id.personal_details_2_id_input_layout -> {
                valid = NumberValidator.isValidLongNumber(value)
                errorMessage = getString(R.string.personal_details_social_id_error)
            }
            R.id.personal_details_2_birth_date_input -> {
                valid = value.isNotEmpty()
                errorMessage = getString(R.string.personal_details_birth_date_error)
            }
            R.id.personal_details_2_id_issue_date_input -> {
                valid = value.isNotEmpty()
                errorMessage = getString(R.string.personal_details_id_issue_date_error)
            }
            R.id.personal_details_2_id_expiry_date_input -> {
                valid = value.isNotEmpty()
                errorMessage = getString(R.string.personal_details_id_expiry_date_error)
            }
            R.id.personal_details_2_english_full_name_input -> {
                valid = isValidFullName(value)
                errorMessage = getString(R.string.personal_details_english_full_name_error)
            }
        }
        // An error shows only when the field is unfocused and invalid; focusing a field always
        // clears its error.
        if (!hasFocus && !valid) {
            input.setErrorEnabled(true)
            input.setError(errorMessage)
        } else {
            input.setError("")
            input.setErrorEnabled(false)
        }
    }

    /**
     * Builds dd-MM-yyyy from the picker's zero-based month: day 5 with month index 0 becomes
     * "05-01-" followed by the year.
     */
    private fun formatDate(year: Int, month: Int, dayOfMonth: Int): String {
        var tempDay = dayOfMonth.toString()
        var tempMonth = month + 1
        var monthResult = ""
        var dayResult = ""

        if (dayOfMonth < 10) {
            tempDay = String.format("0%s", tempDay)
        }

        if (tempMonth < 10) {
            monthResult = String.format("0%s", tempMonth.toString())
        } else {
            monthResult = tempMonth.toString()
        }

        return String.format("%s-%s-%s", tempDay, monthResult, year.toString())
    }

    /**
     * Parses the dd-MM-yyyy field text into midnight UTC and returns Joda's ISO form, so
     * "05-01-yyyy" becomes "yyyy-01-05T00:00:00.000Z".
     */
    private fun toIsoDate(date: String): String {
        val strings = date.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val day = strings[0].toInt()
        val month = strings[1].toInt()
        val year = strings[2].toInt()

        return DateTime(year, month, day, 0, 0, DateTimeZone.UTC).toString()
    }

    /**
     * Reverse of toIsoDate for display: ISO text becomes zero-padded dd-MM-yyyy; empty or
     * unparseable input becomes an empty string, and parse failures are logged.
     */
    private fun formatIdDate(dateIso: String): String {
        if (dateIso.isEmpty()) return ""

        try {
            val localDate = DateTime(dateIso)

            return String.format(
                    "%02d-%02d-%04d",
                    localDate.dayOfMonth().get(),
                    localDate.monthOfYear().get(),
                    localDate.year().get())
        } catch (e: Exception) {
            Timber.e(e, "Error parsing timestamp: $dateIso")
            return ""
        }

    }

    /**
     * Request 2 is the upload retry dialog and starts the upload again; request 1 drops all
     * onboarding data and returns to the intro screen stored in preferences.
     */
    override fun onPositiveClicked(requestId: Int) {
        if (requestId == 2) {
            retryDialog?.dismiss()
            retryDialog = null
            uploadPersonalDetails()
        } else if (requestId == 1) {
            onboardingData.clear()
            confirmDialog?.dismiss()
            confirmDialog = null
            navigator.pushScreen(preferences.introScreen)
        }
    }

    /**
     * A negative answer only dismisses the matching dialog and forgets it, with no navigation.
     */
    override fun onNegativeClicked(requestId: Int) {
        if (requestId == 2) {
            retryDialog?.dismiss()
            retryDialog = null
        } else if (requestId == 1) {
            confirmDialog?.dismiss()
            confirmDialog = null
        }
    }

    override fun canGoBack(): Boolean {
        return false
    }

    // At least three characters, containing a space and only Latin letters, hyphens and spaces
    private fun isValidFullName(input: String): Boolean {
        val matcher = NAME_PATTERN.matcher(input)
        return input.length >= 3 && input.contains(" ") && matcher.matches()
    }

    /**
     * Clicks are blocked so a second press cannot save and upload again while the liveness screen
     * is added.
     */
    override fun onUploadComplete() {
        agreeButton?.isClickable = false
        navigateToLiveness()
    }

    companion object {

        /**
         * Anchored, so the whole name must be ASCII letters, hyphens or spaces; digits, accented
         * letters or apostrophes make it fail.
         */
        private val NAME_PATTERN = Pattern.compile("^[a-zA-Z\\- ]+$")
    }
}
