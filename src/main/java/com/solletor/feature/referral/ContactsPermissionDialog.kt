/*
 * Dialog that lets the user accept or deny contacts access and reports the choice to its target
 * fragment through Callback. onCreateDialog removes the title bar. onCreateView binds the buttons
 * with ButterKnife, and onDestroyView unbinds them. onStart stretches the window to full width.
 */
package com.solletor.feature.referral

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.solletor.R

class ContactsPermissionDialog : DialogFragment() {

    private var unbinder: Unbinder? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Must happen before the dialog's content is set; here the dialog has not been shown yet.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    /**
     * The target fragment must be set and implement Callback. A null target or another type makes
     * the cast throw.
     */
    @OnClick(R.id.contacts_permission_button_accept)
    fun onAccept() {
        (targetFragment as Callback).onPermissionAccepted()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_contacts_permission, container, false)
        unbinder = ButterKnife.bind(this, view)

        return view
    }

    @OnClick(R.id.contacts_permission_button_deny)
    fun onDeny() {
        (targetFragment as Callback).onPermissionDenied()
    }

    override fun onDestroyView() {
        // The unbinder is null if onCreateView never ran.
        unbinder?.unbind()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, and setting the layout here replaces the default wrapped
        // width.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    interface Callback {
        fun onPermissionAccepted()

        fun onPermissionDenied()
    }
}
