/*
 * One FAQ question row, with its answer and whether it is expanded.
 */
package com.solletor.contactUs.faq

data class FaqQuestionItem(
        val questionId: String,
        val question: CharSequence,
        var answer: CharSequence,
        var expanded: Boolean = false)
