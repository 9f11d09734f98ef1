/*
 * Shows the DIY saving step screen. It inflates its layout, gets its presenter injected through
 * the application component, and hands itself to the MVP base as the view. On every resume it
 * stops the soft keyboard from resizing or panning the window.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.solletor.R
import com.solletor.core.CoreMarker
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import javax.inject.Inject

class DiySavingFragment : MvpFragment<SimpleView>(), OverdraftInfoComponent {

    @Inject
    override lateinit var presenter: SimpleViewPresenter

    override val mvpView: SimpleView
        get() = asView()

    protected fun asView(): OverdraftInfoComponent {
        return this
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_steps_diy_saving, container, false)

        return view
    }

    override fun onResume() {
        super.onResume()
        // ADJUST_NOTHING leaves the layout as it is when the keyboard opens, and it is applied
        // again on each resume. The !! throws if the fragment is not attached to an activity.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
