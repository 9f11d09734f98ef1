/*
 * Image view that plays a frame-by-frame animation resource as its background while shown and
 * stops it when dismissed.
 */
package lantabex.control.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class SNAnimatedDrawable extends AppCompatImageView {

    private AnimationDrawable frameAnimation = null;

    public SNAnimatedDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SNAnimatedDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SNAnimatedDrawable(Context context) {
        super(context);
    }

    /**
     * frameAnimation is only assigned in show, so show must have run before this is called.
     */
    public void dismiss() {
        setVisibility(INVISIBLE);
        if (frameAnimation.isRunning()) {
            frameAnimation.stop();
        }

    }

    public void show(int animationRes) {
        setVisibility(VISIBLE);
        setBackgroundResource(animationRes);
        frameAnimation = (AnimationDrawable) getBackground();
        // Starting is posted to the view's queue so it runs after this call returns, once the new
        // background is in place.
        post(new Runnable() {
            public void run() {
                frameAnimation.start();
            }
        });
    }
}
