// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin made for
// res/layout/fragment_error.xml (Kotlin 2 has no such plugin): each id of the layout, looked up by id.
package kotlinx.android.synthetic.main.fragment_error

import com.solletor.R

/**
 * Each getter repeats the id search on every read, and nothing is kept between calls.
 */
val android.app.Activity.errorScreenCloseBtn: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.errorScreenCloseBtn)!!
/**
 * Reading this from a fragment without a view makes view!! throw NullPointerException, for
 * instance after onDestroyView.
 */
val android.support.v4.app.Fragment.errorScreenCloseBtn: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.errorScreenCloseBtn)!!
val android.app.Activity.errorAttentionIcon: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.errorAttentionIcon)!!
val android.support.v4.app.Fragment.errorAttentionIcon: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.errorAttentionIcon)!!
/**
 * If the inflated layout lacks the id, the lookup yields null and !! throws NullPointerException
 * instead of returning null.
 */
val android.app.Activity.errorAttentionText: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.errorAttentionText)!!
val android.support.v4.app.Fragment.errorAttentionText: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.errorAttentionText)!!
val android.app.Activity.errorScreenTitle: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.errorScreenTitle)!!
val android.support.v4.app.Fragment.errorScreenTitle: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.errorScreenTitle)!!
/**
 * The Activity form searches from the window's content, so it fails until setContentView has
 * installed a hierarchy holding this id.
 */
val android.app.Activity.errorScreenContent: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.errorScreenContent)!!
val android.support.v4.app.Fragment.errorScreenContent: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.errorScreenContent)!!
/**
 * The declared type is the layout's class, so callers receive the full FrameLayout and not just a
 * View.
 */
val android.app.Activity.errorScreenButtonWrapper: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.errorScreenButtonWrapper)!!
val android.support.v4.app.Fragment.errorScreenButtonWrapper: android.widget.FrameLayout get() = view!!.findViewById<android.widget.FrameLayout>(R.id.errorScreenButtonWrapper)!!
val android.app.Activity.errorScreenButton: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.errorScreenButton)!!
/**
 * The Fragment form searches beneath the fragment's root only, so the same id in the host
 * activity's own views is not seen.
 */
val android.support.v4.app.Fragment.errorScreenButton: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.errorScreenButton)!!
val android.app.Activity.errorScreenExtraButton: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.errorScreenExtraButton)!!
/**
 * Both forms resolve from the hierarchy that exists at read time, so a recreated fragment view
 * yields new instances.
 */
val android.support.v4.app.Fragment.errorScreenExtraButton: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.errorScreenExtraButton)!!
