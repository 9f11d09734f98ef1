// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin made for
// res/layout/fragment_profile_edit_email.xml (Kotlin 2 has no such plugin): each id of the layout, looked up by id.
package kotlinx.android.synthetic.main.fragment_profile_edit_email

import com.solletor.R

/**
 * Like every getter here, it searches the hierarchy anew on each read, and !! turns a missing id
 * into NullPointerException rather than a null result.
 */
val android.app.Activity.profileEditDetailsMarketingMoreInfo: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.profileEditDetailsMarketingMoreInfo)!!
val android.support.v4.app.Fragment.profileEditDetailsMarketingMoreInfo: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.profileEditDetailsMarketingMoreInfo)!!
val android.app.Activity.profileEditEmailInputConfirmButton: com.telreto.common.widget.PepperButton get() = findViewById<com.telreto.common.widget.PepperButton>(R.id.profileEditEmailInputConfirmButton)!!
val android.support.v4.app.Fragment.profileEditEmailInputConfirmButton: com.telreto.common.widget.PepperButton get() = view!!.findViewById<com.telreto.common.widget.PepperButton>(R.id.profileEditEmailInputConfirmButton)!!
val android.app.Activity.profileEditEmailToolbar: com.telreto.common.widget.PepperToolbar get() = findViewById<com.telreto.common.widget.PepperToolbar>(R.id.profileEditEmailToolbar)!!
val android.support.v4.app.Fragment.profileEditEmailToolbar: com.telreto.common.widget.PepperToolbar get() = view!!.findViewById<com.telreto.common.widget.PepperToolbar>(R.id.profileEditEmailToolbar)!!
/**
 * No EditText of its own is exposed here, so any access to the typed text goes through the
 * PinkClearableTextInputLayout this returns.
 */
val android.app.Activity.profileEditEmailInput: com.telreto.common.widget.PinkClearableTextInputLayout get() = findViewById<com.telreto.common.widget.PinkClearableTextInputLayout>(R.id.profileEditEmailInput)!!
val android.support.v4.app.Fragment.profileEditEmailInput: com.telreto.common.widget.PinkClearableTextInputLayout get() = view!!.findViewById<com.telreto.common.widget.PinkClearableTextInputLayout>(R.id.profileEditEmailInput)!!
val android.app.Activity.marketingContainer: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.marketingContainer)!!
val android.support.v4.app.Fragment.marketingContainer: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.marketingContainer)!!
/**
 * progressBar and marketingContainer use generic ids. When several layouts in one hierarchy share
 * an id, findViewById returns the first match it reaches, so an Activity holding more than one
 * such layout may get the wrong view.
 */
val android.app.Activity.progressBar: com.telreto.common.widget.PepperProgressView get() = findViewById<com.telreto.common.widget.PepperProgressView>(R.id.progressBar)!!
val android.support.v4.app.Fragment.progressBar: com.telreto.common.widget.PepperProgressView get() = view!!.findViewById<com.telreto.common.widget.PepperProgressView>(R.id.progressBar)!!
/**
 * The Fragment form throws through view!! when the fragment's view is not yet created or is
 * already destroyed. The Activity form throws when the content view lacks this id.
 */
val android.app.Activity.profileEditEmailMarketingSwitch: android.support.v7.widget.SwitchCompat get() = findViewById<android.support.v7.widget.SwitchCompat>(R.id.profileEditEmailMarketingSwitch)!!
val android.support.v4.app.Fragment.profileEditEmailMarketingSwitch: android.support.v7.widget.SwitchCompat get() = view!!.findViewById<android.support.v7.widget.SwitchCompat>(R.id.profileEditEmailMarketingSwitch)!!
