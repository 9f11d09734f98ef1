// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin made for
// res/layout/fragment_splash.xml (Kotlin 2 has no such plugin): each id of the layout, looked up by id.
package kotlinx.android.synthetic.main.fragment_splash

import com.solletor.R

val android.app.Activity.splashChatCta: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.splashChatCta)!!
val android.support.v4.app.Fragment.splashChatCta: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.splashChatCta)!!
