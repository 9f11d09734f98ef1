/*
 * Implements all three TextWatcher callbacks as no-ops, letting subclasses override just the
 * text-change events they need.
 */
package com.telreto.common.util

import android.text.Editable
import android.text.TextWatcher

open class SimpleTextWatcher: TextWatcher {

	override fun afterTextChanged(s: Editable) = Unit

	override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

	override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
}
