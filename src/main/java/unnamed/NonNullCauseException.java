/*
 * Runtime exception whose cause is never null; a NullPointerException is substituted.
 */
package unnamed;

public final class NonNullCauseException extends RuntimeException
{
	public NonNullCauseException(String message, Throwable cause)
	{
		super(message, cause == null ? new NullPointerException() : cause);
	}
}
