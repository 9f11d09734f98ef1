/*
 * Reads the saving's interest rate and margin from the screen arguments and passes them to the
 * view. On attach, the rate gets a percent sign and goes into a localized info string.
 */
package unnamed

import com.solletor.R
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import com.solletor.model.arguments.DiySavingArguments
import javax.inject.Inject

class DiySavingPresenter @Inject constructor(private val stringsMapper: ResourceStrings) : StatefulPresenter<DiySavingView>() {

    /**
     * Must be assigned before attachView, because attaching reads it at once; reading it unset
     * throws.
     */
    lateinit var arguments: DiySavingArguments

    fun showInterestRate() {
        val costOfSaving = arguments.diySavingData.saving.interestRate
        // For example, a rate of 2.5 becomes 2.5%.
        val costOfSavingWithPercent = "$costOfSaving%"
        val formatted = stringsMapper.getFormattedString(R.string.new_diy_saving_interest_info_text, costOfSavingWithPercent)
        view?.showInterestInfo(formatted)
    }

    fun showMarginAndRate() {
        val margin = arguments.diySavingData.saving.margin
        val rate = arguments.diySavingData.saving.interestRate

        view?.showMarginAndRate(margin, rate)
    }

    override fun attachView(mvpView: DiySavingView) {
        super.attachView(mvpView)
        showInterestRate()
    }

}
