package unnamed

/**
 * Something that happened to a screen and is handed to its presenter. It carries nothing yet;
 * a presenter that does not react to screen events takes it and ignores it.
 */
open class ScreenEvent
