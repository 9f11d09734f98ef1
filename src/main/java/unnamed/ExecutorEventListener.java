/*
 * Wraps a Firestore event listener so each incoming event is handed to an executor and delivered
 * from there. A volatile stop flag, set by stop(), makes any delivery that runs afterwards do
 * nothing.
 */
package unnamed;

import java.util.concurrent.Executor;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

public class ExecutorEventListener<T>
  implements EventListener<T>
{
  final EventListener<T> delegate;
  private final Executor executor;
  /**
   * Volatile so that a stop() called on one thread is seen by deliveries running on the executor's
   * threads.
   */
  volatile boolean stopped = false;
  
  public ExecutorEventListener(Executor executor, EventListener<T> delegate)
  {
    this.executor = executor;
    this.delegate = delegate;
  }
  
  @Override
  public void onEvent(T value, FirebaseFirestoreException error)
  {
    // The stop flag is not checked here but when the delivery runs, so an event queued before
    // stop() and run after it is still dropped.
    this.executor.execute(DeliverEventTask.create(this, value, error));
  }
  
  // Runs on the executor; events arriving after stop() are dropped.
  static void deliverEvent(ExecutorEventListener listener, Object value, FirebaseFirestoreException error)
  {
    if (!listener.stopped) {
      listener.delegate.onEvent(value, error);
    }
  }
  
  public void stop()
  {
    this.stopped = true;
  }
}
