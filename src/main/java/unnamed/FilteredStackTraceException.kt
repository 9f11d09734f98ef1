package unnamed

class FilteredStackTraceException(detailMessage: String) : Throwable(detailMessage) {
    private fun isLoggerFrame(frame: StackTraceElement): Boolean {
        return frame.className == timber.log.Timber::class.java.name
    }

    /**
     * Drops frames up to the first logger frame and any logger frames right after it, e.g. [a, L,
     * L, b, c] gives [b, c]. With no logger frame the trace ends up empty.
     */
    override fun fillInStackTrace(): Throwable {
        super.fillInStackTrace()

        val iter = stackTrace.asList().iterator()

        // Two blocks to remove lines at the beginning of the list.

        // Step over lines up to and including the first logger line
        while (iter.hasNext() && !isLoggerFrame(iter.next())) {
        }

        val firstNonLoggerFrame = ArrayList<StackTraceElement>()

        // Skip the consecutive logger lines, then add the first non-logger line and every line after it
        var pastFirstNonLoggerLine = false
        while (iter.hasNext()) {
            val frame = iter.next()
            if (pastFirstNonLoggerLine || !isLoggerFrame(frame)) {
                pastFirstNonLoggerLine = true
                firstNonLoggerFrame.add(frame)
            }
        }

        stackTrace = firstNonLoggerFrame.toTypedArray()

        return this
    }
}
