/*
 * Represents one phone contact row in the referral contact list and draws it through a nested
 * ViewHolder. The adapter calls bind. With no payloads, the holder rebinds the name and selection
 * at once; with payloads, it only animates the selection change. Selection shows as the icon's
 * checked state and as the fill and 2dp stroke colours of the icon frame's GradientDrawable
 * background. Those colours are either set directly or tweened over 200 ms. Row clicks reach
 * performClick, which reports the last bound contact through notifySelected, so bind must run
 * before any click is handled.
 */
package com.solletor.feature.referral

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import butterknife.ButterKnife
import com.solletor.R
import com.telreto.common.util.ScreenUtils
import com.telreto.common.widget.PepperTextView
import unnamed.context
class PhoneContactItem(
    private val contactMetaData: PhoneContactMetaData,
    private val isSelected: Boolean
) : ContactListItem(ItemType.CONTACTS) {

    /**
     * Keyed by contactId alone, so items for the same contact with different selection flags share
     * a key while equals still tells them apart.
     */
    override fun stableKey(): String = contactMetaData.contactId

    override fun bind(holder: ContactsAdapter.ContactsViewHolder, payloads: List<Any>?) {
        viewHolderAs(holder, PhoneContactItem.ViewHolder::class.java).let {
            // A null or empty payload list means a full rebind. Any non-empty payload, whatever it
            // holds, is treated as a selection-only change and animated.
            if (payloads.isNullOrEmpty()) {
                it.bind(contactMetaData, isSelected)
            } else {
                it.applySelection(isSelected, true)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        (other as? PhoneContactItem)?.let {
            // Equality needs both the metadata (by its own equals) and the selection flag to
            // match, and hashCode below mixes exactly these two fields.
            if (this.contactMetaData == it.contactMetaData && this.isSelected == it.isSelected) return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = contactMetaData.hashCode()
        // Uses the usual 31-multiplier combination, so a selected and an unselected item for the
        // same contact hash exactly 1 apart.
        result = 31 * result + if (isSelected) 1 else 0
        return result
    }

    override fun toString(): String = "PhoneContactItem(contactMetaData=$contactMetaData, isSelected=$isSelected)"

    class ViewHolder(itemView: View) : ContactsAdapter.ContactsViewHolder(itemView) {

        /**
         * Reads the lateinit contact, so a click before the first bind throws
         * UninitializedPropertyAccessException.
         */
        fun performClick() = notifySelected(contact)

        @JvmField
        var contactIcon: ImageView? = null

        @JvmField
        var contactParentFrame: FrameLayout? = null

        @JvmField
        var contactName: PepperTextView? = null

        /**
         * Replaced on every animated change. colorAnimator only ever holds the most recently
         * created child animator.
         */
        private var animatorSet = AnimatorSet()
        private var colorAnimator: ValueAnimator? = null
        private lateinit var contact: PhoneContactMetaData

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(contact: PhoneContactMetaData, selected: Boolean) {
            this.contact = contact
            contactName?.text = contact.name
            applySelection(selected, false)
        }

        fun applySelection(selected: Boolean, animate: Boolean) {
            // A negated state id marks the checked state as not set
            val mask = if (selected) 1 else -1
            // Selected gives [state_checked] and unselected gives [-state_checked]; passing true
            // merges these with the view's own drawable state.
            contactIcon?.apply { setImageState(intArrayOf(mask * android.R.attr.state_checked), true) }

            // mutate keeps these colour changes from leaking into other views that share the same
            // background state. A non-null background that is not a GradientDrawable makes this
            // cast throw.
            val drawable = contactParentFrame?.background?.mutate() as GradientDrawable?

            if (animate) {

                // Stops any run still in progress before a new set is built and started.
                animatorSet.cancel()
                animatorSet = AnimatorSet()

                if (selected) {
                    // When selecting, the fill and the stroke both tween to pink together, from
                    // white and from the outer-circle colour respectively.
                    animatorSet.playTogether(
                        createColorAnimator(
                            getColor(R.color.white),
                            getColor(R.color.pink),
                            ValueAnimator.AnimatorUpdateListener {
                                drawable?.setColor(it.animatedValue as Int)
                            }
                        ),
                        createColorAnimator(
                            getColor(R.color.contact_outer_circle),
                            getColor(R.color.pink),
                            ValueAnimator.AnimatorUpdateListener {
                                // The stroke width is recomputed on every frame as 2dp converted
                                // to pixels, and only the stroke colour changes.
                                drawable?.setStroke(ScreenUtils.dpToPx(context(), 2).toInt(), it.animatedValue as Int)
                            }
                        )
                    )
                } else {
                    animatorSet.playTogether(
                        createColorAnimator(
                            getColor(R.color.pink),
                            getColor(R.color.white),
                            ValueAnimator.AnimatorUpdateListener { drawable?.setColor(it.animatedValue as Int) }
                        ),
                        createColorAnimator(
                            getColor(R.color.pink),
                            getColor(R.color.contact_outer_circle),
                            ValueAnimator.AnimatorUpdateListener {
                                drawable?.setStroke(ScreenUtils.dpToPx(context(), 2).toInt(), it.animatedValue as Int)
                            }
                        )
                    )
                }

                // The set's duration overrides each child's duration, so both tweens run for 200
                // ms.
                animatorSet.duration = 200L
                animatorSet.start()
            } else {
                // Without animation, the end colours are set directly and match the final frame of
                // the matching animated branch.
                if (selected) {
                    drawable?.setColor(getColor(R.color.pink))
                    drawable?.setStroke(ScreenUtils.dpToPx(context(), 2).toInt(), getColor(R.color.pink))
                } else {
                    drawable?.setColor(getColor(R.color.white))
                    drawable?.setStroke(ScreenUtils.dpToPx(context(), 2).toInt(), getColor(R.color.contact_outer_circle))
                }
            }
        }

        /**
         * ArgbEvaluator blends each ARGB channel separately instead of stepping the packed int,
         * which would pass through unrelated hues between white and pink.
         */
        private fun createColorAnimator(
            colorFrom: Int,
            colorTo: Int,
            listener: ValueAnimator.AnimatorUpdateListener
        ): ValueAnimator {
            colorAnimator?.cancel()
            colorAnimator = ValueAnimator.ofInt(colorFrom, colorTo).apply {
                setEvaluator(ArgbEvaluator())
                addUpdateListener(listener)
            }
            return colorAnimator!!
        }

        /**
         * Resolves a colour resource against context() through ContextCompat, which also works on
         * older API levels.
         */
        fun getColor(resource: Int): Int = ContextCompat.getColor(context(), resource)
    }
}
