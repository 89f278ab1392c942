/*
 * Holds a name, an enabled flag, a priority and a label in final fields and writes them into a
 * Parcel, giving each value its own field id: name 1, enabled 2, priority 3, label 4. CREATOR
 * supplies the reading side.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import u9.oa_2;

public final class AdInfoParcel extends c9.a_2 {
   public static final Parcelable.Creator<AdInfoParcel> CREATOR = new AdInfoParcelCreator();
   public final String name;
   public final boolean enabled;
   public final int priority;
   public final String label;

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // The value returned by this first call is handed to the last call, so these two calls must
      // enclose every field write.
      int objHeader = oa_2.P(out, 20293);
      oa_2.K(out, 1, this.name);
      oa_2.C(out, 2, this.enabled);
      oa_2.G(out, 3, this.priority);
      oa_2.K(out, 4, this.label);
      oa_2.k0(out, objHeader);
   }

   public AdInfoParcel(String name, String label, int priority, boolean enabled) {
      this.name = name;
      this.enabled = enabled;
      this.priority = priority;
      this.label = label;
   }
}
