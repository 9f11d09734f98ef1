/*
 * Shows a bottom sheet with an info text, plus an optional title, an optional "more info" text
 * button and an optional label for the closing button. newInstance packs the texts into the
 * arguments bundle, onCreate reads them back, and onCreateView writes them into the bound views.
 * The closing button only dismisses, while the more-info button forwards to a Callback2 registered
 * with setCallback.
 */
package com.solletor.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.solletor.R
import com.telreto.common.widget.PepperTextView

import java.lang.ref.WeakReference

import unnamed.ApplicationComponent
import unnamed.setVisible

class AdditionalInfoBottomDialog: InjectableBottomSheetDialog() {

    @BindView(R.id.tvAdditionalInfoTitleDescription)
    @JvmField
    var additionalInfoTitle: PepperTextView? = null
    @BindView(R.id.tvAdditionalInfoDescription)
    @JvmField
    var additionalInfoContent: PepperTextView? = null
    @BindView(R.id.tvAdditionalInfoMoreInfo)
    @JvmField
    var additionalInfoButton: PepperTextView? = null
    @BindView(R.id.btnAdditionalInfoCta)
    @JvmField
    var ctaButton: Button? = null

    /**
     * These four texts are filled only from the arguments in onCreate, and stay null if the dialog
     * has no arguments.
     */
    private var infoText: CharSequence? = null
    private var titleText: CharSequence? = null
    private var extraButtonText: CharSequence? = null
    private var ctaButtonText: CharSequence? = null
    private val infoKey = "infoKey"
    private val titleKey = "titleKey"
    private val extraButtonKey = "extraButtonKey"
    private val ctaButtonKey = "ctaButtonKey"
    /**
     * Held weakly so the dialog does not keep its caller alive. It is not stored in the arguments,
     * so a recreated dialog has no callback until setCallback is called again.
     */
    private var callbackRef: WeakReference<Callback2>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            infoText = getCharSequence(infoKey, "")
            titleText = getCharSequence(titleKey, "")
            extraButtonText = getCharSequence(extraButtonKey, "")
            // Unlike the other three keys, this one defaults to null. A missing label and an empty
            // one both leave the layout's own button text.
            ctaButtonText = getCharSequence(ctaButtonKey, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_additional_info_bottom, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Set without a check, so a null infoText clears any text the layout had.
        additionalInfoContent?.text = infoText

        // A null or empty title keeps whatever title the layout defines rather than blanking it.
        if (titleText?.isNotEmpty() == true) {
            additionalInfoTitle?.text = titleText
        }
        // The more-info view is switched visible only when a label is given; otherwise its
        // visibility is whatever the layout declares.
        if (extraButtonText?.isNotEmpty() == true) {
            additionalInfoButton?.text = extraButtonText
            additionalInfoButton?.setVisible(true)
        }
        if (ctaButtonText?.isNotEmpty() == true) {
            ctaButton?.text = ctaButtonText
        }

        return view
    }

    @OnClick(R.id.btnAdditionalInfoCta)
    fun onCtaClicked() {
        dismiss()
    }

    @OnClick(R.id.tvAdditionalInfoMoreInfo)
    fun onMoreInfoClicked() {
        // Does nothing if no callback was set or it has been garbage-collected.
        callbackRef?.get()?.onMoreInfo()
    }

    @JvmOverloads
    fun newInstance(
            infoValue: CharSequence,
            titleValue: CharSequence = "",
            extraButtonValue: CharSequence = "",
            button: CharSequence? = null): AdditionalInfoBottomDialog {
        // Builds a fresh instance and leaves the receiver's own fields untouched; the keys still
        // match because every instance holds the same key strings.
        val dialog = AdditionalInfoBottomDialog()
        val args = Bundle()
        args.putCharSequence(infoKey, infoValue)
        args.putCharSequence(titleKey, titleValue)
        args.putCharSequence(extraButtonKey, extraButtonValue)
        args.putCharSequence(ctaButtonKey, button)
        dialog.arguments = args
        return dialog
    }

    fun setCallback(callback: Callback2) {
        this.callbackRef = WeakReference(callback)
    }

    interface Callback2 {
        fun onMoreInfo()
    }

    override fun inject(component: ApplicationComponent) {
        component.visit(this)
    }
}
