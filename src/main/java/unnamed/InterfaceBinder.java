package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for implementing an interface. This class provides implementations of basic interface core methods
 * allowing subclasses to specify how transactions shall be handled using additional transaction-type specific methods.
 */
public class InterfaceBinder extends Binder implements IInterface
{
	/**
	 * Constructs the stub. The provided interface descriptor is used to determine if transactions were called on the correct interface.
	 * @param descriptor Descriptor of the interface for which the stub is implemented.
	 */
	protected InterfaceBinder(String descriptor)
	{
		// Lets queryLocalInterface with this descriptor return this object, so callers in the same
		// process skip parceling.
		this.attachInterface(this, descriptor);
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
	{
		boolean handled = false;
		// Codes above 0x00FFFFFF are system transactions, handled by Binder. All others must carry
		// this interface's descriptor; enforceInterface throws SecurityException otherwise.
		if (code > 0x00FFFFFF)
		{
			handled = super.onTransact(code, data, reply, flags);
		}
		else
		{
			data.enforceInterface(this.getInterfaceDescriptor());
		}
		// System codes Binder did not handle also reach dispatchTransaction.
		return handled ? true : this.dispatchTransaction(code, data, reply, flags);
	}

	/**
	 * Handles the specified transaction.
	 * @param code Code of the transaction to handle.
	 * @param data Transaction data specified by the caller. Must not be null.
	 * @param reply Transaction reply that will be passed back to the caller by the system. Can be null if the {@link IBinder#FLAG_ONEWAY} bit is set.
	 * @param flags Additional operation flags. Either 0 for a normal RPC or {@link IBinder#FLAG_ONEWAY} for a one-way RPC.
	 * @return true if the transaction was handled; otherwise false.
	 * @throws RemoteException Thrown in case of remote transaction failures.
	 */
	protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
	{
		throw null;
	}

	@Override
	public IBinder asBinder()
	{
		return this;
	}
}
