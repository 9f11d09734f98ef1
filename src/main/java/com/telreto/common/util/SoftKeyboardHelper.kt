package com.telreto.common.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard for a view.
 */
class SoftKeyboardHelper(context: Context) {

    private val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /**
     * Closes the keyboard of the view's window; with no view (nothing focused) there is none to
     * close.
     */
    fun hide(view: View?) {
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Focuses the view and opens the keyboard for it; flags are InputMethodManager's SHOW_ flags.
     */
    @JvmOverloads
    fun show(view: View, flags: Int = 0) {
        view.requestFocus()
        inputMethodManager.showSoftInput(view, flags)
    }
}
