/*
 * Shows the current Fedex delivery address and time slot taken from FedexSchedulingArguments, and
 * hands every user intent to the parent fragment through FedexReschedulingListener. createView
 * binds the views, reads the arguments, resolves the parent as listener and only then fills the
 * views. The toolbar Back action goes to the activity. Help and the address and time buttons go to
 * the listener, so this screen changes no state itself.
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
import com.solletor.core.ResourceStrings
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.FedexSchedulingArguments
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import unnamed.ApplicationComponent
import unnamed.Identifiable

class FedexReschedulingFragment : BaseScreenFragment(), PepperToolbar.ActionListener {

    @Inject lateinit var stringsMapper: ResourceStrings
    @Inject lateinit var toolbarChatManager: HelpIconController

    @BindView(R.id.toolbar) @JvmField var toolbar: PepperToolbar? = null
    @BindView(R.id.addressTextView) @JvmField var currentFedexAddressView: PepperTextView? = null
    @BindView(R.id.timeSlotTextView) @JvmField var currentDeliveryTimeView: PepperTextView? = null

    /**
     * Resolved from parentFragment in createView; while null, button taps and help requests are
     * dropped.
     */
    private var wrapperListener: FedexReschedulingListener? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_fedex_rescheduling, container, false)
        unbinder = ButterKnife.bind(this, view)
        val arguments = argumentsAs(FedexSchedulingArguments::class.java)
        // A null parent gives a null listener; a non-null parent that does not implement
        // FedexReschedulingListener throws ClassCastException here.
        wrapperListener = parentFragment as FedexReschedulingListener?
        bindArguments(arguments)
        return view
    }

    /**
     * Must run after ButterKnife.bind, because the bound views are null before it and every access
     * here uses ?. and would silently set nothing.
     */
    private fun bindArguments(arguments: FedexSchedulingArguments) {
        toolbar?.setActions(arrayOf(ToolbarAction.Back, ToolbarAction.Help), this)
        toolbar?.setTitle(R.string.fedex_delivery_coordination_toolbar_title)
        toolbar?.let { toolbarChatManager.bindToolbar(it) }
        currentFedexAddressView?.text = FedexScheduleHelper.formatAddressLine(arguments.fedexAddressDetails)
        // The time line is only written when fedexTimeOption is non-null; otherwise the view keeps
        // the text from the layout.
        arguments.fedexTimeOption?.let {
            currentDeliveryTimeView?.text =
                    FedexScheduleHelper.formatTimeRange(stringsMapper, it.from, it.to)
        }
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Returns true for handled actions and false for any other, so the caller can treat unhandled
     * actions itself; HelpNewMessage is handled the same as Help.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        when (action) {
            ToolbarAction.Back -> activity?.onBackPressed()
            ToolbarAction.Help, ToolbarAction.HelpNewMessage -> wrapperListener?.onHelpRequested()
            else -> return false
        }
        return true
    }

    @OnClick(R.id.changeAddressButton)
    fun onChangeAddressButton() {
        wrapperListener?.onChangeAddressRequested()
    }

    @OnClick(R.id.changeTimeSlotButton)
    fun onClickChangeTimeButton() {
        wrapperListener?.onChangeTimeRequested()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
