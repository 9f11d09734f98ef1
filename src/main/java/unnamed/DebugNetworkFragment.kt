/*
 * Lists network log entries in a recycler as an MVP view, with the fragment itself serving as the
 * view through mvpView. clearNetworkLogs builds a fresh adapter and attaches it with a layout
 * manager. showNetworkLogs fills that adapter, so it needs clearNetworkLogs to have run first on
 * the current view.
 */
package unnamed

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.analytics.NetworkLog
import com.solletor.core.CoreMarker
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_debug_network.*

class DebugNetworkFragment : MvpFragment<NetworkLogView>(), NetworkLogView {
    // Filled by the component through injectComponent, not by this fragment.
    @Inject
    override lateinit var presenter: NetworkLogPresenter

    // Set only by clearNetworkLogs, so showNetworkLogs throws UninitializedPropertyAccessException
    // if called before it.
    private lateinit var adapter: NetworkLogAdapter

    override val mvpView: NetworkLogView
        get() = asDebugView()

    override fun createView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        // Passing false leaves adding the returned view to container to the fragment framework.
        return inflater.inflate(R.layout.fragment_debug_network, container, false)
    }

    override fun showNetworkLogs(logs: List<NetworkLog>) {
        adapter.setItems(logs)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun clearNetworkLogs() {
        // A new adapter, not an emptied one, drops every shown row at once.
        adapter =  NetworkLogAdapter()
        networkRecycler.layoutManager = LinearLayoutManager(requireContext())
        networkRecycler.adapter = adapter
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    protected fun asDebugView(): NetworkLogView {
        return this
    }

}
