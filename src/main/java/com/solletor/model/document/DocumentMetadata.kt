/*
 * Holds a document's descriptive data as read from JSON. Each nullable text field is reached only
 * through a getter that falls back to a generic localized string from the Context's resources. The
 * timestamp stays a string and is turned into a Joda DateTime on each getTime call. The tab
 * defaults to GENERAL when no value is given.
 */
package com.solletor.model.document

import android.content.Context
import android.support.annotation.Keep

import com.solletor.R
import com.telreto.common.util.NumberUtils

import org.joda.time.DateTime

@Keep
data class DocumentMetadata(
        val documentId: String,
        private val documentCategory: String?,
        private val documentSubject: String?,
        private val documentName: String?,
        private val timeStamp: String,
        private val displayName: String?,
        val tab: DocumentTab = DocumentTab.GENERAL
) {

    fun getCategory(context: Context): String = documentCategory
            ?: context.getString(R.string.document_meta_data_generic_text_category)

    fun getSubject(context: Context): String = documentSubject
            ?: context.getString(R.string.document_meta_data_generic_text_subject)

    fun getDocumentName(context: Context): String = documentName
            ?: context.getString(R.string.document_meta_data_generic_text_document_name)

    fun getDisplayName(context: Context): String = displayName
            ?: context.getString(R.string.document_meta_data_generic_text_display_name)

    /**
     * Joda's DateTime(long) reads the value as milliseconds since the epoch, so "1000" becomes one
     * second past 1970 UTC; 0L is passed as the fallback for text that is not a number.
     */
    fun getTime() = DateTime(NumberUtils.toLong(timeStamp, 0L))
}
