/*
 * ErrorReporter that handles each reported Throwable only by printing its stack trace to standard
 * error.
 */
package unnamed;

final class ThrowableReporter extends ErrorReporter {
    ThrowableReporter() {
    }

    @Override
    public final void reportError(Throwable exception) {
        exception.printStackTrace();
    }
}
