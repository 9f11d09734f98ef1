/*
 * A Runnable that animates the activity's first progress view through animateView, passing 0 and
 * 100. It hands over a ProgressEndRunnable, which uses the finish flag to decide whether
 * completion is reported.
 */
package sellalor.control.activities;

class ProgressAnimator implements Runnable
{
    final boolean finish;
    final SNLivenessActivity activity;

    ProgressAnimator(SNLivenessActivity activity, boolean finish)
    {
        this.activity = activity;
        this.finish = finish;
    }

    @Override
    public void run()
    {
        activity.animateView(activity.firstProgressView, 0, 100, new ProgressEndRunnable(this));
    }
}
