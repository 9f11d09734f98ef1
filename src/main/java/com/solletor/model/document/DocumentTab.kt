/*
 * The tabs a document can be filed under, with GENERAL as the fallback.
 */
package com.solletor.model.document

enum class DocumentTab() {
    INVEST,
    FT,
    GENERAL
}
