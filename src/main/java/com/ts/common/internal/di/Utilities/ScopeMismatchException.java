package com.ts.common.internal.di.Utilities;

/**
 * Unchecked, so callers of getCurrentScope do not have to declare or catch it.
 */
public class ScopeMismatchException extends RuntimeException {

    /**
     * Constructs a {@code ScopeMismatchException} with the specified detail
     * message.
     *
     * @param message String describing the error
     * @see Throwable#getMessage()
     */
    public ScopeMismatchException(String message) {
        super(message);
    }

    /**
     * Constructs a {@code ScopeMismatchException} with the specified detail
     * message and inner exception cause.
     *
     * @param message String describing the error
     * @param cause Inner exception throwable
     * @see Throwable#getMessage()
     */
    public ScopeMismatchException(String message, Throwable cause) {
        super(message, cause);
    }
}
