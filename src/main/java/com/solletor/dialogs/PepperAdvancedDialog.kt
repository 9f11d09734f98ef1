/*
 * Shows a configurable alert in a DialogFragment with an optional icon, title, message and extra
 * and opposite buttons, plus a required main button. Builder packs the choices into a DialogData
 * stored in the fragment arguments, and onCreate reads it back. onCreateView binds the views and
 * calls updateViews, which shows or hides each part depending on which fields are set. Button
 * clicks and cancellation are forwarded with the dialog's type to a Callback found on the target
 * fragment or, failing that, the activity. An isShowing flag stops show from adding the same
 * instance twice while it is visible.
 */
package com.solletor.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.model.DialogData
import java.util.HashMap

class PepperAdvancedDialog : DialogFragment() {

    //======================================================================================================================
    // Constants
    //======================================================================================================================

    companion object {
        /**
         * Builder.build stores DialogData under this key and onCreate reads it back, so both sides
         * depend on the same key.
         */
        private const val DIALOG_DATA_KEY = "DIALOG_DATA_KEY"
    }

    //======================================================================================================================
    // Enums and Interfaces
    //======================================================================================================================

    enum class DialogType {
        TABS,
        YOUNG_TO_ADULT,
        TERMS,
        REFERRAL,
        SECURITY,
        STORE_RATING_BASE,
        STORE_RATING_REDIRECT_TO_GOOGLE,
        STORE_RATING_REDIRECT_TO_FEEDBACK,
        MANDATES,
        OVERDRAFT,
        MARKETING,
        SCAN_REMINDER,
        FEDEX_DELIVERY_WARNING,
        UNSUPPORTED_OS,
        NONE
    }

    /**
     * Implemented by the target fragment or hosting activity. Each method receives the type from
     * DialogData, so one receiver can tell several dialogs apart. The three action methods come
     * from button clicks and onDialogCancelled comes from onCancel.
     */
    interface Callback {
        fun onDialogMainAction(dialogType: DialogType)
        fun onDialogOpposingAction(dialogType: DialogType)
        fun onDialogExtraAction(dialogType: DialogType)
        fun onDialogCancelled(dialogType: DialogType)
    }

    //======================================================================================================================
    // Variables
    //======================================================================================================================

    private var dialogData: DialogData? = null

    /**
     * Set in show before super.show and cleared in onDismiss, so extra show calls on a visible
     * instance are ignored instead of committing the fragment again.
     */
    private var isShowing = false

    private var viewCache: HashMap<Any, Any>? = null

    @BindView(R.id.dialog_parent_advanced_icon)
    @JvmField
    var icon: ImageView? = null
    @BindView(R.id.dialog_parent_advanced_title)
    @JvmField
    var title: TextView? = null
    @BindView(R.id.dialog_parent_advanced_message)
    @JvmField
    var message: TextView? = null
    @BindView(R.id.dialog_parent_advanced_cta_extra)
    @JvmField
    var extraActionButton: TextView? = null
    @BindView(R.id.dialog_parent_advanced_cta_cancel)
    @JvmField
    var oppositeActionButton: TextView? = null
    @BindView(R.id.dialog_parent_advanced_separator)
    @JvmField
    var separator: View? = null
    @BindView(R.id.dialog_parent_advanced_cta_ok)
    @JvmField
    var mainActionButton: TextView? = null

    //======================================================================================================================
    // Override Methods
    //======================================================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments dialogData stays null: updateViews then hides every optional part, and
        // clicks and cancel report nothing.
        arguments?.let {
            dialogData = it.getParcelable(DIALOG_DATA_KEY)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The platform title bar is removed so only the layout's own title view is shown; the
        // feature is requested on the fresh dialog before any content is set.
        return super.onCreateDialog(savedInstanceState).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_parent_advanced, container, false)
        ButterKnife.bind(this, view)

