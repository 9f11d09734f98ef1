/*
 * Shared factory building a CardView from a Context, reachable from public inline code through
 * @PublishedApi.
 */
package unnamed

import android.content.Context
import android.support.v7.widget.CardView
import kotlin.PublishedApi

@PublishedApi
internal object CardViewFactoryHolder {

    val cardViewFactory: (Context) -> CardView = { ctx -> CardView(ctx) }

}
