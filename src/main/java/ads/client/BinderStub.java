/*
 * Receiving side of a Binder interface. The constructor registers this object under a descriptor,
 * onTransact checks each incoming call, and the call is then handed to onDispatch, which
 * subclasses supply.
 */
package ads.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
  public BinderStub(String string) {
    attachInterface(this, string);
  }

  public boolean onDispatch(int transaction, Parcel parcel1, Parcel parcel2) {
    throw null; // Placeholder for abstract method to be implemented by subclasses
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes above 16777215 lie beyond the user call range, so Binder's built-in handling gets them
    // first and only unhandled ones reach onDispatch.
    if (code > 16777215) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      // User codes must carry the interface token matching this descriptor, otherwise
      // enforceInterface throws before onDispatch runs.
      data.enforceInterface(getInterfaceDescriptor());
    }
    return onDispatch(code, data, reply);
  }
}
