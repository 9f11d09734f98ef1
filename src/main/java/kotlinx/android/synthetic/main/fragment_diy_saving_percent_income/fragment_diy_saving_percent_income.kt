// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin made for
// res/layout/fragment_diy_saving_percent_income.xml (Kotlin 2 has no such plugin): each id of the layout, looked up by id.
package kotlinx.android.synthetic.main.fragment_diy_saving_percent_income

import com.solletor.R

/**
 * A RadioGroup reports its checked button by id, so checks compare against the R.id values these
 * properties look up rather than against the properties themselves.
 */
val android.app.Activity.diy_saving_percent_income_radio_group: android.widget.RadioGroup get() = findViewById<android.widget.RadioGroup>(R.id.diy_saving_percent_income_radio_group)!!
/**
 * view!! fails with NullPointerException when the fragment has no view yet or no longer has one.
 */
val android.support.v4.app.Fragment.diy_saving_percent_income_radio_group: android.widget.RadioGroup get() = view!!.findViewById<android.widget.RadioGroup>(R.id.diy_saving_percent_income_radio_group)!!
val android.app.Activity.diy_saving_percent_income_5: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.diy_saving_percent_income_5)!!
val android.support.v4.app.Fragment.diy_saving_percent_income_5: android.widget.RadioButton get() = view!!.findViewById<android.widget.RadioButton>(R.id.diy_saving_percent_income_5)!!
/**
 * The lookup is repeated on each read, so touching this button several times in a row pays for
 * several searches.
 */
val android.app.Activity.diy_saving_percent_income_10: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.diy_saving_percent_income_10)!!
val android.support.v4.app.Fragment.diy_saving_percent_income_10: android.widget.RadioButton get() = view!!.findViewById<android.widget.RadioButton>(R.id.diy_saving_percent_income_10)!!
val android.app.Activity.diy_saving_percent_income_20: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.diy_saving_percent_income_20)!!
val android.support.v4.app.Fragment.diy_saving_percent_income_20: android.widget.RadioButton get() = view!!.findViewById<android.widget.RadioButton>(R.id.diy_saving_percent_income_20)!!
/**
 * While the hierarchy lives, findViewById returns the same view object each time, so reference
 * comparison with another read of it holds.
 */
val android.app.Activity.diy_saving_percent_income_other: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.diy_saving_percent_income_other)!!
val android.support.v4.app.Fragment.diy_saving_percent_income_other: android.widget.RadioButton get() = view!!.findViewById<android.widget.RadioButton>(R.id.diy_saving_percent_income_other)!!
/**
 * Declared as PepperEditText; the generic argument must match the class inflated for this id.
 */
val android.app.Activity.diy_saving_percent_income_et: com.telreto.common.widget.PepperEditText get() = findViewById<com.telreto.common.widget.PepperEditText>(R.id.diy_saving_percent_income_et)!!
val android.support.v4.app.Fragment.diy_saving_percent_income_et: com.telreto.common.widget.PepperEditText get() = view!!.findViewById<com.telreto.common.widget.PepperEditText>(R.id.diy_saving_percent_income_et)!!
