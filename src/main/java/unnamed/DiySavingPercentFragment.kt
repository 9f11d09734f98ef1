/*
 * Shows four saving-percent radio buttons and keeps the last chosen fixed-percent button in
 * selectedPercentage. setupPercentButtons checks the first button and then registers this fragment
 * as the listener for all four. onCheckedChanged reacts only when a button becomes checked. The
 * "other" button expands the edit field, and any other button collapses it and becomes the
 * selection. onResume stops the window from resizing or panning when the keyboard opens.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.RadioButton
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import kotlinx.android.synthetic.main.fragment_diy_saving_percent_income.*
import javax.inject.Inject

class DiySavingPercentFragment : MvpFragment<BaseViewContract>(), BaseViewContract, CompoundButton.OnCheckedChangeListener {

    @Inject
    override lateinit var presenter: DefaultPresenter

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override val mvpView: BaseViewContract get() {return this}

    /**
     * Filled in setupPercentButtons; reading either lateinit property before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var percentsRadio: List<RadioButton>

    lateinit var selectedPercentage: RadioButton

    override fun createView(inflater: LayoutInflater, container: ViewGroup,
                            savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_diy_saving_percent_income, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPercentButtons()

    }

    fun setupPercentButtons(){
        percentsRadio = listOf(diy_saving_percent_income_5, diy_saving_percent_income_10, diy_saving_percent_income_20, diy_saving_percent_income_other)
        // The first button is checked before the listeners are attached, so this initial check
        // does not reach onCheckedChanged.
        selectedPercentage = percentsRadio.get(0)
        selectedPercentage.isChecked = true
        diy_saving_percent_income_5.setOnCheckedChangeListener(this)
        diy_saving_percent_income_10.setOnCheckedChangeListener(this)
        diy_saving_percent_income_20.setOnCheckedChangeListener(this)
        diy_saving_percent_income_other.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Unchecking a button also fires this callback, and that call does nothing.
        if (isChecked) {
            // Choosing "other" leaves selectedPercentage on the last fixed button chosen, because
            // only the else branch updates it.
            if (buttonView == diy_saving_percent_income_other) {
                diy_saving_percent_income_et.expand(300)
            } else {
                diy_saving_percent_income_et.collapse(300)
                selectedPercentage = buttonView as RadioButton
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // activity!! throws if the fragment is detached; it is attached during onResume.
        activity!!.window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }


}
