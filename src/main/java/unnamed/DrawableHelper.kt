/*
 * Loads drawable resources and turns them into bitmaps. getBitmap loads through getDrawable, which
 * picks the resources call by SDK level. A BitmapDrawable hands back its own bitmap, and any other
 * drawable is drawn onto a new ARGB_8888 bitmap.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object DrawableHelper {
    @JvmStatic
    @SuppressLint("NewApi")
    fun getDrawable(context: Context, id: Int): Drawable = when {
        // On Marshmallow and newer the two-argument form is used, and null there means no theme.
        SdkVersion.isAtLeastMarshmallow -> context.resources.getDrawable(id, null)
        else -> context.resources.getDrawable(id)
    }

    @JvmStatic
    fun getBitmap(context: Context, id: Int): Bitmap =
            drawableToBitmap(getDrawable(context, id))


    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            val bitmapDrawable = drawable
            return bitmapDrawable.bitmap
        }

        // Bounds that were already set take priority; otherwise the drawable's intrinsic size is
        // used.
        val width = if (!drawable.bounds.isEmpty)
            drawable.bounds.width()
        else
            drawable.intrinsicWidth
        val height = if (!drawable.bounds.isEmpty)
            drawable.bounds.height()
        else
            drawable.intrinsicHeight
        // Sizes of zero or less become 1 because createBitmap rejects non-positive dimensions; a
        // drawable with no intrinsic size (-1) therefore gives a 1x1 bitmap.
        val bitmap = Bitmap.createBitmap(if (width <= 0) 1 else width,
                if (height <= 0) 1 else height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }
}
