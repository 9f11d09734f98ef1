package com.telreto.common.util

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * Runs [onAction] when the keyboard's action key of the given type is pressed, or Enter on a
 * hardware keyboard; other editor actions are left to the field.
 */
abstract class EditorActionListener(private val actionType: ActionType) : TextView.OnEditorActionListener {

    enum class ActionType(val imeAction: Int) {
        Done(EditorInfo.IME_ACTION_DONE),
        Next(EditorInfo.IME_ACTION_NEXT),
        Search(EditorInfo.IME_ACTION_SEARCH),
        Send(EditorInfo.IME_ACTION_SEND)
    }

    /**
     * Returns whether the action was consumed.
     */
    abstract fun onAction(): Boolean

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val enterPressed = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        return if (actionId == actionType.imeAction || enterPressed) onAction() else false
    }
}
