/*
 * Shows the current delivery address and offers two choices, changing the address or continuing to
 * pick a delivery time, both of which are forwarded to the parent fragment's
 * FedexReschedulingListener. createView binds the views, reads the scheduling arguments and the
 * parent callback, and then bindArguments sets up a toolbar with Back and Help and formats the
 * address line. Help actions also go to the parent, while Back is passed to the activity.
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
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.FedexSchedulingArguments
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar

import javax.inject.Inject

import unnamed.ApplicationComponent
import unnamed.Identifiable

class FedexInitialSchedulingAdultFragment : BaseScreenFragment(), PepperToolbar.ActionListener {

    @JvmField
    @BindView(R.id.current_fedex_address)
    var currentFedexAddress: PepperTextView? = null
    @JvmField
    @BindView(R.id.fedex_delivery_coordination_toolbar)
    var toolbar: PepperToolbar? = null

    @Inject
    lateinit var toolbarChatManager: HelpIconController

    private var parentCallback: FedexReschedulingListener? = null

    override fun createView(
            inflater: LayoutInflater,
            container: ViewGroup,
            savedInstanceState: Bundle?): View {
        val view = inflater.inflate(
                R.layout.fragment_fedex_initial_scheduling_adult,
                container,
                false)
        unbinder = ButterKnife.bind(this, view)

        val arguments = argumentsAs(FedexSchedulingArguments::class.java)

        // A null parent leaves the callback null, so button presses do nothing; a parent of
        // another type throws ClassCastException.
        parentCallback = parentFragment as FedexReschedulingListener?

        bindArguments(arguments)

        return view
    }

    @OnClick(R.id.change_address_button)
    fun onClickChangeAddressButton() {
        // Only signals the parent, which decides the next screen.
        parentCallback?.onChangeAddressRequested()
    }

    @OnClick(R.id.continue_button)
    fun onClickContinueButton() {
        parentCallback?.onChangeTimeRequested()
    }

    private fun bindArguments(arguments: FedexSchedulingArguments) {
        toolbar?.setActions(
            arrayOf(
                ToolbarAction.Back,
                ToolbarAction.Help
            ),
            this
        )
        toolbar?.setTitle(R.string.fedex_delivery_coordination_toolbar_title)
        // With no bound toolbar the help icon binding is skipped.
        toolbar?.let { toolbarChatManager.bindToolbar(it) }

        // The address text comes from FedexScheduleHelper.formatAddressLine applied to the saved
        // address in the arguments.
        currentFedexAddress?.text = FedexScheduleHelper.formatAddressLine(arguments.fedexAddressDetails)
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun onToolbarAction(action: Identifiable): Boolean {
        return when (action) {
            ToolbarAction.Back -> {
                // Back is handed to the activity's back handling rather than to the parent
                // callback.
                activity?.onBackPressed()
                return true
            }

            // Both help variants are reported to the parent; other actions return false.
            ToolbarAction.Help,
            ToolbarAction.HelpNewMessage -> {
                parentCallback?.onHelpRequested()
                true
            }
            else -> false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
