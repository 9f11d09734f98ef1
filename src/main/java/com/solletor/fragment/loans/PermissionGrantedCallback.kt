/*
 * Takes a screenshot of the activity once the storage permission is granted, captioned with a
 * bank-name string and tagged "Loan"; a denial does nothing.
 */
package com.solletor.fragment.loans

import android.support.v4.app.FragmentActivity
import com.solletor.R
import com.telreto.common.util.ScreenshotUtils
import rx.functions.Action1

internal class PermissionGrantedCallback(
    private val activity: FragmentActivity,
    private val fragment: NewLoanSummaryFragment
) :
    Action1<Boolean> {
    override fun call(granted: Boolean?) {
        // The non-null assertion means a null result throws instead of counting as denied.
        if (granted!!) {
            val caption = fragment.getString(R.string.bank_name_pepper_text)
            ScreenshotUtils.takeScreenshot(activity, caption, "Loan", R.drawable.ic_icon_pepper_notification, R.drawable.ic_launcher)
        }
    }
}
