/*
 * Uncaught-exception handler that passes each thread and throwable it receives to its owning
 * Threads instance.
 */
package unnamed;

final class ForwardingExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Threads owner;

    private ForwardingExceptionHandler(Threads threads) {
        owner = threads;
    }

    public static Thread.UncaughtExceptionHandler create(Threads threads) {
        return new ForwardingExceptionHandler(threads);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Calls the static accessor on Threads, giving it the owner, the failing thread and the
        // throwable.
        Threads.access$3800(owner, thread, throwable);
    }
}
