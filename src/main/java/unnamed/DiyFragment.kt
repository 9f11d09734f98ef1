/*
 * Static screen that inflates one layout, pairs it with an empty-view presenter and, on every
 * resume, stops the soft keyboard from resizing or panning the window.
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
import javax.inject.Inject

class DiyFragment : MvpFragment<EmptyView>(), EmptyView {

    @Inject
    override lateinit var presenter: EmptyViewPresenter

    override val mvpView: EmptyView
        get() = this

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_diy_saving_round_purchases, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume so the mode is applied again whenever this screen returns to the front;
        // activity!! throws if the fragment is detached.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }
}
