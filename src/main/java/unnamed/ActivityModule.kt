package unnamed

import com.solletor.R

/**
 * Module of the activity component: the navigator that shows each screen in the activity's
 * R.id.content container. The app reads right to left, so a new screen slides in from the left
 * and going back slides in from the right.
 */
class ActivityModule {
    fun provideSchedulerProvider(): ScreenNavigator = ScreenNavigator(
            R.id.content,
            R.anim.slide_in_left,
            R.anim.slide_out_right,
            R.anim.slide_in_right,
            R.anim.slide_out_left)
}
