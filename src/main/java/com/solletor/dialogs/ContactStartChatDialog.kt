/*
 * Defines a confirmation dialog for starting a chat with a contact. It supplies the icon, title,
 * subtitle and positive and negative button text as resource ids to PepperComplexDialog, which
 * builds the dialog from them. After the view is created it centers the title and subtitle text.
 * The view cache is cleared whenever the view is destroyed.
 */
package com.solletor.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.solletor.R
import java.util.HashMap

class ContactStartChatDialog : PepperComplexDialog() {

    override fun getIconRes(): Int {
        return R.drawable.ic_dialog_start_chat
    }

    override fun getTitleRes(): Int {
        return R.string.contact_start_chat_dialog_title
    }

    override fun getSubtitleRes(): Int {
        return R.string.contact_start_chat_dialog_subtitle
    }

    override fun getPositiveTextRes(): Int {
        return R.string.contact_start_chat_dialog_positive
    }

    override fun getNegativeTextRes(): Int {
        return R.string.contact_start_chat_dialog_negative
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base implementation so its setup happens first; this then overrides the
        // gravity of both text blocks to centered.
        title.gravity = Gravity.CENTER
        subtitle.gravity = Gravity.CENTER
    }

    //======================================================================================================================
    // View Cache
    //======================================================================================================================

    private var viewCache: HashMap<Any, Any>? = null

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
