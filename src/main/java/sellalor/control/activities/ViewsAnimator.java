/*
 * A Runnable that starts an animation for every view in the activity's animatedViews list, each
 * with the same startDelay.
 */
package sellalor.control.activities;

class ViewsAnimator implements Runnable
{

    final SNLivenessActivity activity;
    final int startDelay;
    final boolean visible;

    ViewsAnimator(SNLivenessActivity activity, int startDelay, boolean visible)
    {

        this.activity = activity;
        this.startDelay = startDelay;
        this.visible = visible;
    }

    @Override
    public void run()
    {
        // Every view except the last uses startViewAnimation. Only the last one gets animateView
        // with a ViewsEndRunnable, so the end state is recorded once. With an empty list, no view
        // animates and no ViewsEndRunnable is created.
        for (int counter = 0; counter < activity.animatedViews.size(); counter++)
        {
            // only the last view reports the end of the animation
            if (counter == activity.animatedViews.size() - 1)
            {
                activity.animateView(activity.animatedViews.get(counter), startDelay, 100, new ViewsEndRunnable(this));
                return;
            }

            activity.startViewAnimation(activity.animatedViews.get(counter), startDelay);
        }
    }
}
