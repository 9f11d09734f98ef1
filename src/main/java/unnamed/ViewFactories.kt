/*
 * Holds functions that build views from a context: a vertical LinearLayoutView, a plain EditText
 * and a horizontal-style ProgressBar.
 */
package unnamed

import android.content.Context
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.LinearLayout

@PublishedApi
internal object ViewFactories {
    val viewFactory: (Context) -> LinearLayoutView = {
        ctx ->
        LinearLayoutView(ctx).apply {
            orientation = LinearLayout.VERTICAL
        }
    }

    val editTextFactory: (Context) -> EditText = {
        ctx ->
        EditText(ctx)
    }

    val horizontalProgressBarFactory : (Context) -> ProgressBar = {
        ctx ->
        ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal)
    }
}
