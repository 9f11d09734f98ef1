/*
 * Wraps a ContactTopic and a flag for showing the chat button in ContactUsProblemSolvingArguments.
 * create returns a new FaqCategoriesFragment typed as that class.
 */
package com.solletor.screen

import com.solletor.contactUs.ContactTopic
import com.solletor.contactUs.faq.FaqCategoriesFragment
import com.solletor.model.arguments.ContactUsProblemSolvingArguments
import unnamed.Screen

class FaqCategoriesScreen(problemType: ContactTopic, showChatButton: Boolean) : Screen(
    ContactUsProblemSolvingArguments(problemType, showChatButton)
) {

    override fun create(): FaqCategoriesFragment {
        return FaqCategoriesFragment()
    }
}
