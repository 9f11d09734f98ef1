/*
 * Base for one row of the term list: each item fixes the view type it needs, and the adapter later
 * hands it a holder built for that type. castHolder narrows the generic holder to the subclass a
 * concrete item expects and throws IllegalArgumentException naming both classes if a kind is
 * paired with the wrong holder.
 */
package com.solletor.fragment.faircredit

import com.solletor.fragment.faircredit.FairCreditTermAdapter.FairCreditTermViewHolder

abstract class FairCreditTermAdapterItem(val kind: FairCreditViewType) {

    abstract fun bindViewHolder(holder: FairCreditTermViewHolder)

    // Casts the holder to the expected subtype, failing with a descriptive message otherwise
    @Suppress("UNCHECKED_CAST")
    fun <T : FairCreditTermViewHolder> castHolder(
        holder: FairCreditTermViewHolder,
        clazz: Class<T>
    ): T {
        if (clazz.isInstance(holder)) {
            return clazz.cast(holder)
        }
        throw IllegalArgumentException(
            String.format(
                "Illegal ViewHolder type. Got %s, expecting %s",
                holder::class.java.simpleName, clazz.simpleName
            )
        )
    }
}
