/*
 * Bundles a FaqManager.FaqDto, a section name and a chat-button flag into FaqArguments for the
 * Screen base. Each create call builds a new FaqQuestionsFragment.
 */
package com.solletor.screen

import com.solletor.contactUs.faq.FaqQuestionsFragment
import com.solletor.model.arguments.FaqArguments
import com.solletor.util.FaqManager
import unnamed.Screen

class FaqQuestionsScreen(faqMap: FaqManager.FaqDto, sectionName: String, showChatButton: Boolean) : Screen(
    FaqArguments(faqMap, sectionName, showChatButton)
) {

    override fun create(): FaqQuestionsFragment {
        return FaqQuestionsFragment()
    }
}
