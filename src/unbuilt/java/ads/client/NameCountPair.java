/*
 * Parcelable pair of a name and an int type, written under field ids 2 and 3. NameCountPairCreator
 * reads those two ids back and skips any others. Equality compares both fields, and hashCode
 * hashes the same two fields, so equal pairs get equal hashes.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import u9.oa_2;

public final class NameCountPair extends c9.a_2 {
   public static final Parcelable.Creator<NameCountPair> CREATOR = new NameCountPairCreator();
   public final String name;
   public final int type;

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // The flags parameter is reused to hold the value that is passed to the closing call.
      flags = oa_2.P(out, 20293);
      oa_2.K(out, 2, this.name);
      oa_2.G(out, 3, this.type);
      oa_2.k0(out, flags);
   }

   public NameCountPair(String name, int type) {
      this.name = name;
      this.type = type;
   }

   @Override
   public final boolean equals(Object other) {
      if (other != null && other instanceof NameCountPair) {
         NameCountPair pair = (NameCountPair)other;
         return b9.m_2.a(this.name, pair.name) && b9.m_2.a(this.type, pair.type);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.name, this.type});
   }
}
