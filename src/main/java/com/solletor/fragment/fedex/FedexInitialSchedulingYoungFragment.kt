/*
 * Shows the current delivery address with buttons to change it or continue to time selection, and
 * forwards both choices to the parent fragment's FedexReschedulingListener. It follows the same
 * path as the adult variant: the view is bound, the arguments and parent callback are read, and
 * bindArguments fills the address line. The toolbar here has only a BackBlack action, which passes
 * back handling to the activity, and there is no help icon or injected controller.
 */
package com.solletor.fragment.fedex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.FedexSchedulingArguments
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar

import unnamed.ApplicationComponent
import unnamed.Identifiable

class FedexInitialSchedulingYoungFragment : BaseScreenFragment(), PepperToolbar.ActionListener {

    @JvmField
    @BindView(R.id.current_fedex_address)
    var currentFedexAddress: PepperTextView? = null
    @JvmField
    @BindView(R.id.fedex_delivery_coordination_toolbar)
    var toolbar: PepperToolbar? = null

    private var parentCallback: FedexReschedulingListener? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?): View {
        val view = inflater.inflate(
                R.layout.fragment_fedex_initial_scheduling_young,
                container,
                false)
        unbinder = ButterKnife.bind(this, view)

        val arguments = argumentsAs(FedexSchedulingArguments::class.java)

        // A null parent leaves the callback null, so both buttons do nothing; a parent that does
        // not implement the listener throws ClassCastException.
        parentCallback = parentFragment as FedexReschedulingListener?

        bindArguments(arguments)

        return view
    }

    @OnClick(R.id.change_address_button)
    fun onClickChangeAddressButton() {
        parentCallback?.onChangeAddressRequested()
    }

    @OnClick(R.id.continue_button)
    fun onClickContinueButton() {
        parentCallback?.onChangeTimeRequested()
    }

    private fun bindArguments(arguments: FedexSchedulingArguments) {
        // Only a back action is offered, so no help action reaches onToolbarAction.
        toolbar?.setActions(arrayOf(ToolbarAction.BackBlack), this)

        // The saved address from the arguments is formatted by
        // FedexScheduleHelper.formatAddressLine.
        currentFedexAddress?.text = FedexScheduleHelper.formatAddressLine(arguments.fedexAddressDetails)
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun onToolbarAction(action: Identifiable): Boolean {
        return when (action) {
            // BackBlack is the only handled action and goes to the activity's back handling;
            // anything else returns false.
            ToolbarAction.BackBlack -> {
                activity?.onBackPressed()
                return true
            }
            else -> false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
