/*
 * Shows the waiting state of a video chat, with a tip line and an optional future-schedule button.
 * The layout is inflated and bound with ButterKnife at construction. Taps on the button go to a
 * weakly held VideoChatControls. showTip rebuilds the tip text from a VideoChatWaitingTip.
 */
package com.solletor.fragment.onboarding.video

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.telreto.common.util.FontFamily
import com.telreto.common.widget.FontSpan
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import java.lang.ref.WeakReference
import kotlin.jvm.JvmField
import unnamed.toGone
import unnamed.toVisible

internal class VideoChatWaitingView : RelativeLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @JvmField @BindView(R.id.btnFutureSchedule) var futureScheduleButton: PepperButton? = null
    @JvmField @BindView(R.id.tipWrapper) var tipWrapper: LinearLayout? = null
    @JvmField @BindView(R.id.tipView) var tipView: PepperTextView? = null

    private var listener: WeakReference<VideoChatControls>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.video_chat_waiting_view, this)
        ButterKnife.bind(this, this)
    }

    /**
     * Unlike the summary view, hiding here uses gone, so the button's space is released.
     */
    fun setFutureScheduleVisible(visible: Boolean) {
        if (visible) futureScheduleButton?.toVisible() else futureScheduleButton?.toGone()
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btnFutureSchedule)
    fun onClickFutureSchedule() {
        listener?.get()?.onCancelCall()
    }

    fun setListener(listener: VideoChatControls) {
        this.listener = WeakReference(listener)
    }

    /**
     * The text is the prefix, a space, then the tip. Only the prefix range gets the bold font
     * span; for example, a 4-character prefix spans indices 0 up to 4, exclusive.
     */
    fun showTip(tip: VideoChatWaitingTip, animate: Boolean) {
        // Animates the coming text change inside tipWrapper; the !! throws if the wrapper was not
        // bound.
        if (animate) android.support.transition.TransitionManager.beginDelayedTransition(tipWrapper!!)
        val tipString = context.getString(tip.messageResId)
        val tipPrefix = context.getString(R.string.start_video_chat_tip_prefix)
        val tipContent = SpannableString("$tipPrefix $tipString")
        tipContent.setSpan(FontSpan("", FontFamily.Font.orionBold.typeface), 0, tipPrefix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tipView?.text = tipContent
    }
}
