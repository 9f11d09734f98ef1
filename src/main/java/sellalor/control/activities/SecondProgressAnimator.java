/*
 * A Runnable that animates the activity's second progress view through animateView, passing 0 and
 * 100. It attaches a SecondProgressEndRunnable, whose finish flag decides whether
 * onSecondProgressFinished runs.
 */
package sellalor.control.activities;

class SecondProgressAnimator implements Runnable
{

    final boolean finish;
    final SNLivenessActivity activity;

    SecondProgressAnimator(SNLivenessActivity activity, boolean finish)
    {
        this.activity = activity;
        this.finish = finish;
    }

    @Override
    public void run()
    {
        activity.animateView(activity.secondProgressView, 0, 100, new SecondProgressEndRunnable(this));
    }
}
