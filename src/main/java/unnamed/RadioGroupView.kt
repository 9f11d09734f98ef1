/*
 * Open RadioGroup subclass built from a Context alone, for extension.
 */
package unnamed

import android.content.Context
import android.widget.RadioGroup

open class RadioGroupView(ctx: Context) : RadioGroup(ctx)
