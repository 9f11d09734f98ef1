package unnamed

import android.view.animation.DecelerateInterpolator

/**
 * The app's default easing for item animations: starts fast and slows towards the end.
 */
class DefaultInterpolator : DecelerateInterpolator()
