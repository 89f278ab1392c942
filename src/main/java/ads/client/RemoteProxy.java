/*
 * Client-side base for Binder proxies. A call starts with obtainParcel, which writes the interface
 * token; the subclass then writes its arguments and passes the parcel to one of the transact
 * methods. Those methods send a synchronous transaction with flags 0, rethrow any exception the
 * remote wrote into the reply, and recycle the outgoing parcel on every path. Variants that return
 * a reply hand it to the caller, who must recycle it, while the void variants recycle it
 * themselves. A RemoteException escapes unchecked through sneakyThrow, except in
 * transactForParcelThrows, which declares it.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    /**
     * Compared in the switches of obtainParcel, asBinder, transactForParcel and transactUnchecked;
     * every branch of those switches performs the same steps.
     */
    public final int type;

    public RemoteProxy(IBinder remote, String descriptor, int type) {
        this.type = type;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * The token has to come before any argument, because the receiving stub calls enforceInterface
     * before reading anything else.
     */
    public final Parcel obtainParcel() {
      switch (type) {
        case 0:
        case 2:
        case 3:
          Parcel parcel = Parcel.obtain();
          parcel.writeInterfaceToken(descriptor);
          return parcel;
        default:
          Parcel parcel2 = Parcel.obtain();
          parcel2.writeInterfaceToken(descriptor);
          return parcel2;
      }
    }

    @Override
    public final IBinder asBinder() {
      switch (type) {
        case 0:
        case 1:
        case 2:
        case 3:
          return remote;
        default:
          return remote;
      }
    }

    public final Parcel transactForParcel(Parcel parcel, int id) {
      try {
        switch (type) {
          case 3:
            Parcel reply2 = Parcel.obtain();
            try {
              remote.transact(id, parcel, reply2, 0);
              // readException consumes the status the remote wrote first and rethrows a reported
              // exception here, leaving the reply positioned at the return data.
              reply2.readException();
              return reply2;
            } catch (RuntimeException e2) {
              // On failure the reply is recycled before rethrowing, so a caller only ever receives
              // a reply on success.
              reply2.recycle();
              throw e2;
            } finally {
              // The request is recycled on every path, so callers must not use it after the call.
              parcel.recycle();
            }
          default:
            Parcel reply = Parcel.obtain();
            try {
              remote.transact(id, parcel, reply, 0);
              reply.readException();
              return reply;
            } catch (RuntimeException e) {
              reply.recycle();
              throw e;
            } finally {
              parcel.recycle();
            }
        }
      } catch (RemoteException e) {
        // Turns the checked RemoteException into an undeclared throw so this method need not
        // declare it.
        throw sneakyThrow(e);
      }
    }

    /**
     * Same steps as the default path of transactForParcel, but RemoteException propagates as a
     * declared checked exception.
     */
    public final Parcel transactForParcelThrows(Parcel parcel, int id) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(id, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Returns the reply for the caller to read and recycle, as AdOverlayProxy.isShowing and
     * saveInstanceState do.
     */
    public final Parcel transactForParcelChecked(Parcel parcel, int id) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(id, parcel, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    public final void transactSimple(Parcel parcel, int id) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(id, parcel, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled here because no reply data is handed back.
                parcel.recycle();
                reply.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    public final void transactVoid(Parcel parcel, int id) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(id, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    public final void transactUnchecked(Parcel parcel, int id) {
      try {
        switch (type) {
          case 3:
            Parcel reply2 = Parcel.obtain();
            try {
              remote.transact(id, parcel, reply2, 0);
              reply2.readException();
            } finally {
              parcel.recycle();
              reply2.recycle();
            }
            return;
          default:
            Parcel reply = Parcel.obtain();
            try {
              remote.transact(id, parcel, reply, 0);
              reply.readException();
            } finally {
              parcel.recycle();
              reply.recycle();
            }
          }
      } catch (RemoteException e) {
        throw sneakyThrow(e);
      }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception is thrown unchanged; T is
        // inferred as RuntimeException at call sites, and the return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
