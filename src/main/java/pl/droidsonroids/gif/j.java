package pl.droidsonroids.gif;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

class j extends k {

    j(b drawable) {
        super(drawable);
    }

    /** Reschedules itself after the returned delay and posts loop and invalidation messages. */
    @Override
    public void a() {
        b drawable = c;
        // A negative delay stops the animation: j0 becomes Long.MIN_VALUE and i0 becomes false.
        long delay = drawable.n0.a(drawable.m0);
        if (delay >= 0) {
            c.j0 = SystemClock.uptimeMillis() + delay;
            if (c.isVisible() && c.i0) {
                if (!drawable.s0) {
                    // Removing the task first leaves at most one pending run of this task.
                    drawable.c.remove(this);
                    drawable.w0 = drawable.c.schedule(this, delay, TimeUnit.MILLISECONDS);
                }
            }
            if (!c.o0.isEmpty() && c.a() == c.n0.h() - 1) {
                drawable.t0.sendEmptyMessageAtTime(drawable.b(), c.j0);
            }
        } else {
            drawable.j0 = Long.MIN_VALUE;
            drawable.i0 = false;
        }

        // The hasMessages check keeps at most one invalidation queued.
        if (c.isVisible() && !c.t0.hasMessages(-1)) {
            c.t0.sendEmptyMessageAtTime(-1, 0);
        }
    }
}
