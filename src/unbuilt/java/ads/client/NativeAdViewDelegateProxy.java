/*
 * Client side of the INativeAdViewDelegate binder interface. Each method gets a parcel from
 * obtainParcel, writes its arguments in the order the remote side reads them, and sends it with a
 * fixed code. The codes are 1 setAssetView, 2 getAsset, 3 setImageView, 5 setMeasurement, 6
 * attachView, 7 reportClick, 8 destroyView and 9 detachView. Only getAsset reads a reply; the
 * others use transactVoid and return nothing.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeAdViewDelegateProxy extends RemoteProxy implements WizardTranslateFragment {
   public NativeAdViewDelegateProxy(IBinder remote) {
      // The descriptor string names the remote interface this proxy talks to.
      super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate", 0);
   }

   @Override
   public final void destroyView() throws RemoteException {
      Parcel parcel = this.obtainParcel();
      // A null interface is still written, so the argument slot is present in the parcel as for
      // the other view calls.
      ParcelUtil.writeStrongInterface(parcel, (IInterface)null);
      this.transactVoid(parcel, 8);
   }

   @Override
   public final void attachView(l9.b_2 wrapper) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelUtil.writeStrongInterface(parcel, wrapper);
      this.transactVoid(parcel, 6);
   }

   @Override
   public final void setMeasurement(l9.b_2 wrapper, int ver) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelUtil.writeStrongInterface(parcel, wrapper);
      // The int goes after the wrapper; swapping the two writes would misalign what the remote
      // side reads.
      parcel.writeInt(ver);
      this.transactVoid(parcel, 5);
   }

   @Override
   public final l9.a_2 getAsset(String assetName) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(assetName);
      // The reply holds a strong binder, which Y1 turns into an l9.a_2. The reply is recycled only
      // after that value has been read.
      Parcel reply = this.transactForParcelChecked(parcel, 2);
      l9.a_2 asset = l9.a_2.a_3.Y1(reply.readStrongBinder());
      reply.recycle();
      return asset;
   }

   @Override
   public final void detachView(l9.b_2 wrapper) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelUtil.writeStrongInterface(parcel, wrapper);
      this.transactVoid(parcel, 9);
   }

   @Override
   public final void setAssetView(l9.b_2 wrapper, String assetName) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      // The string is written before the wrapper here, the reverse of setMeasurement's order.
      parcel.writeString(assetName);
      ParcelUtil.writeStrongInterface(parcel, wrapper);
      this.transactVoid(parcel, 1);
   }

   @Override
   public final void setImageView(l9.a_2 wrapper) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelUtil.writeStrongInterface(parcel, wrapper);
      this.transactVoid(parcel, 3);
   }

   @Override
   public final void reportClick(l9.b_2 wrapper) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelUtil.writeStrongInterface(parcel, wrapper);
      this.transactVoid(parcel, 7);
   }
}
