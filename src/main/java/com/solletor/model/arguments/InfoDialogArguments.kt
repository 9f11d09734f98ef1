/*
 * Holds an icon resource id, a title and content, and textButton defaults to null when omitted.
 */
package com.solletor.model.arguments

import unnamed.Arguments

class InfoDialogArguments(
    val iconResId : Int,
    val title: String,
    val content: String,
    val textButton: String? = null
) : Arguments()
