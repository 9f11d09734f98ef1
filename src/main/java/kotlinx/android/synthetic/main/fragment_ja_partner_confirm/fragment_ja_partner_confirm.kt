// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin made for
// res/layout/fragment_ja_partner_confirm.xml (Kotlin 2 has no such plugin): each id of the layout, looked up by id.
package kotlinx.android.synthetic.main.fragment_ja_partner_confirm

import com.solletor.R

/**
 * Every read performs a new id search, and nothing is stored between accesses.
 */
val android.app.Activity.inviterName: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.inviterName)!!
/**
 * view!! throws NullPointerException if this is read before the fragment view exists or after it
 * is destroyed.
 */
val android.support.v4.app.Fragment.inviterName: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.inviterName)!!
val android.app.Activity.inviterId: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.inviterId)!!
val android.support.v4.app.Fragment.inviterId: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.inviterId)!!
/**
 * A missing id makes the lookup return null, which the !! turns into NullPointerException at the
 * call site.
 */
val android.app.Activity.inviterPhone: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.inviterPhone)!!
val android.support.v4.app.Fragment.inviterPhone: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.inviterPhone)!!
val android.app.Activity.partnerName: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.partnerName)!!
val android.support.v4.app.Fragment.partnerName: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.partnerName)!!
/**
 * The Activity form searches the entire window, so it also finds this id inside a fragment view
 * shown there.
 */
val android.app.Activity.partnerId: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.partnerId)!!
/**
 * The Fragment form is limited to the fragment's own root view.
 */
val android.support.v4.app.Fragment.partnerId: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.partnerId)!!
val android.app.Activity.partnerPhone: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.partnerPhone)!!
val android.support.v4.app.Fragment.partnerPhone: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.partnerPhone)!!
/**
 * The type argument sets the returned type, and it must match the layout's class for this id.
 */
val android.app.Activity.partnerConfirmCta: com.telreto.common.widget.PepperButton get() = findViewById<com.telreto.common.widget.PepperButton>(R.id.partnerConfirmCta)!!
val android.support.v4.app.Fragment.partnerConfirmCta: com.telreto.common.widget.PepperButton get() = view!!.findViewById<com.telreto.common.widget.PepperButton>(R.id.partnerConfirmCta)!!
