package unnamed;

/**
 * A {@link Sleeper} which causes the thread to sleep for the specified
 * duration.
 */
public class ThreadSleeper implements Sleeper {

  @Override
  public void sleep(int millis) throws InterruptedException {
    // InterruptedException goes to the caller; a negative millis makes Thread.sleep throw
    // IllegalArgumentException.
    Thread.sleep(millis);
  }
}
