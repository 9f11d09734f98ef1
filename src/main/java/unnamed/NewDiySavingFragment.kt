/*
 * Fragment view for a saving screen. Before its layout is inflated, it hands its arguments to the
 * injected presenter. It shows the interest text the presenter supplies. A tap on the info row
 * asks the presenter for margin and rate, which come back through showMarginAndRate and appear in
 * a bottom dialog.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.dialogs.AdditionalInfoBottomDialog
import com.solletor.model.arguments.DiySavingArguments
import kotlinx.android.synthetic.main.fragment_new_diy_saving.*
import javax.inject.Inject

class NewDiySavingFragment : MvpFragment<DiySavingView>(),
        DiySavingView, View.OnClickListener {

    @Inject
    override lateinit var presenter: DiySavingPresenter

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override val mvpView: DiySavingView
        get() = this

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // Runs each time the view is created, so the presenter always holds the arguments of the
        // current fragment instance.
        presenter.arguments = argumentsAs(DiySavingArguments::class.java)

        return inflater.inflate(R.layout.fragment_new_diy_saving, container, false)
    }

    override fun showInterestInfo(interestInfo: String) {
        new_diy_saving_interest_info_text.text = interestInfo
        // The click listener is only set once interest info is shown, so the info row ignores taps
        // until then.
        new_diy_saving_interest_info.setOnClickListener(this)
    }

    override fun showMarginAndRate(margin: String, interestRate: String) {
        AdditionalInfoBottomDialog().newInstance(
                getString(R.string.new_diy_saving_additional_info_description, margin, interestRate),
                getString(R.string.new_diy_saving_additional_info_title)
        ).apply {
            // The target fragment lets the dialog refer back to this fragment, with request code
            // 0.
            setTargetFragment(this@NewDiySavingFragment, 0)
        }.show(requireFragmentManager(), "NEW_DIY_SAVING_INFO_DIALOG")
    }

    override fun onClick(v: View) {
        // Only the interest info row is handled, so other views using this listener do nothing.
        if (v.id == R.id.new_diy_saving_interest_info) {
            presenter.showMarginAndRate()
        }
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume, so the window is neither resized nor panned when the keyboard opens
        // on this screen.
        activity!!.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
    }

    companion object
}
