// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin made for
// res/layout/fragment_onboarding_ocr.xml (Kotlin 2 has no such plugin): each id of the layout, looked up by id.
package kotlinx.android.synthetic.main.fragment_onboarding_ocr

import com.solletor.R

/**
 * Every property re-runs findViewById when read. A view replaced in the hierarchy is picked up on
 * the next read, and a removed one makes !! throw NullPointerException instead of handing back a
 * stale reference.
 */
val android.app.Activity.onboarding_ocr_title: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.onboarding_ocr_title)!!
/**
 * The Fragment getters go through view!!, which is null until onCreateView returns and again after
 * onDestroyView, so reads must stay inside that window. The Activity getters need setContentView
 * with this layout to have run first.
 */
val android.support.v4.app.Fragment.onboarding_ocr_title: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.onboarding_ocr_title)!!
/**
 * The subtitle is typed as a plain TextView, unlike the PepperTextView title above, so a caller
 * reaches only TextView members on it without a further cast.
 */
val android.app.Activity.onboarding_ocr_subtitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.onboarding_ocr_subtitle)!!
val android.support.v4.app.Fragment.onboarding_ocr_subtitle: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.onboarding_ocr_subtitle)!!
/**
 * The crop marks, mock wrapper, scanner line and title wrapper are typed only as View, so callers
 * get View members such as visibility, alpha or animate(). Their reads pass the type check
 * whatever subclass the layout actually uses, since every view is a View.
 */
val android.app.Activity.onboarding_ocr_crop_marks: android.view.View get() = findViewById<android.view.View>(R.id.onboarding_ocr_crop_marks)!!
val android.support.v4.app.Fragment.onboarding_ocr_crop_marks: android.view.View get() = view!!.findViewById<android.view.View>(R.id.onboarding_ocr_crop_marks)!!
/**
 * Because it is typed as FrameLayout, a caller can place child views inside the preview with
 * addView and FrameLayout.LayoutParams.
 */
val android.app.Activity.onboarding_ocr_camera_preview: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.onboarding_ocr_camera_preview)!!
val android.support.v4.app.Fragment.onboarding_ocr_camera_preview: android.widget.FrameLayout get() = view!!.findViewById<android.widget.FrameLayout>(R.id.onboarding_ocr_camera_preview)!!
val android.app.Activity.onboarding_ocr_mock: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.onboarding_ocr_mock)!!
val android.support.v4.app.Fragment.onboarding_ocr_mock: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.onboarding_ocr_mock)!!
val android.app.Activity.onboarding_ocr_mock_wrapper: android.view.View get() = findViewById<android.view.View>(R.id.onboarding_ocr_mock_wrapper)!!
val android.support.v4.app.Fragment.onboarding_ocr_mock_wrapper: android.view.View get() = view!!.findViewById<android.view.View>(R.id.onboarding_ocr_mock_wrapper)!!
val android.app.Activity.onboarding_ocr_camera_start: com.telreto.common.widget.PepperButton get() = findViewById<com.telreto.common.widget.PepperButton>(R.id.onboarding_ocr_camera_start)!!
val android.support.v4.app.Fragment.onboarding_ocr_camera_start: com.telreto.common.widget.PepperButton get() = view!!.findViewById<com.telreto.common.widget.PepperButton>(R.id.onboarding_ocr_camera_start)!!
val android.app.Activity.onboarding_ocr_scanner_line: android.view.View get() = findViewById<android.view.View>(R.id.onboarding_ocr_scanner_line)!!
val android.support.v4.app.Fragment.onboarding_ocr_scanner_line: android.view.View get() = view!!.findViewById<android.view.View>(R.id.onboarding_ocr_scanner_line)!!
val android.app.Activity.onboarding_ocr_title_wrapper: android.view.View get() = findViewById<android.view.View>(R.id.onboarding_ocr_title_wrapper)!!
val android.support.v4.app.Fragment.onboarding_ocr_title_wrapper: android.view.View get() = view!!.findViewById<android.view.View>(R.id.onboarding_ocr_title_wrapper)!!
/**
 * The four numbered crop marks have ids separate from onboarding_ocr_crop_marks above. Each getter
 * finds only its own view, so changing all the marks means reading each property in turn, and each
 * read is its own search.
 */
val android.app.Activity.onboarding_ocr_crop_marks_1: android.view.View get() = findViewById<android.view.View>(R.id.onboarding_ocr_crop_marks_1)!!
val android.support.v4.app.Fragment.onboarding_ocr_crop_marks_1: android.view.View get() = view!!.findViewById<android.view.View>(R.id.onboarding_ocr_crop_marks_1)!!
val android.app.Activity.onboarding_ocr_crop_marks_2: android.view.View get() = findViewById<android.view.View>(R.id.onboarding_ocr_crop_marks_2)!!
val android.support.v4.app.Fragment.onboarding_ocr_crop_marks_2: android.view.View get() = view!!.findViewById<android.view.View>(R.id.onboarding_ocr_crop_marks_2)!!
val android.app.Activity.onboarding_ocr_crop_marks_3: android.view.View get() = findViewById<android.view.View>(R.id.onboarding_ocr_crop_marks_3)!!
val android.support.v4.app.Fragment.onboarding_ocr_crop_marks_3: android.view.View get() = view!!.findViewById<android.view.View>(R.id.onboarding_ocr_crop_marks_3)!!
val android.app.Activity.onboarding_ocr_crop_marks_4: android.view.View get() = findViewById<android.view.View>(R.id.onboarding_ocr_crop_marks_4)!!
val android.support.v4.app.Fragment.onboarding_ocr_crop_marks_4: android.view.View get() = view!!.findViewById<android.view.View>(R.id.onboarding_ocr_crop_marks_4)!!
