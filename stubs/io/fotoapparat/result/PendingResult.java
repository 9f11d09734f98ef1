// Stand-in for Fotoapparat's io.fotoapparat.result.PendingResult (2.x); a(callback) is
// whenAvailable(callback), which is called on the main thread.
package io.fotoapparat.result;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public class PendingResult<T> {

    public interface Callback<T> {
        void onResult(T result);
    }

    private final Callable<T> work;

    PendingResult(Callable<T> work) {
        this.work = work;
    }

    public void whenAvailable(final Callback<T> callback) {
        // The work also runs on the main looper here, while Fotoapparat computes it off the main
        // thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onResult(work.call());
                } catch (Exception e) {
                    throw new IllegalStateException("Taking the picture failed", e);
                }
            }
        });
    }

    public void a(Callback<T> callback) {
        whenAvailable(callback);
    }
}
