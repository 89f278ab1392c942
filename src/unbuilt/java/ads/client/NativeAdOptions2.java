/*
 * Immutable holder for birthday, gender, keyword set, an enabled flag, the AdChoices placement and
 * a multiple-images flag. These values are exposed through the q8.d methods shown below. The
 * keyword HashSet is stored as given, so later changes to that set show through d.
 */
package ads.client;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public final class NativeAdOptions2 implements q8.d {
   public final int gender;
   public final boolean enabled;
   public final int adChoicesPlacement;
   public final boolean multipleImages;
   public final Date birthday;
   public final Set keywords;

   /**
    * The parameter order differs from the field order: birthday comes first, then gender,
    * keywords, enabled, adChoicesPlacement and multipleImages.
    */
   public NativeAdOptions2(Date birthday, int gender, HashSet keywords, boolean enabled, int adChoicesPlacement, boolean multipleImages) {
      this.birthday = birthday;
      this.gender = gender;
      this.keywords = keywords;
      this.enabled = enabled;
      this.adChoicesPlacement = adChoicesPlacement;
      this.multipleImages = multipleImages;
   }

   /**
    * b, f and a are marked deprecated; d, c and e are not.
    */
   @Override
   @Deprecated
   public final Date b() {
      return this.birthday;
   }

   @Override
   @Deprecated
   public final int f() {
      return this.gender;
   }

   @Override
   public final Set<String> d() {
      return this.keywords;
   }

   @Override
   public final boolean c() {
      return this.enabled;
   }

   @Override
   public final int e() {
      return this.adChoicesPlacement;
   }

   @Override
   @Deprecated
   public final boolean a() {
      return this.multipleImages;
   }
}
