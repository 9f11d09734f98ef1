// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin made for
// res/layout/fragment_profile_customer_support.xml (Kotlin 2 has no such plugin): each id of the layout, looked up by id.
package kotlinx.android.synthetic.main.fragment_profile_customer_support

import com.solletor.R

/**
 * These properties keep the camelCase ids exactly as written. Each read repeats findViewById, and
 * !! throws NullPointerException when the current hierarchy lacks the id.
 */
val android.app.Activity.customerSupportToolbar: com.telreto.common.widget.PepperToolbar get() = findViewById<com.telreto.common.widget.PepperToolbar>(R.id.customerSupportToolbar)!!
/**
 * The Fragment variant also throws when the fragment has no view yet or its view has been
 * destroyed, because view!! runs before the lookup.
 */
val android.support.v4.app.Fragment.customerSupportToolbar: com.telreto.common.widget.PepperToolbar get() = view!!.findViewById<com.telreto.common.widget.PepperToolbar>(R.id.customerSupportToolbar)!!
/**
 * The four support entries share the PepperTextView type. If a layout change turns one of them
 * into another class, the mismatch surfaces as ClassCastException on the first read at run time.
 */
val android.app.Activity.customerSupportChat: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.customerSupportChat)!!
val android.support.v4.app.Fragment.customerSupportChat: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.customerSupportChat)!!
val android.app.Activity.customerSupportFaq: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.customerSupportFaq)!!
val android.support.v4.app.Fragment.customerSupportFaq: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.customerSupportFaq)!!
val android.app.Activity.customerSupportTalkWithBanker: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.customerSupportTalkWithBanker)!!
val android.support.v4.app.Fragment.customerSupportTalkWithBanker: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.customerSupportTalkWithBanker)!!
val android.app.Activity.customerSupportTips: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.customerSupportTips)!!
val android.support.v4.app.Fragment.customerSupportTips: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.customerSupportTips)!!
