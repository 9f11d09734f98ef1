package com.telreto.common.util

import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

/**
 * The app's typefaces. The application loads them once at start with [setTypefaces]; a text
 * widget reads its pepper_font attribute through [from] and takes the matching one.
 */
class FontFamily private constructor(private val styleable: IntArray, private val fontIndex: Int) {

    /**
     * In the order of the pepper_font enum and of the typefaces handed to [setTypefaces].
     */
    enum class Font(val fontPath: String) {
        orionRegular("fonts/Orion-Regular.otf"),
        orionBold("fonts/Orion-Bold.otf"),
        orionExtraBold("fonts/Orion-ExtraBold.otf"),
        orionBlack("fonts/Orion-Black.otf"),
        clanOffcUltra("fonts/ClanOffc-Ultra.ttf"),
        clanOtUltra("fonts/ClanOT-Ultra.otf");

        lateinit var typeface: Typeface
            internal set
    }

    /**
     * Sets the typeface named by the view's pepper_font attribute. A view without the attribute,
     * or before the fonts are loaded, keeps its own typeface.
     */
    fun apply(view: TextView, attrs: AttributeSet?, defStyle: Int) {
        val values = view.context.obtainStyledAttributes(attrs, styleable, defStyle, 0)
        try {
            if (values.hasValue(fontIndex)) {
                val font = Font.values()[values.getInt(fontIndex, 0)]
                if (loaded) view.typeface = font.typeface
            }
        } finally {
            values.recycle()
        }
    }

    companion object {
        private var loaded = false

        @JvmStatic
        fun from(styleable: IntArray, fontIndex: Int) = FontFamily(styleable, fontIndex)

        /**
         * Takes one typeface for each [Font], in the enum's order.
         */
        @JvmStatic
        fun setTypefaces(vararg typefaces: Typeface) {
            require(typefaces.size == Font.values().size) { "Expected ${Font.values().size} typefaces, got ${typefaces.size}" }
            typefaces.forEachIndexed { index, typeface -> Font.values()[index].typeface = typeface }
            loaded = true
        }
    }
}
