/*
 * An image view that plays a frame animation set as its background. show makes the view visible,
 * installs the given drawable resource and starts the animation on a later message-queue pass.
 * dismiss hides the view and stops the animation if it is running.
 */
package sellalor.control.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class SNAnimatedDrawable extends AppCompatImageView
{
    private AnimationDrawable animationDrawable;

    public SNAnimatedDrawable(Context context)
    {
        super(context);
    }

    public SNAnimatedDrawable(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SNAnimatedDrawable(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public void dismiss()
    {
        setVisibility(INVISIBLE);

        // This needs an earlier show call, because animationDrawable is assigned only in show.
        if (animationDrawable.isRunning())
        {
            animationDrawable.stop();
        }
    }



    public void show(int viewIdentifier)
    {
        // show the view, then start the animation.
        setVisibility(VISIBLE);

        setBackgroundResource(viewIdentifier);
        // The cast requires the resource passed to show to be an animation-list drawable; any
        // other drawable throws ClassCastException.
        animationDrawable = (AnimationDrawable) getBackground();

        // the animation is started through the view's message queue.
        post(new Runnable()
        {
            @Override
            public void run()
            {
                animationDrawable.start();
            }
        });
    }
}
