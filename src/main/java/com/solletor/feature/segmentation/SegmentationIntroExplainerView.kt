/*
 * A pager page showing an image, a title and a subtitle chosen by ExplainerType. The layout is
 * inflated and bound in init, and setupViews then fills all three from fixed drawable and string
 * resources. During page scrolls, setTextAlpha fades only the two texts, and animateImage pulses
 * the image when its page is shown.
 */
package com.solletor.feature.segmentation

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

class SegmentationIntroExplainerView @JvmOverloads constructor(context: Context,
                                     attrs: AttributeSet? = null,
                                     defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    @JvmField @BindView(R.id.segmentation_intro_image) var introImage: ImageView? = null
    @JvmField @BindView(R.id.segmentation_intro_title) var introTitle: PepperTextView? = null
    @JvmField @BindView(R.id.segmentation_intro_subtitle) var introSubtitle: PepperTextView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.segmentation_intro_view, this)

        ButterKnife.bind(this@SegmentationIntroExplainerView, this)
    }

    /**
     * Leaves the image opaque; the host cross-fades the texts of neighbouring pages with alphas
     * that sum to 1.
     */
    fun setTextAlpha(alpha: Float) {
        introTitle?.alpha = alpha;
        introSubtitle?.alpha = alpha;
    }

    @JvmName("animateImage")
    fun animateImage() {
        introImage?.clearAnimation()
        // Grows the image to 1.1x and back: repeatCount 1 with REVERSE gives 500 ms out and 500 ms
        // back, 1000 ms per pulse.
        ObjectAnimator.ofPropertyValuesHolder(introImage,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.1f)).apply {
            repeatCount = 1
            repeatMode = ValueAnimator.REVERSE
            duration = 500
        }.start()
    }

    fun setupViews(explainerType: ExplainerType) {
        // GIFT falls to the empty branch and keeps the layout's own image and text.
        when(explainerType) {
            ExplainerType.INCOMPLETE_SEGMENTATION -> {
                introImage?.setImageResource(R.drawable.ic_segmentation_warning)
                introTitle?.text = context.getString(R.string.segmentation_intro_warning_title)
                introSubtitle?.text = context.getString(R.string.segmentation_intro_warning_subtitle)
            }
            ExplainerType.WELCOME -> {
                introImage?.setImageResource(R.drawable.ic_segmentation_welcome)
                introTitle?.text = context.getString(R.string.segmentation_intro_welcome_title)
                introSubtitle?.text = context.getString(R.string.segmentation_intro_welcome_subtitle)
            }
            ExplainerType.CREDIT_CARD -> {
                introImage?.setImageResource(R.drawable.ic_segmentation_cc)
                introTitle?.text = context.getString(R.string.segmentation_intro_cc_title)
                introSubtitle?.text = context.getString(R.string.segmentation_intro_cc_subtitle)
            }
            else -> {
            }
        }
    }
}
