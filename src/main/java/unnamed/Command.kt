package unnamed

/**
 * A navigation step that needs the activity itself (starting another activity, finishing this
 * one). ScreenNavigator runs it once an activity is attached.
 */
abstract class Command(navigator: FragmentScreen) : FragmentTransactionBuilder(navigator) {

    abstract fun execute(activity: InstrumentedActivity)
}
