/*
 * Sets a click listener, registered through InstrumentationCallbacks, that launches the suspend
 * handler in a new coroutine on each click.
 */
package unnamed

import android.view.View
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import kotlin.coroutines.CoroutineContext

fun View.setSuspendOnClickListener(
        context: CoroutineContext = getUiScheduler(),
        handler: suspend CoroutineScope.(View) -> Unit
) {
    InstrumentationCallbacks.setOnClickListenerCalled(this, View.OnClickListener { v ->
        launch(context = context) { handler(v) }
    })
}
