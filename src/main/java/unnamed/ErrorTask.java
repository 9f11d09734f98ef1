package unnamed;

/**
 * Closes the call with the given error as soon as it is started.
 */
public final class ErrorTask extends Stage {

  private final Status error;
  private final Call.Outcome code;
  private boolean started;

  /** Creates a task that fails with the given error when started. */
  public ErrorTask(Status error) {
    this(error, Call.Outcome.PROCESSED);
  }

  @Override
  public void start(Call delegate) {
    // start may run only once. The call is closed with the stored error and outcome and with empty
    // metadata.
    Preconditions.checkState(!started, "already started");
    started = true;
    delegate.close(error, code, new Metadata());
  }

  public ErrorTask(Status error, Call.Outcome code) {
    // An OK status is rejected here.
    Preconditions.checkArgument(!error.isOk(), "error must not be OK");
    this.error = error;
    this.code = code;
  }
}
