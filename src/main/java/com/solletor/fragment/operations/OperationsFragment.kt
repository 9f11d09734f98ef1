/*
 * Shows the operations list in a RecyclerView and passes all decisions to the injected presenter.
 * createView binds the views, builds the adapter and hands the presenter the tab controller and
 * deep-link extra before attaching itself as the view; onDestroyView detaches it again. The
 * presenter pushes rows through showItems and progress through setLoading. Row taps come back
 * through onOperationClick into executeOperation. The redirect methods open another app's launch
 * intent when one exists and otherwise fall back to the presenter.
 */
package com.solletor.fragment.operations

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.activity.ReferralActivity
import com.solletor.core.BaseScreenFragment
import com.solletor.feature.tabs.TabItem
import com.solletor.feature.tabs.TabsBackHandler
import com.solletor.model.arguments.MainTabArguments
import com.solletor.util.ErrorHandler.ErrorScreenParams
import com.solletor.util.getLaunchIntent
import com.telreto.common.widget.PepperProgressView
import kotlin.jvm.JvmField
import javax.inject.Inject
import unnamed.ApplicationComponent

class OperationsFragment : BaseScreenFragment(), TabsBackHandler,
        OperationsView, OperationsAdapter.Callback2 {

    /**
     * lateinit: createView uses it at once, so injectComponent must have run before then or access
     * throws.
     */
    @Inject
    lateinit var presenter: OperationsPresenter

    /**
     * Set by ButterKnife.bind in createView; the ?. calls below cope with it still being null.
     */
    @BindView(R.id.operations_recycler_view_list)
    @JvmField
    var recyclerView: RecyclerView? = null

    @BindView(R.id.fragment_operations_progress_view)
    @JvmField
    var progressView: PepperProgressView? = null

    /**
     * Built in setupRecyclerView; showItems before createView would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: OperationsAdapter

    override fun getCodeRecoveryUrl() = getString(R.string.leumi_card_code_recovery_url)

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_operations, container, false)
        // Must run before setupRecyclerView, or recyclerView is still null and the adapter is
        // never attached.
        unbinder = ButterKnife.bind(this, view)

        val tabArguments = argumentsAs(MainTabArguments::class.java)

        setupRecyclerView()

        // Tab controller and deep link are set first, so both are in place by the time attachView
        // runs.
        presenter.setTabController(tabController)

        presenter.setDeepLink(argumentsAs(MainTabArguments::class.java).deepLinkExtra)

        presenter.attachView(this)

        return view
    }

    fun setupRecyclerView() {
        adapter = OperationsAdapter(this)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    override fun refresh() {
        // Replaces the arguments with a fresh MainTabArguments for the OPERATIONS tab, passing
        // null as its second value.
        setArgumentsData(MainTabArguments(TabItem.OPERATIONS, null).serialize())
    }

    // Always scrolls to the top; back is handled only when the list was not there already
    override fun isBackHandled(): Boolean {
        // With a null recyclerView this is null == 0, which is false, so the method then reports
        // back as handled.
        val isAtTop = recyclerView?.computeVerticalScrollOffset() == 0
        recyclerView?.smoothScrollToPosition(0)
        return !isAtTop
    }

    override fun showItems(items: List<AdapterItem>) {
        adapter.setItems(items)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super.onSaveInstanceState, so from here on the presenter holds a null deep
        // link.
        presenter.setDeepLink(null)
    }

    override fun redirectToPepperInvest() {
        // With no launch intent for the package, the presenter's openPepperInvest() takes over.
        val intent = context.getLaunchIntent("com.pepper.invest")
        if (intent != null) {
            context?.startActivity(intent)
        } else {
            presenter.openPepperInvest()
        }
    }

    override fun redirectToPepperPay() {
        // Same launch-or-fallback pattern as redirectToPepperInvest, with openPepperPay as the
        // fallback.
        val intent = context.getLaunchIntent("com.pepper.pay")
        if (intent != null) {
            context?.startActivity(intent)
        } else {
            presenter.openPepperPay()
        }
    }

    override fun onRetry() {
        startActivity(Intent(context, ReferralActivity::class.java))
    }

    override fun mapError(throwable: Throwable): ErrorScreenParams {
        val errorScreenParams = ErrorScreenParams(this, throwable)
        // Error screens built from this fragment carry request code 2.
        errorScreenParams.setRequestCode(2)
        return errorScreenParams
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun setLoading(isLoading: Boolean) {
        // GONE, not INVISIBLE, so the hidden progress view takes no layout space.
        progressView?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onOperationClick(operationType: OperationType) {
        // Taps from OperationsViewHolderOperation reach here through the Callback2 interface.
        presenter.executeOperation(operationType)
    }

}
