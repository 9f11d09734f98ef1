/*
 * Tracks a channel state and, whenever the state really changes, hands the queued callbacks to
 * their executors. Repeated states are ignored, and so is any change after SHUTDOWN.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

final class StateChangeNotifier
{
  private ArrayList<PendingCallback> pendingCallbacks = new ArrayList<>();
  private volatile ChannelState state = ChannelState.IDLE;
  
  void setState(ChannelState newState)
  {
    Preconditions.checkNotNull(newState, "newState");
    // Once the state is SHUTDOWN it is final, and setting the same state again does not fire
    // callbacks.
    if ((this.state != newState) && (this.state != ChannelState.SHUTDOWN))
    {
      this.state = newState;
      if (this.pendingCallbacks.isEmpty()) {
        return;
      }
      // The list is swapped for a new one before the callbacks run, so each queued callback fires
      // for only one change, and any callback added meanwhile waits for the next change.
      ArrayList<PendingCallback> callbacks = this.pendingCallbacks;
      this.pendingCallbacks = new ArrayList<>();
      for (PendingCallback callback : callbacks) {
        callback.run();
      }
    }
  }
  
  private static final class PendingCallback
  {
    Runnable task;
    Executor executor;
    
    void run()
    {
      this.executor.execute(this.task);
    }
  }
}
