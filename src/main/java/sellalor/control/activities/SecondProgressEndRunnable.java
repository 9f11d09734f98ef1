/*
 * The completion callback for SecondProgressAnimator. It resets the activity's
 * secondProgressAnimating and secondProgressActive flags. It then calls onSecondProgressFinished
 * only when the animator was built with finish set to true.
 */
package sellalor.control.activities;

class SecondProgressEndRunnable implements Runnable
{

    final SecondProgressAnimator secondProgressAnimator;

    SecondProgressEndRunnable(SecondProgressAnimator secondProgressAnimator)
    {
        this.secondProgressAnimator = secondProgressAnimator;
    }

    @Override
    public void run()
    {
        secondProgressAnimator.activity.secondProgressAnimating = false;
        secondProgressAnimator.activity.secondProgressActive = false;
        if (secondProgressAnimator.finish)
            secondProgressAnimator.activity.onSecondProgressFinished();
    }
}
