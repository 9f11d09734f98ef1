/*
 * Open TableRow subclass built from a context, adding no behavior.
 */
package unnamed

import android.content.Context
import android.widget.TableRow

open class TableRowView(ctx : Context) : TableRow(ctx) {

}
