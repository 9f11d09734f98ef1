/*
 * Adapts a Play services task failure listener to a RequestHandler.Callback by passing each
 * failure exception, together with that callback, to FailureDispatcher.dispatchFailure.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

final class FailureForwarder implements OnFailureListener {
  private final RequestHandler.Callback listener;
  
  private FailureForwarder(RequestHandler.Callback listener) {
    this.listener = listener;
  }
  
  public static OnFailureListener create(RequestHandler.Callback listener) {
    return new FailureForwarder(listener);
  }
  
  @Override
  public void onFailure(Exception exception) {
    FailureDispatcher.dispatchFailure(this.listener, exception);
  }
}
