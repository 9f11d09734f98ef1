/*
 * The completion callback for ProgressAnimator. It clears the activity's firstProgressAnimating
 * and firstProgressActive flags.
 */
package sellalor.control.activities;

class ProgressEndRunnable implements Runnable
{

    final ProgressAnimator progressAnimator;

    ProgressEndRunnable(ProgressAnimator progressAnimator)
    {
        this.progressAnimator = progressAnimator;
    }

    @Override
    public void run()
    {
        // The flags are cleared before the callback, so onFirstProgressFinished already sees the
        // first progress as idle and can start it again.
        progressAnimator.activity.firstProgressAnimating = false;
        progressAnimator.activity.firstProgressActive = false;
        if (progressAnimator.finish)
            progressAnimator.activity.onFirstProgressFinished();
    }
}
