// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin made for
// res/layout/frequency_view_layout.xml (Kotlin 2 has no such plugin): each id of the layout, looked up by id.
package kotlinx.android.synthetic.main.frequency_view_layout.view

import com.solletor.R

/**
 * These getters hang off any View rather than an Activity or Fragment, and they search that view
 * and its descendants. They must be read on the inflated frequency_view_layout root or an ancestor
 * of it. Read on an unrelated view, the lookup yields null and !! throws NullPointerException.
 */
val android.view.View.frequency_view_daily_icon: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.frequency_view_daily_icon)!!
val android.view.View.frequency_view_weekly_icon: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.frequency_view_weekly_icon)!!
val android.view.View.frequency_view_monthly_icon: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.frequency_view_monthly_icon)!!
val android.view.View.frequency_view_monthly_subtitle: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.frequency_view_monthly_subtitle)!!
/**
 * The weekly and monthly RadioGroups are separate groups, so checking a button in one does not
 * uncheck a button in the other.
 */
val android.view.View.frequency_view_weekly_rg: android.widget.RadioGroup get() = findViewById<android.widget.RadioGroup>(R.id.frequency_view_weekly_rg)!!
/**
 * Each of the six day buttons is fetched by its own id, with a full search per read. Finding the
 * checked day through the group's getCheckedRadioButtonId costs one lookup instead of up to six.
 */
val android.view.View.frequency_view_sunday: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.frequency_view_sunday)!!
val android.view.View.frequency_view_monday: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.frequency_view_monday)!!
val android.view.View.frequency_view_tuesday: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.frequency_view_tuesday)!!
val android.view.View.frequency_view_wednesday: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.frequency_view_wednesday)!!
val android.view.View.frequency_view_thursday: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.frequency_view_thursday)!!
val android.view.View.frequency_view_friday: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.frequency_view_friday)!!
val android.view.View.frequency_view_monthly_rg: android.widget.RadioGroup get() = findViewById<android.widget.RadioGroup>(R.id.frequency_view_monthly_rg)!!
/**
 * Each of these four reads also repeats the search and returns the RadioButton itself, not a
 * number. A caller that needs the chosen value has to map the checked button's id on its own.
 */
val android.view.View.frequency_view_2: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.frequency_view_2)!!
val android.view.View.frequency_view_10: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.frequency_view_10)!!
val android.view.View.frequency_view_15: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.frequency_view_15)!!
val android.view.View.frequency_view_25: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.frequency_view_25)!!
