// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin made for
// res/layout/fragment_joint_terms_pending.xml (Kotlin 2 has no such plugin): each id of the layout, looked up by id.
package kotlinx.android.synthetic.main.fragment_joint_terms_pending

import com.solletor.R

val android.app.Activity.termsPendingProgressView: com.telreto.common.widget.PepperProgressView get() = findViewById<com.telreto.common.widget.PepperProgressView>(R.id.termsPendingProgressView)!!
val android.support.v4.app.Fragment.termsPendingProgressView: com.telreto.common.widget.PepperProgressView get() = view!!.findViewById<com.telreto.common.widget.PepperProgressView>(R.id.termsPendingProgressView)!!
