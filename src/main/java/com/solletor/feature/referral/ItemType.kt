/*
 * Row kinds for the contacts list. Each constant builds its own holder type from its own layout,
 * and both share the inflate helper.
 */
package com.solletor.feature.referral

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletor.R

/**
 * Row kinds of the contacts list; the adapter keys its view types on the ordinal.
 */
enum class ItemType {
    CONTACTS {
        override fun createViewHolder(parent: ViewGroup): ContactsAdapter.ContactsViewHolder =
                PhoneContactItem.ViewHolder(inflate(parent, R.layout.item_phone_contact))
    },
    LOADING {
        override fun createViewHolder(parent: ViewGroup): ContactsAdapter.ContactsViewHolder =
                LoadingContactItem.LoadingViewHolder(inflate(parent, R.layout.item_contact_loading))
    };

    abstract fun createViewHolder(parent: ViewGroup): ContactsAdapter.ContactsViewHolder

    /**
     * Passes false for attachToRoot, so the parent only supplies the layout params and the new
     * view is returned without being added to the parent.
     */
    protected fun inflate(parent: ViewGroup, layout: Int) =
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
}
