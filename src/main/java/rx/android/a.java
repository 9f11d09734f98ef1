package rx.android;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.functions.Action0;
/** Subscription that runs {@link #a} on the main thread. */
public abstract class a implements Subscription {
  /**
   * Check that the current thread is the main thread. If it is not a {@link IllegalStateException}
   * is thrown.
   */
  public static void c() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException(
          "Expected to be called on the main thread but was " + Thread.currentThread().getName());
    }
  }
  
  /**
   * This flag makes a() run at most once, even when unsubscribe() is called from several threads.
   */
  private final AtomicBoolean c = new AtomicBoolean();

  /** Implemented by subclasses; runs once, on the main thread, when unsubscribed. */
  protected abstract void a();

  /** Whether this subscription has been unsubscribed. */
  @Override public final boolean isUnsubscribed() {
    return c.get();
  }

  /** Unsubscribes once, running {@link #a} on the main thread. */
  @Override public final void unsubscribe() {
    // Only the first caller to flip the flag continues. Every later call does nothing.
    if (c.compareAndSet(false, true)) {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        a();
      } else {
        // Off the main thread, a() is not run here. It is handed to the scheduler as a task.
        AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
          @Override public void call() {
            a.this.a();
          }
        });
      }
    }
  }
}
