/*
 * Receives the result of the API-blocked check. If not blocked, it posts the ready task on the
 * view's executor. If blocked, it logs and posts ReadyRunnable instead of the task.
 */
package unnamed;

final class ApiCheckCallback implements gf1.c {
    final PanoramaViewImpl view;
    private Runnable task;


    ApiCheckCallback(PanoramaViewImpl panoramaView, Runnable task) {
        this.view = panoramaView;
        this.task = task;
    }

    @Override
    public final void a(boolean blocked) {
        if (blocked) {
            pg1.a("The Maps API is blocked on this device.");
            view.executor.execute(new ReadyRunnable(this));
            return;
        }
        view.executor.execute(task);
    }
}
