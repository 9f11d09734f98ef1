package unnamed

import android.content.Context
import android.widget.ScrollView

open class CustomScrollView2 @JvmOverloads constructor(
    ctx: Context
) : ScrollView(ctx)
