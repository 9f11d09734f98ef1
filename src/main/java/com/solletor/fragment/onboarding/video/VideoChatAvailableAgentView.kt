/*
 * Panel shown when an agent is available, with a button whose visibility the caller controls and
 * two click handlers that forward to a VideoChatControls listener. The listener is held through a
 * weak reference set by setListener, so clicks before that call, or after the listener has been
 * collected, do nothing.
 */
package com.solletor.fragment.onboarding.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import butterknife.ButterKnife
import com.solletor.R
import com.telreto.common.widget.PepperButton
import java.lang.ref.WeakReference
import unnamed.toGone
import unnamed.toVisible

class VideoChatAvailableAgentView @JvmOverloads constructor(context: Context,
                                                            attrs: AttributeSet? = null,
                                                            defStyleAttr: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr) {

    @JvmField
    var futureScheduleButton: PepperButton? = null

    private var listenerRef: WeakReference<VideoChatControls>? = null

    init {
        // Inflating with this view as root attaches the layout's children to it, which is what
        // lets ButterKnife find and bind them on the next line.
        LayoutInflater.from(context).inflate(R.layout.video_chat_available_agent_view, this)

        ButterKnife.bind(this, this)
    }

    fun setFutureScheduleVisible(enabled: Boolean) {
        if (enabled) {
            futureScheduleButton?.apply { toVisible() }
        } else {
            futureScheduleButton?.apply { toGone() }
        }
    }

    fun onClickFutureSchedule() {
        val listener = listenerRef?.get()
        listener?.onCancelCall()
    }

    fun onClickStartVideoChat() {
        val listener = listenerRef?.get()
        listener?.onRetryCall()
    }

    fun setListener(listener: VideoChatControls) {
        listenerRef = WeakReference(listener)
    }
}
