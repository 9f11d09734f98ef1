/*
 * Keeps one process-wide Session2, created lazily on the first getSession call.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionHolder {
  private static final SessionHolder INSTANCE =
          new SessionHolder();
  private final AtomicReference<Session2> cached = new AtomicReference<>();

  SessionHolder() {
  }

  public static SessionHolder getInstance() {
    return INSTANCE;
  }

  public Session2 getSession() {
    if (cached.get() == null) {
      // If threads race here, compareAndSet stores only the first Session2, and every caller
      // returns that stored instance.
      cached.compareAndSet(null, Session2.create());
    }
    return cached.get();
  }
}
