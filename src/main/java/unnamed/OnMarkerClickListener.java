/*
 * Binder interface for marker click callbacks. On the caller's side, the Proxy writes the
 * interface token and the marker's binder, sends transaction 1, and then reads back an exception
 * slot and an int. On the receiving side, the Stub checks the token and unwraps the marker through
 * MarkerDelegate.Stub.asInterface. It then calls onMarkerClick and writes the result as 1 or 0.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnMarkerClickListener extends IInterface {
  public static abstract class Stub extends Binder implements OnMarkerClickListener {
    public Stub() {
      this.attachInterface(this, "com.google.android.m4b.maps.internal.IOnMarkerClickListener");
    }

    public IBinder asBinder() {
      return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch(code) {
        case 1:
          // Rejects parcels whose token does not match the descriptor that the Proxy writes.
          data.enforceInterface("com.google.android.m4b.maps.internal.IOnMarkerClickListener");
          boolean handled = this.onMarkerClick(MarkerDelegate.Stub.asInterface(data.readStrongBinder()));
          reply.writeNoException();
          // The boolean travels as an int: true becomes 1, and the Proxy reads any nonzero value
          // back as true.
          reply.writeInt(handled?1:0);
          return true;
        // interface transaction, answered with the descriptor
        case 1598968902:
          reply.writeString("com.google.android.m4b.maps.internal.IOnMarkerClickListener");
          return true;
        default:
          // Unknown codes go to Binder's default handling.
          return super.onTransact(code, data, reply, flags);
      }
    }

    static final class Proxy implements OnMarkerClickListener {
      private IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      public final IBinder asBinder() {
        return this.remote;
      }

      public final boolean onMarkerClick(MarkerDelegate marker) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.google.android.m4b.maps.internal.IOnMarkerClickListener");
          data.writeStrongBinder(marker != null ? marker.asBinder() : null);
          this.remote.transact(1, data, reply, 0);
          // Rethrows an exception the Stub recorded in place of the no-exception marker, before
          // the int is read.
          reply.readException();
          return reply.readInt() != 0;
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }

  boolean onMarkerClick(MarkerDelegate marker) throws RemoteException;
}
