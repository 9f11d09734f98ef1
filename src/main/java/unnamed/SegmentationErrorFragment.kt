/*
 * Screen fragment that inflates an error layout and binds it with ButterKnife. It ties the
 * injected analytics presenter to the view lifecycle, attaching it once the view is created and
 * detaching it when the view is destroyed.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import javax.inject.Inject

class SegmentationErrorFragment : BaseScreenFragment(), ViewContract {
    @Inject
    lateinit var presenter: AnalyticsPresenter

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_segmentation_error, container, false)
        // The binding is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }
}
