// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin made for
// res/layout/fragment_account_declaration.xml (Kotlin 2 has no such plugin): each id of the layout, looked up by id.
package kotlinx.android.synthetic.main.fragment_account_declaration

import com.solletor.R

/**
 * The getter has no backing field, so each read repeats the search; keep the view in a local when
 * using it in several statements.
 */
val android.app.Activity.accountDeclarationBullet1: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.accountDeclarationBullet1)!!
/**
 * view!! throws NullPointerException while the fragment has no view, that is, before onCreateView
 * returns one or after onDestroyView.
 */
val android.support.v4.app.Fragment.accountDeclarationBullet1: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.accountDeclarationBullet1)!!
val android.app.Activity.accountDeclarationBullet2: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.accountDeclarationBullet2)!!
val android.support.v4.app.Fragment.accountDeclarationBullet2: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.accountDeclarationBullet2)!!
/**
 * The Activity form searches the whole window content. Before setContentView nothing is found, and
 * the trailing !! throws NullPointerException.
 */
val android.app.Activity.accountDeclarationBullet3: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.accountDeclarationBullet3)!!
val android.support.v4.app.Fragment.accountDeclarationBullet3: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.accountDeclarationBullet3)!!
val android.app.Activity.accountDeclarationBullet4: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.accountDeclarationBullet4)!!
/**
 * The Fragment form searches only below the fragment's root view, so a view with this id elsewhere
 * in the activity is not reached.
 */
val android.support.v4.app.Fragment.accountDeclarationBullet4: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.accountDeclarationBullet4)!!
/**
 * The type argument sets what the property returns, and it has to match the class the layout
 * declares for this id.
 */
val android.app.Activity.accountDeclarationCta: com.telreto.common.widget.PepperButton get() = findViewById<com.telreto.common.widget.PepperButton>(R.id.accountDeclarationCta)!!
val android.support.v4.app.Fragment.accountDeclarationCta: com.telreto.common.widget.PepperButton get() = view!!.findViewById<com.telreto.common.widget.PepperButton>(R.id.accountDeclarationCta)!!
val android.app.Activity.accountDeclarationWantSingleAccountButton: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.accountDeclarationWantSingleAccountButton)!!
/**
 * These properties extend the support-library Fragment, not android.app.Fragment.
 */
val android.support.v4.app.Fragment.accountDeclarationWantSingleAccountButton: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.accountDeclarationWantSingleAccountButton)!!
/**
 * Because the lookup repeats on each read, the property follows a recreated view hierarchy rather
 * than holding a view from a destroyed one.
 */
val android.app.Activity.progressBar: com.telreto.common.widget.PepperProgressView get() = findViewById<com.telreto.common.widget.PepperProgressView>(R.id.progressBar)!!
val android.support.v4.app.Fragment.progressBar: com.telreto.common.widget.PepperProgressView get() = view!!.findViewById<com.telreto.common.widget.PepperProgressView>(R.id.progressBar)!!
