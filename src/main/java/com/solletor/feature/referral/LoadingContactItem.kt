/*
 * Placeholder row for the contacts list that binds nothing. All instances are equal and share one
 * key, so DiffUtil treats any two loading rows as the same unchanged item.
 */
package com.solletor.feature.referral

import android.view.View

class LoadingContactItem : ContactListItem(ItemType.LOADING) {

    override fun stableKey(): String {
        return "LoadingContactItem"
    }

    override fun bind(holder: ContactsAdapter.ContactsViewHolder, payloads: List<Any>?) {
        return
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        return LoadingContactItem::class.java == other?.javaClass
    }

    override fun hashCode(): Int {
        return LoadingContactItem::class.java.hashCode()
    }

    class LoadingViewHolder(itemView: View) : ContactsAdapter.ContactsViewHolder(itemView) {
    }
}
