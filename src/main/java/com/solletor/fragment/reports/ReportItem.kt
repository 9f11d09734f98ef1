/*
 * Base for rows in the reports list: each item has a kind that picks its view type, text used when
 * diffing, and binds itself onto a holder, with castHolder throwing on a holder of the wrong
 * class.
 */
package com.solletor.fragment.reports

import com.solletor.fragment.reports.ReportsAdapter.ReportViewHolder

abstract class ReportItem(val kind: ReportItemKind) {

    abstract val text: String

    fun <T : ReportViewHolder> castHolder(holder: ReportViewHolder, clazz: Class<T>): T {
        if (clazz.isInstance(holder)) {
            return clazz.cast(holder)
        } else {
            throw IllegalArgumentException(String.format("Illegal ViewHolder type. Got %s, expecting %s",
                                                         holder.javaClass.simpleName, clazz.simpleName))
        }
    }

    abstract fun bindViewHolder(holder: ReportViewHolder, payloads: MutableList<Any>?)
}
