/*
 * Draws a label beside a mark, keeping the checked state in one private flag and sending every
 * change through updateAppearance. Checked shows a bold label, a ✓ mark and a selected mark, and
 * unchecked shows a regular label, an empty mark and an unselected mark. The initial text and
 * state come from XML attributes, and the widget has no click handling of its own, so its owner
 * must call toggle or setChecked.
 */
package com.solletor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.solletor.R
import com.telreto.common.util.FontFamily
import com.telreto.common.widget.PepperTextView

class PepperBoldCheckbox : FrameLayout {

    @BindView(R.id.checkBoxText)
    @JvmField var checkBoxText: PepperTextView? = null
    @BindView(R.id.checkBoxMark)
    @JvmField var checkBoxMark: PepperTextView? = null
    private var checked: Boolean = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet) {
        LayoutInflater.from(context).inflate(R.layout.pepper_bold_checkbox_view, this)
        ButterKnife.bind(this, this)
        // No view binding is generated for this widget, so its label and mark are looked up here.
        checkBoxText = findViewById(R.id.checkBoxText)
        checkBoxMark = findViewById(R.id.checkBoxMark)
        // All attribute values are read before recycle, and updateAppearance applies the XML state
        // right away, so the view is correct even if setChecked is never called.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PepperBoldCheckbox)
        checkBoxText?.text = typedArray.getString(R.styleable.PepperBoldCheckbox_boldCheckboxText)
        checked = typedArray.getBoolean(R.styleable.PepperBoldCheckbox_boldCheckboxChecked, false)
        updateAppearance()
        typedArray.recycle()
    }

    private fun updateAppearance() {
        if (checked) {
            checkBoxText?.typeface = FontFamily.Font.orionBold.typeface
            checkBoxMark?.isSelected = true
            checkBoxMark?.text = "✓"
        } else {
            checkBoxText?.typeface = FontFamily.Font.orionRegular.typeface
            checkBoxMark?.isSelected = false
            checkBoxMark?.text = ""
        }
    }

    val isChecked: Boolean
        get() = checked

    /**
     * toggle flips the flag and redraws, whereas setChecked redraws even when the value is
     * unchanged.
     */
    fun toggle() {
        checked = !checked
        updateAppearance()
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
        updateAppearance()
    }

}
