package com.telreto.common.util

import android.content.Context
import android.support.annotation.StringRes
import android.support.v4.app.Fragment

// The toast helpers as top-level functions (Java: ToastUtilsKt), for the callers that import
// them from this package; each one shows its toast through ToastUtils.

fun showToast(context: Context, text: String) = ToastUtils.showToast(context, text)

// Java calls the Context extension below under this JVM signature, so this form takes another name.
@JvmName("showToastWithContext")
fun showToast(context: Context, @StringRes resId: Int) = ToastUtils.showToast(context, resId)

fun showToast(fragment: Fragment?, @StringRes resId: Int) = ToastUtils.showToast(fragment, resId)

fun Context.showToast(@StringRes resId: Int) = ToastUtils.showToast(this, resId)

@JvmName("showToastInFragment")
fun Fragment.showToast(@StringRes resId: Int) = ToastUtils.showToast(this, resId)
