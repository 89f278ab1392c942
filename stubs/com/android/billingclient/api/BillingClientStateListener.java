// Stand-in for Play Billing's com.android.billingclient.api.BillingClientStateListener (not served).
package com.android.billingclient.api;

import java.util.List;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
