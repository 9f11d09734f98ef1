package com.solletor.features.kyc.singleselection

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.features.kyc.multiselection.KycMultiSelectionModel
import com.solletor.model.kyc.KycAnswer
import com.telreto.common.widget.PepperTextView
import java.lang.ref.WeakReference
import kotlin.jvm.JvmField
import android.support.v4.content.ContextCompat
import unnamed.context
/**
 * Adapter that renders a list of [KycAnswer] items into a scrollable list on a [RecyclerView].
 *
 * @constructor Creates a new instance of the [KycSingleSelectionAdapter].
 *
 * @property listener [OnAnswerSelectedListener] which is notified when an item is selected.
 * @property clickable Picks the text color of active, unselected items (white if true, black otherwise).
 */
class KycSingleSelectionAdapter(listener: OnAnswerSelectedListener,
                                private val clickable: Boolean = true) :
        RecyclerView.Adapter<KycSingleSelectionAdapter.SingleChoiceViewHolder>() {

    /** Listens when a [KycAnswer] has been selected. */
    interface OnAnswerSelectedListener {

        /**
         * Called when a [KycAnswer] has been selected.
         *
         * @param answer The [KycAnswer] which has been selected.
         */
        fun onAnswerSelected(answer: KycAnswer)
    }

    /**
     * Starts empty, so the list shows nothing until updateItems is called.
     */
    private var items: List<KycMultiSelectionModel> = mutableListOf()
    private var active = true

    /**
     * Kept per adapter instance, so clicks from this adapter go to the listener it was given.
     * Held weakly, so once the listener is collected, clicks are dropped.
     */
    private var listenerRef: WeakReference<OnAnswerSelectedListener>? = null

    init {
        listenerRef = WeakReference(listener)
    }

    override fun getItemCount() = items.size

    /**
     * Updates the complete list of [KycAnswer] items and notifies the [KycSingleSelectionAdapter] of the change.
     *
     * @param newItems The list containing the [KycAnswer] items which shall be presented by the adapter.
     * @param active Whether the items are interactable or not.
     */
    fun updateItems(newItems: List<KycMultiSelectionModel>, active: Boolean) {
        items = newItems
        // One flag for the whole list; it is applied to every row on the next bind.
        this.active = active
        // The whole list is replaced, so every row is rebound rather than diffed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleChoiceViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.multi_choice_row, parent, false)
        return SingleChoiceViewHolder(view).also { it.listenerRef = listenerRef }
    }

    override fun onBindViewHolder(holder: SingleChoiceViewHolder, position: Int) {
        holder.bind(items[position], active, clickable)
    }

    /**
     * ViewHolder responsible to render a [KycAnswer] item.
     *
     * @constructor Creates a new instance of the [SingleChoiceViewHolder].
     *
     * @property view The view to be rendered.
     */
    class SingleChoiceViewHolder(private val view: View) : RecyclerView.ViewHolder(view),
            View.OnClickListener {

        /**
         * Reassigned on every bind, so a recycled holder reports the answer it currently shows.
         */
        private lateinit var answer: KycAnswer

        /** Listener of the adapter that created this holder. */
        internal var listenerRef: WeakReference<OnAnswerSelectedListener>? = null

        @BindView(R.id.multi_choice_title) @JvmField internal var titleView: PepperTextView? = null

        init {
            ButterKnife.bind(this, view)
            view.setOnClickListener(this)
        }

        /**
         * Binds the given [KycAnswer] to the view of this [SingleChoiceViewHolder].
         *
         * @param optionalAnswer The [KycAnswer] to bind.
         * @param active If this answer is available
         * @param clickable Picks the text color of an active, unselected answer
         */
        fun bind(optionalAnswer: KycMultiSelectionModel, active: Boolean, clickable: Boolean) {
            answer = optionalAnswer.kycAnswer

            titleView?.text = optionalAnswer.kycAnswer.value

            // Selection is checked first, so a selected row keeps its selected color even when the
            // list is inactive.
            val color = when {
                optionalAnswer.isSelected -> R.color.multi_selection_selected
                active -> if (clickable) { R.color.white } else { R.color.black }
                else -> R.color.white_with_30_alpha
            }
            titleView?.setTextColor(ContextCompat.getColor(context(), color))

            // Set on every bind because holders are recycled; a holder last bound as inactive
            // would otherwise ignore clicks after becoming active.
            view.isClickable = active
        }

        override fun onClick(view: View) {
            // Does nothing if the listener has already been collected.
            listenerRef?.get()?.onAnswerSelected(answer)
        }
    }
}
