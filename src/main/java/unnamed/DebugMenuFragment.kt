/*
 * Debug screen that lists every DebugAction in a RecyclerView and sends taps to FeedPresenter. As
 * a ScreenRegistrar, it also shows picker dialogs built from the lists passed to it. createView
 * attaches the presenter before it sets the adapter, and onDestroyView detaches the presenter
 * before the superclass tears down the view. Each row's click listener is installed once in its
 * view holder and reads whichever action was last bound to that row.
 */
package unnamed

import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import javax.inject.Inject

class DebugMenuFragment : BaseScreenFragment(), ScreenRegistrar {

    @Inject lateinit var presenter: FeedPresenter

    private lateinit var recyclerView: RecyclerView

    private fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL))
        recyclerView.adapter = DebugItemAdapter()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        recyclerView = RecyclerView(requireContext())
        presenter.attachView(this)
        setupRecyclerView()
        return recyclerView
    }

    /**
     * Screens are labelled by simple class name, and the tapped index maps back to the same
     * position in the list, so the labels and classes stay aligned.
     */
    override fun registerScreens(screens: List<Class<out Screen>>) {
        val dialog = AlertDialog.Builder(requireContext())
        dialog.setItems(
            screens.map { it.simpleName }.toTypedArray()
        ) { _, which ->
            presenter.launchScreen(screens[which])
        }
        dialog.show()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun registerAllowedKeys(names: Set<String>) {
        val dialog = AlertDialog.Builder(requireContext())
        // The set is copied to an array once, so the index the dialog reports picks the same name
        // that was displayed.
        val screens = names.toTypedArray()
        dialog.setItems(
            screens
        ) { _, which ->
            presenter.openFeedItem(screens[which])
        }
        dialog.show()
    }

    override fun injectComponent(applicationComponent: ApplicationComponent) {
        applicationComponent.visit(this)
    }

    override fun lockPortraitOrientation() {}

    inner class DebugItemAdapter : RecyclerView.Adapter<DebugItemViewHolder>() {

        override fun onBindViewHolder(holder: DebugItemViewHolder, position: Int) {
            // Positions index DebugAction.values() directly, so rows follow the enum's declaration
            // order, and getItemCount has to return the same size.
            holder.bindAction(DebugAction.values()[position])
        }

        override fun getItemCount(): Int {
            return DebugAction.values().size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebugItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_debug,
                parent,
                false
            )
            return DebugItemViewHolder(view)
        }
    }

    inner class DebugItemViewHolder(private val parent: View) : RecyclerView.ViewHolder(parent) {

        lateinit var action: DebugAction

        /**
         * The inflated item_debug root must itself be a TextView, or this cast throws.
         */
        private val textView = parent as TextView

        init {
            // The listener reads action only at click time, so bindAction must run before any
            // click can happen, because action is lateinit.
            InstrumentationCallbacks.setOnClickListenerCalled(
                textView,
                View.OnClickListener { _ ->
                    presenter.handleAction(action)
                }
            )
        }

        fun bindAction(action: DebugAction) {
            this.action = action
            textView.text = action.getLabel()
        }
    }
}
