/*
 * A row that shows a loan period's name, estimated interest and monthly return, with a check mark
 * when it is selected. init inflates loan_period_item, binds the child views with ButterKnife and
 * then reads the months attribute. Each public property re-renders its own text view from its
 * setter, so assigning a value is all a caller needs to do. The period name is built by splitting
 * the month count into whole years and a remainder.
 */
package com.solletor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.solletor.R
import com.telreto.common.util.PriceFormatter
import com.telreto.common.widget.PepperTextView

class LoanPeriodView : FrameLayout {

    @BindView(R.id.period_name_view)
    @JvmField
    var periodNameView: TextView? = null

    @BindView(R.id.estimated_interest_view)
    @JvmField
    var estimatedInterestView: TextView? = null

    @BindView(R.id.monthly_return_view)
    @JvmField
    var monthlyReturnView: TextView? = null

    @BindView(R.id.check_button)
    @JvmField
    var checkButton: PepperTextView? = null

    /**
     * Shown as a price with the currency_symbol string; the safe call in the updater skips the
     * work while the view is not bound.
     */
    var estimatedInterest: Float = 0f
        set(value) {
            field = value
            updateEstimatedInterestView()
        }

    private fun updateEstimatedInterestView() {
        estimatedInterestView?.let {
            val currencySymbol = context.getString(R.string.currency_symbol)
            it.text = PriceFormatter.formatPrice(estimatedInterest.toDouble(), currencySymbol, 0.9f)
        }
    }

    var monthlyReturn: Float = 0f
        set(value) {
            field = value
            updateMonthlyReturnView()
        }

    /**
     * Same formatting as the estimated interest, applied to monthlyReturnView.
     */
    private fun updateMonthlyReturnView() {
        monthlyReturnView?.let {
        val currencySymbol = context.getString(R.string.currency_symbol)
        it.text = PriceFormatter.formatPrice(monthlyReturn.toDouble(), currencySymbol, 0.9f)
        }
    }

    /**
     * Setting this rebuilds the period label, which requires periodNameView to be bound already.
     */
    var months: Int = 0
        set(value) {
            field = value
            updatePeriodNameView()
        }

    /**
     * Any nonzero remainder, not only six, picks the six-months wording. For example, 6 gives the
     * first six-months text and 18 gives one year plus the second six-months text. 24 gives only
     * the two-years text, and 40 gives the multiple non-round years text with 3.
     */
    private fun updatePeriodNameView() {
        val isRoundYear = months % 12 == 0
        val years = months / 12
        val periodName = when(years) {
            0 -> {
                val six = "" to context.getString(R.string.new_loan_main_card_six_months_var_one_text)
                // With years at 0, a round value can only mean 0 months, which shows the no-period
                // text.
                val noYears = if(isRoundYear) {
                    context.getString(R.string.new_loan_main_card_no_period)
                } else {
                    six.second
                }
                "$noYears".trim()
            }
            1 -> {
                val oneYearText = if(isRoundYear) {
                    context.getString(R.string.new_loan_main_card_one_year_text)
                } else {
                    context.getString(R.string.new_loan_main_card_one_year_text)
                }
                val sixMonths = if(isRoundYear) {
                    ""
                } else {
                    context.getString(R.string.new_loan_main_card_six_months_var_two_text)
                }
                // When the year is round the second part is empty, and trim removes the trailing
                // space.
                val oneYear = oneYearText to sixMonths
                "${oneYear.first} ${oneYear.second}".trim()
            }
            2 -> {
                val twoYearsText = if(isRoundYear) {
                    context.getString(R.string.new_loan_main_card_two_years_text)
                } else {
                    context.getString(R.string.new_loan_main_card_two_years_text)
                }
                val sixMonths = if(isRoundYear) {
                    ""
                } else {
                    context.getString(R.string.new_loan_main_card_six_months_var_two_text)
                }
                val twoYears = twoYearsText to sixMonths
                "${twoYears.first} ${twoYears.second}".trim()
            }
            else -> {
                // From three years on, the year count is passed as a format argument to the string
                // resource.
                if (isRoundYear) {
                    context.getString(R.string.new_loan_main_card_multiple_round_years_text, years)
                } else {
                    context.getString(R.string.new_loan_main_card_multiple_non_round_years_text, years)
                }
            }
        }
        // Throws if called before ButterKnife has bound the views.
        periodNameView!!.text = periodName
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.loan_period_item, this)

        // Binding must come before months is set below, because its setter dereferences
        // periodNameView.
        ButterKnife.bind(this, this)
        // Made unclickable so that the button does not consume taps itself.
        checkButton!!.isClickable = false
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.LoanPeriodView)
        // A missing attribute gives 0 months, which renders the no-period text.
        months = styledAttributes.getInt(R.styleable.LoanPeriodView_loanPeriodMonths, 0)
        styledAttributes.recycle()

    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The selection state is mirrored as a check mark on checkButton, and deselecting clears
        // it.
        checkButton!!.text = if(selected) "✓" else ""
    }
}
