/*
 * Client proxy that forwards each overlay call to a remote object as a Binder transaction under
 * the IAdOverlay descriptor. Every method starts with obtainParcel, writes its arguments in order
 * and sends them with a fixed code: onCreate 1, onHide 2, onShow 3, onStop 4, onBackPressed 5,
 * saveInstanceState 6, onPause 7, onResume 8, onDestroy 9, onRestart 10, isShowing 11,
 * onActivityResult 12, setView 13, onFinish 14. These codes and argument orders must match what
 * the remote side reads.
 */
package ads.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import wrapper.ObjectWrapper;

public final class AdOverlayProxy extends RemoteProxy implements AdOverlay {
    // Constructor
    public AdOverlayProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay", 0);
    }

    // Method to check if the overlay is showing
    @Override
    public final boolean isShowing() {
        Parcel parcel = obtainParcel();
        // Uses transactForParcelChecked because the reply is read here, and the reply is recycled
        // once its int has been read.
        Parcel reply = transactForParcelChecked(parcel, 11);
        ClassLoader classLoader = ParcelUtil.classLoader;
        // Any nonzero int counts as true, zero as false.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    // Method to handle activity result
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Parcel parcel = obtainParcel();
        // Arguments go in the order requestCode, resultCode, intent, and the receiver must read
        // them in that order.
        parcel.writeInt(requestCode);
        parcel.writeInt(resultCode);
        ParcelUtil.writeNullable(parcel, intent);
        transactVoid(parcel, 12);
    }

    // Method to save instance state
    @Override
    public final void saveInstanceState(Bundle outState) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeNullable(parcel, outState);
        Parcel reply = transactForParcelChecked(parcel, 6);
        // A nonzero leading int means the remote returned state, which is read into outState in
        // place, so outState must be non-null whenever that int is nonzero.
        if (reply.readInt() != 0) {
            outState.readFromParcel(reply);
        }
        reply.recycle();
    }

    // Method to set view
    @Override
    public final void setView(ObjectWrapper objectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeBinder(parcel, objectWrapper);
        transactVoid(parcel, 13);
    }

    // Lifecycle methods
    @Override
    public final void onShow() {
        transactVoid(obtainParcel(), 3);
    }

    @Override
    public final void onHide() {
        transactVoid(obtainParcel(), 2);
    }

    @Override
    public final void onPause() {
        transactVoid(obtainParcel(), 7);
    }

    @Override
    public final void onResume() {
        transactVoid(obtainParcel(), 8);
    }

    @Override
    public final void onBackPressed() {
        transactVoid(obtainParcel(), 5);
    }

    @Override
    public final void onDestroy() {
        transactVoid(obtainParcel(), 9);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeNullable(parcel, bundle);
        transactVoid(parcel, 1);
    }

    @Override
    public final void onFinish() {
        transactVoid(obtainParcel(), 14);
    }

    @Override
    public final void onStop() {
        transactVoid(obtainParcel(), 4);
    }

    @Override
    public final void onRestart() {
        transactVoid(obtainParcel(), 10);
    }
}
