/*
 * Shows a video chat summary panel whose description, tip and start button follow the agent's
 * availability status. Its future-schedule button can be turned on or off separately. Subviews
 * come from an inflated layout bound by ButterKnife. Button taps go to a weakly held
 * VideoChatControls, which is set through setListener.
 */
package com.solletor.fragment.onboarding.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import com.salesforce.android.sos.api.SosAvailability
import java.lang.ref.WeakReference
import kotlin.jvm.JvmField
import unnamed.exhaustive
import unnamed.toInvisible
import unnamed.toGone
import unnamed.toVisible

internal class VideoChatSummaryView : RelativeLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @JvmField @BindView(R.id.availableAgentDesc) var availableAgentDesc: PepperTextView? = null
    @JvmField @BindView(R.id.tipWrapper) var tipWrapper: LinearLayout? = null
    @JvmField @BindView(R.id.btnStartVideoChat) var startChatButton: PepperButton? = null
    @JvmField @BindView(R.id.btnFutureSchedule) var futureScheduleButton: PepperButton? = null
    @JvmField @BindView(R.id.scheduledCallDetails) var scheduledCallDetails: PepperTextView? = null

    /**
     * Held weakly so the view does not keep the controls alive. Taps do nothing before setListener
     * is called or once the listener has been collected.
     */
    private var listener: WeakReference<VideoChatControls>? = null

    /**
     * Inflation must come before binding, because binding looks up the ids inside the inflated
     * children. Until then the bound fields stay null.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.video_chat_summary_view, this)
        ButterKnife.bind(this, this)
    }

    /**
     * AVAILABLE swaps the tip for the description and an active start button. UNAVAILABLE and
     * UNKNOWN do the reverse, and the start button is made invisible so it keeps its layout space.
     */
    fun updateAgentStatus(agentAvailabilityStatus: SosAvailability.Status) {
        // Reading exhaustive makes the when an expression, so the compiler requires every Status
        // case to be covered.
        when (agentAvailabilityStatus) {
            SosAvailability.Status.AVAILABLE -> {
                tipWrapper?.toGone()
                availableAgentDesc?.toVisible()
                startChatButton?.toVisible()
                startChatButton?.isClickable = true
            }
            SosAvailability.Status.UNAVAILABLE, SosAvailability.Status.UNKNOWN -> {
                availableAgentDesc?.toGone()
                startChatButton?.toInvisible()
                startChatButton?.isClickable = false
                tipWrapper?.toVisible()
            }
        }.exhaustive
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btnFutureSchedule)
    fun onClickFutureSchedule() {
        // A tap on the future-schedule button is reported to the listener as onCancelCall.
        listener?.get()?.onCancelCall()
    }

    @OnClick(R.id.btnStartVideoChat)
    fun onClickStartVideoChat() {
        listener?.get()?.onRetryCall()
    }

    fun setListener(listener: VideoChatControls) {
        this.listener = WeakReference(listener)
    }

    fun setScheduledCallInfo(scheduledCallInfo: CharSequence) {
        scheduledCallDetails?.text = scheduledCallInfo
    }

    /**
     * Disabling hides the button with invisible rather than gone, so the surrounding layout does
     * not shift.
     */
    fun setFutureScheduleEnabled(enabled: Boolean) {
        if (enabled) {
            futureScheduleButton?.toVisible()
            futureScheduleButton?.isClickable = true
        } else {
            futureScheduleButton?.toInvisible()
            futureScheduleButton?.isClickable = false
        }
    }
}
