// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin made for
// res/layout/fragment_first_login_password.xml (Kotlin 2 has no such plugin): each id of the layout, looked up by id.
package kotlinx.android.synthetic.main.fragment_first_login_password

import com.solletor.R

val android.app.Activity.first_login_password_wrapper: com.telreto.common.widget.PinkEyeToggleTextInputLayout get() = findViewById<com.telreto.common.widget.PinkEyeToggleTextInputLayout>(R.id.first_login_password_wrapper)!!
val android.support.v4.app.Fragment.first_login_password_wrapper: com.telreto.common.widget.PinkEyeToggleTextInputLayout get() = view!!.findViewById<com.telreto.common.widget.PinkEyeToggleTextInputLayout>(R.id.first_login_password_wrapper)!!
val android.app.Activity.first_login_password_validation_wrapper: com.telreto.common.widget.PinkEyeToggleTextInputLayout get() = findViewById<com.telreto.common.widget.PinkEyeToggleTextInputLayout>(R.id.first_login_password_validation_wrapper)!!
val android.support.v4.app.Fragment.first_login_password_validation_wrapper: com.telreto.common.widget.PinkEyeToggleTextInputLayout get() = view!!.findViewById<com.telreto.common.widget.PinkEyeToggleTextInputLayout>(R.id.first_login_password_validation_wrapper)!!
