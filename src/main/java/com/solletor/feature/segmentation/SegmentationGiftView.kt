/*
 * A pager page that inflates the gift layout, binds its title, amount, content and button, and
 * shows a fixed formatted amount. The host fades the whole page with setContentAlpha and pulses
 * the amount with animateAmount. A button click goes to a ContinueListener, and clicks do nothing
 * until setListener has been called.
 */
package com.solletor.feature.segmentation

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.telreto.common.util.PriceFormatter
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import java.lang.ref.WeakReference
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

class SegmentationGiftView @JvmOverloads constructor(context: Context,
                           attrs: AttributeSet? = null,
                           defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    interface ContinueListener {
        fun onContinueClicked()
    }

    @JvmField @BindView(R.id.segmentation_gift_title) var title: PepperTextView? = null
    @JvmField @BindView(R.id.segmentation_gift_content) var content: PepperTextView? = null
    @JvmField @BindView(R.id.segmentation_gift_button) var ctaButton: PepperButton? = null
    @JvmField @BindView(R.id.segmentation_gift_amount) var amount: PepperTextView? = null

    /**
     * Held weakly so this view does not keep its listener alive; once the listener is collected,
     * clicks do nothing.
     */
    private var listenerRef: WeakReference<ContinueListener>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.segmentation_gift_view, this)

        ButterKnife.bind(this@SegmentationGiftView, this)

        // Set once at construction: 400.0 formatted by PriceFormatter with the currency_symbol
        // string and 0.8f.
        amount?.apply {
            text = PriceFormatter.formatPrice(400.0,
                    context.getString(R.string.currency_symbol),
                    0.8f)
        }
    }

    fun setContentAlpha(alpha: Float) {
        title?.alpha = alpha
        amount?.alpha = alpha
        content?.alpha = alpha
        ctaButton?.alpha = alpha
    }

    @JvmName("animateAmount")
    fun animateAmount() {
        amount?.clearAnimation()
        // Scales to 1.5x, then repeatCount 1 with REVERSE plays it back to 1x, so one pulse takes
        // 2 × 400 ms = 800 ms.
        ObjectAnimator.ofPropertyValuesHolder(amount,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.5f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.5f)).apply {
            repeatCount = 1
            repeatMode = ValueAnimator.REVERSE
            duration = ANIMATION_LENGTH
        }.start()
    }

    @JvmName("onClickContinue")
    @OnClick(R.id.segmentation_gift_button)
    fun onClickContinue() {
        // Does nothing when no listener was set or the weak reference was cleared.
        listenerRef?.get()?.onContinueClicked()
    }

    fun setListener(listener: ContinueListener) {
        listenerRef = WeakReference(listener)
    }

    companion object {
        private const val ANIMATION_LENGTH: Long = 400L
    }
}
