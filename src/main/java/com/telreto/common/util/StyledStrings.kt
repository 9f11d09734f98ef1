package com.telreto.common.util

import android.support.annotation.StringRes
import android.support.v4.app.Fragment

object StyledStrings {

    /**
     * The string resource with its styling (bold, colour spans) kept.
     */
    @JvmStatic
    fun getStyledString(fragment: Fragment, @StringRes id: Int): CharSequence = fragment.getText(id)
}
