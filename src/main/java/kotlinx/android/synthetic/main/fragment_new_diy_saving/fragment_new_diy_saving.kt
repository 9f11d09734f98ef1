// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin made for
// res/layout/fragment_new_diy_saving.xml (Kotlin 2 has no such plugin): each id of the layout, looked up by id.
package kotlinx.android.synthetic.main.fragment_new_diy_saving

import com.solletor.R

val android.app.Activity.new_diy_saving_interest_info: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.new_diy_saving_interest_info)!!
val android.support.v4.app.Fragment.new_diy_saving_interest_info: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.new_diy_saving_interest_info)!!
val android.app.Activity.new_diy_saving_interest_info_text: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.new_diy_saving_interest_info_text)!!
val android.support.v4.app.Fragment.new_diy_saving_interest_info_text: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.new_diy_saving_interest_info_text)!!
