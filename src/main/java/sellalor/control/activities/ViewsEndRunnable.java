/*
 * The completion callback for ViewsAnimator. It copies the animator's visible value into the
 * activity's viewsVisible and clears viewsAnimating.
 */
package sellalor.control.activities;

class ViewsEndRunnable implements Runnable
{

    ViewsAnimator viewsAnimator;

    ViewsEndRunnable(ViewsAnimator viewsAnimator)
    {
        this.viewsAnimator = viewsAnimator;
    }

    @Override
    public void run()
    {
        viewsAnimator.activity.viewsVisible = viewsAnimator.visible;
        viewsAnimator.activity.viewsAnimating = false;
    }
}
