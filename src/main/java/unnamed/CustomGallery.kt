/*
 * An open subclass of the platform Gallery widget, built from a Context and adding no behaviour of
 * its own.
 */
package unnamed

import android.content.Context
import android.widget.Gallery

open class CustomGallery(ctx: Context) : Gallery(ctx)
