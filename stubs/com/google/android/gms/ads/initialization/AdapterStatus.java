// Stand-in for Google Mobile Ads (play-services-ads, not served): one ad adapter's start-up state.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State {
        NOT_READY,
        READY
    }

    State getInitializationState();

    String getDescription();
}
