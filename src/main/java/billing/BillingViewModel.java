package billing;

import billingutil.BillingLog;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import billingapi.BillingConnection;
import billingapi.BillingServiceConnection;
import billingapi.ProductInfo;

import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import checks.NullChecks;

import flow.ReadOnlyValueFlow;

import app.dao.AdState;

/**
 * Exposes the wrapper's flows to the UI and ends the billing connection when the ViewModel is
 * cleared.
 */
public final class BillingViewModel extends AndroidViewModel {
    public final BillingClientWrapper billingClientWrapper;
    public ReadOnlyValueFlow<Map<String, ProductInfo>> productDetailsFlow;
    public ReadOnlyValueFlow<List<Purchase>> subscriptionFlow;
    public ReadOnlyValueFlow<List<Purchase>> purchasesFlow;
    public BillingViewModel(Application application,
                            BillingClientWrapper clientWrapper, AdState dictionaryRepository) {
        super(application);
        NullChecks.checkParameter("application", application);
        NullChecks.checkParameter("billingClientWrapper", clientWrapper);
        NullChecks.checkParameter("dictionaryRepository", dictionaryRepository);
        billingClientWrapper = clientWrapper;
        productDetailsFlow = billingClientWrapper.productDetailsFlow;
        ReadOnlyValueFlow purchasesFlow = billingClientWrapper.alreadyOwnedFlow;
        subscriptionFlow = billingClientWrapper.subscriptionsFlow;
        this.purchasesFlow = billingClientWrapper.purchasesFlow;
        new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        BillingClientWrapper wrapper = billingClientWrapper;
        Log.i(wrapper.TAG, "Terminating connection");
        BillingConnection client = wrapper.billingClient;
        if (client != null) {
            try {
                // Each step below can throw. The finally block still marks the connection as state
                // 3 even if the teardown stops partway.
                client.broadcastManager.destroy();
                if (client.serviceConnection != null) {
                    BillingServiceConnection connection = client.serviceConnection;
                    // Clearing the listener and setting the disconnected flag under the
                    // connection's lock stops any later callback from reaching the wrapper.
                    synchronized (connection.lock) {
                        connection.listener = null;
                        connection.disconnected = true;
                    }
                }
                // Only unbinds when a service was actually bound. Unbinding a connection that was
                // never bound would throw.
                if (client.serviceConnection != null && client.service != null) {
                    BillingLog.verbose("BillingClient", "Unbinding from service.");
                    client.applicationContext.unbindService(client.serviceConnection);
                    client.serviceConnection = null;
                }
                client.service = null;
                ExecutorService service = client.executorService;
                if (service != null) {
                    // Interrupts queued billing work. The executor is set to null so it cannot be
                    // reused after teardown.
                    service.shutdownNow();
                    client.executorService = null;
                }
            } catch (Exception e) {
                BillingLog.warnWithThrowable("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                client.connectionState = 3;
            }
        }
    }
}
