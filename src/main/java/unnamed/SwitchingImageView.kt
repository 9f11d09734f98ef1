/*
 * Open ImageSwitcher subclass built from a Context alone, adding no behavior.
 */
package unnamed

import android.content.Context
import android.widget.ImageSwitcher

open class SwitchingImageView(ctx: Context) : ImageSwitcher(ctx)
