package com.solletor.feature.mandates

import com.solletor.feature.mandates.MandateDetailsAdapter.MandateDetailsViewHolder

/**
 * Abstract class used to represent a mandate item.
 *
 * `bind` should bind this data to the given [MandateDetailsViewHolder], whereas `describe` should return a string
 * representation for this object.
 */
abstract class MandateModel(val kind: MandateDetailsViewType) {

    /**
     * Binds a given [MandateDetailsViewHolder] to this [MandateModel] object.
     *
     * @param holder the holder to bind this data to — should be of the correct type.
     */
    abstract fun bind(holder: MandateDetailsViewHolder)

    /**
     * Returns a string describing the model.
     *
     * @return the model description.
     */
    abstract fun describe(): String

    /**
     * Helper method to be used by clients when implementing [MandateModel.bind]. Casts a given [MandateDetailsViewHolder]
     * to the given class, so it can be bound properly. This method checks for the class's instance, but it suppresses
     * unchecked cast warnings and takes for granted the given class's type.
     *
     * @param holder the holder to cast.
     * @param clazz  the class to cast the holder to.
     * @return the cast view holder.
     * @throws IllegalArgumentException if the given view holder is not of the given class.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : MandateDetailsViewHolder> castHolder(
        holder: MandateDetailsViewHolder,
        clazz: Class<T>
    ): T {
        // The holder parameter is non-null, so only a type mismatch reaches the throw below.
        if (clazz.isInstance(holder)) {
            // Class.cast checks the type at runtime, so this return is not an unchecked cast.
            return clazz.cast(holder)
        }

        // A model paired with the wrong holder type fails here, and the message names both simple
        // class names.
        throw IllegalArgumentException(
            String.format(
                "Illegal ViewHolder type. Got %s, expecting %s", holder.javaClass.simpleName,
                clazz.simpleName
            )
        )
    }
}
