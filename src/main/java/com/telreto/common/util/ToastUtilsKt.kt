/*
 * Shows long toasts centred on screen; the resource-id overloads resolve the string and delegate
 * to the text overload.
 */
package com.telreto.common.util

import android.content.Context
import android.support.annotation.StringRes
import android.support.v4.app.Fragment
import android.view.Gravity
import android.widget.Toast

object ToastUtils {

    @JvmStatic
    fun showToast(context: Context, text: String) {
        val toast = Toast.makeText(context, text, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    @JvmStatic
    fun showToast(context: Context, @StringRes resId: Int) {
        showToast(context, context.getString(resId))
    }

    @JvmStatic
    fun showToast(fragment: Fragment?, @StringRes resId: Int) {
        // A null fragment, or one whose context is null, shows no toast.
        fragment?.context?.let { showToast(it, it.getString(resId)) }
    }
}
