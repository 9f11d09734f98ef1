package unnamed;

import rx.functions.Action0;

import rx.Subscription;
import java.util.concurrent.TimeUnit;

/**
 * Base class for schedulers. Each scheduler supplies a {@link DefaultScheduler}
 * that runs the submitted tasks.
 */
public abstract class Scheduler {

  /** @return the worker that runs tasks for this scheduler */
  public abstract DefaultScheduler getScheduler();

  /**
   * Also a Subscription, so the worker itself can be passed wherever a Subscription is expected.
   */
  public static abstract class DefaultScheduler implements Subscription {

    public abstract Subscription scheduleNow(Action0 task);

    public abstract Subscription scheduleDelayed(Action0 task, long delay, TimeUnit unit);

    public Subscription schedule(Action0 task, long delay, long period, TimeUnit unit) {
      // Periodic runs are delegated to ScheduledTasks with this worker, so subclasses must supply
      // only the two one-shot methods.
      return ScheduledTasks.schedule(this, task, delay, period, unit, null);
    }

    /**
     * Returns the current time.  All times returned by this method
     * indicate milliseconds since the epoch, which is midnight, January 1st 1970 UTC.
     */
    public long now() {
      // Wall-clock time, so it can jump when the system clock changes.
      return System.currentTimeMillis();
    }
  }

  /**
   * Returns the current time.  All times returned by this method
   * indicate milliseconds since the epoch, which is midnight, January 1st 1970 UTC.
   */
  public long now() {
    return System.currentTimeMillis();
  }

}
