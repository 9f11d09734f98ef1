/*
 * Bottom sheet showing the details of one mandate payment. withMandate builds the dialog with the
 * item serialised to JSON in its arguments, and onCreate parses it back. onCreateView injects
 * dependencies, binds the views and fills them from the item. The status, formatted amount,
 * readable dates, reference number and institute icon are all derived from the item's fields.
 */
package com.solletor.feature.mandates

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.DigitalApplication
import com.solletor.core.ResourceStrings
import com.solletor.dialogs.InjectableBottomSheetDialog
import com.solletor.network.endpoint.MandatePaymentItem
import com.solletor.util.DateVideoHelper
import com.google.gson.Gson
import com.telreto.common.util.PriceFormatter
import com.telreto.common.widget.PepperTextView
import java.util.HashMap
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent

class MandatePaymentBottomDialog : InjectableBottomSheetDialog() {


    @Inject
    lateinit var institutesManager: InstituteRepository

    @Inject
    lateinit var stringsMapper: ResourceStrings

    private var mandate: MandatePaymentItem? = null

    @JvmField
    var instituteTitle: PepperTextView? = null

    @JvmField
    var paymentType: PepperTextView? = null

    @JvmField
    var paymentAmount: PepperTextView? = null

    @JvmField
    var transactionDate: PepperTextView? = null

    @JvmField
    var transactionChargeDate: PepperTextView? = null

    @JvmField
    var transactionReferenceNum: PepperTextView? = null


    @JvmField
    var icon: ImageView? = null

    override fun inject(component: ApplicationComponent?) {
        component?.visit(this)
    }

    /**
     * This returns a new dialog and leaves the receiver untouched, so callers must show the
     * returned instance. Keeping the item as JSON in the arguments lets it be restored when the
     * fragment is recreated.
     */
    fun withMandate(mandate: MandatePaymentItem): MandatePaymentBottomDialog {
        return MandatePaymentBottomDialog().apply {
            arguments = Bundle().apply {
                putString("mandateKey", Gson().toJson(mandate))
            }
        }
    }

    /**
     * Without arguments, mandate stays null and populateViews leaves every view as inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            val string = it.getString("mandateKey")
            mandate = Gson().fromJson(string, MandatePaymentItem::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.dialog_mandate_transaction, container, false)
        // Injection must happen before populateViews, which uses stringsMapper and
        // institutesManager.
        DigitalApplication.getAppComponent(requireContext()).visit(this)
        unbinder = ButterKnife.bind(this, root)
        populateViews()
        return root
    }

    private fun populateViews() {
        mandate?.also { item ->
            instituteTitle?.also {
                it.text = item.instituteName
            }
            paymentType?.apply {
                // Only the exact string "successful" counts as success. Any other value, including
                // a different case or null, shows the unsuccessful text.
                val paymentStatusStr = if (item.transactionStatus == "successful") {
                    stringsMapper.getString(R.string.direct_debit_payment_successful)
                } else {
                    stringsMapper.getString(R.string.direct_debit_payment_unsuccessful)
                }
                text = paymentStatusStr
            }
            paymentAmount?.apply {
                // The currency symbol comes from app resources and is passed to the formatter
                // together with the amount.
                text = PriceFormatter.formatPrice(item.amount, requireContext().getString(R.string.currency_symbol), 0.8F)
            }
            transactionDate?.apply {
                text = DateVideoHelper.convertDate(item.debitValueDate, DateVideoHelper.DateFormatType.TO_READABLE)
            }
            transactionChargeDate?.apply {
                text = DateVideoHelper.convertDate(item.processingDate, DateVideoHelper.DateFormatType.TO_READABLE)
            }
            transactionReferenceNum?.apply {
                text = item.lastPymtId
            }

            icon?.apply {
                // The icon key is the institute code with every occurrence of the mandate id
                // removed. For example, code "ABC123" with mandate id "123" looks up "ABC".
                setImageDrawable(ContextCompat.getDrawable(requireContext(), institutesManager.getIconsFor(item.instituteCode.replace(item.mandateId, "")).bigIcon))
            }
        }
    }

    companion object {
    }

    private var viewCache: HashMap<Any, Any>? = null

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