        // Must come after bind, because before binding every view field is null and each ?. call
        // would silently do nothing.
        updateViews()
        return view
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, as the dialog is shown. A dim of 0.75 darkens the background behind
        // it to 75%; the width fills the screen and the height wraps the content.
        dialog.window?.let {
            val params = it.attributes
            params.dimAmount = 0.75f
            // Assigning the attributes back is what makes the window apply the changed dim amount.
            it.attributes = params

            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCancel(dialog: DialogInterface?) {
        super.onCancel(dialog)
        dialogData?.dialogType?.let {
            // getCallback throws if neither the target fragment nor the activity implements
            // Callback.
            getCallback().onDialogCancelled(it)
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        // Allows a later show on this same instance after it has been dismissed.
        this.isShowing = false
    }

    override fun show(fm: FragmentManager, tag: String) {
        if (!isShowing) {
            this.isShowing = true
            super.show(fm, tag)
        }
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    //======================================================================================================================
    // Private Methods
    //======================================================================================================================

    private fun getCallback(): Callback {
        // The target fragment is checked first, so if both it and the activity implement Callback,
        // only the fragment is notified.
        when {
            targetFragment is Callback -> return targetFragment as Callback
            activity is Callback -> return activity as Callback
        }
        // For example, the message reads "No Target defined for dialog PepperAdvancedDialog".
        throw RuntimeException(String.format("No Target defined for dialog %s", PepperAdvancedDialog::class.java.simpleName))
    }

    private fun updateViews() {
        // dialogData is a mutable property, so Kotlin cannot smart-cast after the null check;
        // hence the second safe read with let. Hidden parts use GONE so they take no layout space.
        if (dialogData?.iconRes != null) {
            icon?.visibility = View.VISIBLE
            dialogData?.iconRes?.let {
                icon?.setImageResource(it)
            }
        } else {
            icon?.visibility = View.GONE
        }

        if (dialogData?.titleRes != null) {
            title?.visibility = View.VISIBLE
            dialogData?.titleRes?.let {
                title?.setText(it)
            }
        } else {
            title?.visibility = View.GONE
        }

        when {
            // messageRes wins over messageString: if both are set the resource text is shown and
            // the string is ignored.
            dialogData?.messageRes != null -> {
                message?.visibility = View.VISIBLE
                dialogData?.messageRes?.let {
                    message?.setText(it)
                }
            }
            dialogData?.messageString != null -> {
                message?.visibility = View.VISIBLE
                message?.text = dialogData?.messageString
            }
            else -> message?.visibility = View.GONE
        }

        when {
            dialogData?.extraActionRes != null -> {
                extraActionButton?.visibility = View.VISIBLE
                dialogData?.extraActionRes?.let {
                    extraActionButton?.setText(it)
                }
            }
            else -> extraActionButton?.visibility = View.GONE
        }

        when {
            dialogData?.oppositeRes != null -> {
                oppositeActionButton?.visibility = View.VISIBLE
                dialogData?.oppositeRes?.let {
                    oppositeActionButton?.setText(it)
                }
            }
            else -> {
                // The separator is hidden only together with the opposite button; otherwise it
                // keeps its layout visibility.
                oppositeActionButton?.visibility = View.GONE
                separator?.visibility = View.GONE
            }
        }

        // The main button is never hidden here; its text comes from the Builder's required
        // mainActionRes.
        dialogData?.mainActionRes?.let {
            mainActionButton?.setText(it)
        }
    }

    //======================================================================================================================
    // Click Methods
    //======================================================================================================================

    @OnClick(R.id.dialog_parent_advanced_cta_ok)
    internal fun onClickMainAction() {
        // These handlers only forward the type and do not dismiss the dialog themselves.
        dialogData?.dialogType?.let {
            getCallback().onDialogMainAction(it)
        }
    }

    @OnClick(R.id.dialog_parent_advanced_cta_cancel)
    internal fun onClickOpposingAction() {
        dialogData?.dialogType?.let {
            getCallback().onDialogOpposingAction(it)
        }
    }

    @OnClick(R.id.dialog_parent_advanced_cta_extra)
    internal fun onClickExtraAction() {
        dialogData?.dialogType?.let {
            getCallback().onDialogExtraAction(it)
        }
    }

    //======================================================================================================================
    // Builder
    //======================================================================================================================

    class Builder(dialogType: DialogType, mainActionRes: Int) {

        /**
         * dialogType and mainActionRes are required through the constructor. Every other option
         * defaults to null, and each setter returns this for chaining, so passing null clears an
         * option.
         */
        private var dialogType: DialogType = dialogType
        @DrawableRes
        private var iconRes: Int? = null
        @StringRes
        private var titleRes: Int? = null
        @StringRes
        private var messageRes: Int? = null
        private var messageString: String? = null
        @StringRes
        private var extraActionRes: Int? = null
        @StringRes
        private var oppositeRes: Int? = null
        @StringRes
        private var mainActionRes: Int = mainActionRes

        fun setIconRes(@DrawableRes iconRes: Int?): Builder {
            this.iconRes = iconRes
            return this
        }

        fun setTitleRes(@StringRes titleRes: Int?): Builder {
            this.titleRes = titleRes
            return this
        }

        fun setMessageRes(@StringRes messageRes: Int?): Builder {
            this.messageRes = messageRes
            return this
        }

        fun setMessageString(messageString: String?): Builder {
            this.messageString = messageString
            return this
        }

        fun setExtraActionRes(@StringRes extraActionRes: Int?): Builder {
            this.extraActionRes = extraActionRes
            return this
        }

        fun setOppositeRes(@StringRes oppositeRes: Int?): Builder {
            this.oppositeRes = oppositeRes
            return this
        }

        fun build(): PepperAdvancedDialog {
            // Arguments set on a fragment survive system recreation, so putting the options in the
            // bundle lets a recreated dialog show the same content through onCreate.
            val dialogData = DialogData(dialogType, iconRes, titleRes, messageRes, messageString, extraActionRes, oppositeRes, mainActionRes)

            val pepperComplexDialog = PepperAdvancedDialog()
            pepperComplexDialog.arguments = Bundle().apply { putParcelable(DIALOG_DATA_KEY, dialogData) }
            return pepperComplexDialog
        }
    }

}
