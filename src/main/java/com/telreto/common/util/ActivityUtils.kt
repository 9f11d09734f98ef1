package com.telreto.common.util

import android.app.Activity
import com.telreto.common.R

/**
 * Helpers that act on a whole activity.
 */
object ActivityUtils {

    /**
     * Tells the user that something went wrong, with the general error message.
     */
    @JvmStatic
    fun showError(activity: Activity) {
        ToastUtils.showToast(activity, R.string.general_error_message)
    }
}
