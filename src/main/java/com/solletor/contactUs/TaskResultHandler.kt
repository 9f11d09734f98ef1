/*
 * Continuation for the router's fragment task: if the result is a ChatFragment, it starts a chat
 * for the stored topic and subject. Other results are ignored, and it always returns null.
 */
package com.solletor.contactUs

import android.support.v4.app.Fragment

import bolts.Continuation
import bolts.Task

internal class TaskResultHandler(
        private val problemType: ContactTopic,
        private val subject: String?
) : Continuation<Fragment, Void?> {
    override fun then(task: Task<Fragment>): Void? {
        val fragment = task.result as Fragment?
        if (fragment is ChatFragment) {
            fragment.startProblemChat(problemType, subject)
        }
        return null
    }

}
