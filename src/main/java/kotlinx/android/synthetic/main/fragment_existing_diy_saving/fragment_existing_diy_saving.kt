// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin made for
// res/layout/fragment_existing_diy_saving.xml (Kotlin 2 has no such plugin): each id of the layout, looked up by id.
package kotlinx.android.synthetic.main.fragment_existing_diy_saving

import com.solletor.R

/**
 * There is no backing field; each read runs findViewById again, so keep a local when one view is
 * set up in several statements.
 */
val android.app.Activity.existing_diy_saving_transactions_expand: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.existing_diy_saving_transactions_expand)!!
/**
 * view!! throws NullPointerException unless the fragment currently holds its created view.
 */
val android.support.v4.app.Fragment.existing_diy_saving_transactions_expand: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.existing_diy_saving_transactions_expand)!!
val android.app.Activity.existing_diy_saving_goal_min: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.existing_diy_saving_goal_min)!!
val android.support.v4.app.Fragment.existing_diy_saving_goal_min: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.existing_diy_saving_goal_min)!!
/**
 * The Activity form gets null from findViewById before setContentView or when the id is absent,
 * and the !! turns that into NullPointerException.
 */
val android.app.Activity.existing_diy_saving_goal_max: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.existing_diy_saving_goal_max)!!
val android.support.v4.app.Fragment.existing_diy_saving_goal_max: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.existing_diy_saving_goal_max)!!
/**
 * Returns the app's own widget type, and the type argument must match the class inflated for this
 * id.
 */
val android.app.Activity.existing_diy_saving_goal_bar: com.solletor.widget.BarChartProgressView get() = findViewById<com.solletor.widget.BarChartProgressView>(R.id.existing_diy_saving_goal_bar)!!
val android.support.v4.app.Fragment.existing_diy_saving_goal_bar: com.solletor.widget.BarChartProgressView get() = view!!.findViewById<com.solletor.widget.BarChartProgressView>(R.id.existing_diy_saving_goal_bar)!!
/**
 * Plain View type, so only View members are available without a cast.
 */
val android.app.Activity.existing_diy_saving_rules_border: android.view.View get() = findViewById<android.view.View>(R.id.existing_diy_saving_rules_border)!!
val android.support.v4.app.Fragment.existing_diy_saving_rules_border: android.view.View get() = view!!.findViewById<android.view.View>(R.id.existing_diy_saving_rules_border)!!
/**
 * This layout yields two RecyclerView properties, and each resolves its own id, so neither returns
 * the other.
 */
val android.app.Activity.existing_diy_saving_rules: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.existing_diy_saving_rules)!!
val android.support.v4.app.Fragment.existing_diy_saving_rules: android.support.v7.widget.RecyclerView get() = view!!.findViewById<android.support.v7.widget.RecyclerView>(R.id.existing_diy_saving_rules)!!
val android.app.Activity.existing_diy_saving_transactions_border: android.view.View get() = findViewById<android.view.View>(R.id.existing_diy_saving_transactions_border)!!
/**
 * The Fragment receiver searches only the fragment's subtree, not the rest of the activity.
 */
val android.support.v4.app.Fragment.existing_diy_saving_transactions_border: android.view.View get() = view!!.findViewById<android.view.View>(R.id.existing_diy_saving_transactions_border)!!
val android.app.Activity.existing_diy_saving_transactions_title: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.existing_diy_saving_transactions_title)!!
val android.support.v4.app.Fragment.existing_diy_saving_transactions_title: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.existing_diy_saving_transactions_title)!!
/**
 * Each access follows the hierarchy present at that moment, so after the fragment view is
 * recreated this returns the new RecyclerView.
 */
val android.app.Activity.existing_diy_saving_transactions_recycler: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.existing_diy_saving_transactions_recycler)!!
val android.support.v4.app.Fragment.existing_diy_saving_transactions_recycler: android.support.v7.widget.RecyclerView get() = view!!.findViewById<android.support.v7.widget.RecyclerView>(R.id.existing_diy_saving_transactions_recycler)!!
/**
 * The name is the same for both receivers; the receiver's static type chooses the Activity or the
 * Fragment getter.
 */
val android.app.Activity.existing_diy_saving_transactions_border_2: android.view.View get() = findViewById<android.view.View>(R.id.existing_diy_saving_transactions_border_2)!!
val android.support.v4.app.Fragment.existing_diy_saving_transactions_border_2: android.view.View get() = view!!.findViewById<android.view.View>(R.id.existing_diy_saving_transactions_border_2)!!
