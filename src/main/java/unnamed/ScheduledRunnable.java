/*
 * Runs one task once and ties its cleanup to a SubscriptionList. Futures and group memberships
 * added to that list are cancelled or removed when the runnable is unsubscribed, and run always
 * unsubscribes once the task finishes or fails. The inherited AtomicReference holds the thread
 * running the task, so a future cancelled from that same thread is not interrupted.
 */
package unnamed;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A Runnable that runs a task and implements Subscription. Unsubscribing cancels the
 * added futures and removes this runnable from the groups it was registered with.
 */
public final class ScheduledRunnable extends AtomicReference<Thread> implements Runnable, Subscription {
    final Task task;
    /**
     * Holds every cleanup action; the runnable counts as unsubscribed once this list is
     * unsubscribed.
     */
    final SubscriptionList disposables;

    public ScheduledRunnable(Task task) {
        this.task = task;
        this.disposables = new SubscriptionList();
    }

    public void addFuture(Future<?> future) {
        disposables.add(new FutureDisposable(future));
    }

    public void addAction(CompositeSubscription action) {
        disposables.add(new ActionDisposable(this, action));
    }

    public ScheduledRunnable(Task task, CompositeSubscription action) {
        this.task = task;
        this.disposables = new SubscriptionList(new ActionDisposable(this, action));
    }

    public ScheduledRunnable(Task task, SubscriptionList parent) {
        this.task = task;
        this.disposables = new SubscriptionList(new CompositeDisposable(this, parent));
    }

    @Override
    public void run() {
        try {
            try {
                // Records the running thread before the task starts, so FutureDisposable can tell
                // whether a cancellation comes from inside the task.
                lazySet(Thread.currentThread());
                task.call();
            } catch (OnErrorMissingException ex) {
                reportError(
                        new IllegalStateException(
                                "Exception thrown on Scheduler.Worker thread. Add `onError` handling.",
                                ex));
            } catch (Throwable ex) {
                reportError(new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", ex));
            }
        } finally {
            // Runs on success and on failure alike, so futures are cancelled and the runnable
            // leaves its groups after every run.
            unsubscribe();
        }
    }

    void reportError(Throwable e) {
        ErrorReporter.reportError(e);
        Thread thread = Thread.currentThread();
        // Errors are both reported and handed to the current thread's uncaught exception handler
        // instead of being rethrown.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
    }

    @Override
    public boolean isUnsubscribed() {
        return disposables.isUnsubscribed();
    }

    @Override
    public void unsubscribe() {
        // Checked first so that a second unsubscribe, such as the one from run's finally block
        // after an outside cancel, does nothing.
        if (!disposables.isUnsubscribed()) {
            disposables.unsubscribe();
        }
    }

    static final class ActionDisposable extends AtomicBoolean implements Subscription {
        final ScheduledRunnable parent;
        final CompositeSubscription action;
        
        public ActionDisposable(ScheduledRunnable parent, CompositeSubscription action) {
            this.parent = parent;
            this.action = action;
        }

        @Override
        public boolean isUnsubscribed() {
            // Reports the whole runnable's state rather than this flag, which only guards the
            // removal.
            return parent.isUnsubscribed();
        }

        @Override
        public void unsubscribe() {
            // The flag makes the removal from the group happen at most once, even when several
            // threads unsubscribe at the same time.
            if (compareAndSet(false, true)) {
                action.remove(parent);
            }
        }
    }

    static final class CompositeDisposable extends AtomicBoolean implements Subscription {
        final ScheduledRunnable parent;

        final SubscriptionList group;

        public CompositeDisposable(ScheduledRunnable parent, SubscriptionList group) {
            this.parent = parent;
            this.group = group;
        }

        @Override
        public boolean isUnsubscribed() {
            return parent.isUnsubscribed();
        }

        @Override
        public void unsubscribe() {
            if (compareAndSet(false, true)) {
                group.remove(parent);
            }
        }
    }

    /**
     * Not static, so get() reads the outer runnable's stored thread.
     */
    final class FutureDisposable implements Subscription {
        private final Future<?> future;

        FutureDisposable(Future<?> future) {
            this.future = future;
        }

        @Override
        public boolean isUnsubscribed() {
            return future.isCancelled();
        }

        @Override
        public void unsubscribe() {
            // Do not interrupt the thread that is running this task itself
            if (get() != Thread.currentThread()) {
                // Called from another thread, the running task may be interrupted; from the task's
                // own thread the future is cancelled without interrupting it.
                future.cancel(true);
            } else {
                future.cancel(false);
            }
        }
    }
}
