/*
 * Drives one step of entering or editing a direct debit mandate field: reference number, maximum
 * amount or expiration date. The arguments choose between two flows. In edit mode, a submit sends
 * one update for the chosen field, keeps the other stored values, and shows a success screen. In
 * create mode, each submit writes the value onto the shared mandate object and pushes the next
 * field screen, in the order ID, MAX_AMOUNT, EXPIRATION_DATE; the last step creates the mandate
 * against the first bank account. The arguments must be set before attachView, and network work is
 * held in subscriptions until detachView.
 */
package com.solletor.feature.mandates

import android.text.InputType
import com.solletor.R
import com.solletor.core.BankAccountsStore
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.model.arguments.MandateEditFieldArguments
import com.solletor.model.successScreen.SuccessCta
import com.solletor.network.endpoint.MandateEndpoint
import com.solletor.network.endpoint.NewDirectDebit
import com.solletor.network.endpoint.UpdateMandate
import com.solletor.screen.HTMLScreen
import com.solletor.screen.MandateEditFieldScreen
import com.solletor.screen.MandateEditSuccessScreen
import com.solletor.screen.SuccessScreen
import com.solletor.util.DateVideoHelper
import com.google.firebase.storage.FirebaseStorage
import timber.log.Timber
import javax.inject.Inject
import unnamed.AnalyticsManager
import rx.android.schedulers.AndroidSchedulers
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription

