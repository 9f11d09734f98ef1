/*
 * Presenter that puts the fixed monthly subtitle string on its view each time a view attaches.
 */
package unnamed

import com.solletor.R
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import javax.inject.Inject

class FixedMonthlySavingsPresenter @Inject constructor(
    private val stringsMapper: ResourceStrings
) : StatefulPresenter<DiySavingFixedAmountView>() {

    override fun attachView(mvpView: DiySavingFixedAmountView) {
        super.attachView(mvpView)
        showMonthlySubtitle()
    }

    /**
     * Does nothing while no view is attached, since view is null then.
     */
    fun showMonthlySubtitle() {
        view?.showMessage(stringsMapper.getString(R.string.diy_saving_fixed_monthly_subtitle))
    }
}
