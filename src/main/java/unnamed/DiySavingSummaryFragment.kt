package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.model.arguments.DiySavingArguments
import javax.inject.Inject

/**
 * Last step of a DIY saving: the product's margin and interest rate, with the rate highlighted.
 */
class DiySavingSummaryFragment : MvpFragment<DiySavingSummaryView>(), DiySavingSummaryView {

    @Inject
    override lateinit var presenter: DiySavingSummaryPresenter

    override val mvpView: DiySavingSummaryView
        get() = this

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // updateDescription reads the arguments, so they are set before the view exists.
        presenter.arguments = argumentsAs(DiySavingArguments::class.java)
        return inflater.inflate(R.layout.fragment_diy_saving_summary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.updateDescription()
    }

    override fun setMessage(message: CharSequence) {
        requireView().findViewById<TextView>(R.id.diy_saving_summary_message)!!.text = message
    }
}
