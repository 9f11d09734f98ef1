// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin made for
// res/layout/fragment_loans_not_eligible.xml (Kotlin 2 has no such plugin): each id of the layout, looked up by id.
package kotlinx.android.synthetic.main.fragment_loans_not_eligible

import com.solletor.R

val android.app.Activity.loans_not_eligible_cc_description_confirm_button: com.telreto.common.widget.PepperButton get() = findViewById<com.telreto.common.widget.PepperButton>(R.id.loans_not_eligible_cc_description_confirm_button)!!
val android.support.v4.app.Fragment.loans_not_eligible_cc_description_confirm_button: com.telreto.common.widget.PepperButton get() = view!!.findViewById<com.telreto.common.widget.PepperButton>(R.id.loans_not_eligible_cc_description_confirm_button)!!
val android.app.Activity.loans_not_eligible_salary_how_to: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.loans_not_eligible_salary_how_to)!!
val android.support.v4.app.Fragment.loans_not_eligible_salary_how_to: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.loans_not_eligible_salary_how_to)!!
