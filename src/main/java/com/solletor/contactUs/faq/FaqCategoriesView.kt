/*
 * The display calls a category screen needs: a category list, search results, and chat-button
 * visibility.
 */
package com.solletor.contactUs.faq

import com.solletor.core.CoreMarker

interface FaqCategoriesView : CoreMarker {
    fun showCategories(faqCategories: List<FaqCategoryItem>)

    fun showQuestions(faqQuestions: List<FaqQuestionItem>)

    fun setChatButtonVisible(visible: Boolean)
}
