/*
 * Three term categories, visible only inside this module.
 */
package com.solletor.fragment.faircredit

internal enum class FairCreditTermType {
    COMPONENT,
    GENERAL,
    TERMS
}
