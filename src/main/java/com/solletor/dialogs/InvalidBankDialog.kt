/*
 * Plain dialog fragment that shows a bank, branch and account text and offers an edit and a
 * continue action. newInstance packs the three strings into arguments, onCreate reads them, and
 * onCreateView binds the views and fills them. Both buttons report to the target fragment through
 * Callback. The window is created without a title and stretched to full width in onStart.
 */
package com.solletor.dialogs

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.solletor.R
import com.telreto.common.widget.PepperTextView

class InvalidBankDialog: DialogFragment() {

    @BindView(R.id.account_description)
    @JvmField
    var accountDescription: PepperTextView? = null
    @BindView(R.id.bank_description)
    @JvmField
    var bankDescription: PepperTextView? = null
    @BindView(R.id.branch_description)
    @JvmField
    var branchDescription: PepperTextView? = null

    /**
     * Kept so the ButterKnife view bindings can be released in onDestroyView.
     */
    private var unbinder: Unbinder? = null
    private var bankName: String? = null
    private var branchName: String? = null
    private var accountName: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing key or null value reads as an empty string.
            bankName = getString("bank", "")
            branchName = getString("branch", "")
            accountName = getString("account", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_invalid_bank_account, container, false)
        unbinder = ButterKnife.bind(this, view)

        showDetails()
        return view
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart, once the dialog's window exists: full width, with height wrapping the
        // content. The !! throws if the window is null.
        dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        // Unbinding before super drops the view references as the view hierarchy is torn down.
        unbinder?.unbind()
        super.onDestroyView()
    }

    private fun showDetails() {
        bankDescription?.text = bankName
        branchDescription?.text = branchName
        accountDescription?.text = accountName
    }

    @OnClick(R.id.invalid_bank_edit_button)
    fun onEdit() {
        // Requires a target fragment that implements Callback; with none set, or one of another
        // type, the cast throws.
        val callback = targetFragment as Callback
        callback.onEditClicked()
    }

    @OnClick(R.id.invalid_bank_continue_button)
    fun onContinue() {
        val callback = targetFragment as Callback
        callback.onContinueClicked()
    }

    /**
     * Arguments map by position: bankDescription goes to "bank", branchNum to "branch", and
     * bankNum to "account", which fills accountDescription.
     */
    fun newInstance(bankDescription: String, branchNum: String, bankNum: String): InvalidBankDialog {
        val dialog = InvalidBankDialog()
        val args = Bundle()
        args.putString("bank", bankDescription)
        args.putString("branch", branchNum)
        args.putString("account", bankNum)
        dialog.setArguments(args)
        return dialog
    }

    interface Callback {
        fun onEditClicked()
        fun onContinueClicked()
    }
}
