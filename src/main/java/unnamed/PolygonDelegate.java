/*
 * Binder interface for a remote map polygon, with a Stub that serves incoming transactions and a
 * Proxy that sends them. Each method has a fixed transaction code, from 1 for remove to 22 for
 * isGeodesic. For each method, the Stub's switch and the Proxy's calls must agree on the code and
 * on the parcel layout. Every request starts with the interface token, which the Stub checks
 * before it reads arguments. Every reply starts with the exception header and then holds the
 * result. asInterface returns the local object when queryLocalInterface finds one and otherwise
 * wraps the binder in a Proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface PolygonDelegate extends IInterface {

  boolean isVisible();

  String getId();

  void setPoints(List<LatLng> points);

  List<LatLng> getPoints();

  /**
   * Holes travel as an untyped list: the sender uses writeList and the receiver uses readArrayList
   * with its own class loader.
   */
  void setHoles(List holes);

  List getHoles();

  void setFillColor(int fillColor);

  int getFillColor();

  void setStrokeWidth(float strokeWidth);

  float getStrokeWidth();

  void setStrokeColor(int strokeColor);

  int getStrokeColor();

  void setGeodesic(boolean geodesic);

  boolean isGeodesic();

  void setZIndex(float zIndex);

  float getZIndex();

  void setVisible(boolean visible);

  void setClickable(boolean clickable);

  boolean isClickable();

  void remove();

  /**
   * Compared on the remote side; the other polygon travels as its binder.
   */
  boolean equalsDelegate(PolygonDelegate polygon);

  /**
   * Hash code computed by the remote side and carried as an int.
   */
  int getHashCodeRemote();

  /**
   * Receiving side. It attaches itself under the interface token, so queryLocalInterface on this
   * binder returns the object itself.
   */
  public static abstract class Stub extends Binder implements PolygonDelegate {
    public Stub() {
      this.attachInterface((IInterface) this, "com.google.android.m4b.maps.model.internal.IPolygonDelegate");
    }

    public static PolygonDelegate asInterface(IBinder obj) {
      // A null binder maps to null, not to a proxy.
      if (obj == null) return null;

      IInterface iin = obj.queryLocalInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
      // A local object under the token that does not implement this interface is also wrapped in a
      // Proxy.
      if (iin != null && iin instanceof PolygonDelegate) {
        return (PolygonDelegate) iin;
      } else {
        return new Proxy(obj);
      }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
        // Answers an interface query with the descriptor only, with no exception header.
        case android.os.IBinder.INTERFACE_TRANSACTION: {
          reply.writeString("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          return true;
        }
        case 1: {
          // enforceInterface throws SecurityException when the request's token does not match, so
          // no arguments are read from a parcel meant for another interface.
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          this.remove();
          // The exception header is written first on every successful reply, and the Proxy's
          // readException consumes it.
          reply.writeNoException();
          return true;
        }
        case 2: {
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          java.lang.String _result = this.getId();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case 3: {
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          // Points arrive as a typed list built with LatLng.CREATOR, which matches writeTypedList
          // in the Proxy.
          java.util.List<LatLng> _arg0 = data.createTypedArrayList(LatLng.CREATOR);
          this.setPoints(_arg0);
          reply.writeNoException();
          return true;
        }
        case 4: {
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          java.util.List _result = this.getPoints();
          reply.writeNoException();
          reply.writeTypedList(_result);
          return true;
        }
        case 5: {
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          // Holes are read untyped with this class's loader, which matches writeList in the Proxy.
          java.util.List _arg0 = data.readArrayList(this.getClass().getClassLoader());
          this.setHoles(_arg0);
          reply.writeNoException();
          return true;
        }
        case 6: {
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          java.util.List _result = this.getHoles();
          reply.writeNoException();
          reply.writeList(_result);
          return true;
        }
        case 7: {
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          float _arg0 = data.readFloat();
          this.setZIndex(_arg0);
          reply.writeNoException();
          return true;
        }
        case 8: {
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          float _result = this.getStrokeWidth();
          reply.writeNoException();
          reply.writeFloat(_result);
          return true;
        }
        case 9: {
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          int _arg0 = data.readInt();
          this.setStrokeColor(_arg0);
          reply.writeNoException();
          return true;
        }
        case 10: {
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          int _result = this.getFillColor();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case 11: {
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          int _arg0 = data.readInt();
          this.setFillColor(_arg0);
          reply.writeNoException();
          return true;
        }
        case 12: {
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          int _result = this.getStrokeColor();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case 13: {
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          float _arg0 = data.readFloat();
          this.setStrokeWidth(_arg0);
          reply.writeNoException();
          return true;
        }
        case 14: {
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          float _result = this.getZIndex();
          reply.writeNoException();
          reply.writeFloat(_result);
          return true;
        }
        case 15: {
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          // Booleans travel as ints: any nonzero value reads as true, and replies write 1 or 0.
          boolean _arg0 = (0 != data.readInt());
          this.setVisible(_arg0);
          reply.writeNoException();
          return true;
        }
        case 16: {
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          boolean _result = this.isVisible();
          reply.writeNoException();
          reply.writeInt(((_result) ? (1) : (0)));
          return true;
        }
        case 17: {
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          boolean _arg0 = (0 != data.readInt());
          this.setClickable(_arg0);
          reply.writeNoException();
          return true;
        }
        case 18: {
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          boolean _result = this.isClickable();
          reply.writeNoException();
          reply.writeInt(((_result) ? (1) : (0)));
          return true;
        }
        case 19: {
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          android.os.IBinder _arg0;
          // The other polygon arrives as a binder and is wrapped by asInterface, so a null binder
          // reaches equalsDelegate as null.
          _arg0 = data.readStrongBinder();
          boolean _result = this.equalsDelegate(PolygonDelegate.Stub.asInterface(_arg0));
          reply.writeNoException();
          reply.writeInt(((_result) ? (1) : (0)));
          return true;
        }
        case 20: {
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          int _result = this.getHashCodeRemote();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case 21: {
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          boolean _arg0 = (0 != data.readInt());
          this.setGeodesic(_arg0);
          reply.writeNoException();
          return true;
        }
        case 22: {
          data.enforceInterface("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
          boolean _result = this.isGeodesic();
          reply.writeNoException();
          reply.writeInt(((_result) ? (1) : (0)));
          return true;
        }
        default: {
          // Codes not handled above go to Binder's own onTransact.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    @Override
    public IBinder asBinder() {
      // The Stub is its own binder.
      return this;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Casting to the inferred type lets a checked Throwable leave a method that declares none.
      // It never returns, and the RuntimeException return type only lets callers write throw
      // rethrow(...).
      throw (T) thrown;
    }

    /**
     * Sending side, used when asInterface finds no local object. Each method writes its arguments
     * after the token and calls the helper that matches its result type.
     */
    static final class Proxy implements PolygonDelegate {
      private android.os.IBinder remote;

      Proxy(android.os.IBinder remote) {
        this.remote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return remote;
      }

      // Starts a request parcel carrying the interface token.
      private Parcel newRequest() {
        Parcel data = Parcel.obtain();
        // The token must come first, because the Stub's enforceInterface checks it before anything
        // else.
        data.writeInterfaceToken("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
        return data;
      }

      // Sends the request and returns the reply; the caller recycles the reply.
      private Parcel call(int code, Parcel data) {
        // The request parcel is always recycled here, whether the call succeeds or not. The reply
        // is recycled here only on failure; on success it passes to the caller.
        Parcel reply = Parcel.obtain();
        try {
          remote.transact(code, data, reply, 0);
          // Throws if the remote side wrote an exception, so callers read results only from a
          // reply without one.
          reply.readException();
          return reply;
        } catch (Throwable thrown) {
          reply.recycle();
          // The checked RemoteException from transact passes through rethrow unchanged, without a
          // throws clause.
          throw rethrow(thrown);
        } finally {
          data.recycle();
        }
      }

      private void callVoid(int code, Parcel data) {
        // The reply is recycled at once because a void call reads nothing from it.
        call(code, data).recycle();
      }

      private boolean callBoolean(int code, Parcel data) {
        Parcel reply = call(code, data);
        try {
          // Nonzero reads as true, matching the 1 or 0 the Stub writes.
          return reply.readInt() != 0;
        } finally {
          reply.recycle();
        }
      }

      private int callInt(int code, Parcel data) {
        Parcel reply = call(code, data);
        try {
          return reply.readInt();
        } finally {
          reply.recycle();
        }
      }

      private float callFloat(int code, Parcel data) {
        Parcel reply = call(code, data);
        try {
          return reply.readFloat();
        } finally {
          reply.recycle();
        }
      }

      @Override
      public boolean isVisible() {
        return callBoolean(16, newRequest());
      }

      @Override
      public String getId() {
        Parcel reply = call(2, newRequest());
        try {
          return reply.readString();
        } finally {
          reply.recycle();
        }
      }

      @Override
      public void setPoints(List<LatLng> points) {
        Parcel data = newRequest();
        // writeTypedList pairs with createTypedArrayList and LatLng.CREATOR on the Stub side.
        data.writeTypedList(points);
        callVoid(3, data);
      }

      @Override
      public List<LatLng> getPoints() {
        Parcel reply = call(4, newRequest());
        try {
          return reply.createTypedArrayList(LatLng.CREATOR);
        } finally {
          reply.recycle();
        }
      }

      @Override
      public void setHoles(List holes) {
        Parcel data = newRequest();
        data.writeList(holes);
        callVoid(5, data);
      }

      @Override
      public List getHoles() {
        Parcel reply = call(6, newRequest());
        try {
          // Read with the Proxy's own class loader, so the classes of the hole elements must be
          // loadable from it.
          return reply.readArrayList(getClass().getClassLoader());
        } finally {
          reply.recycle();
        }
      }

      @Override
      public void setFillColor(int fillColor) {
        Parcel data = newRequest();
        data.writeInt(fillColor);
        // setFillColor uses 11 and getFillColor uses 10. The codes do not follow the interface's
        // declaration order, so check each one against the Stub's switch before you change it.
        callVoid(11, data);
      }

      @Override
      public int getFillColor() {
        return callInt(10, newRequest());
      }

      @Override
      public void setStrokeWidth(float strokeWidth) {
        Parcel data = newRequest();
        data.writeFloat(strokeWidth);
        callVoid(13, data);
      }

      @Override
      public float getStrokeWidth() {
        return callFloat(8, newRequest());
      }

      @Override
      public void setStrokeColor(int strokeColor) {
        Parcel data = newRequest();
        data.writeInt(strokeColor);
        callVoid(9, data);
      }

      @Override
      public int getStrokeColor() {
        return callInt(12, newRequest());
      }

      @Override
      public void setGeodesic(boolean geodesic) {
        Parcel data = newRequest();
        // Booleans are sent as 1 or 0.
        data.writeInt(geodesic ? 1 : 0);
        callVoid(21, data);
      }

      @Override
      public boolean isGeodesic() {
        return callBoolean(22, newRequest());
      }

      @Override
      public void setZIndex(float zIndex) {
        Parcel data = newRequest();
        data.writeFloat(zIndex);
        callVoid(7, data);
      }

      @Override
      public float getZIndex() {
        return callFloat(14, newRequest());
      }

      @Override
      public void setVisible(boolean visible) {
        Parcel data = newRequest();
        data.writeInt(visible ? 1 : 0);
        callVoid(15, data);
      }

      @Override
      public void setClickable(boolean clickable) {
        Parcel data = newRequest();
        data.writeInt(clickable ? 1 : 0);
        callVoid(17, data);
      }

      @Override
      public boolean isClickable() {
        return callBoolean(18, newRequest());
      }

      @Override
      public void remove() {
        callVoid(1, newRequest());
      }

      @Override
      public boolean equalsDelegate(PolygonDelegate polygon) {
        Parcel data = newRequest();
        // A null polygon is sent as a null binder, and the Stub turns it back into null.
        data.writeStrongBinder(polygon != null ? polygon.asBinder() : null);
        return callBoolean(19, data);
      }

      @Override
      public int getHashCodeRemote() {
        return callInt(20, newRequest());
      }

    }
  }
}
