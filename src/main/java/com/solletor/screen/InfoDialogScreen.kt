/*
 * Builds an info dialog from an icon resource id, a title, content and an optional button label,
 * and create() returns an InfoDialogFragment.
 */
package com.solletor.screen

import com.solletor.fragment.InfoDialogFragment
import com.solletor.model.arguments.InfoDialogArguments
import kotlin.jvm.JvmOverloads
import unnamed.ArgumentsFragment
import unnamed.Screen

/**
 * title, content and textButton are also public properties, but iconResId is only passed into the
 * arguments.
 */
class InfoDialogScreen @JvmOverloads constructor(
    iconResId: Int,
    val title: String,
    val content: String,
    val textButton: String? = null
) : Screen(InfoDialogArguments(iconResId, title, content, textButton)) {
    override fun create(): ArgumentsFragment = InfoDialogFragment()
}
