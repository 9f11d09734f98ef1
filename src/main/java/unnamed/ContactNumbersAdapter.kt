/*
 * Lists a contact's phone numbers as padded, full-width text rows. The numbers are copied once at
 * construction. Each row's click handler reads the listener field when tapped, so setListener
 * takes effect whether it is called before or after binding.
 */
package unnamed

import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView

/**
 * One row per phone number of the contact; tapping a row hands the contact and that number to
 * the listener.
 */
class ContactNumbersAdapter(private val contact: InviteeSearchResultContact) :
    RecyclerView.Adapter<ContactNumbersAdapter.NumberViewHolder>() {

    /**
     * toList makes a snapshot, so phones added to the contact later do not appear.
     */
    private val numbers: List<String> = contact.contact.phones.toList()
    private var listener: ChooseFromNumbersDialog.NumberListener? = null

    fun setListener(listener: ChooseFromNumbersDialog.NumberListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int = numbers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
        val row = TextView(parent.context)
        // 16dp in pixels; on a 3x screen this gives 48px on each side.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        row.setPadding(padding, padding, padding, padding)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return NumberViewHolder(row)
    }

    override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
        val number = numbers[position]
        holder.numberView.text = number
        // With no listener a tap does nothing; rebinding a recycled row replaces its old handler.
        holder.numberView.setOnClickListener { listener?.onNumberSelected(contact, number) }
    }

    class NumberViewHolder(val numberView: TextView) : RecyclerView.ViewHolder(numberView)
}
