/*
 * Provides an edit text that shows a clear icon at its end side while it holds text and empties
 * itself when that icon is tapped. Focus changes, text changes, taps and state restore all go
 * through updateCompoundDrawables, which sets the drawables and keeps clearIconShown in step. The
 * touch hit test and the saved state both read that flag.
 */
package com.solletor.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.solletor.R
import com.telreto.common.widget.PepperEditText

import kotlin.jvm.JvmField

class ClearableEditText: PepperEditText, TextWatcher {
    /**
     * Setting the drawable registers this view as its callback, so the drawable can ask the view
     * to redraw it.
     */
    var clearIconDrawable: Drawable? = null
        set(drawable) {
            field = drawable
            drawable?.callback = this
        }

    /**
     * When true, the icon appears only while the field is focused. When false, it also stays on an
     * unfocused field that has text.
     */
    var clearIconDrawWhenFocused = true
    /**
     * A new value only shows on the next call to updateCompoundDrawables.
     */
    var startIconDrawable: Drawable? = null
    private var clearIconShown = false
    private val isRtl: Boolean

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.editTextStyle
    ) : super(context, attrs, defStyleAttr)

    init {
        isRtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        loadClearIcon(context)
    }

    private fun loadClearIcon(context: Context) {
        clearIconDrawable = ContextCompat.getDrawable(context, R.drawable.icon_close)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // With clearIconDrawWhenFocused true, leaving a field that holds text hides the icon. With
        // it false, the icon stays.
        val requiresClearIcon = (!clearIconDrawWhenFocused ||
                focused) && !TextUtils.isEmpty(text.toString())
        updateCompoundDrawables(requiresClearIcon)

        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        clearIconShown = state.isClearIconShown
        updateCompoundDrawables(clearIconShown)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val state = super.onSaveInstanceState()
        // The state is wrapped only when the flag is true. A plain state goes through the first
        // branch of onRestoreInstanceState and leaves the flag unchanged.
        return if (clearIconShown) SavedState(state!!, true) else state
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // This only reacts while the field is focused, so text set on an unfocused field does not
        // show the icon.
        if (hasFocus()) updateCompoundDrawables(!TextUtils.isEmpty(s))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A tap on the icon empties the text, rewrites the event's action to cancel and hides the
        // icon. It then returns false without passing the event to the superclass.
        if (isClearIconTouched(event)) {
            text = null
            event.action = MotionEvent.ACTION_CANCEL
            updateCompoundDrawables(false)
            return false
        }
        return super.onTouchEvent(event)
    }

    // The clear icon sits at the end side, so the hit area depends on the layout direction.
    private fun isClearIconTouched(event: MotionEvent) = when {
            !clearIconShown -> false
            // In a left-to-right layout with width 300 and compoundPaddingRight 48, a touch at x
            // 252 or more counts as a hit.
            isRtl -> event.x.toInt() <= compoundPaddingLeft
            else -> event.x.toInt() >= width - compoundPaddingRight
        }

    private fun updateCompoundDrawables(show: Boolean) {
        if (show) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(startIconDrawable, null, clearIconDrawable, null)
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(startIconDrawable, null, null, null)
        }
        clearIconShown = show
    }

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    private class SavedState : View.BaseSavedState {
        val isClearIconShown: Boolean

        constructor(superState: Parcelable, isClearIconShown: Boolean) : super(superState) {
            this.isClearIconShown = isClearIconShown
        }

        private constructor(source: Parcel) : super(source) {
            // This reads the single byte written by writeToParcel. Fields must be read back in the
            // order they were written.
            isClearIconShown = source.readByte() != 0.toByte()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeByte(if (isClearIconShown) 1.toByte() else 0.toByte())
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {

                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
