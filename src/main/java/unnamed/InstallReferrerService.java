/*
 * Binder interface for asking a remote service for install referrer data: a Bundle request goes in
 * and a Bundle reply comes back. Stub.asInterface returns the local implementation when the binder
 * belongs to this process. Otherwise it returns a Proxy that writes the call into Parcels and
 * sends it with transact.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface InstallReferrerService
  extends IInterface
{
  public abstract Bundle getInstallReferrer(Bundle request)
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements InstallReferrerService
  {
    public static InstallReferrerService asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      // The descriptor must match the one the service side registers; if it does not, no local
      // interface is found and the proxy is used.
      IInterface localInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
      if ((localInterface != null) && ((localInterface instanceof InstallReferrerService))) {
        return (InstallReferrerService)localInterface;
      }
      return new Proxy(binder);
    }
    
    private static class Proxy
      implements InstallReferrerService
    {
      private IBinder remote;
      
      Proxy(IBinder remote)
      {
        this.remote = remote;
      }
      
      @Override
      public IBinder asBinder()
      {
        return this.remote;
      }
      
      @Override
      public Bundle getInstallReferrer(Bundle request)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
          // A leading int says whether a Bundle follows, so a null request is sent as just 0 and
          // the receiver can tell null apart from an empty Bundle.
          if (request != null)
          {
            data.writeInt(1);
            request.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.remote.transact(1, data, reply, 0);
          // Rethrows any exception the remote side wrote into the reply, before the result is
          // read.
          reply.readException();
          // The reply uses the same layout as the request: an int of 0 means null, and anything
          // else means a Bundle follows.
          return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        }
        finally
        {
          // Both parcels are recycled in finally, so they go back to the pool even when transact
          // or readException throws.
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
