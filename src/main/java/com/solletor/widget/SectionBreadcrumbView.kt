package com.solletor.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.solletor.R
import com.solletor.model.kyc.KycSectionBreadcrumb
import com.telreto.common.widget.PepperTextView

import kotlin.jvm.JvmField

/**
 * One step of a KYC section's path: an icon loaded from its url over a title and a subtitle. The
 * icon takes the breadcrumb's height, in dp.
 */
class SectionBreadcrumbView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    @JvmField
    var iconView: ImageView? = null

    @JvmField
    var title: PepperTextView? = null

    @JvmField
    var subtitle: PepperTextView? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_section_breadcrumb, this, true)
        ButterKnife.bind(this)
    }

    fun setData(breadcrumb: KycSectionBreadcrumb) {
        title?.text = breadcrumb.title
        subtitle?.text = breadcrumb.subtitle
        iconView?.let { icon ->
            icon.layoutParams = icon.layoutParams.apply {
                height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        breadcrumb.height.toFloat(), resources.displayMetrics).toInt()
            }
            Glide.with(icon).load(breadcrumb.image).into(icon)
        }
    }
}
