// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.NativeAdOptions (not served): no options.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
