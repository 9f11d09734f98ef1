/*
 * The display calls a question screen needs: questions, chat button, and category title.
 */
package com.solletor.contactUs.faq

import com.solletor.core.CoreMarker

interface FaqQuestionsView : CoreMarker {
    fun showQuestions(faqQuestionsList: List<FaqQuestionItem>)

    fun setChatButtonVisible(visible: Boolean)

    fun showCategoryTitle(categoryName: String)
}
