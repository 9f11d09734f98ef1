package com.telreto.common.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard for a view through the input method service.
 */
class SoftKeyboardHelper(context: Context) {
    private val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /**
     * Focuses the view and asks for the keyboard on it.
     */
    fun show(view: View?) {
        view ?: return
        view.requestFocus()
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Hides the keyboard from the window the view is attached to. A null view is ignored.
     */
    fun hide(view: View?) {
        view ?: return
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
