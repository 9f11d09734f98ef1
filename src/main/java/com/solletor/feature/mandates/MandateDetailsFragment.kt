/*
 * Shows one mandate's details as a recycler list, driven by an injected presenter that calls back
 * through the MandatesView methods. createView binds the views, builds the adapter, hands the
 * arguments to the presenter and attaches this fragment; onDestroyView detaches it again. The
 * cancel button asks the presenter for the cancel dialog, and showCancelDialog builds a
 * confirmation dialog that reports back to this fragment as its target, where only the main action
 * calls presenter.cancelMandate. Row taps from the adapter go to presenter.onDetailClicked, and
 * showPayment opens a bottom sheet for a payment.
 */
package com.solletor.feature.mandates

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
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
import com.solletor.dialogs.PepperAdvancedDialog
import com.solletor.model.arguments.MandateDetailsArguments
import com.solletor.network.endpoint.MandatePaymentItem
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.ErrorHandler
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.FragmentRouter
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.toGone
import unnamed.toVisible

class MandateDetailsFragment : BaseScreenFragment(), MandatesView, PepperToolbar.ActionListener, PepperAdvancedDialog.Callback, MandateDetailsAdapter.MandateDetailsCallback {

    /**
     * These four are filled when injectComponent passes this fragment to component.visit, so they
     * must not be read before injection.
     */
    @Inject
    lateinit var presenter: MandateDetailsPresenter
    @Inject
    lateinit var navigator: FragmentRouter
    @Inject
    lateinit var toolbarChatManager: HelpIconController
    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * These are set by ButterKnife.bind in createView and stay nullable, so every use below goes
     * through ?. and silently does nothing while a view is missing.
     */
    @BindView(R.id.fragment_mandate_details_recycler_view)
    @JvmField
    var recyclerView: RecyclerView? = null
    @BindView(R.id.fragment_mandate_cancel_button)
    @JvmField
    var cancelButton: PepperButton? = null
    @BindView(R.id.fragment_mandate_details_toolbar)
    @JvmField
    var toolbar: PepperToolbar? = null
    @BindView(R.id.fragment_mandate_progress)
    @JvmField
    var progressView: PepperProgressView? = null

    /**
     * Set only in setupRecyclerView, so showItems fails if it is reached before createView.
     */
    private lateinit var adapter: MandateDetailsAdapter
    /**
     * Holds the open cancel dialog; every dialog callback dismisses it and sets it back to null.
     */
    private var advancedDialog: PepperAdvancedDialog? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_mandate_details, container, false)
        // Binding must come first: before it recyclerView is null and setupRecyclerView would
        // attach no adapter.
        unbinder = ButterKnife.bind(this, view)
        setupRecyclerView()
        // The arguments are assigned before attachView, so the presenter already has them once it
        // is attached.
        presenter.arguments = argumentsAs(MandateDetailsArguments::class.java)
        presenter.attachView(this)
        return view
    }

    fun setupRecyclerView() {
        adapter = MandateDetailsAdapter(this)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * The cancel button and the progress view are swapped, so they are never visible at the same
     * time.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            cancelButton?.toGone()
            progressView?.toVisible()
        } else {
            cancelButton?.toVisible()
            progressView?.toGone()
        }
    }

    @OnClick(R.id.fragment_mandate_cancel_button)
    fun onClickCancelMandate() {
        presenter.showCancelDialog()
    }

    override fun onDestroyView() {
        // Detaching before super stops the presenter from calling into a view that is being torn
        // down.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showCancelDialog(instituteName: String?) {
        // fragmentManager is null when the fragment is not attached; then no dialog is shown.
        fragmentManager?.let {
            advancedDialog = PepperAdvancedDialog.Builder(PepperAdvancedDialog.DialogType.MANDATES,
                    R.string.direct_debit_cancel_dialog_positive_button_text).apply {
                setTitleRes(R.string.direct_debit_cancel_dialog_title)
                // The nullable institute name is formatted into the dialog's message text.
                setMessageString(String.format(getString(R.string.direct_debit_cancel_dialog_content), instituteName))
                setOppositeRes(R.string.direct_debit_cancel_dialog_negative_button_text)
            }.build()
            // With this fragment as target, the dialog can reach the Callback methods below.
            advancedDialog!!.setTargetFragment(this, 0)
            advancedDialog!!.show(it, "cancel_dialog")
        }
    }

    override fun onDialogCancelled(dialogType: PepperAdvancedDialog.DialogType) {
        advancedDialog?.dismiss()
        advancedDialog = null
    }

    override fun onDialogOpposingAction(dialogType: PepperAdvancedDialog.DialogType) {
        advancedDialog?.dismiss()
        advancedDialog = null
    }

    /**
     * The dialog is dismissed and cleared first, and only then is the cancellation started.
     */
    override fun onDialogMainAction(dialogType: PepperAdvancedDialog.DialogType) {
        advancedDialog?.dismiss()
        advancedDialog = null
        presenter.cancelMandate()
    }

    /**
     * The extra action is ignored on this screen.
     */
    override fun onDialogExtraAction(dialogType: PepperAdvancedDialog.DialogType) {
    }

    override fun showItems(items: List<MandateModel>) {
        adapter.setItems(items)
    }

    override fun showPayment(mandatePaymentItem: MandatePaymentItem) {
        val fragment: MandatePaymentBottomDialog = MandatePaymentBottomDialog().withMandate(mandatePaymentItem)
        fragment.setTargetFragment(this, 0)
        // requireFragmentManager throws if the fragment is detached, unlike the silent skip in
        // showCancelDialog.
        fragment.show(requireFragmentManager(), "transaction_dialog")
    }

    override fun showError(throwable: Throwable) {
        // The error is shown over the current screen with feed allowed and request code 111.
        errorHandler.handleError(ErrorHandler.ErrorScreenParams(this, throwable).apply {
            setRequestCode(111)
            setAllowFeed(true)
            setPresentation(ErrorHandler.ScreenPresentation.OnTopOfCurrentScreen)
        })
    }

    override fun hideCancelButton() {
        cancelButton?.visibility = View.GONE
    }

    override fun showToolbarTitle(title: String) {
        toolbar?.setTitle(title)
        toolbar?.setActions(arrayOf(ToolbarAction.Help, ToolbarAction.Back), this)
        // toolbar!! throws if the toolbar was never bound; the help icon is bound after the
        // actions are set.
        toolbarChatManager.bindToolbar(toolbar!!)
    }

    override fun onPaymentClick(detailsType: MandateRowType, item: MandatePaymentItem?) {
        presenter.onDetailClicked(detailsType, item)
    }

    override fun onToolbarAction(item: Identifiable?): Boolean {
        // Returns true when the action is handled; Help and HelpNewMessage both open the contact
        // screen with the same tag.
        return when (item) {
            ToolbarAction.Back -> {
                requireActivity().onBackPressed()
                true
            }
            ToolbarAction.Help, ToolbarAction.HelpNewMessage -> {
                navigator.showScreenWithBackStack(ContactUsScreen("DD_MANDATE_DETAILS"))
                true
            }
            else -> false
        }
    }

    companion object

}
