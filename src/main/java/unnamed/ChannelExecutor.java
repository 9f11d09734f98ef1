/*
 * Runs submitted tasks one at a time, in the order they were submitted. execute only adds a task
 * to a queue under the lock. drain then runs queued tasks on the calling thread until the queue is
 * empty. The running flag lets just one thread drain at a time, so a task must be followed by a
 * drain call or it stays queued.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.logging.Level;
import java.util.logging.Logger;

class ChannelExecutor {
    private static final Logger LOGGER = Logger.getLogger(ChannelExecutor.class.getName());
    private final Object lock = new Object();
    private final Queue<Runnable> queue = new ArrayDeque<Runnable>();
    private boolean running;

    ChannelExecutor() {
    }

    /**
     * n marks whether this call has claimed the running flag. A second caller finds running set
     * and returns at once, so tasks added during a drain are run by the thread already draining.
     * Each exception is logged and the loop goes on to the next task.
     */
    final void drain() {
        int n = 0;
        do {
            Runnable runnable;
            synchronized (lock) {
                if (n == 0) {
                    if (running) {
                        return;
                    }
                    running = true;
                    n = 1;
                }
                runnable = queue.poll();
                if (runnable == null) {
                    running = false;
                    return;
                }
            }
            try {
                runnable.run();
                continue;
            } catch (Throwable throwable) {
                logUncaught(throwable);
            }
        } while (true);
    }

    /**
     * Rejects a null task before queueing it, so poll returning null in drain can only mean the
     * queue is empty.
     */
    final ChannelExecutor execute(Runnable runnable) {
        synchronized (lock) {
            Queue<Runnable> queue2 = queue;
            Preconditions.checkNotNull(runnable, "runnable is null");
            queue2.add(runnable);
            return this;
        }
    }

    void logUncaught(Throwable throwable) {
        LOGGER.log(Level.WARNING, "Runnable threw exception in ChannelExecutor", throwable);
    }
}
