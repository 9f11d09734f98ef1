/*
 * Blurs bitmaps for Picasso: RenderScript's built-in Gaussian blur runs over the source bitmap's
 * pixels and writes the result back into that same bitmap.
 */
package com.solletor.util

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.squareup.picasso.Transformation

@Suppress("DEPRECATION")
class BlurTransformation(private val context: Context,
                         private val radius: Int) : Transformation {

    override fun key(): String {
        // The radius is part of the key so that Picasso caches blurs of different strengths
        // separately.
        return BlurTransformation::class.java.getCanonicalName() + "-" + radius
    }

    override fun transform(source: Bitmap): Bitmap {
        val rs = RenderScript.create(context)

        val input = Allocation.createFromBitmap(rs, source, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
        val output = Allocation.createTyped(rs, input.getType())

        val variableBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        // ScriptIntrinsicBlur accepts only radii above 0 and up to 25; any other value makes it
        // throw.
        variableBlur.setRadius(radius.toFloat())

        variableBlur.setInput(input)
        variableBlur.forEach(output)
        // The blurred pixels overwrite the source bitmap, so the bitmap that is returned is the
        // one passed in.
        output.copyTo(source)

        input.destroy()
        output.destroy()
        variableBlur.destroy()
        rs.destroy()

        return source
    }
}
