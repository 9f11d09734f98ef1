/*
 * Schedules asynchronous calls on a shared thread pool while capping how many run at once, both in
 * total and per host. It also tracks synchronous calls, but only so they can be counted. enqueue
 * either starts an async call or parks it in the ready queue. When an async call finishes,
 * finished removes it and promoteCalls moves ready calls, oldest first, into the running set as
 * the limits allow. All queue state is guarded by the dispatcher's monitor, and the idle callback
 * fires once no call of either kind is running.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Dispatcher {
    private Runnable idleCallback;
    private ExecutorService executorService;
    /**
     * These limits are checked only against runningAsyncCalls, so synchronous calls never count
     * toward them.
     */
    private int maxRequests = 64;
    private int maxRequestsPerHost = 5;
    private final Deque<Call.AsyncCall> readyAsyncCalls = new ArrayDeque<>();
    private final Deque<Call.AsyncCall> runningAsyncCalls = new ArrayDeque<>();
    private final Deque<Call> runningSyncCalls = new ArrayDeque<>();

    /**
     * Must be called with the monitor held. A call whose host is already at the per-host limit is
     * skipped, so a later call can start first. For example, with 5 calls running to host a, a
     * queued call to a stays put while a queued call to b starts.
     */
    private void promoteCalls() {
        if (this.runningAsyncCalls.size() >= this.maxRequests) {
            return;
        }
        if (this.readyAsyncCalls.isEmpty()) {
            return;
        }
        Iterator<Call.AsyncCall> it = this.readyAsyncCalls.iterator();
        while (it.hasNext()) {
            Call.AsyncCall call = it.next();
            if (runningCallsForHost(call) < this.maxRequestsPerHost) {
                it.remove();
                this.runningAsyncCalls.add(call);
                executorService().execute(call);
            }
            if (this.runningAsyncCalls.size() >= this.maxRequests) {
                return;
            }
        }
    }

    public synchronized ExecutorService executorService() {
        if (this.executorService == null) {
            // With no core threads, an unbounded maximum and a handoff queue, each task goes
            // straight to an idle thread or to a newly created one. Threads that stay idle for 60
            // seconds end.
            this.executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue(), Util.threadFactory("OkHttp Dispatcher", false));
        }
        return this.executorService;
    }

    private <T> void finished(Deque<T> deque, T t, boolean promote) {
        Runnable runnable;
        int runningCallsCount;
        synchronized (this) {
            // Removing a call that is not in the deque is treated as a broken invariant and raises
            // AssertionError.
            if (deque.remove(t)) {
                if (promote) {
                    promoteCalls();
                }
                runningCallsCount = runningCallsCount();
                runnable = this.idleCallback;
            } else {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        // The count and the callback are read inside the lock, but the callback runs only after
        // the lock is released.
        if (runningCallsCount == 0 && runnable != null) {
            runnable.run();
        }
    }

    void finished(Call.AsyncCall call) {
        finished(this.runningAsyncCalls, call, true);
    }

    void finished(Call call) {
        finished(this.runningSyncCalls, call, false);
    }

    public synchronized int runningCallsCount() {
        return this.runningAsyncCalls.size() + this.runningSyncCalls.size();
    }

    synchronized void enqueue(Call.AsyncCall call) {
        if (this.runningAsyncCalls.size() >= this.maxRequests || runningCallsForHost(call) >= this.maxRequestsPerHost) {
            this.readyAsyncCalls.add(call);
        } else {
            this.runningAsyncCalls.add(call);
            executorService().execute(call);
        }
    }

    private int runningCallsForHost(Call.AsyncCall call) {
        int i = 0;
        for (Call.AsyncCall other : this.runningAsyncCalls) {
            // Calls whose request sets bypassHostCheck are left out of this per-host count.
            if (!other.request().bypassHostCheck && other.host().equals(call.host())) {
                i++;
            }
        }
        return i;
    }

    synchronized void executed(Call call) {
        this.runningSyncCalls.add(call);
    }
}
