/*
 * Lets a result callback be passed inside a Parcel so results can travel back across a binder.
 * Writing to a parcel creates a BinderCallback on first use and writes its binder. Reading from a
 * parcel builds a CallbackReceiver that holds a proxy for that binder. Calls to onResult reach
 * onCallbackResult, posted through handler when one is set and otherwise run directly on the
 * calling thread.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

public class CallbackReceiver implements Parcelable {
    public static final Parcelable.Creator<CallbackReceiver> CREATOR = new Parcelable.Creator<CallbackReceiver>() {
        @Override
        public CallbackReceiver createFromParcel(Parcel in) {
            return new CallbackReceiver(in);
        }

        @Override
        public CallbackReceiver[] newArray(int size) {
            return new CallbackReceiver[size];
        }
    };
    /**
     * Created when the object is first written on the sending side; in an object rebuilt from a
     * parcel it is the proxy for the remote callback.
     */
    ResultCallback callback;
    final Handler handler = null;

    /**
     * Subclasses override this to receive results; the default ignores them.
     */
    protected void onCallbackResult(int resultCode, Bundle resultData) {
    }

    class BinderCallback extends ResultCallback.Stub {
        BinderCallback() {
        }

        @Override
        public void onResult(int resultCode, Bundle resultData) {
            CallbackReceiver callbackReceiver = CallbackReceiver.this;
            Handler handler = callbackReceiver.handler;
            if (handler != null) {
                handler.post(callbackReceiver.new ResultRunnable(resultCode, resultData));
            } else {
                callbackReceiver.onCallbackResult(resultCode, resultData);
            }
        }
    }

    class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            CallbackReceiver.this.onCallbackResult(this.resultCode, this.resultData);
        }
    }

    /**
     * Wraps the received binder as a ResultCallback, so calls on it go back to the object that
     * wrote it.
     */
    CallbackReceiver(Parcel in) {
        this.callback = ResultCallback.Stub.asInterface(in.readStrongBinder());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The lock ensures that concurrent writes create only one BinderCallback, so every parcel
        // carries the same binder.
        synchronized (this) {
            if (this.callback == null) {
                this.callback = new BinderCallback();
            }
            out.writeStrongBinder(this.callback.asBinder());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
