/*
 * Shows the savings a user can open, in a list. createView binds the views, prepares the toolbar
 * and the list, and attaches the presenter, which then reports the loading state, the available
 * savings and errors. A tapped saving returns through SavingCallback to onSavingLoaded and goes on
 * to the presenter. Sub-screens run in the child fragment manager, which the presenter's navigator
 * takes on resume and clears on pause. The warning sub-screen reports its buttons through
 * WarningActions.
 */
package com.solletor.fragment.savings

import android.app.Activity
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.model.savings.AvailableSavings
import com.solletor.model.savings.Saving
import com.solletor.screen.NewSavingWarningSubScreen
import com.solletor.util.BetweenItemsDividerDecoration
import com.solletor.util.ErrorHandler
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent
import unnamed.Identifiable

class NewSavingMenuFragment : BaseScreenFragment(), SavingsView, PepperToolbar.ActionListener, SavingCallback,
        NewSavingWarningSubFragment.WarningActions {

    @Inject
    lateinit var presenter: SavingsPresenter

    @Inject
    lateinit var toolbarChatManager: HelpIconController

    @BindView(R.id.recycler_view)
    @JvmField
    var recyclerView: RecyclerView? = null

    @BindView(R.id.toolbar)
    @JvmField
    var toolbar: PepperToolbar? = null

    @BindView(R.id.progress_view)
    @JvmField
    var progressView: PepperProgressView? = null

    @BindView(R.id.message_store)
    @JvmField
    var storeMessage: TextView? = null

    /**
     * The warning's pass option leaves this flow and goes to the main tabs.
     */
    override fun onIWillPassClicked() {
        presenter.openMainTabs()
    }

    private fun setupToolbar() {
        toolbar?.run {
            setTitle(R.string.fragment_saving_store_toolbar_title)
            setActions(arrayOf(ToolbarAction.Back, ToolbarAction.Help), this@NewSavingMenuFragment)
            toolbarChatManager.bindToolbar(this)
        }
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * The animator is null, so adapter replacements are not animated. No adapter is set here;
     * showAvailableSavings sets one.
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        recyclerView?.setHasFixedSize(false)
        recyclerView?.itemAnimator = null
        recyclerView?.layoutManager = layoutManager
        recyclerView?.addItemDecoration(
            BetweenItemsDividerDecoration(
                ContextCompat.getDrawable(requireContext(), R.drawable.savings_divider)
            )
        )
    }

    override fun showLoading(show: Boolean) {
        progressView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Checks which fragment the navigator currently shows and removes the warning sub-screen only
     * if that fragment is NewSavingWarningSubFragment. The continuation returns null because it
     * produces no value.
     */
    override fun onContinueClicked() {
        presenter.getFragmentNavigator().getFragmentTask().continueWith { task ->
            if (task.result?.let { it as? NewSavingWarningSubFragment } != null) {
                presenter.getFragmentNavigator().remove(NewSavingWarningSubScreen::class.java, true)
            }
            null
        }
    }

    /**
     * The toolbar and the list are set up on the bound views before the presenter is attached and
     * can push data into them.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_savings_store, container, false)
        unbinder = ButterKnife.bind(this, rootView)
        setupToolbar()
        setupRecyclerView()
        presenter.attachView(this)
        return rootView
    }

    /**
     * Only request code 1 with RESULT_OK reloads the list. Code 2, cancelled results and any other
     * code go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            presenter.loadAvailableSavings()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The navigator's stack is cleared before pausing, so sub-screens such as the warning do not
     * carry over to the next resume.
     */
    override fun onPause() {
        presenter.getFragmentNavigator().clearStack()
        super.onPause()
    }

    /**
     * The child fragment manager is attached after super.onResume, so the navigator can use it
     * again after a pause has cleared it.
     */
    override fun onResume() {
        super.onResume()
        presenter.getFragmentNavigator().attachFragmentManager(childFragmentManager)
    }

    override fun onDestroyView() {
        toolbarChatManager.unbind()
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * Each load step maps to its own error screen. The eligibility check uses code 2 with the feed
     * disabled. The data load uses code 1, enables the feed and carries the account id, so its
     * result can trigger a reload in onActivityResult.
     */
    override fun mapError(loadStep: SavingLoadStep, throwable: Throwable, accountId: Long?): ErrorHandler.ErrorScreenParams {
        return when (loadStep) {
            SavingLoadStep.BANK_ACCOUNT_RETRIEVAL -> ErrorHandler.ErrorScreenParams(this, throwable)
            SavingLoadStep.CHECK_ELIGIBILITY -> ErrorHandler.ErrorScreenParams(this, throwable).apply {
                requestCode = 2
                setAllowFeed(false)
            }
            SavingLoadStep.LOAD_DATA -> ErrorHandler.ErrorScreenParams(this, throwable).apply {
                requestCode = 1
                this.data = accountId
                setAllowFeed(true)
            }
        }
    }

    /**
     * A new adapter replaces any previous one on each call. The store message is shown once
     * savings have arrived.
     */
    override fun showAvailableSavings(availableSavings: AvailableSavings) {
        val adapter = SavingsMenuAdapter(this)
        adapter.addSavings(availableSavings!!)
        recyclerView?.adapter = adapter
        storeMessage?.visibility = View.VISIBLE
    }

    /**
     * Back is delegated to the activity. Either help action opens contact-us, and any other action
     * is reported as not handled.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        return when (action) {
            ToolbarAction.Back -> {
                activity?.onBackPressed()
                true
            }
            ToolbarAction.Help, ToolbarAction.HelpNewMessage -> {
                presenter.openContactUs()
                true
            }
            else -> false
        }
    }

    /**
     * Called by the list adapter through SavingCallback and passed straight to the presenter.
     */
    override fun onSavingLoaded(saving: Saving) {
        presenter.onSavingSelected(saving)
    }
}
