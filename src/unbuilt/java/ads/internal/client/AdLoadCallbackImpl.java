/*
 * Pairs a load listener with the ad object that AdLoadCallbackStub hands to it on a success
 * transaction.
 */
package ads.internal.client;

import loading.AdLoadListener;

public final class AdLoadCallbackImpl extends AdLoadCallbackStub {
    public final AdLoadListener callback;
    public final Object first;

    public AdLoadCallbackImpl(AdLoadListener adLoadListener, Object obj) {
        this.callback = adLoadListener;
        this.first = obj;
    }
}
