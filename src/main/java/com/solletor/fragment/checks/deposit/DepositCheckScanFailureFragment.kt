/*
 * Shows a failed cheque scan and lets the user retry or abandon the deposit. Its
 * CheckOCRArguments, as built by the scan fragment's handleScanFailure, decide which side
 * onTryAgain reopens. The front starts over from the amount alone, while the back keeps the front
 * image id and parsed details. Back press and the toolbar back action open the cancel dialog. Its
 * negative choice returns to the main tabs, and its positive choice just closes it.
 */
package com.solletor.fragment.checks.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife

import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.dialogs.DepositCheckCancelProcedureDialog
import com.solletor.dialogs.PepperComplexDialog
import com.solletor.model.arguments.CheckOCRArguments
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.checks.deposit.DepositCheckOCRScreen
import com.telreto.common.widget.PepperToolbar

import java.util.HashMap

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.ScreenNavigator
import unnamed.ApplicationComponent
import unnamed.ChequeScanController
import unnamed.BackPressHandler
import unnamed.Identifiable

class DepositCheckScanFailureFragment : BaseScreenFragment(), PepperToolbar.ActionListener, BackPressHandler, PepperComplexDialog.Callback2 {
    private val abortDialogTag: String = "deposit_check_scan_failure_abort_dialog"
    private var arguments: CheckOCRArguments? = null
    private var dialog: DepositCheckCancelProcedureDialog? = null
    private var resultValues: HashMap<String, Any>? = null
    @Inject
    public lateinit var navigator: ScreenNavigator

    @JvmField
    var toolbar: PepperToolbar? = null

    /**
     * Sets the orientation only when an activity exists and is not already at that value, so no
     * redundant request is made.
     */
    protected override fun lockPortraitOrientation() {
        // This screen is shown in landscape (requested orientation 0)
        if (activity == null || activity!!.requestedOrientation != 0) {
            if (activity != null) {
                activity!!.requestedOrientation = 0
            }
        }
    }

    protected override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_deposit_check_scan_failure, container, false)
        unbinder = ButterKnife.bind(this, view)
        arguments = argumentsAs(CheckOCRArguments::class.java)
        if (toolbar != null) {
            toolbar!!.setActions(arrayOf(ToolbarAction.Back), this)
        }
        // Reattaches to an abort dialog that survived recreation so its callbacks can dismiss it.
        dialog = fragmentManager?.findFragmentByTag(abortDialogTag) as DepositCheckCancelProcedureDialog?
        return view
    }

    /**
     * Returns true so the back press is consumed while the dialog waits for an answer.
     */
    public override fun onBackPressed(): Boolean {
        dialog = DepositCheckCancelProcedureDialog()
        dialog?.setTargetFragment(this, 0)
        dialog?.show(fragmentManager, abortDialogTag)
        return true
    }

    /**
     * Unlike the scan screen, cancelling here logs no analytics event before returning to the main
     * tabs.
     */
    public override fun onClickNegative() {
        dialog?.dismiss()
        dialog = null
        navigator.replaceScreen(MainTabsScreen::class.java)
    }

    public override fun onClickPositive() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Reopens the scan for the side that failed. A missing arguments object makes this a no-op.
     */
    fun onTryAgain() {
        val args = arguments
        if (args != null) {
            if (args.side == ChequeScanController.Side.Front) {
                navigator.addScreenWithBackStack(DepositCheckOCRScreen(args.amount))
            } else {
                navigator.addScreenWithBackStack(DepositCheckOCRScreen(args.amount, ChequeScanController.Side.Back, args.frontBitmapId, args.checkDetails))
            }
        }
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Returns false for anything but Back so other handlers can take it.
     */
    public override fun onToolbarAction(item: Identifiable): Boolean {
        if (item != ToolbarAction.Back) {
            return false
        }
        dialog = DepositCheckCancelProcedureDialog()
        dialog?.setTargetFragment(this, 0)
        dialog?.show(activity?.supportFragmentManager, "abort")
        return true
    }

    override fun clearCache() {
        if (resultValues != null) {
            resultValues!!.clear()
        }
    }

    public override fun onDestroyView() {
        // clearCache runs only after the base class has finished its own view teardown.
        super.onDestroyView()
        clearCache()
    }
}
