package unnamed;

/**
 * Unchecked, so methods that throw it need no throws clause.
 */
public class AppRuntimeException extends RuntimeException {
    /**
     * @param message The exception message.
     */
    public AppRuntimeException(final String message) {
        super(message);
    }
}
