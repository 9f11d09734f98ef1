/*
 * Base type for contact list rows: each subclass gives its ItemType, a stableKey that the
 * adapter's DiffUtil callback uses to match rows, and a bind step that fills a holder, which
 * viewHolderAs can narrow to a concrete class first.
 */
package com.solletor.feature.referral

abstract class ContactListItem(val kind: ItemType) {

    abstract fun stableKey(): String

    abstract fun bind(holder: ContactsAdapter.ContactsViewHolder, payloads: List<Any>?)

    @Suppress("UNCHECKED_CAST")
    fun <T : ContactsAdapter.ContactsViewHolder> viewHolderAs(
            holder: ContactsAdapter.ContactsViewHolder, clazz: Class<T>): T {
        if (clazz.isInstance(holder)) {
            return clazz.cast(holder) as T

        } else {
            throw IllegalArgumentException(java.lang.String.format(
                    "Illegal ViewHolder type. Got %s, expecting %s",
                    holder.javaClass.simpleName,
                    clazz.simpleName))
        }
    }
}
