// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin made for
// res/layout/fragment_kyc_section.xml (Kotlin 2 has no such plugin): each id of the layout, looked up by id.
package kotlinx.android.synthetic.main.fragment_kyc_section

import com.solletor.R

/**
 * Each getter runs a fresh findViewById every time it is read, and nothing is cached, so touching
 * the same property in a loop repeats the tree search. The Activity form searches the window's
 * hierarchy, so it works only after setContentView has installed a layout holding
 * R.id.section_toolbar. Before that the lookup yields null and !! throws NullPointerException.
 */
val android.app.Activity.section_toolbar: com.telreto.common.widget.PepperToolbar get() = findViewById<com.telreto.common.widget.PepperToolbar>(R.id.section_toolbar)!!
/**
 * The Fragment form first needs the fragment's root view. So view!! throws before onCreateView has
 * returned a view, after onDestroyView, and in any callback that outlives the view.
 */
val android.support.v4.app.Fragment.section_toolbar: com.telreto.common.widget.PepperToolbar get() = view!!.findViewById<com.telreto.common.widget.PepperToolbar>(R.id.section_toolbar)!!
val android.app.Activity.section_title: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.section_title)!!
val android.support.v4.app.Fragment.section_title: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.section_title)!!
val android.app.Activity.section_subtitle: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.section_subtitle)!!
val android.support.v4.app.Fragment.section_subtitle: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.section_subtitle)!!
/**
 * The three breadcrumb getters differ only in id. Each search returns the first view in the
 * hierarchy that carries the id, so a screen that holds this layout twice only ever reaches the
 * first copy.
 */
val android.app.Activity.first_breadcrumb: com.solletor.widget.SectionBreadcrumbView get() = findViewById<com.solletor.widget.SectionBreadcrumbView>(R.id.first_breadcrumb)!!
val android.support.v4.app.Fragment.first_breadcrumb: com.solletor.widget.SectionBreadcrumbView get() = view!!.findViewById<com.solletor.widget.SectionBreadcrumbView>(R.id.first_breadcrumb)!!
val android.app.Activity.second_breadcrumb: com.solletor.widget.SectionBreadcrumbView get() = findViewById<com.solletor.widget.SectionBreadcrumbView>(R.id.second_breadcrumb)!!
val android.support.v4.app.Fragment.second_breadcrumb: com.solletor.widget.SectionBreadcrumbView get() = view!!.findViewById<com.solletor.widget.SectionBreadcrumbView>(R.id.second_breadcrumb)!!
val android.app.Activity.third_breadcrumb: com.solletor.widget.SectionBreadcrumbView get() = findViewById<com.solletor.widget.SectionBreadcrumbView>(R.id.third_breadcrumb)!!
val android.support.v4.app.Fragment.third_breadcrumb: com.solletor.widget.SectionBreadcrumbView get() = view!!.findViewById<com.solletor.widget.SectionBreadcrumbView>(R.id.third_breadcrumb)!!
val android.app.Activity.section_additional_text: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.section_additional_text)!!
val android.support.v4.app.Fragment.section_additional_text: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.section_additional_text)!!
/**
 * If the view found under this id is of another class, it fails Kotlin's check against the
 * declared PepperButton type and the read throws ClassCastException.
 */
val android.app.Activity.section_continue_btn: com.telreto.common.widget.PepperButton get() = findViewById<com.telreto.common.widget.PepperButton>(R.id.section_continue_btn)!!
val android.support.v4.app.Fragment.section_continue_btn: com.telreto.common.widget.PepperButton get() = view!!.findViewById<com.telreto.common.widget.PepperButton>(R.id.section_continue_btn)!!
