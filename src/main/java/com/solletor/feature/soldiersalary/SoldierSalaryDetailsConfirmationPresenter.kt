/*
 * Fills the soldier salary details PDF from the stored user details, the LDB bank account and the
 * screen arguments, then shows it. attachView subscribes to both stores combined. Each combined
 * emission runs sendConfirmationDetails, which loads the form for the service type, sets its
 * fields, saves it and passes the filled path to the view. openPdfPreview reads the same path, so
 * it shows the last saved fill. arguments must be set before attachView.
 */
package com.solletor.feature.soldiersalary

import android.content.Context
import android.util.Log
import com.solletor.core.BankAccountsStore
import com.solletor.core.BasePresenter
import com.solletor.core.UserDetailsStore
import com.solletor.model.arguments.SoldierSalaryDetailsConfirmationArguments
import com.solletor.screen.PdfPreviewScreen
import com.solletor.util.FinanceFormatter
import com.solletor.model.BankAccountDetails
import javax.inject.Inject
import unnamed.ManagerCombiner
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription

class SoldierSalaryDetailsConfirmationPresenter @Inject constructor(
    context: Context,
    private val pdfEditor: SoldierSalaryPdfFiller,
    private val userDetailsManager: UserDetailsStore,
    private val bankAccountsManager: BankAccountsStore,
    private val navigator: ScreenNavigator,
) : BasePresenter<SoldierSalaryDetailsConfirmationView>() {

    private var subscriptions = CompositeSubscription()

    override fun detachView() {
        subscriptions.clear()
        super.detachView()
    }

    fun openPdfPreview() {
        navigator.pushScreen(PdfPreviewScreen(pdfEditor.filledPdfPath))
    }

    override fun attachView(mvpView: SoldierSalaryDetailsConfirmationView) {
        super.attachView(mvpView)
        view?.showNumericProgress(arguments.numericProgress.toString())
        // subscribeOn moves the subscription work to the io scheduler, while observeOn hands each
        // pair back on the main thread. As a result, the PDF filling below runs on the main
        // thread.
        subscriptions.add(
            ManagerCombiner.combineLatest(
                userDetailsManager,
                bankAccountsManager
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ details ->
                    val userDetails = details.first
                    val bankAccounts = details.second
                    val firstName = userDetails.firstNameHE
                    val lastName = userDetails.lastNameHE
                    val id = userDetails.idcNumber
                    val phoneNumber = userDetails.phoneNumber
                    // first throws NoSuchElementException when no account has type LDB. With this
                    // subscribe, that ends the stream, and the error callback only logs it.
                    val iban = bankAccounts
                        .first { it.type == BankAccountDetails.Type.LDB }
                        .iban
                    sendConfirmationDetails(
                        firstName,
                        lastName,
                        id,
                        phoneNumber,
                        FinanceFormatter.extractLastSegment(iban)
                    )
                }, { error ->
                    Log.e(javaClass.simpleName, "Could not fill confirmation details", error)
                })
        )
    }

    private fun sendConfirmationDetails(
        firstName: String, lastName: String, ictNumber: String, phoneNumber: String, iban: String?,
    ) {
        pdfEditor.loadForm(arguments.serviceType)
        pdfEditor.setPersonalId(arguments.militaryPersonalId)
        pdfEditor.setAddress(arguments.address)
        pdfEditor.setPersonalInfo(
            arguments.serviceType,
            firstName,
            lastName,
            ictNumber,
            phoneNumber,
            arguments.role,
            arguments.unitName
        )
        // A null last segment becomes an empty string, so setBankInfo always receives a non-null
        // value.
        pdfEditor.setBankInfo(iban.orEmpty())
        pdfEditor.save(SoldierSalaryPdfFiller.FillingType.DETAILS)
        // The view gets the path only after save, once every field for this emission is set.
        view?.showPdf(pdfEditor.filledPdfPath)
    }

    lateinit var arguments: SoldierSalaryDetailsConfirmationArguments
}
