/*
 * Adapts a ScheduledTask into a Runnable whose run calls that task's remove method.
 */
package unnamed;

final class RemoveTaskRunnable implements Runnable {
  private final ScheduledTask task;
  private RemoveTaskRunnable(ScheduledTask task) {
    this.task = task;
  }

  public static Runnable create(ScheduledTask task) {
    return new RemoveTaskRunnable(task);
  }

  @Override
  public void run()
  {
    task.remove();
  }
}
