/*
 * Open subclass of AppWidgetHostView that adds nothing, so it can be extended.
 */
package unnamed

import android.appwidget.AppWidgetHostView
import android.content.Context

open class WidgetHostView(ctx: Context): AppWidgetHostView(ctx)
