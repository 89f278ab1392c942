package ads.internal.client;

/**
 * Wraps an optional listener; a null listener makes every forwarded callback a no-op.
 */
public final class AdListenerImpl extends AdListenerStub {
    public final ads.AdListener listener;

    public AdListenerImpl(ads.AdListener adListener) {
        this.listener = adListener;
    }

    @Override // ads.internal.client.RemoteAdListener
    public final void onAdImpression() {
        // impressions are not forwarded to the listener
    }
}
