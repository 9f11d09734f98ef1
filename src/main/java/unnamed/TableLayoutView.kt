/*
 * Open TableLayout subclass built from a context, adding no behavior.
 */
package unnamed

import android.content.Context
import android.widget.TableLayout

open class TableLayoutView(ctx : Context) : TableLayout(ctx) {

}
