/*
 * Shows a list of loan options and forwards the user's choices to the presenter. createView
 * inflates the layout and binds the views, then sets up the list, and only after that passes the
 * screen arguments to the presenter. The LoanMenuView callbacks fill the screen: showMenuItems
 * replaces the list adapter, showTitle configures the toolbar, and setLoading toggles the progress
 * view. Toolbar taps and loan selections from the adapter are sent back to the presenter.
 */
package com.solletor.fragment.loans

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
import com.solletor.core.HelpIconController
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.NewLoanMenuArguments
import com.solletor.util.BetweenItemsDividerDecoration
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.ApplicationComponent
import unnamed.Identifiable

class NewLoanMenuFragment : MvpFragment<LoanMenuView>(), LoanMenuView, PepperToolbar.ActionListener,
  LoanMenuAdapter.LoanSelectionListener {

  @Inject
  override lateinit var presenter: LoanMenuPresenter

  @Inject
  lateinit var toolbarChatManager: HelpIconController

  @BindView(R.id.main_recyclerview)
  @JvmField var recyclerView: RecyclerView? = null

  @BindView(R.id.toolbar)
  @JvmField var toolbar: PepperToolbar? = null

  @BindView(R.id.progress_view)
  @JvmField var progressView: PepperProgressView? = null

  private var loanAdapter: LoanMenuAdapter? = null

  override fun createView(inflater: LayoutInflater, container: ViewGroup,
      savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.fragment_loans_store, container, false)
    // Binding must come before setupRecyclerView, because recyclerView is null until bound and its
    // safe calls would silently skip the layout manager and divider.
    unbinder = ButterKnife.bind(this, view)
    setupRecyclerView()

    // The arguments are handed over last, once the views are bound and the list is configured.
    val menuArguments = argumentsAs(NewLoanMenuArguments::class.java)
    presenter.setArguments(menuArguments)
    return view
  }

  private fun setupRecyclerView() {
    recyclerView?.layoutManager = LinearLayoutManager(context)

    recyclerView?.apply {
      // This will add a space between all card types
      val divider = ContextCompat.getDrawable(this@NewLoanMenuFragment.context!!,
          R.drawable.transparent_vertical_divider_8dp)
      addItemDecoration(BetweenItemsDividerDecoration(divider))
    }
  }

  override fun showMenuItems(loans: List<LoanMenuAdapter.LoanMenuItem>) {
    // Each call builds a fresh adapter over the given list, with this fragment as the selection
    // listener, and replaces any earlier adapter.
    loanAdapter = LoanMenuAdapter(loans, this)
    recyclerView?.adapter = loanAdapter
  }

  override fun showTitle(title: String) {
    toolbar?.setTitle(title)
    // The actions are reset on every call. bindToolbar's toolbar!! throws if the toolbar view was
    // never bound.
    toolbar?.setActions(arrayOf(ToolbarAction.Help, ToolbarAction.Back), this)
    toolbarChatManager.bindToolbar(toolbar!!)
  }

  /**
   * Returns true when the action is handled. Help and HelpNewMessage both open contact us, while
   * null or any other item returns false.
   */
  override fun onToolbarAction(item: Identifiable?): Boolean = when (item) {
    ToolbarAction.Back -> {
      activity!!.onBackPressed()
      true
    }
    ToolbarAction.Help,
    ToolbarAction.HelpNewMessage ->  {
      presenter.openContactUs()
      true
    }
    else -> false
  }

  override fun onLoanSelected(loanEligibility: SingleLoanEligibility) {
    presenter.onLoanSelected(loanEligibility)
  }

  override fun setLoading(isLoading: Boolean) {
    if (isLoading) {
      progressView?.show()
    } else {
      progressView?.hide()
    }
  }


  /**
   * The fragment serves as its own view for the presenter.
   */
  override val mvpView: LoanMenuView get() = this

  override fun injectComponent(component: ApplicationComponent) {
    component.visit(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
