package com.solletor.widget

import android.content.Context
import android.util.AttributeSet

import com.solletor.R
import com.solletor.core.DigitalApplication
import com.telreto.common.widget.PepperButton

import unnamed.DaggerAppComponent

class GenderButton @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0): PepperButton(context, attrs, defStyle) {

    init {
        // The attribute holds a string resource; 0 means it is unset and any text from XML is
        // kept.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.GenderTextView)
        val stringRes = styledAttributes.getResourceId(R.styleable.GenderTextView_genderText, 0)
        styledAttributes.recycle()
        if (stringRes != 0) {
            val builder = DaggerAppComponent.builder()
            builder.appComponentDependencies(DigitalApplication.getAppComponent(context))
            // The string is resolved through the app component's resourceStrings, not straight from
            // context resources.
            text = builder.build().resourceStrings().getString(stringRes)
        }
    }
}
