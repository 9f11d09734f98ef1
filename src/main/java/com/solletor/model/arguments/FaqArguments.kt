/*
 * Carries a FaqManager.FaqDto, a categoryName string and a showChatButton flag, all of them
 * required.
 */
package com.solletor.model.arguments

import com.solletor.util.FaqManager
import unnamed.Arguments

class FaqArguments(
    val faqMap: FaqManager.FaqDto,
    val categoryName: String,
    val showChatButton: Boolean
) : Arguments()
