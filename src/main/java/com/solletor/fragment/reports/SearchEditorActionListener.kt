/*
 * When the search key is pressed, hides the soft keyboard and returns true to consume the action.
 * The search itself comes from the fragment's text and focus listeners.
 */
package com.solletor.fragment.reports

import com.solletor.widget.ClearableEditText
import com.telreto.common.util.EditorActionListener

class SearchEditorActionListener(
    private val editText: ClearableEditText,
    actionType: EditorActionListener.ActionType,
    private val fragment: ReportsFragment
) : EditorActionListener(actionType) {

    override fun onAction(): Boolean {
        fragment.softKeyboard.hide(editText)
        return true
    }
}
