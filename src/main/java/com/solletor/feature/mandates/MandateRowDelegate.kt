package com.solletor.feature.mandates

import com.solletor.feature.mandates.MandateAdapter.MandateViewHolder

/**
 * Class representing different row types displayed in the mandate details recycler view.
 */
abstract class MandateRowDelegate(val kind: MandateRowType) {

    /**
     * Method called by clients to bind the delegate to the given view holder.
     *
     * @param holder the holder to bind this item to.
     */
    abstract fun bind(holder: MandateAdapter.MandateViewHolder)

    /**
     * Helper method to be used by clients when implementing [MandateRowDelegate.bind]. Casts a given [MandateViewHolder]
     * to the given class, so it can be bound properly. This method checks for the class's instance, but it suppresses
     * unchecked cast warnings and takes for granted the given class's type.
     *
     * @param holder the holder to cast.
     * @param clazz  the class to cast the holder to.
     * @return the cast view holder.
     * @throws IllegalArgumentException if the given view holder is not of the given class.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : MandateViewHolder> castHolder(
        holder: MandateViewHolder,
        clazz: Class<T>
    ): T {
        // isInstance also accepts subclasses of clazz, not just the exact class.
        if (clazz.isInstance(holder)) {
            // Class.cast checks at runtime, so a mismatch cannot get past this point unnoticed.
            return clazz.cast(holder)
        }

        // A delegate bound to a holder whose layout came from another MandateRowType fails here,
        // with both simple class names in the message.
        throw IllegalArgumentException(
            String.format(
                "Illegal ViewHolder type. Got %s, expecting %s",
                holder.javaClass.simpleName,
                clazz.simpleName
            )
        )

    }

}
