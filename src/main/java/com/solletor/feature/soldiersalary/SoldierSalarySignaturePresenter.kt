/*
 * Builds and shares the signed salary-transfer PDF. The caller sets arguments before attachView,
 * which reads the progress number from them; submitSignature reads the service type and form
 * fields from them too. The view turns Next on or off as the signature is drawn or cleared.
 * submitSignature reads user details and bank accounts together once, fills and saves the PDF
 * through SoldierSalaryPdfFiller, then shares it through a FileProvider content URI. showPdf
 * previews the file at signedPdfPath.
 */
package com.solletor.feature.soldiersalary

import android.content.Context
import android.graphics.Bitmap
import android.support.v4.content.FileProvider
import com.solletor.analytics.SalaryTransferEvent
import com.solletor.core.BankAccountsStore
import com.solletor.core.BasePresenter
import com.solletor.core.UserDetailsStore
import com.solletor.model.BankAccountDetails
import com.solletor.model.arguments.SoldierSalarySignatureArguments
import com.solletor.util.FinanceFormatter
import java.io.File
import javax.inject.Inject
import unnamed.AnalyticsManager
import rx.schedulers.Schedulers
import unnamed.ManagerCombiner
import rx.subscriptions.CompositeSubscription
import rx.android.schedulers.AndroidSchedulers

class SoldierSalarySignaturePresenter @Inject constructor(
        private val context: Context,
        private var pdfEditor: SoldierSalaryPdfFiller,
        private val userDetailsManager: UserDetailsStore,
        private val bankAccountsManager: BankAccountsStore,
        private val analytics: AnalyticsManager
) : BasePresenter<SoldierSalarySignatureView>() {

    /**
     * Holds the combined store read; detachView clears it before super.detachView, so no result
     * reaches a detached view.
     */
    private var disposables = CompositeSubscription()

    lateinit var arguments : SoldierSalarySignatureArguments

    override fun attachView(mvpView: SoldierSalarySignatureView) {
        super.attachView(mvpView)

        view?.setProgressText(arguments.numericProgress.toString())
    }

    override fun detachView() {
        disposables.clear()
        super.detachView()
    }

    fun showPdf() {
        // Shows the file at signedPdfPath, the same path sharePdf reads after fillSignatureForm
        // saves.
        view?.showPdfPreview(pdfEditor.signedPdfPath)
    }

    fun onSignatureCleared() {
        view?.setNextEnabled(false)
    }

    fun onSignatureDrawn() {
        view?.setNextEnabled(true)
    }

    fun submitSignature(signatureBitmap: Bitmap) {
        // Each ServiceType maps to the analytics parameter of the same name, and the click is
        // tracked before any data loads.
        val serviceTypeParam = when(arguments.serviceType) {
            SoldierSalaryIntroFragment.ServiceType.MANDATORY -> SalaryTransferEvent.ServiceTypeParameter.MANDATORY
            SoldierSalaryIntroFragment.ServiceType.NON_MANDATORY -> SalaryTransferEvent.ServiceTypeParameter.NON_MANDATORY
        }
        analytics.track(SalaryTransferEvent
                .Builder(SalaryTransferEvent.AnalyticsName.SOLDIER_SALARY_DIG_SIGNATURE_CLICK)
                .serviceType(serviceTypeParam)
                .build())
        // Loading stays on until the combined user and account data arrives or the lookup fails. A
        // detach before then leaves it on.
        view?.setLoading(true)

        // combineLatest waits for both stores, and first() takes the first pair: first holds the
        // user details, second holds the account list.
        disposables.add(ManagerCombiner
                .combineLatest(userDetailsManager,bankAccountsManager)
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ detailsAndAccounts ->

                    val firstNameHE = detailsAndAccounts.first.firstNameHE
                    val lastNameHE = detailsAndAccounts.first.lastNameHE
                    val idNumber = detailsAndAccounts.first.idcNumber
                    val phoneNumber = detailsAndAccounts.first.phoneNumber
                    // Only the first LDB account is used. If there is none, first throws, and the
                    // exception reaches the error callback, which only clears loading.
                    val ldbAccount = detailsAndAccounts.second.first { it.type == BankAccountDetails.Type.LDB }
                    val ldbAccountNumber = FinanceFormatter.extractLastSegment(ldbAccount.iban)

                    // The form is filled and saved before sharePdf, so sharePdf reads the PDF this
                    // submission saved.
                    fillSignatureForm(firstNameHE, lastNameHE,
                            idNumber, phoneNumber,
                            ldbAccountNumber, signatureBitmap)
                    view?.setLoading(false)
                    sharePdf(ldbAccountNumber)
                }, { view?.setLoading(false) }))
    }

    private fun sharePdf(ldbAccountNumber: String) {
        val pdfFile = File(pdfEditor.signedPdfPath)
        // The authority is "<packageName>.fileprovider". For package "com.solletor" that gives
        // "com.solletor.fileprovider", which must match the provider authority declared for
        // FileProvider or getUriForFile throws.
        val authority = String.format("%s.%s", context.packageName, "fileprovider")
        val contentUri = FileProvider.getUriForFile(context, authority, pdfFile)
        // The two fixed strings go in the bankCode and branchCode positions, the same pair the
        // menu mail uses, with the LDB account number last.
        view?.shareDocument(
                contentUri,
                "10",
                "601",
                ldbAccountNumber)
    }
    
    private fun fillSignatureForm(firstNameHE: String, lastNameHE: String,
                                  idNumber: String, phoneNumber: String,
                                  ldbAccountNumber: String, signatureBitmap: Bitmap) {
        // loadForm comes first and save, with FillingType.SIGNATURE, comes last. The setters
        // between them take arguments fields plus the names, ID, phone, account number and bitmap
        // passed in.
        pdfEditor.loadForm(arguments.serviceType)
        pdfEditor.setPersonalId(arguments.militaryPersonalId)
        pdfEditor.setAddress(arguments.address)

        pdfEditor.setPersonalInfo(arguments.serviceType,
                firstNameHE, lastNameHE, idNumber, phoneNumber, arguments.role, arguments.unitName)
        pdfEditor.setBankInfo(ldbAccountNumber)
        pdfEditor.setSignatures(arguments.serviceType, signatureBitmap)
        pdfEditor.save(SoldierSalaryPdfFiller.FillingType.SIGNATURE)
    }
}
