/*
 * Binder interface for a wrapped object that declares no calls of its own. The Stub answers only
 * the interface transaction, by writing its descriptor, and passes every other code to Binder.
 * asInterface returns the local implementation when one is attached in this process; otherwise it
 * returns a Proxy that only exposes the remote binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ObjectWrapper extends IInterface {
  public static class Stub extends Binder implements ObjectWrapper {
    public Stub() {
      attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
    }

    public static ObjectWrapper asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      } else {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        // queryLocalInterface gives a non-null result only when an object in this process has
        // attached the descriptor, as the Stub constructor does.
        return localInterface != null && localInterface instanceof ObjectWrapper ? (ObjectWrapper)localInterface : new Proxy(binder);
      }
    }

    public IBinder asBinder() {
      return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // 1598968902 is the interface transaction, answered with the descriptor
      if (code != 1598968902) {
        return super.onTransact(code, data, reply, flags);
      } else {
        reply.writeString("com.google.android.gms.dynamic.IObjectWrapper");
        return true;
      }
    }

    static final class Proxy implements ObjectWrapper {
      private IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      public final IBinder asBinder() {
        return this.remote;
      }
    }
  }
}
