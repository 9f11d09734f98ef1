package com.solletor.fragment.faircredit

/**
 * One term of the disclosure: its title and, when shown inline, its content. A term with an
 * explanation reports taps so the explanation can be shown.
 */
data class FairCreditTermItem(
    val title: String,
    val hasExplanation: Boolean,
    val isHighlighted: Boolean,
    val content: String?,
    val showContent: Boolean,
    val isLastInSection: Boolean
)
