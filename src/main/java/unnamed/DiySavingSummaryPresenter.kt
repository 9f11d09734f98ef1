/*
 * Builds the savings summary message. It appends a percent sign to the margin and the interest
 * rate from the arguments, fills both into a string resource, and gives the view a spannable made
 * from that text with the rate string passed along.
 */
package unnamed

import com.solletor.R
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import com.solletor.model.arguments.DiySavingArguments
import javax.inject.Inject

class DiySavingSummaryPresenter @Inject
constructor(private val stringsMapper: ResourceStrings) : StatefulPresenter<DiySavingSummaryView>() {

    // Must be set before updateDescription runs, or reading it throws.
    lateinit var arguments: DiySavingArguments

    fun updateDescription() {
        // A margin whose toString is 1.5 becomes "1.5%".
        val margin = arguments.diySavingData.saving.margin.toString() + '%'
        val interestRate = arguments.diySavingData.saving.interestRate.toString() + '%'

        val text = stringsMapper.getFormattedString(R.string.new_diy_saving_additional_info_description, margin, interestRate)

        // When no view is attached, view is null and the message is silently dropped.
        view?.setMessage(text.spannableString(false, interestRate))
    }

    override fun attachView(mvpView: DiySavingSummaryView) {
        super.attachView(mvpView)

    }
}
