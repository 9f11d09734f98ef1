/*
 * Adapts a Runnable to a Callable: call runs the task and returns null, and anything run throws
 * reaches the caller unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;

final class RunnableCallable implements Callable {
  private final Runnable task;

  private RunnableCallable(Runnable task) {
    this.task = task;
  }

  public static Callable wrap(final Runnable task) {
    return new RunnableCallable(task);
  }

  @Override
  public Object call() throws Exception {
    task.run();
    return null;
  }
}
