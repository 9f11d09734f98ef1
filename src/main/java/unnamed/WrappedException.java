/*
 * Checked exception that stores its cause in its own field, which getCause returns instead of the
 * superclass cause.
 */
package unnamed;

public class WrappedException extends Exception {
    private Throwable cause;

    public WrappedException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
