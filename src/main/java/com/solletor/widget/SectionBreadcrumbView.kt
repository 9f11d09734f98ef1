package com.solletor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.model.kyc.KycSectionBreadcrumb
import com.solletor.util.GlideUtil
import com.google.firebase.storage.FirebaseStorage
import com.telreto.common.widget.PepperTextView
import unnamed.dpToPx

/**
 * One step of a KYC section intro: an icon above a title and a subtitle.
 */
class SectionBreadcrumbView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle) {

    @JvmField var iconView: ImageView? = null
    @JvmField var title: PepperTextView? = null
    @JvmField var subtitle: PepperTextView? = null

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.view_section_breadcrumb, this)
        ButterKnife.bind(this)
    }

    /**
     * The icon is loaded from the KYC icons in storage (where the import preloads it) and drawn at its height, in dp.
     */
    fun setData(breadcrumb: KycSectionBreadcrumb) {
        title?.text = breadcrumb.title
        subtitle?.text = breadcrumb.subtitle
        iconView?.let { icon ->
            icon.layoutParams = icon.layoutParams.apply { height = context.dpToPx(breadcrumb.height) }
            GlideUtil.with(context).load(FirebaseStorage.getInstance().reference.child("images/kyc/icons/${breadcrumb.image}")).into(icon)
        }
    }
}
