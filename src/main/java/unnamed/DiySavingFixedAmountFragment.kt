/*
 * Fragment screen for setting a fixed saving amount, acting as its own MVP view. Its presenter is
 * injected when injectComponent passes this fragment to the application component. It inflates a
 * fixed layout and shows presenter text as the monthly subtitle of its frequency view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.widget.FrequencyView
import javax.inject.Inject

class DiySavingFixedAmountFragment : MvpFragment<DiySavingFixedAmountView>(), DiySavingFixedAmountView {

    @Inject override lateinit var presenter: FixedMonthlySavingsPresenter

    override fun onResume() {
        super.onResume()
        // Sets the activity window so the soft keyboard neither resizes nor pans the layout;
        // activity must be attached here.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override val mvpView: DiySavingFixedAmountView get() = this


    override fun createView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View =
            inflater.inflate(R.layout.fragment_diy_saving_fixed_amount, container, false)

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun showMessage(text: String) {
        requireView().findViewById<FrequencyView>(R.id.frequencyView)!!.setMonthlySubtitle(text)
    }
}
