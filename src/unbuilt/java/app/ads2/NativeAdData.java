/*
 * Copies a loaded native ad into plain mutable fields in one pass at construction. Each value read
 * through nativeAd.a sits in its own try block, so a RemoteException on one field is logged and
 * leaves only that field null while the rest are still filled. Images, media content and the video
 * controller are taken directly from nativeAd's other fields with no remote call.
 */
package app.ads2;

import android.os.Bundle;
import android.os.RemoteException;

import h8.o_2;

import java.util.List;

import ads.internal.client.n1_2;

import ads.client.m1_2;
import ads.client.z4_2;

public final class NativeAdData {
    public String mHeadline;
    public List mImages;
    public String mBody;
    public k8.c_2 mMediaContent;
    public String mCallToAction;
    public String mAdvertiser;
    public String mStore;
    public String mPrice;
    public Double mStarRating;
    public Object mIcon;
    /**
     * Starts as an empty Bundle rather than null, and the constructor never adds to it.
     */
    public Bundle mExtras = new Bundle();
    public o_2 mVideoController;

    public boolean mOverrideImpressionRecording;
    public boolean mOverrideClickHandling;

    public NativeAdData(m1_2 nativeAd) {
        String headline = null;
        try {
            headline = nativeAd.a.q();
        } catch (RemoteException e) {
            z4_2.d("", e);
        }
        mHeadline = headline;
        mImages = nativeAd.b;
        String body = null;
        try {
            body = nativeAd.a.n();
        } catch (RemoteException e) {
            z4_2.d("", e);
        }
        mBody = body;
        mMediaContent = nativeAd.c;
        String callToAction = null;
        try {
            callToAction = nativeAd.a.o();
        } catch (RemoteException e) {
            z4_2.d("", e);
        }
        mCallToAction = callToAction;
        mAdvertiser = null;
        try {
            mAdvertiser = nativeAd.a.k();
        } catch (RemoteException e) {
            z4_2.d("", e);
        }
        Double starRating = null;
        try {
            double rating = nativeAd.a.c();
            // -1.0 is treated as no rating and stored as null; for example, 4.5 becomes Double
            // 4.5, while -1.0 gives null.
            starRating = rating == -1.0d ? null : Double.valueOf(rating);
        } catch (RemoteException e) {
            z4_2.d("", e);
        }
        mStarRating = starRating;
        String store = null;
        try {
            store = nativeAd.a.J();
        } catch (RemoteException e) {
            z4_2.d("", e);
        }
        mStore = store;
        String price = null;
        try {
            price = nativeAd.a.u();
        } catch (RemoteException e) {
            z4_2.d("", e);
        }
        mPrice = price;
        Object icon = null;
        try {
            l9.a_2 iconWrapper = nativeAd.a.i();
            if (iconWrapper != null) {
                icon = l9.b_2.Z1(iconWrapper);
            }
        } catch (RemoteException e) {
            z4_2.d("", e);
        }
        mIcon = icon;
        this.mOverrideImpressionRecording = true;
        this.mOverrideClickHandling = true;
        try {
            // A controller is stored into the b field of nativeAd.d, under the lock on its a
            // field, only when nativeAd.a.d() returns non-null. mVideoController receives
            // nativeAd.d in either case.
            if (nativeAd.a.d() != null) {
                o_2 videoController = nativeAd.d;
                n1_2 controller = nativeAd.a.d();
                synchronized (videoController.a) {
                    videoController.b = controller;
                }
            }
        } catch (RemoteException e) {
            z4_2.d("Exception occurred while getting video controller", e);
        }
        this.mVideoController = nativeAd.d;
    }
}
