/*
 * Bottom sheet that shows a title and a body text about card blocking options and closes when its
 * button is tapped. newInstance stores both strings in the arguments, onCreate copies them into
 * fields, and onCreateView binds the layout and writes them into the two text views.
 */
package com.solletor.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.solletor.R
import com.telreto.common.widget.PepperTextView

import unnamed.ApplicationComponent

class CreditCardBlockingOptionsInfoDialog: InjectableBottomSheetDialog(){

    @BindView(R.id.cc_blocking_options_more_info_title)
    @JvmField
    var titleView: PepperTextView? = null
    @BindView(R.id.cc_blocking_options_more_info_content)
    @JvmField
    var contentView: PepperTextView? = null

    private val titleKey = "titleKey"
    private val contentKey = "contentKey"
    private var titleText: String? = null
    private var contentText: String? = null

    override fun inject(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Creates a new dialog rather than configuring this one. Both strings travel in the arguments
     * bundle, so they are still there if the fragment is recreated.
     */
    fun newInstance(titleValue: String, contentValue: String): CreditCardBlockingOptionsInfoDialog {
        val dialog = CreditCardBlockingOptionsInfoDialog()
        val args = Bundle()
        args.putString(titleKey, titleValue)
        args.putString(contentKey, contentValue)
        dialog.arguments = args
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing key or null value reads as an empty string, so the view is blanked instead
            // of keeping layout text.
            titleText = getString(titleKey, "")
            contentText = getString(contentKey, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_cc_block_options_info, container, false)
        unbinder = ButterKnife.bind(this, view)
        titleView?.text = titleText
        contentView?.text = contentText
        return view
    }

    @OnClick(R.id.cc_blocking_options_cta_button)
    fun onGotItClick() {
        dismiss()
    }
}
