/*
 * Client side of IRewardItem. getType sends code 1 and reads a string reply; getAmount sends code
 * 2 and reads an int. Both send the parcel from obtainParcel with no arguments added, and recycle
 * the reply after reading it.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardItemProxy extends RemoteProxy implements RewardItem {
   public RewardItemProxy(IBinder remote) {
      super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem", 0);
   }

   @Override
   public final String getType() throws RemoteException {
      Parcel p = this.transactForParcelChecked(this.obtainParcel(), 1);
      String t = p.readString();
      p.recycle();
      return t;
   }

   @Override
   public final int getAmount() throws RemoteException {
      Parcel p = this.transactForParcelChecked(this.obtainParcel(), 2);
      int c = p.readInt();
      p.recycle();
      return c;
   }
}
