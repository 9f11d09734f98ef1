/*
 * Shows a bottom sheet in which the user picks one of a contact's numbers. The contact travels
 * through the fragment arguments: newInstance stores it, onCreate reads it back, and onViewCreated
 * bolds the contact's name in the prompt and fills a list from a ContactNumbersAdapter. The
 * NumberListener is kept on the dialog as well as handed to the adapter, so it can be set before
 * or after the list exists, and onDestroy clears it.
 */
package unnamed

import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.dialogs.InjectableBottomSheetDialog
import com.solletor.util.MenuDividerDecoration
import com.telreto.common.util.FontFamily
import com.telreto.common.widget.FontSpan
import com.telreto.common.widget.PepperTextView

class ChooseFromNumbersDialog : InjectableBottomSheetDialog() {

    companion object {
        /**
         * Putting the contact into the arguments Bundle lets the framework restore it when it
         * recreates the fragment, which a constructor parameter would not.
         */
        fun newInstance(contact: InviteeSearchResultContact): ChooseFromNumbersDialog {
            val instance = ChooseFromNumbersDialog()
            val args = Bundle()
            args.putParcelable("contact", contact)
            instance.arguments = args
            return instance
        }
    }

    private lateinit var contact: InviteeSearchResultContact

    private var adapter: ContactNumbersAdapter? = null
    private var listener: NumberListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both !! operators throw if the dialog was created without newInstance, because the
        // contact is then absent from the arguments.
        contact = arguments!!.getParcelable("contact")!!
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_choose_from_multiple_numbers, container, false)
    }

    override fun onDestroy() {
        // Clears the listener on the dialog and on any adapter, so no selection reaches the host
        // after destruction.
        setListener(null)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        highlightContactName()
        setupRecyclerView()
    }

    private fun highlightContactName() {
        val name = contact.contact.name
        // The name is formatted into the string first and then found with indexOf, so the bold
        // span covers the first place the name appears in the final text.
        val text = getString(R.string.ja_choose_from_numbers_text, name)
        val boldStart = text.indexOf(name)
        val spannableText = SpannableStringBuilder(text)
        spannableText.setSpan(FontSpan("",
                FontFamily.Font.orionBold.typeface),
                boldStart,
                boldStart + name.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view!!.findViewById<PepperTextView>(R.id.chooseFromNumbersText)!!.setText(spannableText)
    }


    private fun setupRecyclerView() {
        adapter = ContactNumbersAdapter(contact)
        // Applies a listener that was set before the view existed; later calls to setListener
        // reach the adapter directly.
        adapter?.setListener(listener)

        val animator = DefaultItemAnimator()
        // With change animations off, updated rows are redrawn in place rather than cross-faded.
        animator.supportsChangeAnimations = false
        view!!.findViewById<RecyclerView>(R.id.chooseFromNumbersRecycler)!!.itemAnimator = animator
        view!!.findViewById<RecyclerView>(R.id.chooseFromNumbersRecycler)!!.layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.chooseFromNumbersRecycler)!!.adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.chooseFromNumbersRecycler)!!.addItemDecoration(MenuDividerDecoration(context))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun inject(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Works before setup too: adapter is null until setupRecyclerView, which then applies the
     * stored listener.
     */
    fun setListener(listener: NumberListener?) {
        this.listener = listener
        adapter?.setListener(listener)
    }

    interface NumberListener {
        fun onNumberSelected(contact: InviteeSearchResultContact, number: String)
    }
}
