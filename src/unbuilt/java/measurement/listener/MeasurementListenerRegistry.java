/*
 * Registers an event listener with the measurement client at most once, pairing it with a
 * ListenerProxy in the client's shared listener list. The pair is added under a lock on that list.
 * Registration with the remote service is then tried on the calling thread. If no remote service
 * is set, or the call throws one of the listed exceptions, the registration is queued as a task
 * instead.
 */
package measurement.listener;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import measurementapi.OnEventCallback;

import measurementcore.ArgumentTask;
import measurementcore.ListenerProxy;
import measurementcore.MeasurementClient;

public final class MeasurementListenerRegistry {
    public final MeasurementClient measurementService;
    public interface MeasurementEventListener extends OnEventCallback {
    }

    public MeasurementListenerRegistry(MeasurementClient measurementService) {
        this.measurementService = measurementService;
    }

    public final void registerEventListener(MeasurementEventListener listener) {
        MeasurementClient service = this.measurementService;
        ListenerProxy proxy;
        // Locking the shared list makes the duplicate check and the add atomic.
        synchronized (service.eventListeners) {
            for (int i = 0; i < service.eventListeners.size(); i++) {
                // Duplicates are found by equals on the listener, not by identity; a repeat is
                // logged and ignored.
                if (listener.equals(((Pair) service.eventListeners.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            proxy = new ListenerProxy(listener);
            service.eventListeners.add(new Pair(listener, proxy));
        }
        // The remote call runs outside the lock, so a slow service does not block other
        // registrations.
        if (service.remoteService != null) {
            try {
                service.remoteService.registerOnMeasurementEventListener(proxy);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when there is no remote service or the direct call failed; the proxy is already
        // in the list either way.
        service.execute(new ArgumentTask(service, proxy, 3));
    }
}
