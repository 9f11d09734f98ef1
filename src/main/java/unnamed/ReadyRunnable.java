/*
 * Calls onReady on the view held by the ApiCheckCallback, as the blocked-path substitute.
 */
package unnamed;

final class ReadyRunnable implements Runnable {
    private ApiCheckCallback view;

    ReadyRunnable(ApiCheckCallback callback) {
        this.view = callback;
    }

    @Override
    public final void run() {
        view.view.onReady();
    }
}
