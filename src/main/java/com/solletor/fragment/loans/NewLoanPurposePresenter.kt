/*
 * Runs the step where a new loan's purpose is entered. setArguments stores the eligibility, which
 * attachView and defaultReason both read, so it must be called first. On attach, the view gets the
 * default purpose as a hint and a header image chosen by loan type. savePurpose falls back to that
 * default when the text is empty, tracks the confirmation, and opens the loan content screen with
 * the purpose and the same eligibility.
 */
package com.solletor.fragment.loans

import com.solletor.R
import com.solletor.analytics.LoanEvent
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import com.solletor.model.arguments.NewLoanPurposeArguments
import com.solletor.screen.NewLoanContentScreen
import com.solletor.screen.contactUs.ContactUsScreen
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ScreenNavigator

class NewLoanPurposePresenter @Inject constructor(
    private val navigator: ScreenNavigator,
    private val analytics: AnalyticsManager,
    private val stringsMapper: ResourceStrings
) : StatefulPresenter<LoanInputView>() {

    /**
     * It is lateinit, so attaching the view before setArguments throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loanEligibility: SingleLoanEligibility

    override fun attachView(mvpView: LoanInputView) {
        super.attachView(mvpView)
        view?.showPurposeHint(defaultReason)
        when (loanEligibility.loanType) {
            // Student types get the student header, and the listed standard types the standard
            // header.
            LoanType.STUDENT_SUBSIDIZED,
            LoanType.STUDENT_UNSUBSIDIZED -> view?.showHeaderImage(R.drawable.loan_student_full_bg)
            LoanType.MICRO,
            LoanType.REGULAR,
            LoanType.MALAM,
            LoanType.ALTSHULER_REGULAR,
            LoanType.ALTSHULER_BULLET -> view?.showHeaderImage(R.drawable.loan_standard_top_bg)
            else -> {
            }
        }
    }

    fun showContactUs() {
        navigator.showScreenWithBackStack(ContactUsScreen("NEW_LOAN_PURPOSE"))
    }

    fun setArguments(arguments: NewLoanPurposeArguments) {
        this.loanEligibility = arguments.loanEligibility
    }

    fun savePurpose(currentPurposeText: String) {
        view?.hideKeyboard()

        // The emptiness check uses the raw text, and other input is trimmed, so "  Car  " becomes
        // "Car".
        val loanPurpose = if (currentPurposeText.isEmpty()) defaultReason else currentPurposeText.trim()

        analytics.track(
            LoanEvent.Builder(LoanEvent.AnalyticsName.LOANS_NEW_EDIT_NAME_CONFIRM)
                .build()
        )
        // The eligibility is passed on unchanged with the chosen purpose.
        navigator.showScreenWithBackStack(NewLoanContentScreen(loanPurpose, loanEligibility))
    }

    /**
     * Recomputed on every read. The when covers every LoanType constant without an else, so a new
     * constant needs a branch here.
     */
    private val defaultReason: String
        get() = when (loanEligibility.loanType) {
            LoanType.MICRO -> stringsMapper.getString(R.string.new_loan_default_micro_reason)
            LoanType.STUDENT_SUBSIDIZED,
            LoanType.STUDENT_UNSUBSIDIZED -> stringsMapper.getString(R.string.new_loan_default_student_reason)
            LoanType.REGULAR,
            LoanType.MALAM,
            LoanType.ALTSHULER_REGULAR,
            LoanType.ALTSHULER_BULLET -> stringsMapper.getString(R.string.new_loan_default_regular_reason)
        }
}
