package unnamed;

import android.app.Activity;

/**
 * Wraps a runnable together with the activity it is run for.
 */
final class ActivityRunnable implements Runnable {
  private final Activity activity;
  private final Runnable runnable;

  private ActivityRunnable(Activity activity, Runnable runnable) {
    this.activity = activity;
    this.runnable = runnable;
  }

  public static Runnable wrap(Activity activity, Runnable runnable) {
    return new ActivityRunnable(activity, runnable);
  }

  @Override
  public void run() {
    // Runs the wrapped runnable through ScheduledTask, together with the activity it was wrapped
    // with.
    ScheduledTask.access$2900(activity, runnable);
  }
}
