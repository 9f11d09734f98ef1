/*
 * Deferred action that calls onResume on the host helper's delegate field, not on the delegate
 * passed to run.
 */
package unnamed;

final class ResumeHandler
  implements LifecycleHelper.DeferredAction
{
  private final LifecycleHelper host;
  
  ResumeHandler(LifecycleHelper host)
  {
    this.host = host;
  }
  
  @Override
  public final void run(LifecycleDelegate lifecycleDelegate)
  {
    this.host.delegate.onResume();
  }
  
  @Override
  public final int getState()
  {
    return 5;
  }
}