class MandateEditFieldPresenter @Inject constructor(
    private val stringsMapper: ResourceStrings,
    private val navigator: ScreenNavigator,
    private val endpoint: MandateEndpoint,
    private val bankAccountsManager: BankAccountsStore,
    private val analytics: AnalyticsManager) : BasePresenter<MandateOperationView>() {

    /**
     * Must be assigned before attachView, because the title and field setup read it at once; in
     * create mode the mandate inside is changed and handed on to the next screen.
     */
    lateinit var arguments: MandateEditFieldArguments
    /**
     * Holds the update and create calls; detachView unsubscribes it, and an unsubscribed
     * CompositeSubscription cancels anything added to it later, so work started after a detach
     * never runs.
     */
    private val subscriptions = CompositeSubscription()

    fun onDateFieldClicked() {
        view?.showDatePicker()
    }

    /**
     * Advances without using the typed value: the current field is set to an empty string on the
     * mandate before the next screen is pushed, so the success screen later shows it as "-". On
     * the date step nothing is stored and the terms screen opens instead.
     */
    fun onContinueClicked() {
        val mandate = arguments.mandate

        when (arguments.editType) {
            MandateField.ID -> {
                mandate.referenceNum = ""
                navigator.pushScreen(MandateEditFieldScreen(mandate, MandateField.MAX_AMOUNT, false))
            }
            MandateField.MAX_AMOUNT -> {
                mandate.maxAmount = ""
                navigator.pushScreen(MandateEditFieldScreen(arguments.mandate, MandateField.EXPIRATION_DATE, false))
            }
            MandateField.EXPIRATION_DATE -> {
                showTermsScreen()
            }
        }
    }

    /**
     * Unsubscribing first stops pending update or create callbacks from reaching the view; the
     * Firebase terms listeners are not covered by it and rely on the nullable view.
     */
    override fun detachView() {
        subscriptions.unsubscribe()
        super.detachView()
    }

    override fun attachView(mvpView: MandateOperationView) {
        super.attachView(mvpView)
        setToolbarTitle()
        setupFields()
    }

    /**
     * In create mode every step shows the institute name; only edit mode uses a per-field title,
     * and even there the ID field keeps the institute name.
     */
    private fun setToolbarTitle() {
        if (arguments.isEditMode) {
            when (arguments.editType) {
                MandateField.ID -> {
                    view?.showToolbarTitle(arguments.mandate.instituteName)
                }
                MandateField.MAX_AMOUNT -> {
                    view?.showToolbarTitle(stringsMapper.getString(R.string.direct_debit_edit_mandate_max_amount_toolbar_title))
                }
                MandateField.EXPIRATION_DATE -> {
                    view?.showToolbarTitle(stringsMapper.getString(R.string.direct_debit_edit_mandate_expiration_date_toolbar_title))
                }
            }
        } else {
            view?.showToolbarTitle(arguments.mandate.instituteName)
        }
    }

    /**
     * Sets up the input for the current field and, depending on the mode, its CTA and skip button;
     * in edit mode the progress indicator is hidden and the amount and date fields are prefilled
     * from the mandate.
     */
    private fun setupFields() {
        when (arguments.editType) {
            MandateField.ID -> {
                view?.setupField(stringsMapper.getString(R.string.direct_debit_edit_mandate_id_title),
                        stringsMapper.getString(R.string.direct_debit_edit_mandate_id_hint),
                        InputType.TYPE_CLASS_NUMBER,
                        false)

                // Caps the reference number at 15 characters; the amount field below is capped at
                // 6.
                view?.setMaxLength(15)

                if (arguments.isEditMode) {
                    view?.setProgressVisible(false)
                } else {
                    view?.setCtaText(stringsMapper.getString(R.string.direct_debit_edit_mandate_continue_button_text))
                    view?.showSkipButton(true, stringsMapper.getString(R.string.direct_debit_create_mandate_id_skip), false)
                }
            }
            MandateField.MAX_AMOUNT -> {

                view?.setupField(stringsMapper.getString(R.string.direct_debit_edit_mandate_max_amount_title),
                        stringsMapper.getString(R.string.direct_debit_edit_mandate_max_amount_hint),
                        InputType.TYPE_CLASS_NUMBER,
                        false)
                view?.setMaxLength(6)

                if (arguments.isEditMode) {
                    view?.setProgressVisible(false)
                    view?.setCtaText(stringsMapper.getString(R.string.direct_debit_edit_mandate_max_amount_cta))
                    view?.setFieldText(arguments.mandate.maxAmount)
                } else {
                    view?.setCtaText(stringsMapper.getString(R.string.direct_debit_edit_mandate_continue_button_text))
                    view?.showSkipButton(true, stringsMapper.getString(R.string.direct_debit_create_mandate_max_amount_skip), false)
                }
            }
            MandateField.EXPIRATION_DATE -> {
                view?.setupField(stringsMapper.getString(R.string.direct_debit_edit_mandate_expiration_date_title),
                        stringsMapper.getString(R.string.direct_debit_edit_mandate_expiration_date_hint),
                        InputType.TYPE_CLASS_DATETIME,
                        true)

                if (arguments.isEditMode) {
                    view?.setProgressVisible(false)
                    // The stored date goes through TO_READABLE before it is shown; on submit the
                    // typed value goes through TO_SERVER.
                    view?.setFieldText(DateVideoHelper.convertDate(arguments.mandate.expireDate, DateVideoHelper.DateFormatType.TO_READABLE))
                    view?.setCtaText(stringsMapper.getString(R.string.direct_debit_edit_mandate_expiration_date_cta))
                } else {
                    view?.setCtaText(stringsMapper.getString(R.string.direct_debit_edit_mandate_create_button_text))
                    // Here the skip button carries the terms link text, and onContinueClicked on
                    // this step opens the terms instead of skipping.
                    view?.showSkipButton(true, stringsMapper.getString(R.string.direct_debit_create_mandate_terms_link), true)
                }
            }
        }
    }

    /**
     * Resolves the terms HTML file under the html/ folder of Firebase Storage to a download URL
     * and opens it in an HTMLScreen; loading stays on until one of the listeners runs, and a
     * failure only shows a download error.
     */
    private fun showTermsScreen() {
        view?.setLoading(true)
        val htmlFileName = stringsMapper.getString(R.string.mandate_edit_field_direct_debit_terms_html_file_name)
        FirebaseStorage.getInstance()
            .reference
            .child("html/" + htmlFileName)
            .downloadUrl
            .addOnSuccessListener { uri ->
                view?.setLoading(false)
                navigator.pushScreen(HTMLScreen(R.string.direct_debit_terms_toolbar_title, uri.toString()))
            }
            .addOnFailureListener { exception ->
                view?.setLoading(false)
                view?.showDownloadError()
            }
    }

    /**
     * Edit mode builds an UpdateMandate for the one changed field and reuses the mandate's current
     * value for the other; the ID case yields null, so loading is cleared and no request is sent.
     * Create mode stores the value and moves on, and the date step creates the mandate.
     */
    fun onFieldSubmitted(fieldValue: String) {
        val mandate = arguments.mandate
        if (arguments.isEditMode) {
            view?.setLoading(true)
            val updateMandateDTO = when (arguments.editType) {
                MandateField.ID -> {
                   view?.setLoading(false)
                   null
                }
                MandateField.MAX_AMOUNT -> {
                    analytics.track(DirectDebitEvent.DirectDebitEventBuilder(DirectDebitEvent.DirectDebitEventType.DIRECT_DEBIT_EDIT_CLICK)
                            .setAdditionalDetails("MaxAmount")
                            .build())
                    UpdateMandate(mandate.mandateId, fieldValue, mandate.expireDate)
                }
                MandateField.EXPIRATION_DATE -> {
                    analytics.track(DirectDebitEvent
                            .DirectDebitEventBuilder(DirectDebitEvent.DirectDebitEventType.DIRECT_DEBIT_EDIT_CLICK)
                            .setAdditionalDetails("ExpirationDate")
                            .build())

                    // Only the new date is converted to server form; the max amount is sent as it
                    // is stored.
                    UpdateMandate(mandate.mandateId, mandate.maxAmount, DateVideoHelper.convertDate(fieldValue, DateVideoHelper.DateFormatType.TO_SERVER))
                }
            }

            updateMandateDTO?.let {
                subscriptions.add(endpoint.updateMandate(it)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            showUpdateSuccess()
                        }, { error ->
                            view?.setLoading(false)
                            Timber.e(error, "Failed to update mandate")
                            view?.showError(error, MandateMode.UPDATE)
                        }))
            }
        } else {
            // Create mode writes each value onto the same mandate object that goes to the next
            // screen, so later steps and the success screen see earlier answers.
            when (arguments.editType) {
                MandateField.ID -> {
                    mandate.referenceNum = fieldValue
                    navigator.pushScreen(MandateEditFieldScreen(mandate, MandateField.MAX_AMOUNT, false))
                }
                MandateField.MAX_AMOUNT -> {
                    mandate.maxAmount = fieldValue
                    navigator.pushScreen(MandateEditFieldScreen(mandate, MandateField.EXPIRATION_DATE, false))
                }
                MandateField.EXPIRATION_DATE -> {
                    analytics.track(DirectDebitEvent.DirectDebitEventBuilder(DirectDebitEvent.DirectDebitEventType.DIRECT_DEBIT_CONFIRMED_CLICK)
                            .setAdditionalDetailsMap(mapOf(
                                    "ExpirationDate" to mandate.expireDate,
                                    "MaxAmount" to mandate.maxAmount,
                                    "ReferenceNum" to mandate.referenceNum))
                            .build())
                    view?.setLoading(true)
                    // The readable date is kept on the mandate, which the success screen shows as
                    // is; only the copy in the request is converted to server form.
                    mandate.expireDate = fieldValue

                    // first() takes a single emission of the accounts list, so the create runs
                    // once; it.first() picks the first account, and an empty list throws inside
                    // flatMap, which ends in the error branch with MandateMode.CREATE.
                    subscriptions.add(bankAccountsManager.createObservable()
                            .first()
                            .flatMap {
                                val accountId = it.first().id.toString()
                                val createMandateDTO = NewDirectDebit(accountId,
                                        mandate.instituteCode,
                                        mandate.referenceNum,
                                        mandate.maxAmount,
                                        DateVideoHelper.convertDate(mandate.expireDate, DateVideoHelper.DateFormatType.TO_SERVER))

                                endpoint.createMandate(createMandateDTO)
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({

                                view?.setLoading(false)
                                navigator.pushScreen(MandateEditSuccessScreen(mandate))
                            }, { error ->
                                view?.setLoading(false)
                                Timber.e(error, "Failed to create mandates")
                                view?.showError(error, MandateMode.CREATE)
                            }))
                }
            }
        }
    }

    /**
     * Builds a dd.MM.yyyy string with zero padding, so day 5 and month 3 give "05.03" followed by
     * the year padded to four digits; the month is used as given, with no offset.
     */
    fun onDateChanged(day: Int, month: Int, year: Int) {
        val formattedMonth = String.format("%02d", month)

        val formattedDay = String.format("%02d", day)
        val formattedYear = String.format("%04d", year)
        val date = "$formattedDay.$formattedMonth.$formattedYear"
        view?.setFieldText(date)
    }

    /**
     * Formats the title resource with the institute name and points the continue button at the
     * mandates menu.
     */
    private fun showUpdateSuccess() {
        val title = stringsMapper.getString(R.string.direct_debit_update_success_title)
        val builder = SuccessScreen.Builder(String.format(title, arguments.mandate.instituteName))

        builder.setButtonText(stringsMapper.getString(R.string.direct_debit_update_success_continue_button))
        builder.setCtaHandler(SuccessCta.MANDATES_MENU_SCREEN)
        navigator.pushScreen(builder.build())
    }

    companion object
}
