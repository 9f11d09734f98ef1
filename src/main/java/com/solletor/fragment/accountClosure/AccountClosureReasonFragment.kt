/*
 * Screen where the user picks a reason for closing the account. The presenter supplies the title
 * and the reason list as soon as it is attached, and a tapped reason goes back to the presenter.
 * Attachment happens in createView after view binding, and detachment happens in onDestroyView.
 */
package com.solletor.fragment.accountClosure

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import unnamed.ApplicationComponent
import unnamed.Identifiable

class AccountClosureReasonFragment : BaseScreenFragment(), AccountClosureReasonView,
    PepperToolbar.ActionListener, AccountClosureReasonAdapter.ReasonListener {

    @Inject lateinit var presenter: AccountClosureReasonPresenter

    @BindView(R.id.closure_reason_toolbar) @JvmField var toolbar: PepperToolbar? = null
    @BindView(R.id.closure_reasons_recycler) @JvmField var recyclerView: RecyclerView? = null

    private var adapter: AccountClosureReasonAdapter? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_account_closure_reason, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Must follow ButterKnife.bind, because attaching immediately triggers showTitle and
        // showReasons, which write to the bound toolbar and recycler.
        presenter.attachView(this)
        return view
    }

    /**
     * Only the black back arrow is handled, and it acts like a system back press.
     */
    override fun onToolbarAction(action: Identifiable?): Boolean = when (action) {
        ToolbarAction.BackBlack -> {
            requireActivity().onBackPressed()
            true
        }
        else -> false
    }

    override fun showReasons(reasons: List<String>) {
        // Each call installs a fresh layout manager and adapter, replacing any previous list.
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        adapter = AccountClosureReasonAdapter(reasons, this)
        recyclerView?.adapter = adapter
    }

    override fun showTitle(title: String) {
        toolbar?.title = title
        toolbar?.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        // The back action is registered here rather than in createView, so the toolbar gets its
        // actions only when the presenter sends a title.
        toolbar?.setActions(arrayOf(ToolbarAction.BackBlack), this)
    }

    override fun onReasonSelected(reason: String) {
        presenter.submitReason(reason)
    }

    override fun onDestroyView() {
        // Detaches the presenter before the base class tears down the view.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }
}
