/*
 * Shows a loan's start and end dates, billing day, monthly amount and interest line in a vertical
 * layout, plus an optional line for the student and institute shares. Each constructor runs
 * initViews, which inflates the layout and binds the child text views, so either bind method can
 * be called once construction is done. bindLoanDetails fills the plain case and always hides the
 * student/institute line. bindLoanDetailsWithSubsidy fills the same fields, picks the interest
 * text by the subsidy flag, and shows the student/institute line only when an institute amount is
 * given. Amount and rate strings are read through parseDoubleOrDefault with a default of 0.0,
 * while the next charge date must match dd.MM.yyyy.
 */
package com.solletor.widget

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.solletor.R
import com.solletor.util.parseDoubleOrDefault
import com.telreto.common.util.PriceFormatter.formatPrice
import org.joda.time.format.DateTimeFormat
import unnamed.setVisible

class LoanSummaryDetailsView : LinearLayout {

    @BindView(R.id.loan_details_start_loan_text_view)
    @JvmField var startLoanTextView: TextView? = null
    @BindView(R.id.loan_details_end_loan_text_view)
    @JvmField var endLoanTextView: TextView? = null
    @BindView(R.id.loan_details_day_of_billing_text_view)
    @JvmField var dayOfBillingTextView: TextView? = null
    @BindView(R.id.loan_details_monthly_amount_text_view)
    @JvmField var monthlyAmountTextView: TextView? = null
    @BindView(R.id.loan_details_interest_text_view)
    @JvmField var interestTextView: TextView? = null
    /**
     * Only bindLoanDetailsWithSubsidy puts text here; bindLoanDetails just hides it.
     */
    @BindView(R.id.loan_details_student_institute_text_view)
    @JvmField var studentInstituteText: TextView? = null

    /**
     * Orientation is set before inflating so the children stack vertically. Binding has to follow
     * inflate, because the ids exist only after the layout has been attached to this view.
     */
    private fun initViews() {
        orientation = LinearLayout.VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_loan_details, this)
        ButterKnife.bind(this, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, which is why this
     * constructor carries the annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initViews()
    }

    /**
     * startDate and endDate are inserted into their strings exactly as given; of the three dates,
     * only nextChargeDate is parsed.
     */
    fun bindLoanDetails(
        startDate: String,
        endDate: String,
        nextChargeDate: String,
        interestRate: String,
        interestAmount: String,
        monthlyAmount: String
    ) {
        with(context) {
            startLoanTextView?.text = getString(R.string.new_loan_summary_start_of_loan_text, startDate)

            endLoanTextView?.text = getString(R.string.new_loan_summary_end_of_loan_text, endDate)

            // Only the day of month is kept. A day part of 07 gives "7", so the leading zero is
            // dropped, and a string that does not match the pattern makes Joda throw
            // IllegalArgumentException.
            val dateTime = DateTimeFormat.forPattern("dd.MM.yyyy").parseDateTime(nextChargeDate)
            dayOfBillingTextView?.text = getString(R.string.new_loan_summary_day_of_billing_text, dateTime.dayOfMonth.toString())

            val selectedAmountDouble = monthlyAmount.parseDoubleOrDefault(0.0)
            monthlyAmountTextView?.text = getString(R.string.new_loan_summary_monthly_amount_text, formatPrice(selectedAmountDouble, getString(R.string.currency_symbol), 0.8f))

            val chargeAmountDouble = interestAmount.parseDoubleOrDefault(0.0)
            // This format string takes two arguments: the rate as a Double and the formatted
            // interest amount.
            interestTextView?.text = getString(R.string.new_loan_summary_interest_text, interestRate.parseDoubleOrDefault(0.0), formatPrice(chargeAmountDouble, getString(R.string.currency_symbol), 0.8f))

            // The line is hidden because this variant has no shares to show, and an earlier
            // subsidy bind may have made it visible.
            studentInstituteText?.setVisible(false)
        }
    }

    fun bindLoanDetailsWithSubsidy(
        startDate: String,
        endDate: String,
        nextChargeDate: String,
        interestRate: String,
        interestAmount: String,
        monthlyAmount: String,
        subsidized: Boolean,
        instituteInfoAmount: String?,
        studentInfoAmount: String?
    ) {


        with(context) {
            startLoanTextView?.text = getString(R.string.new_loan_summary_start_of_loan_text, startDate)

            endLoanTextView?.text = getString(R.string.new_loan_summary_end_of_loan_text, endDate)

            val dateTime = DateTimeFormat.forPattern("dd.MM.yyyy").parseDateTime(nextChargeDate)
            dayOfBillingTextView?.text = getString(R.string.new_loan_summary_day_of_billing_text, dateTime.dayOfMonth.toString())

            val selectedAmountDouble = monthlyAmount.parseDoubleOrDefault(0.0)
            monthlyAmountTextView?.text = getString(R.string.new_loan_summary_monthly_amount_text, formatPrice(selectedAmountDouble, getString(R.string.currency_symbol), 0.8f))

            val chargeAmountDouble = interestAmount.parseDoubleOrDefault(0.0)
            // The subsidized text takes no arguments, so neither the rate nor the interest amount
            // appears in it.
            if (subsidized) {
                interestTextView?.text = getString(R.string.new_loan_summary_student_subsidized_interest_text)
            } else {
                interestTextView?.text = getString(R.string.new_loan_summary_student_non_subsidized_interest_text, interestRate.parseDoubleOrDefault(0.0), formatPrice(chargeAmountDouble, getString(R.string.currency_symbol), 0.8f))
            }

            // Three cases are handled here: with both amounts the both-parties text is used, with
            // only the institute amount the institute-only text is used, and otherwise the line is
            // hidden, including when only studentInfoAmount is present.
            if (instituteInfoAmount != null && studentInfoAmount != null) {
                studentInstituteText?.text = getString(
                    R.string.new_loan_summary_student_institute_both_parties_info_text,
                    formatPrice(instituteInfoAmount, getString(R.string.currency_symbol), 0.8f),
                    formatPrice(studentInfoAmount, getString(R.string.currency_symbol), 0.8f)
                )
                studentInstituteText?.setVisible(true)
            } else if (instituteInfoAmount != null) {
                studentInstituteText?.text = getString(
                    R.string.new_loan_summary_student_institute_institute_only_info_text,
                    formatPrice(instituteInfoAmount, getString(R.string.currency_symbol), 0.8f)
                )
                studentInstituteText?.setVisible(true)
            } else {
                studentInstituteText?.setVisible(false)
            }
        }
    }
}
