/*
 * Lists the waiting tips. Each one supplies the string resource that VideoChatWaitingView.showTip
 * shows after its prefix.
 */
package com.solletor.fragment.onboarding.video

import com.solletor.R

enum class VideoChatWaitingTip {
    WAIT_MORE {
        override val messageResId: Int get() = R.string.start_video_chat_tip_wait
    },
    COME_BACK_LATER {
        override val messageResId: Int get() = R.string.start_video_chat_tip_come_back_later
    },
    SCHEDULE {
        override val messageResId: Int get() = R.string.start_video_chat_tip_schedule
    };

    abstract val messageResId: Int
}
