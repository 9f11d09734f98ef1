/*
 * Shows the salary-transfer intro screen. The presenter pushes a title and a list of instruction
 * strings into it through the view methods, and the call-to-action button reports back through
 * onExplainClicked. The toolbar's back and help actions are handled here directly: back goes to
 * the activity's back handling, and help opens the contact-us screen on the back stack.
 */
package com.solletor.feature.soldiersalary

import unnamed.setDebounceOnClickListener

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.core.ToolbarAction
import com.solletor.screen.contactUs.ContactUsScreen
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import unnamed.ScreenNavigator
import unnamed.ApplicationComponent
import unnamed.Identifiable

/**
 * Implements the generic fields view. showInstructions fills the instruction list here, and
 * showTitle sets the toolbar title.
 */
class SalaryTransferIntroFragment : MvpFragment<SoldierSalaryFieldsView>(), SoldierSalaryFieldsView,
    PepperToolbar.ActionListener {

  @Inject
  override lateinit var presenter: SoldierSalaryIntroPresenter
  @Inject
  internal lateinit var navigator: ScreenNavigator

  private var adapter: SalaryTransferInstructionAdapter? = null

  /**
   * Hands the presenter this fragment as its view, which is why the class implements
   * SoldierSalaryFieldsView itself.
   */
  override val mvpView: SoldierSalaryFieldsView
    get() = this

  override fun injectComponent(component: ApplicationComponent) {
    component.visit(this)
  }

  override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_salary_transfer_intro, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The button must exist in the inflated layout, since !! throws otherwise.
    view.findViewById<PepperButton>(R.id.salary_transfer_intro_cta_button)!!.setDebounceOnClickListener {
      presenter.onExplainClicked()
    }
  }

  override fun showInstructions(instructions: List<String>) {
    // requireView throws if there is no view yet or it has been destroyed, so the presenter may
    // call this only while the view exists.
    requireView().findViewById<RecyclerView>(R.id.salary_transfer_intro_recycler)!!
        .apply {
          layoutManager = LinearLayoutManager(requireContext())
          // Inside apply, adapter resolves to the RecyclerView's own property; also keeps the same
          // instance in the fragment's field.
          adapter = SalaryTransferInstructionAdapter(instructions)
              .also { this@SalaryTransferIntroFragment.adapter = it }
        }
  }

  override fun showTitle(title: String?) {
    requireView().findViewById<PepperToolbar>(R.id.salary_transfer_intro_toolbar)!!
        .apply {
          setTitle(title)
          // Passing this fragment as the listener routes both toolbar buttons to onToolbarAction.
          setActions(arrayOf(ToolbarAction.BackBlack, ToolbarAction.HelpGrey), this@SalaryTransferIntroFragment)
          setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
  }

  override fun onToolbarAction(toolbarItem: Identifiable): Boolean {
    // Items are matched by identity against the two ToolbarAction instances. Any other item
    // returns false to report it unhandled, and the two handled ones fall through to true.
    when {
      toolbarItem === ToolbarAction.BackBlack -> {
        requireActivity().onBackPressed()
      }
      toolbarItem === ToolbarAction.HelpGrey -> {
        navigator.showScreenWithBackStack(ContactUsScreen("TRANSFER_SALARY"))
      }
      else -> {
        return false
      }
    }
    return true
  }
}
