/*
 * Runtime exception that carries a Status and takes its message and cause from that status. The
 * three-argument constructor can turn off stack trace capture.
 */
package unnamed;

public class FailureStatusException
  extends RuntimeException
{
  private final Status status;
  private final boolean stackTraceEnabled;
  
  public FailureStatusException(Status status) {
    this(status, null);
  }
  
  public FailureStatusException(Status status, Metadata metadata) {
    this(status, metadata, true);
  }
  
  FailureStatusException(Status status, Metadata metadata, boolean stackTraceEnabled) {
    super(Status.toMessage(status), status.getCause());
    this.status = status;
    this.stackTraceEnabled = stackTraceEnabled;
    // Called again after super(), because the overridden fillInStackTrace sees stackTraceEnabled
    // as false while the superclass constructor runs, so no trace is captured there.
    fillInStackTrace();
  }
  
  public final Status getStatus() {
    return this.status;
  }
  
  @Override
  public synchronized Throwable fillInStackTrace() {
    if (this.stackTraceEnabled) {
      return super.fillInStackTrace();
    }
    return this;
  }
}
